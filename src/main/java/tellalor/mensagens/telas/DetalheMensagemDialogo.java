/*
 * Shows one MensagemBean in full: its whole description in a read-only, wrapping text area, and an
 * icon plus a word for its type in the header label. The constructor first builds the absolutely
 * positioned components, then calls super.init(), keeps the window on top and sets the title.
 * exibeMensageDetalhada then fills the components and can be called again for another message.
 */
package tellalor.mensagens.telas;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JScrollPane;

import tellalor.diretorios.Icones;
import tellalor.mensagens.bean.MensagemBean;
import tellalor.swing.controles.AreaTexto;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.janelas.Dialogo;
import tellalor.swing.menus.Separador;

/**
 * Dialogo de exibição da mensagem específica.
 */
public class DetalheMensagemDialogo extends Dialogo {
    /**
     * Dialogo de exibição da mensagem específica.
     */
    public DetalheMensagemDialogo(Frame parent, boolean modal) {
        super(parent, modal);
        setSIIT_redimensionarComponente(false);
        initComponents();
        super.init();
        setAlwaysOnTop(true);        
        inicializaDialogo();    
    }
    
    private void inicializaDialogo(){
        setTitle("Mensagem Específica");
        atx_mensagem.setEditable(false);
    }
    
    
    /**
     * Método para exibir a mensagem específica.
     */
    public void exibeMensageDetalhada(MensagemBean msg){
        // A null msg throws here before any component changes. A type outside 0 to 2 updates only
        // the text area and leaves the previous icon and header text in place.
        atx_mensagem.setText(msg.getDescricao());
        // 1 = aviso, 0 = erro, 2 = exceção
        if(msg.getTipo() == 1){
            rot_titulo.setIcon(Icones.AVISO_24x24);
            // Upper-casing the first letter of "Aviso" and appending the rest yields "Aviso"
            // unchanged, so the label reads two spaces followed by "Aviso"; the other two types
            // work the same way.
            rot_titulo.setText("  ".concat("Aviso".substring(0,1).toUpperCase().concat("Aviso".substring(1,"Aviso".length()))));
        }else if(msg.getTipo() == 0){
            rot_titulo.setIcon(Icones.ERRO_24x24);
            rot_titulo.setText("  ".concat("Erro".substring(0,1).toUpperCase().concat("Erro".substring(1,"Erro".length()))));
        }else if(msg.getTipo() == 2){
            rot_titulo.setIcon(Icones.EXCECAO_24x24);
            rot_titulo.setText("  ".concat("Exceção".substring(0,1).toUpperCase().concat("Exceção".substring(1,"Exceção".length()))));
        }
        
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">                            
    private void initComponents() {

        rot_titulo = new Rotulo();
        sep_separador = new Separador();
        jsp_mensagem = new JScrollPane();
        atx_mensagem = new AreaTexto();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // With a null layout, each component keeps the exact bounds set below and does not move
        // when the window is resized.
        getContentPane().setLayout(null);

        rot_titulo.setText("rot_titulo");
        getContentPane().add(rot_titulo);
        rot_titulo.setBounds(10, 10, 620, 20);
        getContentPane().add(sep_separador);
        sep_separador.setBounds(10, 30, 620, 10);

        atx_mensagem.setColumns(20);
        atx_mensagem.setLineWrap(true);
        atx_mensagem.setRows(2);
        // Wrapping at word boundaries keeps long lines within the width of the area instead of
        // making it wider.
        atx_mensagem.setWrapStyleWord(true);
        atx_mensagem.setSIIT_formataTexto(false);
        atx_mensagem.setSIIT_redimensionarTextoComponente(false);
        jsp_mensagem.setViewportView(atx_mensagem);

        getContentPane().add(jsp_mensagem);
        jsp_mensagem.setBounds(10, 40, 620, 270);

        setSize(new Dimension(644, 359));
        setLocationRelativeTo(null);
    }// </editor-fold>                        
    public AreaTexto atx_mensagem;
    public JScrollPane jsp_mensagem;
    public Rotulo rot_titulo;
    public Separador sep_separador;
}
