/*
 * Wraps any Throwable together with a screen title and an optional attachment text, and turns it
 * into a report for the user. The setters replace a null title or exception with a default, so the
 * wrapped exception is never null. getMensagemExcecao builds the report text from the message,
 * class name, stack frames and cause. exibirExcecao and both exibirExcecaoJX variants route either
 * to a token-removed notice or to MensagemControle.exibirExcecaoSiit; the JX variants log any
 * failure of that call instead of propagating it.
 */
package tellalor.mensagens.controle;

import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.scene.layout.StackPane;

import org.netbeans.examples.lib.timerbean.Timer;

public class SiitExcecao extends Throwable{

    private static final long serialVersionUID = -8124138448077147360L;
    private String tituloTela;
    private String anexo;
    private Throwable excecao;
    private Timer timerEnviaEmail;
    
    public SiitExcecao(String tituloTela, Throwable excecao){
        setTituloTela(tituloTela);
        setExcecao(excecao);
    }

    public SiitExcecao(String tituloTela, Throwable excecao, String anexo){
        setTituloTela(tituloTela);
        setExcecao(excecao);
        this.anexo = anexo;
    }
    
    public String getMensagemExcecao(){
        return getMensagemExcecao(excecao);
    }
    
    /**
     * As a side effect, this also prints the stack trace to standard error.
     */
    public String getMensagemExcecao(Throwable excecao){
        excecao.printStackTrace();
        String mensagem = "";
        // Each frame is prepended to the text built so far, so the result runs from the outermost
        // caller down to the throw site: top frame A followed by caller B gives the line for B
        // first and the line for A last.
        for (StackTraceElement i : excecao.getStackTrace()) {
            mensagem = i.getClassName().concat(" metodo: ").concat(i.getMethodName()).concat(" - linha: ")
                    .concat(String.valueOf(i.getLineNumber())).concat("\n").concat(mensagem);
        }
        if(excecao.getMessage() != null){
            mensagem = excecao.getMessage().concat("\n\n").concat(excecao.getClass().getSimpleName()).concat("\n").concat(mensagem);
        }else{
            mensagem = excecao.getClass().getSimpleName().concat("\n\n").concat(mensagem);
        }
        // When the cause has a null message, the text "null" is appended, and no separator is
        // placed before it.
        if(excecao.getCause() != null)
            mensagem += excecao.getCause().getMessage();
        
        // The regex class [$] matches a literal dollar sign, so it is removed from nested class
        // names such as Outer$Inner.
        return mensagem.replaceAll("[$]", "");
    }
    
    
    /**
     * A removed token is detected by a substring of the message, so an exception with a null
     * message goes to the general exception display.
     */
    public void exibirExcecao(){
        if(excecao.getMessage() != null &&
           excecao.getMessage().contains("Token has been removed")){
            InformacaoControle.exibirInformacao("Token Removido",0);
        }else
            MensagemControle.exibirExcecaoSiit(this);
    }
    
    public void exibirExcecaoJX(StackPane stackPane){
        if(excecao.getMessage() != null &&
           excecao.getMessage().contains("Token has been removed")){
            try {
                InformacaoControle.exibirInformacao("Token Removido");
            } catch (Exception ex) {
                Logger.getLogger(SiitExcecao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            try {
                MensagemControle.exibirExcecaoSiit(this);
            } catch (Exception ex) {
                Logger.getLogger(SiitExcecao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
    public void exibirExcecaoJX(StackPane stackPane, String paneModuloClass){
        if(excecao.getMessage() != null &&
           excecao.getMessage().contains("Token has been removed")){
            try {
                InformacaoControle.exibirInformacao("Token Removido");
            } catch (Exception ex) {
                Logger.getLogger(SiitExcecao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            try {
                MensagemControle.exibirExcecaoSiit(this);
            } catch (Exception ex) {
                Logger.getLogger(SiitExcecao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public String getTituloTela() {
        return tituloTela;
    }

    /**
     * A null title is not rejected; it is replaced by a fixed notice text.
     */
    private void setTituloTela(String tituloTela) {
        if(tituloTela == null)
            tituloTela = "O título da tela deve ser informado.";
        this.tituloTela = tituloTela;
    }

    public Throwable getExcecao() {
        return excecao;
    }

    private void setExcecao(Throwable excecao) {
        if(excecao == null)
            excecao = new Exception("A exceção não pode ser nula.");
        this.excecao = excecao;
    }

    public String getAnexo() {
        return anexo;
    }

    public void setAnexo(String anexo) {
        this.anexo = anexo;
    }

}
