/*
 * Shows an information text in large, centered type inside a fixed-size dialog that stays on top.
 * exibeInformacao turns the text into a small HTML document so that the label can render several
 * lines. The image label and the counter label are created and placed here, but this class never
 * fills them.
 */
package tellalor.mensagens.telas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.SwingConstants;

import tellalor.swing.controles.Rotulo;
import tellalor.swing.janelas.Dialogo;
import tellalor.swing.menus.Separador;

public class InformacaoDialogo  extends Dialogo {
    /**
     * Creates new form InformacaoDialogo
     */
    public InformacaoDialogo(Frame parent, boolean modal) {
        super(parent, modal);
        setSIIT_redimensionarComponente(false);
        initComponents();
        super.init();
        setAlwaysOnTop(true);        
        inicializaDialogo();    
    }
    
    private void inicializaDialogo(){
        setTitle("Informação");
    }
    
    public void exibeInformacao(String informacao){
        // A null text is shown as the word "null" instead of causing a failure.
        if(informacao == null) informacao = "null";
        rot_informacao.setHorizontalAlignment(SwingConstants.CENTER);
        
        // Newlines become <br/> inside a CENTER block, so "A\nB" becomes
        // "<html><CENTER>A<br/>B</CENTER></html>" and shows two centered lines. The text is
        // inserted as-is, so any markup in it is rendered as HTML.
        rot_informacao.setText("<html><CENTER>".concat(informacao.replaceAll("\n", "<br/>").concat("</CENTER></html>")));
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        rot_informacao = new Rotulo();
        separadorInferior = new Separador();
        rot_imagem = new Rotulo();
        rot_contagem = new Rotulo();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        rot_informacao.setFont(new Font("Segoe UI", 0, 20)); // NOI18N
        getContentPane().add(rot_informacao);
        rot_informacao.setBounds(10, 10, 600, 190);
        getContentPane().add(separadorInferior);
        separadorInferior.setBounds(10, 200, 730, 10);

        rot_imagem.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPane().add(rot_imagem);
        // The image label takes the 120-pixel strip to the right of the information text.
        rot_imagem.setBounds(610, 10, 120, 190);

        rot_contagem.setHorizontalAlignment(SwingConstants.CENTER);
        rot_contagem.setFont(new Font("sansserif", 1, 14));
        getContentPane().add(rot_contagem);
        // The counter label covers the lowest 30 pixels of the information label's area.
        rot_contagem.setBounds(8, 170, 660, 30);

        setSize(new Dimension(754, 262));
        setLocationRelativeTo(null);
    }// </editor-fold>                        

    // Variables declaration - do not modify                     
    public Rotulo rot_contagem;
    public Rotulo rot_imagem;
    public Rotulo rot_informacao;
    public Separador separadorInferior;
    // End of variables declaration                   
}
