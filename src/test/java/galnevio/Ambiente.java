package galnevio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import galnevio.controles.PrincipalControle;
import galnevio.telas.Principal;
import servidorlocal.ServidorLocal;
import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.telas.InformacaoDialogo;
import tellalor.mensagens.telas.MensagemDialogo;
import tellalor.mensagens.telas.PerguntaDialogo;

/**
 * What the tests share: the local stand-in server, the settings the README's start command gives
 * (proxy, API stand-in data, user folder) and a watcher that records every message dialog and
 * answers it as a user would (questions from {@link #responder}, "no" when nothing is queued).
 */
public final class Ambiente {

    /**
     * Resolved against the working directory. Every file the tests write stays under it.
     */
    public static final Path PASTA = Path.of("target", "ambiente").toAbsolutePath();
    public static final Path DADOS = PASTA.resolve("oblevio-dados");

    /**
     * A non-null server marks the environment as prepared. It is never reset, so preparation runs
     * once per JVM.
     */
    private static ServidorLocal servidor;
    /**
     * The watcher thread writes it and the tests read it; the copy-on-write list lets both iterate
     * without locks.
     */
    private static final List<String> MENSAGENS = new CopyOnWriteArrayList<>();
    /**
     * Answers are queued by the test thread and taken by the watcher, one per question.
     */
    private static final ConcurrentLinkedDeque<Boolean> RESPOSTAS = new ConcurrentLinkedDeque<>();

    private Ambiente() {
    }

    /**
     * Synchronized and idempotent, because every test and helper calls it first.
     */
    public static synchronized void preparar() throws Exception {
        if (servidor != null)
            return;
        Files.createDirectories(PASTA.resolve("home"));
        // Set before the installer reads it, so nothing touches the real user folder.
        System.setProperty("user.home", PASTA.resolve("home").toString());
        System.setProperty("oblevio.dados", DADOS.toString());
        // The download and its extraction go to the temp folder: here one of the build's own.
        System.setProperty("java.io.tmpdir", Files.createDirectories(PASTA.resolve("tmp")).toString());
        // Relative to the working directory.
        System.setProperty("servidor.pacotes", Path.of("stubs", "pacotes").toAbsolutePath().toString());
        // Port 0 lets the system choose a free port, and the real one is read back.
        servidor = ServidorLocal.iniciar(0);
        String porta = String.valueOf(servidor.getPorta());
        System.setProperty("servidor.porta", porta);
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", porta);
        // Set before any window is built, so every component gets this look and feel.
        UIManager.setLookAndFeel("com.formdev.flatlaf.FlatLightLaf");
        Thread vigia = new Thread(Ambiente::vigiar, "vigia-dialogos");
        // A daemon thread, so its endless loop does not keep the JVM alive after the tests.
        vigia.setDaemon(true);
        vigia.start();
    }

