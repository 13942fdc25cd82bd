/*
 * Extends JSplitPane with two boolean flags, SIIT_redimensionarComponente and
 * SIIT_redimensionarTextoComponente, exposed through getters that implement interface methods and
 * plain setters; the split pane itself is unchanged.
 */
package tellalor.swing.recipientes;

import javax.swing.JSplitPane;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.RecipienteInterface;

public class PainelDividido extends JSplitPane implements RecipienteInterface,ComponenteSiit {
    /**
     * Both flags default to true and are read only by their getters, so only the setters can alter
     * what those getters report.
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
