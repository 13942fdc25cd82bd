/*
 * Runs a dialog that registers a postal code under a given neighbourhood and returns the saved
 * record. adicionarCEP builds the controller, whose constructor sets the shortcuts and listeners,
 * shows the neighbourhood and opens the dialog. F2, the confirm button, or an action from the code
 * field followed by confirm lead to adicionar, which checks the code, inserts it through
 * BairroService and keeps the response body before closing. The caller receives that body after
 * the dialog closes, or null when the user cancels, presses Escape, closes the window or the
 * insert fails.
 */
package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cep;
import br.com.oblevio.sdk.service.BairroService;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import galnevio.Main;
import galnevio.system.APIConfig;
import galnevio.telas.CEPDialogo;

import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.Validador;

public class CEPControle {
    
    private CEPDialogo view = new CEPDialogo(null, true);
    /**
     * Neighbourhood whose code is copied into each postal code inserted here.
     */
    private final Bairro bairro;
    
    /**
     * Null until an insert succeeds; that null is what the caller sees on cancel.
     */
    private Cep objetoRetorno;
    private BairroService bairroService;
    
    private CEPControle(Bairro bairro) throws Exception {
        bairroService = BairroService.getInstance(APIConfig.getInstance());
        
        // Tecla Atalhos
        setTeclasAtalhos();
        
        // Listener fields are set by initializers that run before this body, so they are ready
        // here.
        setEventos();
        
        // Set before the dialog opens because adicionar needs it while the dialog is showing.
        this.bairro = bairro;
        view.exibirDados(bairro);
        
        // The result is read as soon as the constructor returns, so it is only present if this
        // call blocks until the dialog is disposed.
        view.setVisible(true);
    }
    
    public static Cep adicionarCEP(Bairro bairro) throws Exception {
        CEPControle control = new CEPControle(bairro);
        return control.getRetorno();
    }
    
    private void setTeclasAtalhos(){
        // Fechar Janela    
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "ESCAPE");
        view.getRootPane().getActionMap().put("ESCAPE", new AbstractAction("ESCAPE") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    view.dispose();
                } catch (Exception ex) {
                    SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
                    se.exibirExcecao();
                }
            }
        });
        
        // Adicionar
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F2"), "F2");
        view.getRootPane().getActionMap().put("F2", new AbstractAction("F2") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    adicionar();
                } catch (Exception ex) {
                    SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
                    se.exibirExcecao();
                }
            }
        });
    }
    
    private Cep getRetorno(){
        return objetoRetorno;
    }
    
    private void adicionar() throws Exception{
        // Two checks run in order: an empty field, then a value rejected by Validador.isCEPValido;
        // each shows its own message and returns focus to the field.
        if (view.cep_CEP.getConteudo()==null) {
            InformacaoControle.exibirInformacao(0, "O CEP é de preenchimento obrigatório.");
            view.cep_CEP.requestFocus();
            return;
        }
        
        if (!Validador.isCEPValido(view.cep_CEP.getConteudo())) {
            InformacaoControle.exibirInformacao(0, "O CEP informado está inválido.");
            view.cep_CEP.requestFocus();
            return;
        }
        
        Cep cep = view.getCEP();
        // Ties the new code to the neighbourhood given at construction, whatever getCEP filled in.
        cep.setBairro_codigo(bairro.getCodigo());
        
        EntityResponse<Cep> response = bairroService.inserirCep(cep);
        // A failed insert returns silently and keeps the dialog open for another attempt.
        if (!response.isSucesso()) return;
        
        objetoRetorno = response.getBody();
        view.dispose();
    }
    
    private void setEventos(){
        view.cep_CEP.addActionListener(actionListener);
        
        view.bot_cancelar.addActionListener(actionListener);
        view.bot_confirmar.addActionListener(actionListener);
        
        view.addWindowListener(windowAdapter);
    }
    
    private final ActionListener actionListener = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                if (e.getSource().equals(view.bot_cancelar)) {
                    view.dispose();
                }else if (e.getSource().equals(view.cep_CEP)) {
                    // An action from the code field, such as Enter, moves focus to confirm instead
                    // of saving at once.
                    view.bot_confirmar.requestFocus();
                }else if (e.getSource().equals(view.bot_confirmar)) {
                    adicionar();
                }
            } catch (Exception ex) {
                SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
                se.exibirExcecao();
            }
        }
    };
    
    private final WindowAdapter windowAdapter = new WindowAdapter() {
        @Override
        public void windowActivated(WindowEvent e) {
            // Each time the dialog is activated, focus goes back to the postal code field.
            view.cep_CEP.requestFocus();
        }   
        @Override
        public void windowClosing(WindowEvent e) {
            // Closing through the window frame ends the dialog the same way as cancel, leaving the
            // result null.
            view.dispose();
        }
    };
    
}
