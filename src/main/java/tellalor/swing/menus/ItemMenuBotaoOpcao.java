/*
 * Radio button menu item that carries the two ComponenteSiit flags and the MenuInterface marker,
 * which has no methods. Both flags start true, and this class does nothing with them beyond
 * storing and returning them.
 */
package tellalor.swing.menus;

import javax.swing.JRadioButtonMenuItem;

import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.MenuInterface;

public class ItemMenuBotaoOpcao extends JRadioButtonMenuItem implements MenuInterface, ComponenteSiit
{
    /**
     * Defaults to true, so a caller must clear it to opt out.
     */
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
}
