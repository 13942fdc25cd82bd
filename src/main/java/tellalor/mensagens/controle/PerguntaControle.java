/*
 * Asks a yes-or-no question in a dialog and returns true only when the confirm button is chosen,
 * by click or by Enter. Cancel, Escape, the close button and a click on the dialog itself all
 * dispose the dialog with retorno still false. The foco value decides which button receives focus
 * whenever the dialog is activated.
 */
package tellalor.mensagens.controle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import tellalor.mensagens.telas.PerguntaDialogo;

public class PerguntaControle {
    private PerguntaDialogo view;
    private boolean retorno;
    private int foco;
    
    /**
     * foco is stored after the listeners are registered. That is enough, because windowActivated
     * only reads it once the dialog is shown, after construction.
     */
    private PerguntaControle(int foco) {
        view = new PerguntaDialogo(null, true);
        adicionarEventos();
        definirTeclasAtalho();
        this.foco = foco;
    }
    
    private void definirTeclasAtalho() {
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "VK_ESCAPE");
        view.getRootPane().getActionMap().put("VK_ESCAPE", new AbstractAction("VK_ESCAPE") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sair();
            }
        });
    }

    private void adicionarEventos() {
        view.bot_cancelar.addActionListener(actionListener);
        view.bot_confirmar.addActionListener(actionListener);
        view.bot_cancelar.addKeyListener(keyAdapter);
        view.bot_confirmar.addKeyListener(keyAdapter);
        view.addWindowListener(windowAdapter);
        view.addMouseListener(mouseAdapter);
    }
    
    public boolean isRetorno() {
        return retorno;
    }

    public void setRetorno(boolean retorno) {
        this.retorno = retorno;
    }

    public static boolean pergunta(String pergunta) {
        // Focus defaults to the cancel button.
        PerguntaControle p = new PerguntaControle(0);
        p.view.exibePergunta(pergunta);
        p.view.setVisible(true);
        return p.isRetorno();
    }
    
    /**
     * foco 0 focuses cancel; any other value focuses confirm.
     */
    public static boolean pergunta(String pergunta, int foco) {
        PerguntaControle p = new PerguntaControle(foco);
        p.view.exibePergunta(pergunta);
        p.view.setVisible(true);
        return p.isRetorno();
    }
    
    private void cancelar() {
        setRetorno(false);
        sair();
    }

    /**
     * Sets retorno before disposing, so the value is in place when setVisible returns in pergunta.
     */
    private void confirmar() {
        setRetorno(true);
        sair();
    }

    private void sair() {
        view.dispose();
    }
    
    private ActionListener actionListener = new ActionListener() {
        
        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource().equals(view.bot_cancelar)) {
                cancelar();
            } else if (e.getSource().equals(view.bot_confirmar)) {
                confirmar();
            }
        }
    };
    
    private MouseAdapter mouseAdapter = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            // Leaves retorno untouched, so a click on the dialog background answers false.
            if (e.getSource() == view){
                view.dispose();
            }
        }
    };
    
    private final KeyAdapter keyAdapter = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent ke) {
            // 10 equals KeyEvent.VK_ENTER, so Enter acts on whichever of the two buttons has
            // focus. That is the button foco chose, unless the user has moved focus.
            if (ke.getKeyCode() == 10) {
                if (ke.getSource().equals(view.bot_cancelar)) {
                    cancelar();
                } else if (ke.getSource().equals(view.bot_confirmar)) {
                    confirmar();
                }
            }
        }
    };
    
    private WindowAdapter windowAdapter = new WindowAdapter() {
        @Override
        public void windowActivated(WindowEvent we) {
            if (foco == 0) {
                view.bot_cancelar.requestFocus();
            } else {
                view.bot_confirmar.requestFocus();
            }
        }
        @Override
        public void windowClosing(WindowEvent e) {
            sair();
        }
    };
}
