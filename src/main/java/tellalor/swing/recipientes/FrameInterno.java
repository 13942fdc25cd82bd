/*
 * Extends JInternalFrame with two boolean flags, SIIT_redimensionarComponente and
 * SIIT_redimensionarTextoComponente, whose getters implement interface methods and whose setters
 * are plain assignments; the frame's own behaviour is left as Swing defines it.
 */
package tellalor.swing.recipientes;

import javax.swing.JInternalFrame;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.RecipienteInterface;

public class FrameInterno extends JInternalFrame implements RecipienteInterface,ComponenteSiit {
    /**
     * Each flag defaults to true and is read only by its getter, so a setter call is the one way
     * to change it.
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
