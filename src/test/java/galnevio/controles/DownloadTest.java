package galnevio.controles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import javax.swing.JProgressBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.service.ParticipanteService;
import galnevio.Ambiente;
import galnevio.telas.Principal;
import tellalor.utilitarios.SistemaOperacional;

/** Both packages downloaded and extracted with their progress bars, then the install panel. */
class DownloadTest {

    @AfterEach
    void fechar() throws Exception {
        Ambiente.fecharJanelas();
    }

    /** The controller as stage 4 leaves it for a Micro client of the server's records. */
    private PrincipalControle clienteMicro() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        PrincipalControle controle = Ambiente.iniciarInstalador();
        Ambiente.definir(controle, "cliente",
                ParticipanteService.getInstance(null).buscarPorCNPJNumeroContrato("11222333000181", 123456789).getBody());
        Ambiente.definir(controle, "planoContratado", "Micro");
        return controle;
    }

    private static List<Integer> valores(JProgressBar barra) {
        // A CopyOnWriteArrayList, since the bar's changes may come from the download's threads
        // while the test thread reads the list.
        List<Integer> valores = new CopyOnWriteArrayList<>();
        barra.addChangeListener(e -> valores.add(barra.getValue()));
        return valores;
    }

    @Test
    void baixaExtraiEExibeOsDadosDoClienteMicro() throws Exception {
        PrincipalControle controle = clienteMicro();
        Principal view = Ambiente.campo(controle, "view");
        // The extraction folder under the test's temp folder is emptied first, so the file checks
        // below only see this run's extraction.
        Path extraidos = Path.of(SistemaOperacional.getDiretorioTemp().concat("siit\\"));
        if (Files.exists(extraidos))
            try (Stream<Path> s = Files.walk(extraidos)) {
                s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        List<Integer> sistema = valores(view.bar_downloadSistema), programas = valores(view.bar_dependencias);

        // The outcome is awaited through the panel name and the cleared NFC-e choice, not through
        // this call's return.
        Ambiente.chamar(controle, "realizarDownload");
        // exibirDadosInstalacao ends by clearing the NF-e / NFC-e choices.
        Ambiente.esperar(() -> "pnl_instalacao".equals(view.getNomePainelAtual()) && !view.chb_emiteNFCe.isSelected(),
                "painel de instalação com os dados do cliente");

        // Each bar must show both phases: a value strictly between 0 and 80 while downloading, one
        // strictly between 80 and 100 while extracting, and end at exactly 100; e.g. 40, 90, 100
        // passes, while 80 itself satisfies neither check.
        for (List<Integer> barra : List.of(sistema, programas)) {
            assertTrue(barra.stream().anyMatch(v -> v > 0 && v < 80), "download: " + barra);
            assertTrue(barra.stream().anyMatch(v -> v > 80 && v < 100), "extração: " + barra);
            assertEquals(100, barra.get(barra.size() - 1));
        }
        assertTrue(Files.exists(extraidos.resolve("sistema/cliente/siit/icones/LEIA-ME.txt")));
        // The dependencies folder name carries the JVM's bit width, e.g. "programas-winx64" under
        // a 64-bit JVM.
        assertTrue(Files.exists(extraidos.resolve("programas-winx" + SistemaOperacional.getArquiteturaJava() + "/dll")));
        assertFalse(new File(SistemaOperacional.getDiretorioTemp() + "siit", "sistema.zip").exists());
        assertEquals("11222333000181", view.tex_cnpjInstalacao.getConteudo());
        assertEquals(123456789, view.tex_numeroContrato.getConteudo());
        assertTrue(view.rbt_servidor.isSelected() && !view.rbt_servidor.isEnabled());

        // The contracted terminal is another computer: Free and Micro stop here.
        String pasta = Ambiente.PASTA.toString();
        Ambiente.naTela(() -> {
            view.tex_diretorioCliente.setText(pasta);
            view.tex_diretorioServidor.setText(pasta);
            view.tex_diretorioDados.setText(pasta);
            view.bot_instalar.doClick();
        });
        // The refusal must be the only dialog of the whole test, and the Install button must show
        // again after it.
        Ambiente.esperarMensagem("Esta licença permite a instalação apenas em um único computador.");
        Ambiente.esperar(view.bot_instalar::isVisible, "botão Instalar de volta");
        assertEquals(1, Ambiente.mensagens().size(), Ambiente.mensagens().toString());
    }

    @Test
    void downloadQueFalhaExibeOErro() throws Exception {
        PrincipalControle controle = clienteMicro();
        String pacotes = System.getProperty("servidor.pacotes");
        // The package folder now points at a path that does not exist, so both downloads fail; the
        // finally block restores it because system properties are shared by every later test in
        // the JVM.
        System.setProperty("servidor.pacotes", Ambiente.PASTA.resolve("sem-pacotes").toString());
        try {
            Ambiente.chamar(controle, "realizarDownload");
            Ambiente.esperarMensagem("Erro no Dowload do sistema: Erro ao baixar o arquivo:");
            Ambiente.esperarMensagem("Erro no Dowload das dependências do sistema: Erro ao baixar o arquivo:");
        } finally {
            System.setProperty("servidor.pacotes", pacotes);
        }
        // After both failures the wizard stays on the download panel.
        assertEquals("pnl_download", ((Principal) Ambiente.campo(controle, "view")).getNomePainelAtual());
    }
}
