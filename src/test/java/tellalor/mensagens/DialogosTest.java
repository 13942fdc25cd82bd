/*
 * Drives each message dialog of the tellalor.mensagens controllers the way application code would,
 * then checks what each one shows. Texts from the information, question, list and exception calls
 * are checked through what Ambiente records. The detail and parameter dialogs each run on a second
 * thread from emSegundoPlano, are found among the showing windows by aberto, are read label by
 * label, and are then closed so their thread can be joined. The process dialog is shown on the
 * event thread while a worker thread finds it, changes its stage and finishes it.
 * Ambiente.preparar runs once, before any of this.
 */
package tellalor.mensagens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import galnevio.Ambiente;
import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.controle.DetalheMensagemControle;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.InformacaoParametroControle;
import tellalor.mensagens.controle.MensagemControle;
import tellalor.mensagens.controle.PerguntaControle;
import tellalor.mensagens.controle.ProcessoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.mensagens.telas.DetalheMensagemDialogo;
import tellalor.mensagens.telas.InformacaoParametroDialogo;
import tellalor.mensagens.telas.ProcessoDialogo;

/** The message dialogs as a program calls them; Ambiente's watcher answers the common ones. */
class DialogosTest {

    /**
     * Runs once for the class, so the single test and every dialog in it run under the same
     * Ambiente setup.
     */
    @BeforeAll
    static void preparar() throws Exception {
        Ambiente.preparar();
    }

