package tellalor.swing.interfaces;

/**
 * <p>Classe de apresentação estrutural de recipiente, é uma interface de marcação.</p>
 */
public interface RecipienteInterface
{
}
