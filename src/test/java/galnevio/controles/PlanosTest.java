/*
 * Walks the plan buttons through the Cadastro helpers. In the freeMicro configuration, the free
 * and micro plans open etapa1 with their own titles and set planoContratado, and going back
 * returns to pnl_planosFreeMicro. After the property is switched to full, going back lands on
 * pnl_planos, where Free and Micro still open etapa1 and Inicial opens the login panel.
 */
package galnevio.controles;

import static galnevio.controles.Cadastro.clicar;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import galnevio.Ambiente;
import galnevio.system.Config;

/** The plan choice and the way back to the plans. */
class PlanosTest {

    @AfterEach
    void fechar() throws Exception {
        Config.altertarPropriedade("freeMicro");
        Ambiente.fecharJanelas();
    }

    @Test
    void planosAbremEtapa1OuLoginEVoltar() throws Exception {
        Cadastro c = Cadastro.iniciar();

        clicar(c.view.bot_planoFree1);
        assertEquals("pnl_etapa1", c.painel());
        assertEquals("Instalação Siit Sistemas Plano Grátis", c.view.rot_tituloPlano.getText());
        // Back from etapa1 returns to the panel of the configuration in force at the moment of the
        // click.
        clicar(c.view.bot_voltarEtapa1);
        assertEquals("pnl_planosFreeMicro", c.painel());
        clicar(c.view.bot_planoMicro1);
        assertEquals("Instalação Siit Sistemas Plano Micro", c.view.rot_tituloPlano.getText());
        assertEquals("Micro", c.campo("planoContratado"));

        // the full panel, as the config type names it
        Config.altertarPropriedade("full");
        // No restart follows the switch, so this back press already reads the full setting and
        // shows pnl_planos.
        clicar(c.view.bot_voltarEtapa1);
        assertEquals("pnl_planos", c.painel());
        clicar(c.view.bot_planoFree);
        assertEquals("Free", c.campo("planoContratado"));
        assertEquals("pnl_etapa1", c.painel());
        clicar(c.view.bot_voltarEtapa1);
        clicar(c.view.bot_planoMicro);
        assertEquals("Instalação Siit Sistemas Plano Micro", c.view.rot_tituloPlano.getText());
        clicar(c.view.bot_voltarEtapa1);
        clicar(c.view.bot_planoInicial);
        assertEquals("pnl_login", c.painel());
        // The login panel's own back button, not the one on etapa1.
        clicar(c.view.bot_voltar);
        assertEquals("pnl_planos", c.painel());
    }
}
