/*
 * Asks the user a yes-or-no question. The question is shown large and centered in a label inside a
 * borderless, transparent scroll panel, placed between two separators. Below it are a red "Não"
 * button and a blue "Sim" button. The constructor builds the components, calls super.init(), keeps
 * the window on top and makes the scroll panel see-through; exibePergunta sets the question text.
 * No button listeners are added here, and the window's close control does nothing, so the dialog
 * closes only through code that hides or disposes of it.
 */
package tellalor.mensagens.telas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import tellalor.swing.controles.Botao;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.janelas.Dialogo;
import tellalor.swing.menus.Separador;
import tellalor.swing.recipientes.PainelRolar;

/**
 * Dialogo de questionamento para o usuario interagir com o processo.
 */
public class PerguntaDialogo extends Dialogo{
    /**
     * Dialogo de questionamento para o usuario interagir com o processo.
     */
    public PerguntaDialogo(Frame parent, boolean modal) {
        super(parent, modal);
        setSIIT_redimensionarComponente(false);
        initComponents();
        super.init();
        setAlwaysOnTop(true);        
        inicializaDialogo();    
    }
    
    private void inicializaDialogo(){
        setTitle("Questionamento para prosseguir...");
        
        //// Configuração do painel Rolar
        pnr_pergunta.setOpaque(false);
        pnr_pergunta.setBorder(null);
        // The viewport paints its own background, so it must also be made non-opaque for the
        // dialog's background to show behind the text.
        pnr_pergunta.getViewport().setOpaque(false);
        pnr_pergunta.getViewport().setBorder(null);
    }
    
    public void exibePergunta(String informacao){
        if(informacao == null) informacao = "null";
        rot_pergunta.setHorizontalAlignment(SwingConstants.CENTER);
        
        // Each newline becomes an HTML line break, so "Continuar?\nSim ou não" shows two centered
        // lines. A question taller than the 140-pixel panel can be scrolled.
        rot_pergunta.setText("<html><CENTER>".concat(informacao.replaceAll("\n", "<br/>").concat("</CENTER></html>")));
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        separadorSuperior = new Separador();
        separadorInferior = new Separador();
        bot_cancelar = new Botao();
        bot_confirmar = new Botao();
        pnr_pergunta = new PainelRolar();
        rot_pergunta = new Rotulo();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(null);
        getContentPane().add(separadorSuperior);
        separadorSuperior.setBounds(10, 10, 610, 10);
        getContentPane().add(separadorInferior);
        separadorInferior.setBounds(10, 160, 610, 10);

        bot_cancelar.setBackground(new Color(222, 7, 2));
        bot_cancelar.setForeground(new Color(255, 255, 255));
        // getResource returns null when the icon file is missing from the classpath, and the
        // ImageIcon constructor then fails, so the dialog cannot be built without both icons.
        bot_cancelar.setIcon(new ImageIcon(getClass().getResource("/tellalor/icones/cancelar_white_24x24.png"))); // NOI18N
        bot_cancelar.setText("Não");
        bot_cancelar.setFont(new Font("Segoe UI", 1, 20)); // NOI18N
        getContentPane().add(bot_cancelar);
        bot_cancelar.setBounds(360, 170, 130, 40);

        bot_confirmar.setBackground(new Color(6, 103, 172));
        bot_confirmar.setForeground(new Color(255, 255, 255));
        bot_confirmar.setIcon(new ImageIcon(getClass().getResource("/tellalor/icones/confirmar_white_24x24.png"))); // NOI18N
        bot_confirmar.setText("Sim");
        bot_confirmar.setFont(new Font("Segoe UI", 1, 20)); // NOI18N
        getContentPane().add(bot_confirmar);
        bot_confirmar.setBounds(490, 170, 130, 40);

        pnr_pergunta.setBorder(null);

        rot_pergunta.setFont(new Font("sansserif", 1, 20));
        pnr_pergunta.setViewportView(rot_pergunta);

        getContentPane().add(pnr_pergunta);
        pnr_pergunta.setBounds(10, 20, 610, 140);

        setSize(new Dimension(650, 262));
        setLocationRelativeTo(null);
    }// </editor-fold>                        

    // Variables declaration - do not modify                     
    public Botao bot_cancelar;
    public Botao bot_confirmar;
    public PainelRolar pnr_pergunta;
    public Rotulo rot_pergunta;
    public Separador separadorInferior;
    public Separador separadorSuperior;
    // End of variables declaration                   
}
