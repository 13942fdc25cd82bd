package tellalor.swing.interfaces;

/**
 * <p>Classe de interface para padronização dos controles.</p>
 */
public interface ControleInterface
{
    /**
     * <p>Método definido em interface para padronização de rotina.</p>
     * <p>Dá opção para que, se as classes de interface de manipulação o definam,
     * possam chamar a rotina de limpar os seus atributos.</p>
     */
    public void limpar();
}
