/*
 * Adapts a Swing label to the ControleInterface and ComponenteSiit contracts. limpar passes null
 * to setText, and two resize flags start out true and are kept only for callers that read them.
 */
package tellalor.swing.controles;

import javax.swing.JLabel;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class Rotulo extends JLabel implements ControleInterface, ComponenteSiit {
    /**
     * Neither flag is consulted inside this class. They are plain stored values behind the is/set
     * accessor pairs.
     */
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;

    public void limpar() {
        setText(null);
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
