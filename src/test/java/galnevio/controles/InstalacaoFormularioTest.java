/*
 * Exercises the install form of the Inicial plan. Each test first logs in, passes the download and
 * fills the form with valid values. instalar then applies one change on the Swing thread, clicks
 * Instalar and waits for the message that stops the install. The button reappearing shows the form
 * is ready for the next attempt. The steps build on each other, so each fixes the previous failure
 * and meets the next check in the order the form applies them. Between tests, the config property
 * is set back to freeMicro, the windows are closed and the shared-folder file created by the
 * terminal test is deleted.
 */
package galnevio.controles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.Participante;
import galnevio.Ambiente;
import galnevio.system.Config;
import galnevio.telas.LimiteTerminaisDialogo;
import galnevio.telas.Principal;

/** The install form of the Inicial plan, after login and download, and every check of Instalar. */
class InstalacaoFormularioTest {

    /**
     * Lets a fill step throw checked exceptions; instalar wraps them so they can run inside a
     * Runnable on the Swing thread.
     */
    private interface Preencher {
        void executar() throws Exception;
    }

    /**
     * Set by formulario for the test that is running.
     */
    private PrincipalControle controle;
    private Principal view;
    /**
     * Only the terminal test creates this file; when no test created it the field stays null and
     * nothing is deleted.
     */
    private File compartilhamento;

    @AfterEach
    void fechar() throws Exception {
        // Restores freeMicro after formulario switched to full, so other test classes see the plan
        // set they expect.
        Config.altertarPropriedade("freeMicro");
        Ambiente.fecharJanelas();
        if (compartilhamento != null)
            compartilhamento.delete();
    }

