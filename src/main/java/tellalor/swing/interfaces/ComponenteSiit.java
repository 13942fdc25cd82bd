/*
 * Common view of the SIIT widgets: two boolean flags, the first of which Janela and Dialogo check
 * before passing themselves to Redimensionador, plus bounds, location and font accessors that
 * every implementer here inherits from AWT.
 */
package tellalor.swing.interfaces;

import java.awt.Font;

public interface ComponenteSiit
{
    public boolean isSIIT_redimensionarComponente();
    public boolean isSIIT_redimensionarTextoComponente();
    
    // Atribuído por javax.swing.JComponet ou java.awt.Container
    public void setBounds(int x, int y, int width, int height);
    public void setFont(Font font);
    public int getWidth();
    public int getHeight();
    public int getX();
    public int getY();
    public Font getFont();
    public void setLocation(int x, int y);
}
