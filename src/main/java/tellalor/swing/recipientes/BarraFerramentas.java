/*
 * Extends JToolBar with two boolean flags, SIIT_redimensionarComponente and
 * SIIT_redimensionarTextoComponente, read through getters that implement interface methods and
 * changed through plain setters; it adds nothing else to the toolbar.
 */
package tellalor.swing.recipientes;

import javax.swing.JToolBar;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.RecipienteInterface;

public class BarraFerramentas extends JToolBar implements RecipienteInterface,ComponenteSiit {
    /**
     * Both flags start true, so a new toolbar reports true from both getters until a setter turns
     * one off.
     */
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;

    @Override
    public boolean isSIIT_redimensionarComponente() {
        return SIIT_redimensionarComponente;
    }

    public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente) {
        this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
    }

    @Override
    public boolean isSIIT_redimensionarTextoComponente() {
        return SIIT_redimensionarTextoComponente;
    }

    public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente) {
        this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
    }
    
    
    
}
