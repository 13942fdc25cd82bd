/*
 * Drives the installer's main window through the Inicial plan's login on the full plans
 * configuration. Clicking the plan opens the login panel. An empty submit and then a wrong
 * password each produce a message and leave no deployment user on the controller. The right
 * password leads to the installation panel, with the user name as the server returns it.
 */
package galnevio.controles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.Usuario;
import galnevio.Ambiente;
import galnevio.system.Config;
import galnevio.telas.Principal;

/** The Inicial plan's login, from the full plans panel, up to the download. */
class LoginTest {

    @AfterEach
    void fechar() throws Exception {
        // Setting the property back to freeMicro keeps a test that switched to full from changing
        // the plans panel later tests start on.
        Config.altertarPropriedade("freeMicro");
        Ambiente.fecharJanelas();
    }

    @Test
    void usuarioESenhaDoServidorIniciamODownload() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        // Set before the installer starts, so that its first panel is the full plans panel, which
        // holds bot_planoInicial.
        Config.altertarPropriedade("full");
        PrincipalControle controle = Ambiente.iniciarInstalador();
        Principal view = Ambiente.campo(controle, "view");

        Ambiente.naTela(view.bot_planoInicial::doClick);
        assertEquals("pnl_login", view.getNomePainelAtual());

        Ambiente.naTela(view.bot_iniciar::doClick);
        Ambiente.esperarMensagem("Favor informar o nome do usuário na siit e a senha!");
        Ambiente.naTela(() -> {
            view.tex_usuarioSiit.setText("implantacao");
            view.pas_senhaUsuarioSiit.setText("errada");
            view.bot_iniciar.doClick();
        });
        Ambiente.esperarMensagem("Nome do usuário ou senha inválida!");
        // A refused login leaves the controller's usuarioImplantacao field null.
        assertNull(Ambiente.campo(controle, "usuarioImplantacao"));

        Ambiente.naTela(() -> {
            view.pas_senhaUsuarioSiit.setText("siit123");
            view.bot_iniciar.doClick();
        });
        // Polled rather than asserted, because the panel changes only after the download begins.
        Ambiente.esperar(() -> "pnl_instalacao".equals(view.getNomePainelAtual()), "download e painel de instalação");
        // The typed "implantacao" comes back as "IMPLANTACAO" in the field and in the stored
        // Usuario.
        assertEquals("IMPLANTACAO", view.tex_usuarioSiit.getText());
        assertEquals("IMPLANTACAO", ((Usuario) Ambiente.campo(controle, "usuarioImplantacao")).getNome());
        // Two messages means the successful login added no message of its own.
        assertEquals(2, Ambiente.mensagens().size(), Ambiente.mensagens().toString());
    }
}
