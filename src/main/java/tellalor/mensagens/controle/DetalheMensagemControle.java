/*
 * Shows one message in a detail dialog. Each call builds a new controller and dialog, and the
 * dialog is disposed when its window is closed.
 */
package tellalor.mensagens.controle;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.telas.DetalheMensagemDialogo;

public class DetalheMensagemControle {
    private DetalheMensagemDialogo view;
    
    /**
     * Field initializers, including windowAdapter declared further down, run before this body, so
     * the listener exists when adicionaEventos registers it.
     */
    private DetalheMensagemControle(){
        view = new DetalheMensagemDialogo(null,true);
        adicionaEventos();
    }
    
    public static void exibeMensagemDetalhada(MensagemBean mensagem) {
        DetalheMensagemControle detMensagem = new DetalheMensagemControle();
        detMensagem.view.exibeMensageDetalhada(mensagem);
        detMensagem.view.setVisible(true);
        
    }
    
    private void adicionaEventos(){
        view.addWindowListener(windowAdapter);
    }
    
    private WindowAdapter windowAdapter = new WindowAdapter() {

        @Override
        public void windowClosing(WindowEvent e) {
            view.dispose();
        }
    };
    
}
