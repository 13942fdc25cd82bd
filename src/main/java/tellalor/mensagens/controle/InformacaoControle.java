/*
 * Shows an information dialog with a text and, for most entry points, a picture chosen by a
 * numeric type code. Each static entry point builds its own controller, which wires Enter, Escape,
 * window closing and a click on the dialog itself to dispose it. When the controller is built as
 * non-permanent, a background thread counts down five seconds on the dialog and then closes it.
 */
package tellalor.mensagens.controle;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import tellalor.diretorios.Icones;
import tellalor.mensagens.telas.InformacaoDialogo;

public class InformacaoControle {
    
    private InformacaoDialogo view;
    
    /**
     * When permanente is false, the countdown starts before the caller makes the dialog visible,
     * so the five seconds run from roughly when it opens.
     */
    private InformacaoControle(boolean permanente){
        view = new InformacaoDialogo(null, true);
        adicionarEventos();
        definirTeclasAtalho();
        if(!permanente){
            ThreadMensagem thread = new ThreadMensagem("");
            thread.start();
        }
    }
    
    
    private void definirTeclasAtalho() {
        // Bound WHEN_IN_FOCUSED_WINDOW on the root pane, so Enter and Escape close the dialog
        // whichever child has focus.
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "VK_ENTER");
        view.getRootPane().getActionMap().put("VK_ENTER", new AbstractAction("VK_ENTER") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                view.dispose();
            }
        });
        
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "VK_ESCAPE");
        view.getRootPane().getActionMap().put("VK_ESCAPE", new AbstractAction("VK_ESCAPE") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                view.dispose();
            }
        });
    }
    
    private void adicionarEventos(){
        view.addWindowListener(windowAdapter);
        view.addMouseListener(mouseAdapter);
    }
    
    /**
     * Argument-order variant that forwards to exibirInformacao(String, int).
     */
    public static void exibirInformacao(int tipoInformacao, String informacao) {
        exibirInformacao(informacao, tipoInformacao);
    }
    
    public static void exibirInformacao(String informacao, int tipoInformacao) {
        InformacaoControle inf = new InformacaoControle(true);
        inf.view.exibeInformacao(informacao);
        // Type codes: 3 picks the information picture, 1 the warning picture and 0 the error
        // picture. Any other value sets no icon here.
        if(tipoInformacao == 3){
            inf.view.rot_imagem.setIcon(Icones.getInstance().getInformacao_100x100());
        }else if (tipoInformacao == 1){
             inf.view.rot_imagem.setIcon(Icones.getInstance().getAviso_100x100());
        }else if(tipoInformacao == 0){
            inf.view.rot_imagem.setIcon(Icones.getInstance().getErro_100x100());
        }
        inf.view.setVisible(true);
    }
    
    /**
     * The only entry point that can start the countdown. It sets no icon from Icones.
     */
    public static void exibirInformacaoTEF(ImageIcon image, String informacao, boolean permanente) {
        InformacaoControle inf = new InformacaoControle(permanente);
        inf.view.exibeInformacao(informacao);
        inf.view.setVisible(true);
    }
    
    /**
     * Always uses the information picture.
     */
    public static void exibirInformacao(String informacao) {
        InformacaoControle inf = new InformacaoControle(true);
        inf.view.exibeInformacao(informacao);
        inf.view.rot_imagem.setIcon(Icones.getInstance().getInformacao_100x100());
        inf.view.setVisible(true);
    }

    public static void exibirInformacao(ImageIcon image, String informacao, int tipoInformacao) {
        InformacaoControle inf = new InformacaoControle(true);
        inf.view.exibeInformacao(informacao);
        if(tipoInformacao == 3){
            inf.view.rot_imagem.setIcon(Icones.getInstance().getInformacao_100x100());
        }else if (tipoInformacao == 1){
             inf.view.rot_imagem.setIcon(Icones.getInstance().getAviso_100x100());
        }else if(tipoInformacao == 0){
            inf.view.rot_imagem.setIcon(Icones.getInstance().getErro_100x100());
        }
        inf.view.setVisible(true);
    }
        
    public static void exibirInformacao(ImageIcon image, String informacao) {
        InformacaoControle inf = new InformacaoControle(true);
        inf.view.exibeInformacao(informacao);
        inf.view.rot_imagem.setIcon(Icones.getInstance().getInformacao_100x100());
        inf.view.setVisible(true);
    }
    
    
    private MouseAdapter mouseAdapter = new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent e) {
            // Closes only for clicks whose source is the dialog window itself, not its child
            // components.
            if (e.getSource() == view){
                view.dispose();
            }
        }
    };
    
    private WindowAdapter windowAdapter = new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
            view.dispose();
        }
    };
    
    /**
     * Shows 5, 4, 3, 2, 1 in rot_contagem one second apart, then disposes the dialog after the
     * fifth sleep, about five seconds in total.
     */
    private class ThreadMensagem extends Thread{
        
        public ThreadMensagem(String nome){
            super(nome);
        }
        
        @Override
        public void run() {
            
            for (int i = 0; i < 5; i++) {
                view.rot_contagem.setText("" + (5-i));
                try {
                    // An interrupt is swallowed, so it only cuts the current one-second wait short
                    // and the countdown goes on.
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {}
            }
            view.dispose();
            
        }
        
    }
    
}
