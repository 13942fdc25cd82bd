/*
 * JToggleButton that can be handled as a ControleInterface and ComponenteSiit control, carrying
 * two resize flags, both true by default, with getters and setters; it adds no behaviour of its
 * own.
 */
package tellalor.swing.controles;

import javax.swing.JToggleButton;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.ControleInterface;

public class BotaoAlternar extends JToggleButton implements ControleInterface, ComponenteSiit{

    //variáveis relacionadas ao controle
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;

    /**
     * Clearing does nothing, so the selected state is kept.
     */
    @Override
    public void limpar() {
        
    }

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
