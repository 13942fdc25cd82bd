/*
 * Tests the terminal-limit dialog for a client loaded by CNPJ and contract number from fresh data.
 * The first test runs the blocking getNovoSerial off the test thread, finds the dialog, checks its
 * table and price, and sees the server lookup fail. It then places a Serial directly in the dialog
 * and confirms twice: the client's current serial is refused, and a new one first asks for the
 * printed annex. Before the final confirm, it reads the annex's text from the report viewer. The
 * second test fills the same annex through Report into a two-page PDF and shows a missing report
 * ending in the exception dialog.
 */
package galnevio.telas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.service.ParticipanteService;
import galnevio.Ambiente;
import galnevio.system.JRViewerImpl;
import galnevio.system.Report;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;

/** The terminal-limit dialog, its serial lookup, the contract annex and the confirmation. */
class LimiteTerminaisDialogoTest {

    private Participante cliente;

    @BeforeEach
    void clienteComOLimiteAtingido() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        // Loaded afresh before each test from the data novosDados sets up, so changes made in one
        // test do not reach the next.
        cliente = ParticipanteService.getInstance(null).buscarPorCNPJNumeroContrato("11222333000181", 123456789).getBody();
    }

    @AfterEach
    void fechar() throws Exception {
        Ambiente.fecharJanelas();
    }

    /**
     * Returns the first showing window of the given type, or null while none is open, which suits
     * polling.
     */
    private static <T> T janela(Class<T> tipo) {
        return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && tipo.isInstance(w)).map(tipo::cast).findFirst().orElse(null);
    }

    /**
     * Searches only the direct children of each showing JDialog's content pane for the report
     * viewer.
     */
    private static JRViewerImpl visualizador() {
        return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog)
                .flatMap(w -> Arrays.stream(((JDialog) w).getContentPane().getComponents()))
                .filter(c -> c instanceof JRViewerImpl).map(c -> (JRViewerImpl) c).findFirst().orElse(null);
    }

    /**
     * Descends into frames recursively, since the report's text elements can sit inside nested
     * frames; each text ends with a newline.
     */
    private static void textos(List<JRPrintElement> elementos, StringBuilder texto) {
        for (JRPrintElement e : elementos)
            if (e instanceof JRPrintText)
                texto.append(((JRPrintText) e).getFullText()).append('\n');
            else if (e instanceof JRPrintFrame)
                textos(((JRPrintFrame) e).getElements(), texto);
    }

    @Test
    void buscaImprimeOTermoEConfirmaONovoSerial() throws Exception {
        // Setting the serial here lets the confirm below recognise "SERIAL-ATUAL" as the current
        // one.
        cliente.getParticipanteCliente().setSerial("SERIAL-ATUAL");
        // getNovoSerial does not return until the dialog is confirmed, so it runs in the
        // background; its checked exceptions are wrapped to pass through the future.
        CompletableFuture<Serial> novoSerial = CompletableFuture.supplyAsync(() -> {
            try {
                return LimiteTerminaisDialogo.getNovoSerial(cliente);
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        });
        Ambiente.esperar(() -> janela(LimiteTerminaisDialogo.class) != null, "LimiteTerminaisDialogo");
        LimiteTerminaisDialogo dialogo = janela(LimiteTerminaisDialogo.class);
        // The client in this data has a single terminal.
        assertEquals(1, dialogo.tab_terminais.getRowCount());
        // A terminal recorded without its deployment user shows an empty cell, with no error dialog.
        cliente.getParticipanteCliente().getTerminais().get(0).setUsuarioImplantacao(null);
        // Column 6 renders the terminal's deployment user; after the user is cleared, the renderer
        // yields an empty label.
        Ambiente.naTela(() -> assertEquals("", ((JLabel) dialogo.tab_terminais.prepareRenderer(
                dialogo.tab_terminais.getCellRenderer(0, 6), 0, 6)).getText()));
        assertTrue(Ambiente.mensagens().isEmpty(), Ambiente.mensagens().toString());
        assertEquals("R$ 15,00", dialogo.rot_valorTerminal.getText());

        // The client's record is found and the licence server asked: it refuses, so the serial's
        // answer has no body and the lookup ends in the exception dialog.
        Ambiente.naTela(dialogo.botao2::doClick);
        assertTrue(Ambiente.esperarMensagem("MensagemDialogo").contains("getSerialFormatado"), Ambiente.mensagens().toString());
        // The failed lookup leaves the dialog's serial field null.
        assertNull(Ambiente.campo(dialogo, "serial"));

        // Behind the licence check: the client's own serial is refused, then one for two terminals is taken.
        Serial serial = new Serial();
        serial.setSerial("SERIAL-ATUAL");
        serial.setLimiteTerminais(2);
        // The Serial is placed straight into the dialog's field, skipping the lookup that failed
        // above.
        Ambiente.definir(dialogo, "serial", serial);
        Ambiente.naTela(dialogo.bot_confirmar::doClick);
        Ambiente.esperarMensagem("O serial informado é o mesmo serial atual do cliente!");
        serial.setSerial("NOVO-SERIAL");
        Ambiente.naTela(dialogo.bot_confirmar::doClick);
        // A serial different from the current one is not accepted at once; the dialog first asks
        // for the annex to be printed and signed.
        Ambiente.esperarMensagem("Realize a impressão e assinatura do termo adicional ao contrato!");

        // The click is queued and not awaited, and the viewer is then polled for until it appears.
        SwingUtilities.invokeLater(dialogo.botao1::doClick);
        Ambiente.esperar(() -> visualizador() != null, "termo no visualizador");
        // JRViewer keeps its JasperPrint in the private viewerContext field, read here through
        // reflection.
        Field contexto = JRViewer.class.getDeclaredField("viewerContext");
        contexto.setAccessible(true);
        JasperPrint termo = ((JRViewerController) contexto.get(visualizador())).getJasperPrint();
        StringBuilder texto = new StringBuilder();
        termo.getPages().forEach(p -> textos(p.getElements(), texto));
        assertEquals(2, termo.getPages().size());
        // With 1 terminal added to the 1 the client has, the annex shows R$ 15,00 a month on top
        // of R$ 150,00, giving R$ 165,00 (150 + 15).
        for (String trecho : new String[] {"MERCADO EXEMPLO LTDA, inscrita no CNPJ sob o nº 11.222.333/0001-81",
                "titular do contrato nº 123456789", "JOAO DA SILVA, CPF nº 529.982.247-25, RG nº 1234567;",
                "acrescenta 1 (um) terminal(is) aos 1 terminal(is)", "R$ 15,00 (quinze reais) por mês",
                "de R$ 150,00 (cento e cinquenta reais)", "R$ 165,00 (cento e sessenta e cinco reais)", "ASSINATURAS"})
            assertTrue(texto.indexOf(trecho) >= 0, trecho + " em:\n" + texto);
        // Closing the viewer's window returns control to the terminal dialog before the final
        // confirm.
        Ambiente.naTela(() -> SwingUtilities.getWindowAncestor(visualizador()).dispose());

        Ambiente.naTela(dialogo.bot_confirmar::doClick);
        // The second confirm completes getNovoSerial, which returns the very Serial placed in the
        // dialog; the wait is capped at 20 seconds.
        assertSame(serial, novoSerial.get(20, TimeUnit.SECONDS));
    }

    @Test
    void termoSalvoEmPDFPeloReport() throws Exception {
        // The folder of the compiled report is found on the classpath, and the subreports and logo
        // are taken from that same folder.
        String pasta = new File(getClass().getResource("/galnevio/relatorios/contratoAnexoObleVio.jasper").toURI()).getParent();
        File pdf = Ambiente.PASTA.resolve("termo.pdf").toFile();
        // Deleting any earlier file means the checks below read only what this run writes.
        pdf.delete();
        Vector<Object> dados = new Vector<>(List.of(cliente));
        Report report = new Report();
        report.setRelPath(pasta + "/contratoAnexoObleVio.jasper");
        report.setVector(dados);
        report.addParam("RELATORIO_SOCIOS", pasta + "/contratoAnexoObleVioSocios.jasper");
        report.addParam("RELATORIO_SOCIOS_ASSINATURA", pasta + "/contratoAnexoObleVioSociosAssinatura.jasper");
        report.addParam("PATH_LOGO", pasta + "/logoEscalaCinza.png");
        report.salvarPDFJavaBean(pdf.getPath());

        // ISO-8859-1 maps every byte to one character, so the binary PDF reads without decoding
        // errors.
        String conteudo = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(conteudo.startsWith("%PDF"));
        // Each match of "/Type /Page" marks a page object, and \b keeps "/Pages" from matching;
        // the split yields one piece more than there are matches, so this expects two pages.
        assertEquals(2, conteudo.split("/Type\\s*/Page\\b").length - 1);
        assertTrue(Ambiente.mensagens().isEmpty(), Ambiente.mensagens().toString());

        // A report that cannot be loaded ends in the exception dialog and writes nothing.
        report.setRelPath(pasta + "/nao-existe.jasper");
        Ambiente.emOutraThread(() -> {
            report.salvarPDFJavaBean(pasta + "/nao-existe.pdf");
            return null;
        });
        Ambiente.esperarMensagem("MensagemDialogo");
        // The failed load opened the exception dialog and left no PDF behind.
        assertFalse(new File(pasta, "nao-existe.pdf").exists());
    }
}
