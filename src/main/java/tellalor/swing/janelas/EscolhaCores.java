/*
 * Colour chooser that carries the two ComponenteSiit flags, both true by default and only stored
 * and returned here, together with a JanelaInterface content pane that is always null.
 */
package tellalor.swing.janelas;

import java.awt.Container;

import javax.swing.JColorChooser;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.JanelaInterface;

public class EscolhaCores extends JColorChooser implements JanelaInterface, ComponenteSiit
{
    private boolean SIIT_redimensionarComponente = true;
    private boolean SIIT_redimensionarTextoComponente = true;
    
    // Getters e Setters
    public boolean isSIIT_redimensionarComponente()
    {
        return this.SIIT_redimensionarComponente;
    }

    public void setSIIT_redimensionarComponente(boolean SIIT_redimensionarComponente)
    {
        this.SIIT_redimensionarComponente = SIIT_redimensionarComponente;
    }
    
    public boolean isSIIT_redimensionarTextoComponente()
    {
        return this.SIIT_redimensionarTextoComponente;
    }

    public void setSIIT_redimensionarTextoComponente(boolean SIIT_redimensionarTextoComponente)
    {
        this.SIIT_redimensionarTextoComponente = SIIT_redimensionarTextoComponente;
    }

    @Override
    public Container getContentPane()
    {
        // A colour chooser is a plain component without a content pane, so callers that use
        // JanelaInterface must handle this null before they add children.
        return null;
    }
}