    /** A fresh copy of the API stand-in's seed and no recorded messages. */
    public static void novosDados() throws Exception {
        if (Files.exists(DADOS))
            try (Stream<Path> s = Files.walk(DADOS)) {
                // Deepest paths come first, so each folder is already empty when it is deleted.
                // Failed deletions are ignored.
                s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        MENSAGENS.clear();
        RESPOSTAS.clear();
    }

    /** Starts the installer's controller as Main does and waits for the plans panel. */
    public static PrincipalControle iniciarInstalador() throws Exception {
        preparar();
        PrincipalControle controle = new PrincipalControle();
        Principal view = campo(controle, "view");
        // Either button is enough, because the plans panel shown depends on the mode.
        esperar(() -> view.bot_planoFree1.isVisible() || view.bot_planoFree.isVisible(), "painel de planos");
        return controle;
    }

    public static void responder(Boolean... respostas) {
        // Answers are used in the order given. A question with nothing queued gets null, which
        // cancels.
        for (Boolean r : respostas)
            RESPOSTAS.add(r);
    }

    public static List<String> mensagens() {
        // A snapshot: messages recorded later do not show up in it.
        return new ArrayList<>(MENSAGENS);
    }

    public static String ultimaMensagem() {
        // Null when no message has been recorded.
        return MENSAGENS.isEmpty() ? null : MENSAGENS.get(MENSAGENS.size() - 1);
    }

    /** Waits for a message that contains the text and returns it. */
    public static String esperarMensagem(String trecho) {
        esperar(() -> MENSAGENS.stream().anyMatch(m -> m.contains(trecho)), "mensagem com \"" + trecho + "\"; vistas: " + MENSAGENS);
        // The first match is returned, not necessarily the latest one.
        return MENSAGENS.stream().filter(m -> m.contains(trecho)).findFirst().get();
    }

    public static void esperar(BooleanSupplier condicao, String descricao) {
        // The deadline is 20 s and the condition is polled every 50 ms. Timing out throws
        // AssertionError, so JUnit reports a failed test.
        long limite = System.currentTimeMillis() + 20000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > limite)
                throw new AssertionError("Tempo esgotado esperando: " + descricao);
            pausa(50);
        }
    }

    /** Runs on the event thread, as a click does, and waits for it (and any dialog it opens). */
    public static void naTela(Runnable acao) throws Exception {
        // Must not be called from the event thread itself, where invokeAndWait throws.
        SwingUtilities.invokeAndWait(acao);
    }

    /**
     * Runs the call on a thread of its own, as the installer's threads do, and waits for it: a modal
     * dialog shown from the test's own thread can make a later dispose from that thread hang.
     */
    public static <T> T emOutraThread(Callable<T> chamada) throws Exception {
        FutureTask<T> tarefa = new FutureTask<>(chamada);
        new Thread(tarefa).start();
        // A failure of the call comes back wrapped in ExecutionException.
        return tarefa.get();
    }

    /** Disposes every window on the event thread (from another thread a dispose may never return). */
    public static void fecharJanelas() throws Exception {
        naTela(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @SuppressWarnings("unchecked")
    public static <T> T campo(Object alvo, String nome) throws Exception {
        // Only the object's own class is searched; inherited fields are not found.
        Field f = alvo.getClass().getDeclaredField(nome);
        f.setAccessible(true);
        return (T) f.get(alvo);
    }

    public static void definir(Object alvo, String nome, Object valor) throws Exception {
        Field f = alvo.getClass().getDeclaredField(nome);
        f.setAccessible(true);
        f.set(alvo, valor);
    }

    public static Object chamar(Object alvo, String nome) throws Exception {
        Method m = alvo.getClass().getDeclaredMethod(nome);
        m.setAccessible(true);
        return m.invoke(alvo);
    }

    public static void pausa(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the pause just ends early.
            Thread.currentThread().interrupt();
        }
    }

    private static void vigiar() {
        while (true) {
            for (Window w : Window.getWindows()) {
                // Hidden dialogs and other windows are skipped.
                if (!(w instanceof JDialog) || !w.isShowing())
                    continue;
                if (w instanceof InformacaoDialogo) {
                    registrar(w);
                    SwingUtilities.invokeLater(w::dispose);
                } else if (w instanceof PerguntaDialogo) {
                    // A question stays showing until the queued click runs, so later passes would
                    // see it again.
                    if (!registrar(w))
                        continue; // answered already: one answer per question
                    PerguntaDialogo p = (PerguntaDialogo) w;
                    // Null when no answer is queued; anything but TRUE clicks cancel.
                    Boolean sim = RESPOSTAS.poll();
                    SwingUtilities.invokeLater(() -> (Boolean.TRUE.equals(sim) ? p.bot_confirmar : p.bot_cancelar).doClick());
                } else if (w instanceof MensagemDialogo) {
                    registrar(w);
                    SwingUtilities.invokeLater(w::dispose);
                }
            }
            pausa(50);
        }
    }

    private static boolean registrar(Window w) {
        // A marker on the root pane means each dialog is recorded once, even though several 50 ms
        // passes see it.
        if (Boolean.TRUE.equals(((JDialog) w).getRootPane().getClientProperty("registrado")))
            return false;
        ((JDialog) w).getRootPane().putClientProperty("registrado", true);
        // Example: "InformacaoDialogo: Informe o CNPJ.", the class name, a colon, then each text
        // after a space.
        StringBuilder texto = new StringBuilder(w.getClass().getSimpleName()).append(':');
        textos(w, texto);
        MENSAGENS.add(texto.toString());
        return true;
    }

    private static void textos(Component c, StringBuilder texto) {
        // Labels without text are skipped. Text components are appended even when empty.
        if (c instanceof JLabel && ((JLabel) c).getText() != null)
            texto.append(' ').append(((JLabel) c).getText());
        else if (c instanceof JTextComponent)
            texto.append(' ').append(((JTextComponent) c).getText());
        else if (c instanceof JTable) {
            JTable t = (JTable) c;
            for (int l = 0; l < t.getRowCount(); l++)
                for (int col = 0; col < t.getColumnCount(); col++)
                    texto.append(' ').append(t.getValueAt(l, col) instanceof MensagemBean
                            ? ((MensagemBean) t.getValueAt(l, col)).getDescricao() : t.getValueAt(l, col));
        }
        // Depth-first through the children, so the text follows the component tree. A table's own
        // children are visited as well.
        if (c instanceof Container)
            for (Component filho : ((Container) c).getComponents())
                textos(filho, texto);
    }
}
