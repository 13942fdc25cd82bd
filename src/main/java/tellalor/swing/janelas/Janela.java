/*
 * Main frame counterpart of Dialogo. The constructor installs the look and feel, and each init
 * overload leads into initialize, which sets the icon, optionally passes the frame to
 * Redimensionador, turns off default closing, always adds a background image and locks the size.
 * Flag setters take effect only when they are called before init.
 */
package tellalor.swing.janelas;

import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import tellalor.Imagens;
import tellalor.InstanciaTools;
import tellalor.swing.Redimensionador;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.interfaces.ComponenteSiit;
import tellalor.swing.interfaces.JanelaInterface;

public class Janela extends JFrame implements JanelaInterface, ComponenteSiit
{
    /**
     * Checked only inside initialize, so it must be set before any init call.
     */
    private boolean SIIT_redimensionarComponente = true;
    /**
     * Not read here; it is exposed to other code through ComponenteSiit.
     */
    private boolean SIIT_redimensionarTextoComponente = true;
    
    // Construtor(es)
    public Janela()
    {
        try
        {
            // Set globally through UIManager; if this fails, an error box titled with the class
            // name appears and the frame is still built.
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
        // A null image is passed through as it is, so the Rotulo gets a null icon.
        this.initialize(image, null, null);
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
        
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); // Deve se criar uma ação para que possa sair.
        // Placed after the resize so the background matches the final size; unlike Dialogo, this
        // class has no switch to skip it.
        this.setBackGround(image);
        // Keeps the background, which is sized only once, matching the window.
        this.setResizable(false);
    }
    
    private void setBackGround(ImageIcon image)
    {
        Rotulo lbl_backGround = new Rotulo();
        lbl_backGround.setIcon(image);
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
