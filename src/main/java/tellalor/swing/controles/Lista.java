/*
 * Adapts a Swing list to the ControleInterface and ComponenteSiit contracts. It stores two resize
 * flags, both true by default, which are read and written only through the accessor pairs below.
 */
package tellalor.swing.controles;

import javax.swing.JList;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class Lista extends JList implements ControleInterface, ComponenteSiit {
    /**
     * This class never reads either flag itself. The flags are exposed only through the is/set
     * pairs, so setting them changes nothing here directly.
     */
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;

    public void limpar() {
        removeAll();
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