    @SuppressWarnings("unchecked")
    private static <T extends JDialog> T aberto(Class<T> tipo) {
        // Waits through Ambiente.esperar for a showing window of the type, passing the type's
        // simple name along with the condition. The second search repeats the same test and takes
        // the first match. If no such window is showing by then, get throws
        // NoSuchElementException. The unchecked cast holds because isInstance was checked.
        Ambiente.esperar(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> tipo.isInstance(w) && w.isShowing()), tipo.getSimpleName());
        return (T) Arrays.stream(Window.getWindows()).filter(w -> tipo.isInstance(w) && w.isShowing()).findFirst().get();
    }

    /** Runs a call that blocks on a modal dialog on its own thread. */
    private static Thread emSegundoPlano(Runnable chamada) {
        // The thread is started before it is returned, so the caller can look for the dialog at
        // once and join the thread later. An exception thrown inside it goes to the thread's
        // uncaught handler and does not fail the test.
        Thread t = new Thread(chamada);
        t.start();
        return t;
    }

    private static void fecharComEsc(JDialog dialogo, String acao) throws Exception {
        // Fires the action stored under the given name in the root pane's action map, with a null
        // event, through Ambiente.naTela. A name that is not bound there makes get return null and
        // the call throw NullPointerException.
        Ambiente.naTela(() -> dialogo.getRootPane().getActionMap().get(acao).actionPerformed(null));
    }

    /**
     * The 120-second limit ends the whole sequence if some call stays blocked on a dialog that is
     * never closed.
     */
    @Test
    @Timeout(120)
    void informacaoPerguntaProcessoListaDetalheParametroEExcecao() throws Exception {
        // The text holds a \n. The wait that follows looks for the same text with <br/>, so the
        // recorded message carries line breaks as HTML breaks.
        InformacaoControle.exibirInformacao("Cadastro concluído\ncom sucesso", 3);
        Ambiente.esperarMensagem("Cadastro concluído<br/>com sucesso");

        Ambiente.responder(true);
        assertTrue(PerguntaControle.pergunta("Deseja continuar?"));
        assertFalse(PerguntaControle.pergunta("Deseja sair?", 1));
        // The recorded texts must include the second question as well, not only its answer.
        assertTrue(Ambiente.mensagens().toString().contains("Deseja sair?"));

        // Process: shown while the work runs, closed by finalizaProcesso from the worker.
        ProcessoControle processo = new ProcessoControle("Importação", "Lendo arquivo", "Aguarde");
        // The worker only stores the three labels, joined by |, because an assertion failing on
        // its thread would be lost. The test thread checks them after the join.
        AtomicReference<String> etapa = new AtomicReference<>();
        Thread trabalho = emSegundoPlano(() -> {
            try {
                ProcessoDialogo d = aberto(ProcessoDialogo.class);
                processo.setEtapaProcessamento("Gravando registros");
                etapa.set(d.rot_tituloProcessamento.getText() + "|" + d.rot_etapaProcessamento.getText() + "|" + d.rot_mensagemFixa.getText());
            } finally {
                // Being in finally, finalizaProcesso also runs when the wait or a label read
                // throws. Without it, only the test timeout would end the wait below.
                processo.finalizaProcesso();
            }
        });
        // The worker was started first so that it can find the dialog once exibirProcesso shows
        // it. invokeAndWait holds the test thread until that call returns on the event thread.
        SwingUtilities.invokeAndWait(processo::exibirProcesso);
        // Waits at most 20 seconds. If the worker is still running, etapa may still be null and
        // the next assertion fails.
        trabalho.join(20000);
        // Traced from the calls: title "Importação" from the constructor, the stage "Lendo
        // arquivo" replaced by "Gravando registros" and wrapped in <html>, and the fixed message
        // "Aguarde" from the third argument.
        assertEquals("Importação|<html>Gravando registros</html>|Aguarde", etapa.get());

        // Message list: warnings and errors in one table, titled by the kinds present.
        MensagemBean aviso = new MensagemBean(1, "Estoque baixo\nProduto 10 com 2 unidades");
        assertFalse(MensagemControle.exibirErrosAvisos(aviso, new MensagemBean(0, "Preço zerado")));
        // The returned text is the one that contains the fragment. It is then checked for the list
        // title and for the second message, so both messages come from one shown text.
        String lista = Ambiente.esperarMensagem("Estoque baixo");
        assertTrue(lista.contains("Erros e avisos") && lista.contains("Preço zerado"), lista);

        // Detail of one message: full text and its kind.
        Thread detalhe = emSegundoPlano(() -> DetalheMensagemControle.exibeMensagemDetalhada(aviso));
        DetalheMensagemDialogo d = aberto(DetalheMensagemDialogo.class);
        // The detail text area keeps the \n as given, unlike the information message's <br/>.
        assertEquals("Estoque baixo\nProduto 10 com 2 unidades", d.atx_mensagem.getText());
        // The kind label begins with two spaces, and the comparison is exact including them.
        assertEquals("  Aviso", d.rot_titulo.getText());
        // A WINDOW_CLOSING event dispatched on the event thread closes the dialog as the title-bar
        // button would, which lets exibeMensagemDetalhada return on its thread.
        Ambiente.naTela(() -> d.dispatchEvent(new java.awt.event.WindowEvent(d, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        detalhe.join(20000);
        // Still alive after 20 seconds means the dialog did not close.
        assertFalse(detalhe.isAlive());

        // Information about a parameter, closed with Escape.
        Thread parametro = emSegundoPlano(() -> InformacaoParametroControle.visualizarInformacao("BACKUP_HORARIO", "Hora do backup diário"));
        InformacaoParametroDialogo p = aberto(InformacaoParametroDialogo.class);
        // matches must cover the whole label, hence the .* pieces. The label must start with
        // <html>, show the name, then two <br/>, then the description.
        assertTrue(p.rot_informacao.getText().matches("<html>.*BACKUP_HORARIO.*<br/><br/>.*Hora do backup diário.*"), p.rot_informacao.getText());
        // Closes through the action stored under ESCAPE in the dialog's action map rather than
        // with a window event.
        fecharComEsc(p, "ESCAPE");
        parametro.join(20000);
        assertFalse(parametro.isAlive());

        // Exception dialog: message, exception class and frames; a removed token only informs.
        new SiitExcecao("Tela", new IllegalStateException("Falha ao gravar", new RuntimeException("disco cheio"))).exibirExcecao();
        // Only the top exception's message is waited for. The cause's text is not checked.
        String excecao = Ambiente.esperarMensagem("Falha ao gravar");
        assertTrue(excecao.contains("Exceção") && excecao.contains("IllegalStateException"), excecao);
        new SiitExcecao("Tela", new Exception("Token has been removed")).exibirExcecao();
        // For this message only the notice text is awaited; no exception class name is checked.
        Ambiente.esperarMensagem("Token Removido");
    }
}
