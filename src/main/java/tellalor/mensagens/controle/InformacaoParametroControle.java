/*
 * Shows a parameter name and its information text in a dialog that Escape or the window close
 * button disposes. All of the work happens in the constructor.
 */
package tellalor.mensagens.controle;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import tellalor.mensagens.telas.InformacaoParametroDialogo;

public class InformacaoParametroControle {
    private InformacaoParametroDialogo view = new InformacaoParametroDialogo(null, true);
    
    /**
     * view is already built by its field initializer. The key binding and window listener are
     * registered before setVisible(true), so they work as soon as the dialog shows.
     */
    private InformacaoParametroControle(String nomeParametro, String informacao){
        view.exibeDados(nomeParametro, informacao);
        configuracao();
        view.setVisible(true);
    }
    
    private void configuracao(){
        setTeclasAtalhos();
        setEventos();
    }
    
    public static void visualizarInformacao(String nomeParametro, String informacao){
        // The instance is not kept; it exists only to run the constructor.
        new InformacaoParametroControle(nomeParametro, informacao);
    }
    
    private void setTeclasAtalhos(){
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "ESCAPE");
        view.getRootPane().getActionMap().put("ESCAPE", new AbstractAction("ESCAPE") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                view.dispose();
            }
        });
    }
    
    public void setEventos(){
        view.addWindowListener(windowAdapter);
    }
    
    private final WindowAdapter windowAdapter = new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
           view.dispose();
       }
    };
}
