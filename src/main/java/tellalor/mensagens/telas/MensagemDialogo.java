/*
 * Lists a batch of MensagemBean messages of three types (aviso, erro, exceção) in a table and
 * labels the batch with a combined title and icon. The constructor builds the components and calls
 * super.init(). It then swaps the placeholder table model for MensagemTableModel, gives every
 * column a MensagemCellRender and keeps the model as dtm_mensagem. exibirMensagens refills the
 * table and passes which types appeared to configurarDeAcordoMensagens. That method sets the
 * header and hides the Cancelar and Continuar buttons when any error or exception is present.
 * getMensagemSelecionada returns the bean of the selected row, or null when no row is selected.
 */
package tellalor.mensagens.telas;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tellalor.diretorios.Icones;
import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.tabelas.MensagemCellRender;
import tellalor.mensagens.tabelas.MensagemTableModel;
import tellalor.swing.controles.Botao;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.controles.Tabela;
import tellalor.swing.janelas.Dialogo;
import tellalor.swing.menus.Separador;
import tellalor.utilitarios.Textos;

/**
 * Exibe o dialogo contendo mensagens que devem ser informadas as outras telas.
 */
public class MensagemDialogo extends Dialogo {
    /**
     * This is the same object as the table's MensagemTableModel, kept cast to DefaultTableModel
     * for row edits; the cast requires that model to be a DefaultTableModel.
     */
    private DefaultTableModel dtm_mensagem;
    
    /** 
     * Exibe o dialogo contendo mensagens que devem ser informadas as outras telas.
     */
    public MensagemDialogo(Frame parent, boolean modal) {
        super(parent, modal);
        setSIIT_redimensionarComponente(false);
        initComponents();
        super.init();
        setAlwaysOnTop(true);        
        inicializaDialogo();    
    }
    
    private void inicializaDialogo(){
        setTitle("Exceção");
        btn_cancelar.setText("Cancelar");
        btn_cancelar.setIcon(Icones.CANCELAR_24x24);

        btn_continuar.setText("Continuar");
        btn_continuar.setIcon(Icones.DIREITA_24x24);

        tab_mensagem.setModel(new MensagemTableModel());
        
        tab_mensagem.setRowHeight(25);
        // This runs after the model swap, so it covers the columns of MensagemTableModel; a
        // renderer set before the swap would be lost when JTable rebuilds its columns.
        for(int i = 0; i < tab_mensagem.getColumnCount(); i++)
            tab_mensagem.getColumnModel().getColumn(i).setCellRenderer(new MensagemCellRender());

        // Column 0 holds the icon and column 1 the text, so the model must have at least two
        // columns here.
        tab_mensagem.getColumnModel().getColumn(0).setPreferredWidth(25);
        tab_mensagem.getColumnModel().getColumn(1).setPreferredWidth(900);
        tab_mensagem.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        dtm_mensagem = (DefaultTableModel) tab_mensagem.getModel();
    }

    
    /**
     * Exibe as mensagens na tabela.
     * 
     * Avisos mostram os botões btn_cancelar para cancelar e btn_continuar 
     * para continuar em alguma operação porém erro e exceção, estes botões 
     * não são mostrados.
     * 
     * @param mensagens
     */
    public void exibirMensagens(ArrayList<MensagemBean> mensagens){
        boolean contemErro = false;
        boolean contemAviso = false;
        boolean contemExcessao = false;
        
        // Clearing first means each call shows only the list it was given, not the accumulated
        // messages of earlier calls.
        dtm_mensagem.setRowCount(0);
        for(MensagemBean msg : mensagens){
            // The same bean fills both columns, because the renderer reads the type for the icon
            // column and the description for the text column from it.
            dtm_mensagem.addRow(new Object[]{msg, msg});
            // 1 = aviso, 0 = erro, 2 = exceção
            if(msg.getTipo() == 1)
                contemAviso = true;
            else if(msg.getTipo() == 0)
                contemErro = true;
            else if(msg.getTipo() == 2)
                contemExcessao = true;
        }
        
        configurarDeAcordoMensagens(contemErro, contemAviso, contemExcessao);
    }
    
    private void configurarDeAcordoMensagens(boolean contemErro, boolean contemAviso, boolean contemExcessao){
        //Caso haja erro ou excessão os botões cancelar e continuar ficam ocultos
        String plural = (dtm_mensagem.getRowCount() > 1 ? "s" : "");
        Textos textos = new Textos();
        // The plural follows the total row count, not the count of each type. One error plus one
        // warning gives "Erro" + "s", then " e avisos". One exception plus two errors gives the
        // capitalized exception word followed by ", erros".
        String titulo = contemExcessao ? textos.inicioParaUpperCase("Exceção") : "";
        if(contemErro){
            titulo = titulo.concat((contemExcessao ? ",".concat(" ").concat("erro").concat(plural) : textos.inicioParaUpperCase("Erro").concat(plural)));
        }
        if(contemAviso){
            titulo = titulo.concat((!contemErro && !contemExcessao ? textos.inicioParaUpperCase("Aviso").concat(plural) : " e ".concat("aviso").concat(plural)));
        }
        
        // The icon follows a precedence of exception, then error, then warning. An empty list
        // changes no icon, sets the header to two spaces and leaves both buttons visible.
        if(contemExcessao){
            rot_titulo.setIcon(Icones.EXCECAO_24x24);
        }else if(contemErro){
            rot_titulo.setIcon(Icones.ERRO_24x24);
        }else if(contemAviso){
            rot_titulo.setIcon(Icones.AVISO_24x24);
        }
        
        rot_titulo.setText("  ".concat(titulo));
        // Buttons are hidden when there is an error or exception and shown again otherwise, so a
        // reused dialog reflects the current list.
        boolean ocultarBotoes = (contemExcessao || contemErro);
        btn_cancelar.setVisible(!ocultarBotoes);
        btn_continuar.setVisible(!ocultarBotoes);
    }

    public MensagemBean getMensagemSelecionada(){
        if(tab_mensagem.getSelectedRow() > -1){
            // Column 0 holds the whole bean, so the value is cast back to MensagemBean.
            return (MensagemBean) dtm_mensagem.getValueAt(tab_mensagem.getSelectedRow(), 0);
        }
        return null;
    }
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        rot_titulo = new Rotulo();
        sep_separador = new Separador();
        btn_cancelar = new Botao();
        btn_continuar = new Botao();
        scp_mensagem = new JScrollPane();
        tab_mensagem = new Tabela();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setIconImage(null);
        getContentPane().setLayout(null);

        rot_titulo.setText("rot_titulo");
        getContentPane().add(rot_titulo);
        rot_titulo.setBounds(10, 10, 640, 30);
        getContentPane().add(sep_separador);
        sep_separador.setBounds(10, 40, 560, 10);

        btn_cancelar.setText("btn_cancelar");
        getContentPane().add(btn_cancelar);
        btn_cancelar.setBounds(430, 300, 110, 35);

        btn_continuar.setText("btn_continuar");
        getContentPane().add(btn_continuar);
        btn_continuar.setBounds(540, 300, 110, 35);

        tab_mensagem.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {}
        ));
        scp_mensagem.setViewportView(tab_mensagem);

        getContentPane().add(scp_mensagem);
        scp_mensagem.setBounds(10, 40, 640, 250);

        setSize(new Dimension(669, 378));
        setLocationRelativeTo(null);
    }// </editor-fold>                        

    
    public Botao btn_cancelar;
    public Botao btn_continuar;
    public Rotulo rot_titulo;
    public JScrollPane scp_mensagem;
    public Separador sep_separador;
    public Tabela tab_mensagem;
}
