package tellalor.swing.interfaces;

/**
 * <p>Classe de apresentação estrutural de menus, é uma interface de marcação.</p>
 */
public interface MenuInterface
{
}
