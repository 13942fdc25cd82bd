/*
 * Shows a parameter's name and an explanation of it as bold HTML text in one large label, in a
 * dialog that stays on top. The window's close control is set to do nothing, so the dialog closes
 * only when other code hides or disposes of it.
 */
package tellalor.mensagens.telas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;

import tellalor.swing.controles.Rotulo;
import tellalor.swing.janelas.Dialogo;

public class InformacaoParametroDialogo  extends Dialogo {
    /**
     * Creates new form InformacaoParametroDialogo
     */
    public InformacaoParametroDialogo(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        super.init();
        setAlwaysOnTop(true);        
        inicializaJanela();
    }
    
    private void inicializaJanela(){
        setTitle("Informação sobre o parâmetro");
    }

    public void exibeDados(String nomeParametro, String informacao){
        StringBuilder string = new StringBuilder();
        // fonteNome (5) sets the size of the explanation and fonteTam (6) sets the size of the
        // name, so the name appears larger.
        String fonteNome = "5";
        String fonteTam = "6";
        
        // Both inputs are appended as-is, so a null one shows as "null" and any markup in them is
        // rendered. The two <br/> tags leave one blank line between the name and the explanation.
        string.append("<html>")

                .append("<padding=10>")
                .append("<strong><font size=").append(fonteTam).append(">")
                .append(nomeParametro)
                .append("</font></strong>")
                .append("<br/><br/>")
                .append("<strong><font size=").append(fonteNome).append(">")
                .append(informacao)
                .append("</font></strong>");
        rot_informacao.setText(string.toString());
    }


    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        rot_informacao = new Rotulo();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(null);

        rot_informacao.setFont(new Font("sansserif", 1, 14));
        getContentPane().add(rot_informacao);
        rot_informacao.setBounds(10, 10, 790, 240);

        setSize(new Dimension(818, 267));
        setLocationRelativeTo(null);
    }// </editor-fold>                        


    // Variables declaration - do not modify                     
    public Rotulo rot_informacao;
    // End of variables declaration                   
}
