/*
 * Lists error and warning messages in a dialog and reports whether the user chose to continue.
 * Each call builds a controller and dialog, shows it, and reads retorno once setVisible(true)
 * returns. Only the continue button sets retorno to true; cancel, Escape and closing the window
 * leave it false. Double-clicking the message table opens the selected message in the detail
 * dialog.
 */
package tellalor.mensagens.controle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.telas.MensagemDialogo;

public class MensagemControle{
    
    private MensagemDialogo view;
    /**
     * Static, so it holds the exception passed to the most recent exibirExcecaoSiit call across
     * all instances.
     */
    private static SiitExcecao siitExcecao;
    ProcessoControle processo;
    
    private boolean retorno = false;

    /**
     * inicializa must run first because it creates view, which the next two steps use.
     */
    private MensagemControle(ArrayList<MensagemBean> mensagens){
        inicializa();
        view.exibirMensagens(mensagens);
        definirTeclasAtalho();
    }

    private void definirTeclasAtalho() {
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "VK_ESCAPE");
        view.getRootPane().getActionMap().put("VK_ESCAPE", new AbstractAction("VK_ESCAPE") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                view.dispose();
            }
        });
    }
    

    private void inicializa() {
        view = new MensagemDialogo(null, true);
        adicionarEventos();
    }

    private void adicionarEventos() {
        view.addWindowListener(windowAdpater);
        view.tab_mensagem.addMouseListener(mouseAdapter);
        view.btn_cancelar.addActionListener(actionListener);
        view.btn_continuar.addActionListener(actionListener);
    }

    private void continuar() {
        retorno = true;
        view.dispose();
    }

    public static boolean exibirErrosAvisos(MensagemBean... mensagens) {
        // The varargs array is copied into a new ArrayList before it is handed to the dialog.
        MensagemControle mensagemControle = new MensagemControle(new ArrayList<>(Arrays.asList(mensagens)));
        mensagemControle.view.setVisible(true);
        return mensagemControle.getRetorno();
    }

    public static boolean exibirErrosAvisos(ArrayList<MensagemBean> mensagens) {
        MensagemControle mensagemControle = new MensagemControle(mensagens);
        mensagemControle.view.setVisible(true);
        return mensagemControle.getRetorno();
    }

    /**
     * Wraps the exception's message in a single MensagemBean with code 2. It ignores the outcome,
     * so nothing is returned.
     */
    public static void exibirExcecaoSiit(SiitExcecao ex) {
        siitExcecao = ex;
        ArrayList<MensagemBean> mensagem = new ArrayList<>();
        mensagem.add(new MensagemBean(2, ex.getMensagemExcecao()));
        MensagemControle mensagemControle = new MensagemControle(mensagem);
        mensagemControle.view.setVisible(true);
    }

    private boolean getRetorno() {
        return retorno;
    }

    private void exibirMensagemDetalhada() {
        MensagemBean msg;
        msg = view.getMensagemSelecionada();
        DetalheMensagemControle.exibeMensagemDetalhada(msg);
    }

    private ActionListener actionListener = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            
            if (e.getSource() == view.btn_cancelar) {
                view.dispose();
            } else if (e.getSource() == view.btn_continuar) {
                continuar();
            }
        }
    };
    private MouseAdapter mouseAdapter = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            // Needs two clicks on tab_mensagem. The message shown is whatever
            // getMensagemSelecionada returns at that moment.
            if (e.getClickCount() == 2 && e.getSource().equals(view.tab_mensagem)) {
                exibirMensagemDetalhada();
            }
        }
    };

    private WindowAdapter windowAdpater = new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
            view.dispose();
        }
        
        @Override
        public void windowActivated(WindowEvent e) {
            definirTeclasAtalho();
        }
    };
}
