/*
 * Exposes a content pane; the chooser and option pane wrappers here return null from it.
 */
package tellalor.swing.interfaces;

import java.awt.Container;

public interface JanelaInterface 
{
    public Container getContentPane();
}
