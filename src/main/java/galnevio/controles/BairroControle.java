/*
 * Runs a dialog that registers a new neighbourhood under a given city and hands the saved record
 * back to the caller. adicionarBairro builds the controller, whose constructor wires the shortcuts
 * and listeners, shows the city and then opens the dialog. Confirm, Enter-then-confirm or F2 all
 * lead to adicionar, which validates the name, inserts through BairroService and stores the
 * response body before closing. The caller reads that stored body after the dialog closes, and
 * gets null if the user cancels, presses Escape, closes the window or the insert never succeeds.
 */
package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cidade;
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
import galnevio.telas.BairroDialogo;

import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.SiitExcecao;

public class BairroControle {
    
    private BairroDialogo view = new BairroDialogo(null, true);
    /**
     * City the new neighbourhood is attached to; its code is copied into the record on insert.
     */
    private final Cidade cidade;
    
    /**
     * Stays null unless an insert succeeds, which is how callers tell cancellation from success.
     */
    private Bairro objetoRetorno;
    private BairroService bairroService;
    
    private BairroControle(Cidade cidade) throws Exception {
        bairroService = BairroService.getInstance(APIConfig.getInstance());
        
        // Tecla Atalhos
        setTeclasAtalhos();
        
        // Field initializers run before this body, so the listener fields used here are already
        // non-null.
        setEventos();
        
        // Assigned before setVisible because adicionar reads it while the dialog is open.
        this.cidade = cidade;
        view.exibirDados(cidade);
        
        // adicionarBairro reads the result right after this constructor returns, so the result is
        // only set if this call blocks until the dialog closes, as a modal dialog does.
        view.setVisible(true);
    }
    
    public static Bairro adicionarBairro(Cidade cidade) throws Exception {
        BairroControle control = new BairroControle(cidade);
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
    
    private Bairro getRetorno(){
        return objetoRetorno;
    }
    
    private void adicionar() throws Exception{
        // A null content means the name is missing; the dialog stays open with focus back on the
        // field.
        if (view.tex_bairro.getConteudo()==null) {
            InformacaoControle.exibirInformacao(0, "Preencha o campo com o Nome do Bairro.");
            view.tex_bairro.requestFocus();
            return;
        }
        
        Bairro bairro = view.getBairro();
        // The city code is set on whatever getBairro built, so the record always belongs to the
        // city passed in.
        bairro.setCidade_codigo(cidade.getCodigo());
        
        EntityResponse<Bairro> response = bairroService.inserirBairro(bairro);
        // On failure the method returns quietly and leaves the dialog open, so the user can retry
        // or cancel.
        if (!response.isSucesso()) return;
        
        objetoRetorno = response.getBody();
        view.dispose();
    }
    
    private void setEventos(){
        view.tex_bairro.addActionListener(actionListener);
        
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
                }else if (e.getSource().equals(view.tex_bairro)) {
                    // An action from the name field, such as pressing Enter, only moves focus to
                    // confirm, so a second Enter saves.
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
            // Runs on every activation, so focus returns to the name field each time the dialog
            // regains focus.
            view.tex_bairro.requestFocus();
        }   
        @Override
        public void windowClosing(WindowEvent e) {
            view.dispose();
        }
    };
}
