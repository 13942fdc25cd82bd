/*
 * Extends JPanel with two boolean flags, SIIT_redimensionarComponente and
 * SIIT_redimensionarTextoComponente, exposed through getters that implement interface methods and
 * through plain setters; no panel behaviour is changed.
 */
package tellalor.swing.recipientes;

import javax.swing.JPanel;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.RecipienteInterface;

public class Painel extends JPanel implements RecipienteInterface,ComponenteSiit {
    /**
     * Both flags start true; a fresh panel keeps answering true from both getters until the
     * matching setter is called with false.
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
