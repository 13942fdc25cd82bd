/*
 * Wraps a ProcessoDialogo that shows a process title and its current stage. Each constructor
 * creates the dialog with no parent and fills both texts. Callers then update the stage with
 * setEtapaProcessamento, show the dialog with exibirProcesso and dispose of it with
 * finalizaProcesso. The window's close event is handled here only after setaFechamentoPermitido
 * attaches the confirmation listener.
 */
package tellalor.mensagens.controle;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;

import tellalor.mensagens.telas.ProcessoDialogo;

public class ProcessoControle{
    private ProcessoDialogo view;
    
    public ProcessoControle(String tituloProcesso, String etapaProcessamento){
        this.view = new ProcessoDialogo(null,true,null);
        setTituloProcesso(tituloProcesso);
        setEtapaProcessamento(etapaProcessamento);        
    }
    
    public ProcessoControle(ImageIcon image, String tituloProcesso, String etapaProcessamento){
        this.view = new ProcessoDialogo(null,true,null);
        setTituloProcesso(tituloProcesso);
        setEtapaProcessamento(etapaProcessamento);
    }
    
    public ProcessoControle(String tituloProcesso, String etapaProcessamento, String mensagemFixa){
        this.view = new ProcessoDialogo(null,true,mensagemFixa);
        setTituloProcesso(tituloProcesso);
        setEtapaProcessamento(etapaProcessamento);
    }
    
    /**
     * Until this is called, closing the window runs no code from this class.
     */
    public void setaFechamentoPermitido(){
        view.addWindowListener(windowAdapter);
    }
    
    public void exibirProcesso(){
        view.setVisible(true);
    }
    
    private void setTituloProcesso(String tituloProcesso){
        view.setTituloProcessamento(tituloProcesso);
    }
    
    public void setEtapaProcessamento(String etapaProcessamento){
        view.setEtapaProcessamento(etapaProcessamento);
    }
    
    /**
     * The listener below also calls this, but only after the user confirms the cancellation.
     */
    public void finalizaProcesso(){
        this.view.dispose();
    }
    
    /**
     * Field initializers run before any constructor body, so this listener already exists when
     * setaFechamentoPermitido is called; a "no" answer leaves the dialog open.
     */
    private final WindowAdapter windowAdapter = new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent we){
            if(PerguntaControle.pergunta("Deseja realmente cancelar o processo? é possível que processos internos continuem sendo executados!"))
                finalizaProcesso();
        }
    };
    }
