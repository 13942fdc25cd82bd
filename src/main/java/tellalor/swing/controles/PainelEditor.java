/*
 * Adapts a Swing editor pane to the ControleInterface and ComponenteSiit contracts. It routes
 * content in and out through setConteudo and getConteudo, and it stores two resize flags that
 * start out true.
 */
package tellalor.swing.controles;

import javax.swing.JEditorPane;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class PainelEditor extends JEditorPane implements ControleInterface, ComponenteSiit {
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;

    public void limpar() {
        setText(null);
    }

    /**
     * The body only delegates to setText, but the signature declares Exception, so every caller
     * must handle or rethrow that checked exception. The same holds for getConteudo.
     */
    public void setConteudo(String conteudo) throws Exception {
        setText(conteudo);
    }

    public String getConteudo() throws Exception {
        return getText();
    }

    public boolean isSIIT_redimensionarComponente() {
        return SIIT_redimensionarComponente;
    }

    public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
        this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
    }

    public boolean isSIIT_redimensionarTextoComponente() {
        return SIIT_redimensionarTextoComponente;
    }

    public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
        this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
    }

}
