package galnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.enums.UFEnum;
import galnevio.system.Config;
import galnevio.telas.Principal;

/** The installer's start, as Main runs it, up to the plans panel. */
class InicioTest {

    @AfterEach
    void fechar() throws Exception {
        // Puts the setting back to "freeMicro", so the switch to "producao" does not carry into
        // later tests.
        Config.altertarPropriedade("freeMicro");
        Ambiente.fecharJanelas();
    }

    private Principal iniciar() throws Exception {
        Ambiente.preparar();
        Ambiente.novosDados();
        Main.main(new String[0]);
        // Main.main returns nothing, so the window is found among the frames; get() fails the test
        // if no Principal is showing.
        Principal view = (Principal) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof Principal && f.isShowing()).findFirst().get();
        Ambiente.esperar(() -> view.bot_planoFree1.isVisible() || view.bot_planoInicial.isVisible(), "planos");
        return view;
    }

    @Test
    void iniciaComPainelFreeMicroTiposDeNegocioEUFs() throws Exception {
        Principal view = iniciar();

        assertTrue(Config.isModoFreeMicro());
        assertEquals("pnl_planosFreeMicro", Ambiente.campo(view, "nomePainelAtual"));
        assertTrue(view.bot_planoMicro1.isVisible());
        assertTrue(!view.rot_iniciandoSistemaFree.isVisible());
        assertEquals(14, view.cai_tipoNegocio.getItemCount());
        assertEquals("Supermercado", ((TipoNegocio) view.cai_tipoNegocio.getItemAt(1)).getDescricao());
        // One entry per UFEnum value plus one more.
        assertEquals(UFEnum.values().length + 1, view.cai_UF.getItemCount());
        assertTrue(Ambiente.mensagens().isEmpty(), Ambiente.mensagens().toString());
    }

    @Test
    void tipoSemFreeMicroExibePainelCompleto() throws Exception {
        Ambiente.preparar();
        // preparar ran first, so the environment's properties are set before the switch; the call
        // inside iniciar then returns at once.
        Config.altertarPropriedade("producao");
        Principal view = iniciar();

        assertEquals("pnl_planos", Ambiente.campo(view, "nomePainelAtual"));
        assertTrue(view.bot_planoInicial.isVisible());
    }
}