    /**
     * Starts from fresh data with the full configuration, logs in on the Inicial plan and waits
     * for the install panel. It then fills every directory, both register numbers and the database
     * name with valid values, so each later step fails only on what it changes.
     */
    private void formulario() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        Config.altertarPropriedade("full");
        controle = Ambiente.iniciarInstalador();
        view = Ambiente.campo(controle, "view");
        Ambiente.naTela(() -> {
            view.bot_planoInicial.doClick();
            view.tex_usuarioSiit.setText("implantacao");
            view.pas_senhaUsuarioSiit.setText("siit123");
            view.bot_iniciar.doClick();
        });
        Ambiente.esperar(() -> "pnl_instalacao".equals(view.getNomePainelAtual()), "painel de instalação");
        String pasta = Ambiente.PASTA.toString();
        Ambiente.naTela(() -> {
            view.tex_diretorioCliente.setText(pasta);
            view.tex_diretorioServidor.setText(pasta);
            view.tex_diretorioDados.setText(pasta);
            view.tex_numeroCaixaPDV.setText("1");
            view.tex_numeroCaixaBalcao.setText("1");
            view.tex_baseDados.setText("siit");
        });
    }

    /** Fills the form as given, clicks Instalar and waits for the message that stops it. */
    private void instalar(String mensagem, Preencher preencher) throws Exception {
        Ambiente.naTela(() -> {
            try {
                // The fill and the click run in the same task, so Instalar sees the fields exactly
                // as this step left them.
                preencher.executar();
            } catch (Exception e) {
                // Runnable can't throw checked exceptions, so the failure is rethrown unchecked
                // and surfaces on the Swing thread.
                throw new IllegalStateException(e);
            }
            view.bot_instalar.doClick();
        });
        Ambiente.esperarMensagem(mensagem);
        // The test waits for the button to show again, so the next step doesn't click while the
        // previous attempt is still running.
        Ambiente.esperar(view.bot_instalar::isVisible, "botão Instalar de volta após: " + mensagem);
    }

    @Test
    void servidorVerificaCadaDadoAteOLimiteDeTerminais() throws Exception {
        formulario();
        String pasta = Ambiente.PASTA.toString();
        instalar("Informe todos os diretórios de instalação", () -> view.tex_diretorioServidor.setText(""));
        instalar("Favor conferir se os diretórios de instalação são válidos!",
                () -> view.tex_diretorioServidor.setText(pasta + "/nao-existe"));
        instalar("Deve ser informado apenas Diretórios", () -> {
            view.tex_diretorioServidor.setText(pasta);
            // pom.xml is a file, which fails the directories-only check.
            view.tex_diretorioCliente.setText(new File("pom.xml").getAbsolutePath());
        });
        // /proc passes the earlier directory checks but fails the 10GB free-space check.
        instalar("pelo menos 10GB livres", () -> view.tex_diretorioCliente.setText("/proc"));
        instalar("Selecione o tipo de instalação do sistema!", () -> view.tex_diretorioCliente.setText(pasta));
        instalar("O número do PDV está inválido!", () -> {
            // Choosing server clears the install-type error and brings in the register-number
            // checks.
            view.rbt_servidor.doClick();
            view.tex_numeroCaixaPDV.setText("");
        });
        instalar("O número do Balcão está inválido!", () -> {
            view.tex_numeroCaixaPDV.setText("1");
            view.chb_balcao.setSelected(true);
            view.tex_numeroCaixaBalcao.setText("");
        });
        instalar("Favor informar o nome da base de dados no servidor!", () -> {
            view.tex_numeroCaixaBalcao.setText("1");
            view.tex_baseDados.setText("");
        });
        instalar("Informe os dados da NF-e!", () -> {
            view.tex_baseDados.setText("siit");
            view.chb_emiteNFe.setSelected(true);
            view.chb_emiteNFCe.setSelected(false);
        });
        instalar("Informe os dados da NFC-e!", () -> {
            view.tex_ultimaNFe.setText("10");
            view.tex_ultimoNSUNFe.setText("5");
            view.chb_emiteNFCe.setSelected(true);
        });
        instalar("O CNPJ informado está inválido!", () -> {
            view.tex_ultimaNFCe.setText("3");
            view.tex_cscNFCe.setText("CSC");
            view.tex_idNFCe.setText("1");
        });
        // With a valid CNPJ, the 5-digit contract number 12345 is refused before any query.
        instalar("O número do contrato informado está inválido!", () -> {
            view.tex_cnpjInstalacao.setConteudo("11222333000181");
            view.tex_numeroContrato.setText("12345");
        });
        // 999999999 has the right form but finds no registration, while 123456789 matches the
        // client of the test data.
        instalar("Não foi possível obter os dados de cadastro.", () -> view.tex_numeroContrato.setText("999999999"));
        instalar("Selecione no mínimo um horário para backup!", () -> view.tex_numeroContrato.setText("123456789"));
        instalar("A hora do backup 01 está inválida!", () -> view.chb_backup01.setSelected(true));
        instalar("Arquivo SQL de restauração inválido!", () -> {
            view.tex_backup01.setText("17:00");
            view.tex_restaurarBaseDados.setText(pasta + "/base.txt");
        });
        instalar("Arquivo SQL de restauração não foi encontrado!", () -> view.tex_restaurarBaseDados.setText(pasta + "/base.sql"));
        instalar("Informe um nome para o usuário master", () -> view.tex_restaurarBaseDados.setText(""));
        instalar("O nome do usuário master está inválido", () -> view.tex_usuarioMaster.setText("ab"));
        // A client whose system e-mail is already registered at the server.
        ((Participante) Ambiente.campo(controle, "cliente")).getParticipanteCliente().setEmailSistema("loja@exemplo.com");
        instalar("favor informar a senha do mesmo!", () -> view.tex_usuarioMaster.setText("master"));
        assertEquals("LOJA@EXEMPLO.COM", view.tex_emailSistema.getText().toUpperCase());
        assertFalse(view.tex_emailSistema.isEditable());
        instalar("favor informar a senha do dropbox!", () -> view.tex_senhaEmail.setText("senha"));

        // The contracted terminal is another computer: the Inicial plan opens the terminal-limit dialog.
        Ambiente.naTela(() -> {
            view.tex_senhaDropbox.setText("senha");
            view.bot_instalar.doClick();
        });
        Ambiente.esperar(() -> dialogoLimite() != null, "LimiteTerminaisDialogo");
        LimiteTerminaisDialogo dialogo = dialogoLimite();
        // The dialog lists one terminal, the one already contracted; cancelling it stops the
        // install with a message.
        assertEquals(1, dialogo.tab_terminais.getRowCount());
        Ambiente.naTela(dialogo.bot_cancelar1::doClick);
        Ambiente.esperarMensagem("Não foi possível prosseguir com a Instalação.");
    }

    /**
     * Finds the JFileChooser placed in the content pane of a showing dialog, or null while none is
     * open; tests poll it until it shows up.
     */
    private static JFileChooser seletor() {
        return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog)
                .flatMap(w -> Arrays.stream(((JDialog) w).getContentPane().getComponents())).filter(c -> c instanceof JFileChooser)
                .map(c -> (JFileChooser) c).findFirst().orElse(null);
    }

    /**
     * Null until a LimiteTerminaisDialogo is showing, which lets the caller poll for it.
     */
    private static LimiteTerminaisDialogo dialogoLimite() {
        return (LimiteTerminaisDialogo) Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof LimiteTerminaisDialogo && w.isShowing()).findFirst().orElse(null);
    }

    @Test
    void terminalAlternaOsCamposEVerificaOServidor() throws Exception {
        formulario();
        // Client mode disables the server-only fields, enables the server address field and keeps
        // NF-e and NFC-e selected.
        Ambiente.naTela(view.rbt_cliente::doClick);
        assertFalse(view.tex_restaurarBaseDados.isEnabled() || view.tex_usuarioMaster.isEnabled() || view.chb_backup02.isEnabled()
                || view.chb_backup01.isEnabled() || view.tex_emailSistema.isEnabled());
        assertTrue(view.tex_ipNomeServidor.isEnabled() && view.chb_emiteNFe.isSelected() && view.chb_emiteNFCe.isSelected());
        // Back in server mode the address is reset to localhost and locked, and the server-only
        // fields are enabled again.
        Ambiente.naTela(view.rbt_servidor::doClick);
        assertEquals("LOCALHOST", view.tex_ipNomeServidor.getText().toUpperCase());
        assertTrue(view.tex_restaurarBaseDados.isEnabled() && view.chb_backup02.isEnabled() && view.tex_emailSistema.isEnabled()
                && !view.tex_ipNomeServidor.isEnabled());

        // A double click on a directory field opens the chooser, and what it picks fills the field.
        String escolhida = Ambiente.PASTA.resolve("home").toString();
        // invokeLater without waiting, because the chooser the double click opens doesn't return
        // until it is closed; clickCount 2 makes it a double click.
        SwingUtilities.invokeLater(() -> view.tex_diretorioServidor.dispatchEvent(
                new MouseEvent(view.tex_diretorioServidor, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
        Ambiente.esperar(() -> seletor() != null, "seletor de diretórios");
        Ambiente.naTela(() -> {
            seletor().setSelectedFile(new File(escolhida));
            seletor().approveSelection();
        });
        // Approving the selection writes the chosen path into the field that was double-clicked.
        Ambiente.esperar(() -> escolhida.equals(view.tex_diretorioServidor.getText()), "diretório escolhido no campo");

        // In client mode an empty server address is refused before any check on the server.
        instalar("Favor informar o nome ou endereço ip do servidor local!", () -> {
            view.rbt_cliente.doClick();
            view.tex_cnpjInstalacao.setConteudo("11222333000181");
            view.tex_numeroContrato.setText("123456789");
            view.tex_ipNomeServidor.setText("");
        });
        instalar("Não foi possível verificar o diretório do servidor", () -> view.tex_ipNomeServidor.setText("localhost"));
        // The server's shared folder, by the path the check builds (a UNC path on Windows).
        compartilhamento = new File("\\\\" + view.tex_ipNomeServidor.getText() + "\\siitServer");
        assertTrue(compartilhamento.createNewFile());
        // With the server folder found, the install reaches the database check and stops there.
        instalar("Não foi possível conectar a base de dados", () -> { });
    }
}
