package galnevio.controles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.service.ParticipanteService;
import galnevio.Ambiente;
import galnevio.system.Diretorios;
import galnevio.telas.Principal;

/**
 * Concluir and the window's closing. System.exit is refused by a SecurityManager that
 * records its status, so the test's JVM goes on.
 */
class FinalizarTest {

    /**
     * checkExit may run on the event thread while the test thread reads the list.
     */
    private final List<Integer> saidas = new CopyOnWriteArrayList<>();

    @AfterEach
    void fechar() throws Exception {
        // Removed first, so the refusing manager does not outlive this test.
        System.setSecurityManager(null);
        Ambiente.fecharJanelas();
    }

    private long mensagens(String trecho) {
        return Ambiente.mensagens().stream().filter(m -> m.contains(trecho)).count();
    }

    @Test
    void concluirEFecharAJanelaEncerramOInstalador() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        PrincipalControle controle = Ambiente.iniciarInstalador();
        Principal view = Ambiente.campo(controle, "view");
        // Where a server install ends (its Windows steps are followed through the code).
        Ambiente.definir(controle, "cliente",
                ParticipanteService.getInstance(null).buscarPorCNPJNumeroContrato("11222333000181", 123456789).getBody());
        // With this set, closing the window goes through Concluir.
        Ambiente.definir(controle, "finalizouInstalacao", true);
        // All three directories point to the test folder.
        Diretorios.configuraDiretorios(Ambiente.PASTA.toString(), Ambiente.PASTA.toString(), Ambiente.PASTA.toString());
        Ambiente.naTela(() -> {
            view.setPainel("pnl_final");
            view.rbt_servidor.setSelected(true);
            view.chb_executarSistema.setSelected(false);
            view.tex_usuarioMaster.setText("master");
        });
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is granted, so only System.exit is refused, and the manager
            // can be removed again after the test.
            @Override
            public void checkPermission(Permission permissao) {
            }

            @Override
            public void checkExit(int status) {
                saidas.add(status);
                // Throwing stops the exit after its status is recorded.
                throw new SecurityException("System.exit(" + status + ")");
            }
        });

        // A server install shows the master user's first login, then starts the update server
        // through cmd (Windows only: here that start fails and reaches the exception dialog).
        Ambiente.naTela(view.bot_concluir::doClick);
        Ambiente.esperarMensagem("utilize o usuário MASTER e a senha 123.");
        Ambiente.esperar(() -> mensagens("MensagemDialogo") == 1, "falha do cmd");
        // A server install does not exit.
        assertEquals(List.of(), saidas);

        // A client install without starting the system ends the installer.
        Ambiente.naTela(() -> {
            view.rbt_cliente.setSelected(true);
            view.bot_concluir.doClick();
        });
        // A client install without starting the system exits with status 0.
        assertEquals(List.of(0), saidas);

        // Closing the window after the install goes through Concluir; before it, it exits at once.
        Ambiente.naTela(() -> {
            view.rbt_servidor.setSelected(true);
            view.dispatchEvent(new WindowEvent(view, WindowEvent.WINDOW_CLOSING));
        });
        Ambiente.esperar(() -> mensagens("utilize o usuário MASTER") == 2, "Concluir ao fechar");
        // Cleared, so the next close exits at once without showing the master-user message again.
        Ambiente.definir(controle, "finalizouInstalacao", false);
        Ambiente.naTela(() -> view.dispatchEvent(new WindowEvent(view, WindowEvent.WINDOW_CLOSING)));
        assertEquals(List.of(0, 0), saidas);
        assertEquals(2, mensagens("utilize o usuário MASTER"));
    }
}
