/*
 * Dialog, modal or not, that installs the look and feel when it is constructed and is then set up
 * by one of four init overloads, all of which lead into initialize. That step sets the window
 * icon, optionally hands the dialog to Redimensionador, turns off default close handling,
 * optionally adds a background image sized to the window, and locks the size. Flag setters must
 * run before init to have any effect.
 */
package tellalor.swing.janelas;

import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import tellalor.Imagens;
import tellalor.InstanciaTools;
import tellalor.swing.Redimensionador;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.JanelaInterface;

public class Dialogo extends JDialog implements JanelaInterface, ComponenteSiit
{
    /**
     * Read only inside initialize, so changing it after init leaves the current bounds as they
     * are.
     */
    private boolean SIIT_redimensionarComponente = true;
    /**
     * Not read in this class; other code sees it through ComponenteSiit.
     */
    private boolean SIIT_redimensionarTextoComponente = true;
    /**
     * Fixed at construction; when false, initialize adds no background and ignores the image
     * argument.
     */
    private boolean SIIT_background = true;
    
    // Construtor(es)
    public Dialogo(Frame parent, boolean modal)
    {
        super(parent, modal);
        this.SIIT_background = true;
        
        try
        {
            // UIManager applies this look and feel to components created afterwards; if the class
            // cannot be loaded, an error box titled with the class name is shown and construction
            // goes on.
            UIManager.setLookAndFeel("com.formdev.flatlaf.FlatLightLaf");
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage(), this.getClass().getName(), JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public Dialogo(Frame parent, boolean modal, boolean backGround)
    {
        super(parent, modal);
        this.SIIT_background = backGround;
        
        try
        {
            UIManager.setLookAndFeel("com.formdev.flatlaf.FlatLightLaf");
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, ex.getMessage(), this.getClass().getName(), JOptionPane.ERROR_MESSAGE);
        }
    }
    
    // Carregamento padrão
    public void init()
    {
        this.initialize(Imagens.getInstance().getFUNDO_TELA_PADRAO(), null, null);
    }
    
    public void init(ImageIcon image)
    {
        // A null image falls back to the default background, while the three-argument overload
        // passes null straight through.
        this.initialize((image != null ? image : Imagens.getInstance().getFUNDO_TELA_PADRAO()), null, null);
    }
    
    public void init(Integer position_x, Integer position_y)
    {
        this.initialize(Imagens.getInstance().getFUNDO_TELA_PADRAO(), position_x, position_y);
    }
    
    public void init(ImageIcon image, Integer position_x, Integer position_y)
    {
        this.initialize(image, position_x, position_y);
    }
    
    private void initialize(ImageIcon image, Integer position_x, Integer position_y)
    {
        this.setIconImage(Toolkit.getDefaultToolkit().createImage(InstanciaTools.getIconeJanela24x24()));
        
        if(this.SIIT_redimensionarComponente)
        {
            Redimensionador.redimensionarComponente(this, position_x, position_y);
        }
        
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); // Deve se criar uma ação para que possa sair.
        
        if(this.SIIT_background)
        {
            // Runs after the resize so the background takes the final width and height.
            this.setBackGround(image);
        }
        
        // The background is sized only once, so a user resize would leave it out of step with the
        // window.
        this.setResizable(false);
    }
    
    private void setBackGround(ImageIcon image)
    {
        Rotulo lbl_backGround = new Rotulo();
        lbl_backGround.setIcon(image);
        // Window width and height include the decorations, so the Rotulo is as large as the outer
        // window.
        lbl_backGround.setSize(this.getWidth(), this.getHeight());
        lbl_backGround.setVerticalAlignment(JLabel.CENTER);
        lbl_backGround.setHorizontalAlignment(JLabel.CENTER);
        this.add(lbl_backGround);
    }
    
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
