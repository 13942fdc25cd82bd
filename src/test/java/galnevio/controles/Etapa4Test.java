/*
 * Exercises stage 4, the address stage, of the installer's main window, and checks what that stage
 * writes to the registration server through ParticipanteService and BairroService. Each test
 * builds its session with Cadastro helpers: either a new client brought to stage 2 or a
 * consultation of a registered CNPJ. It then fills fields inside Ambiente.naTela, clicks with
 * clicar and reads the shown dialog text through aviso. After saving, a test waits for the
 * download panel and reads the Participante back by CNPJ and contract number to compare it with
 * what was typed. The AfterEach closes the windows, so one test's screens don't reach the next.
 */
package galnevio.controles;

import static galnevio.controles.Cadastro.aviso;
import static galnevio.controles.Cadastro.clicar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteCliente;
import br.com.oblevio.sdk.enums.UFEnum;
import br.com.oblevio.sdk.service.BairroService;
import br.com.oblevio.sdk.service.ParticipanteService;
import galnevio.Ambiente;
import galnevio.telas.BairroDialogo;
import galnevio.telas.CEPDialogo;
import galnevio.telas.Principal;

/** The address with its dialogs, and the registration at the server. */
class Etapa4Test {

    /**
     * Shared by all the tests to read back, by CNPJ and contract number, what stage 4 sent to the
     * server.
     */
    private static final ParticipanteService PARTICIPANTES = ParticipanteService.getInstance(null);

    @AfterEach
    void fechar() throws Exception {
        Ambiente.fecharJanelas();
    }

    @Test
    void enderecoEmCascataComBairroECepNovos() throws Exception {
        // With false the client goes through stage 3 without a due day, the Free path of
        // Etapas2e3Test, so preencherEtapas2e3 lands straight on stage 4.
        Cadastro c = Cadastro.novoNaEtapa2(false);
        Principal v = c.view;
        c.preencherEtapas2e3(0);
        assertEquals("pnl_etapa4", c.painel());

        // With nothing chosen yet, both add buttons refuse with a message and open no dialog: a
        // bairro needs a city, and a CEP needs a bairro.
        clicar(v.bot_adicionarBairro);
        assertEquals("InformacaoDialogo: Para inserir um bairro é preciso selecionar a cidade.", aviso());
        clicar(v.bot_adicionarCEP);
        assertEquals("InformacaoDialogo: Para inserir um CEP é preciso selecionar o Bairro.", aviso());

        // Choosing the UF fills the city combo, the city fills the bairros and the bairro fills
        // the CEPs; each list starts with null as the empty choice.
        Ambiente.naTela(() -> v.cai_UF.setSelectedItem(UFEnum.GO));
        assertEquals("[null, GOIANIA, ANAPOLIS]", Arrays.toString(v.cai_cidade.getAllValues()));
        Ambiente.naTela(() -> v.cai_cidade.setSelectedIndex(1));
        assertEquals("[null, SETOR CENTRAL, SETOR BUENO]", Arrays.toString(v.cai_bairro.getAllValues()));
        Ambiente.naTela(() -> v.cai_bairro.setSelectedIndex(1));
        assertEquals("[null, 74013010, 74015010]", Arrays.toString(v.cai_cep.getAllValues()));

        // This click opens a dialog and doesn't return while it is open, so the test doesn't wait
        // for it and fetches the dialog instead.
        Cadastro.clicarSemEsperar(v.bot_adicionarBairro);
        BairroDialogo bairro = Cadastro.dialogo(BairroDialogo.class);
        // The dialog names the city by code and name, and code 5208707 is the one later used to
        // ask the server for its bairros.
        assertEquals("5208707 - GOIANIA", bairro.tex_cidade.getText());
        Ambiente.naTela(() -> bairro.tex_bairro.setText("SETOR OESTE"));
        Ambiente.naTela(bairro.bot_confirmar::doClick);
        // Confirming selects the new bairro in the combo after the click is handled, so the test
        // polls for it instead of reading it at once.
        Ambiente.esperar(() -> "SETOR OESTE".equals(String.valueOf(v.cai_bairro.getSelectedItem())), "bairro novo escolhido");
        Ambiente.naTela(() -> {}); // the click that opened the dialog ends
        Bairro novo = (Bairro) v.cai_bairro.getSelectedItem();
        // Compares codes, not names, to prove that the bairro was written on the server under city
        // 5208707.
        assertTrue(Arrays.stream(BairroService.getInstance(null).buscar(5208707).getBody()).anyMatch(b -> b.getCodigo() == novo.getCodigo()));
        // A bairro just created has no CEP, so only the empty choice remains.
        assertEquals("[null]", Arrays.toString(v.cai_cep.getAllValues()));

        Cadastro.clicarSemEsperar(v.bot_adicionarCEP);
        CEPDialogo cep = Cadastro.dialogo(CEPDialogo.class);
        // The CEP dialog shows the new bairro's code followed by its name.
        assertEquals(novo.getCodigo() + " - SETOR OESTE", cep.tex_bairro.getText());
        Ambiente.naTela(() -> cep.cep_CEP.setText("74120010"));
        Ambiente.naTela(cep.bot_confirmar::doClick);
        Ambiente.esperar(() -> "74120010".equals(String.valueOf(v.cai_cep.getSelectedItem())), "CEP novo escolhido");
        Ambiente.naTela(() -> {}); // the click that opened the dialog ends
        // The server now holds exactly one CEP for the new bairro, the one typed in the dialog.
        assertEquals("[74120010]", Arrays.toString(BairroService.getInstance(null).buscarCeps(novo.getCodigo()).getBody()));
    }

    @Test
    void novoClienteMicroGravadoNoServidorEDownload() throws Exception {
        // true gives the Micro path, where stage 3 needs a due day; here preencherEtapas2e3(1)
        // supplies one, while 0 stops at stage 3.
        Cadastro c = Cadastro.novoNaEtapa2(true);
        Principal v = c.view;
        // The IE typed at stage 2 is only checked when stage 4 advances (see validacoesDaEtapa4),
        // so it is set before the stages are filled.
        Ambiente.naTela(() -> v.ie_IE.setText("109161793"));
        c.preencherEtapas2e3(1);
        // All in one task: each selection refills the next combo before the following line picks
        // from it.
        Ambiente.naTela(() -> {
            v.tex_logradouro.setText("AVENIDA GOIAS");
            v.tex_numeroEndereco.setText("1000");
            v.cai_UF.setSelectedItem(UFEnum.GO);
            // Index 2 is ANAPOLIS, the second city of GO, so the CEP saved is the first one of its
            // first bairro.
            v.cai_cidade.setSelectedIndex(2);
            v.cai_bairro.setSelectedIndex(1);
            v.cai_cep.setSelectedIndex(1);
        });
        // Advancing saves the client on the server and then shows the download panel, so the test
        // waits for the panel before querying.
        clicar(v.bot_avancarEtapa4);
        Ambiente.esperar(() -> v.getNomePainelAtual().equals("pnl_download"), "painel de download");

        // 123456794 is the next contract number of the fresh test data, the same number
        // clienteCadastradoAtualizadoNoServidor expects to stay unused.
        Participante p = PARTICIPANTES.buscarPorCNPJNumeroContrato(Cadastro.NOVO, 123456794).getBody();
        ParticipanteCliente pc = p.getParticipanteCliente();
        assertEquals("MARIA TESTE COMERCIO LTDA", p.getNomeRazao());
        assertEquals("Micro", pc.getPlanoContratado());
        assertNull(pc.getSerial()); // the licence server refuses
        // 150.0 is the Micro price, also checked in Etapas2e3Test.
        assertEquals(150.0, pc.getValorMensal());
        assertEquals("75020010", p.getEndereco().getCEP());
        assertEquals("109161793", p.getPessoaJuridica().getIE());
        // The address typed at stage 4 is also stored on the first partner, the responsible
        // person.
        assertEquals("AVENIDA GOIAS", p.getPessoaJuridica().getSocios().get(0).getEndereco().getLogradouro());
        // java.sql.Date gives toLocalDate, turning the stored java.util.Date into a date in the
        // default time zone.
        LocalDate pagamento = new java.sql.Date(pc.getDataPrimeiroPagamento().getTime()).toLocalDate();
        // plusDays wraps the month: a first payment on the 28th of a 31-day month gives the 2nd.
        assertEquals(pagamento.plusDays(5).getDayOfMonth(), pc.getDiaVencimentoSerial()); // serial due 5 days after the first payment
    }

    @Test
    void clienteCadastradoAtualizadoNoServidor() throws Exception {
        Cadastro c = Cadastro.iniciar();
        Principal v = c.view;
        // Consults the registered CNPJ on the Micro plan; the typed contract number then passes
        // the verification and loads the stored data.
        c.consultar(v.bot_planoMicro1, Cadastro.CADASTRADO);
        Ambiente.naTela(() -> v.tex_numeroContratoEtapa1.setText("123456789"));
        c.passarVerificacao();
        assertEquals("MERCADO EXEMPLO LTDA", v.tex_razaoSocial.getText());
        // Only the CNAE is changed, and it must reach the server while the rest of the record
        // stays as loaded.
        Ambiente.naTela(() -> v.int_CNAEFiscal.setText("4711302"));
        clicar(v.bot_avancarEtapa2);
        assertEquals("JOAO DA SILVA", v.tex_responsavel.getText());
        clicar(v.bot_avancarEtapa3);
        // The stored address comes back in the combos, so stage 4 advances with no typing.
        assertEquals("74013010", String.valueOf(v.cai_cep.getSelectedItem()));
        clicar(v.bot_avancarEtapa4);
        Ambiente.esperar(() -> v.getNomePainelAtual().equals("pnl_download"), "painel de download");

        Participante p = PARTICIPANTES.buscarPorCNPJNumeroContrato(Cadastro.CADASTRADO, 123456789).getBody();
        assertEquals("4711302", p.getPessoaJuridica().getCNAEFiscal());
        // The stored due day of 15 is kept, because stage 3 was passed without choosing a new one.
        assertEquals(15, p.getParticipanteCliente().getDiaVencimentoSerial());
        assertEquals(123456794, PARTICIPANTES.buscarProximoNumeroContratoCliente().getBody()); // nothing inserted
    }

    @Test
    void validacoesDaEtapa4() throws Exception {
        Cadastro c = Cadastro.novoNaEtapa2(false);
        Principal v = c.view;
        Ambiente.naTela(() -> v.ie_IE.setText("123456789012")); // 12 digits, as in SP: the field must take them
        c.preencherEtapas2e3(0);
        // Each step adds one change to the previous ones and names the message the next click must
        // show, so the rows follow the order of the stage's checks: "RUA" has 3 characters, under
        // the minimum of 5, and "12345678901" has 11, over the maximum of 10.
        Object[][] passos = {
            {(Runnable) () -> {}, "Informe o Logradouro."},
            {(Runnable) () -> v.tex_logradouro.setText("RUA"), "O Logradouro deve ter entre 5 e 60 caracteres."},
            {(Runnable) () -> v.tex_logradouro.setText("RUA DAS FLORES"), "Informe o Número do Endereço."},
            {(Runnable) () -> v.tex_numeroEndereco.setText("12345678901"), "O Número deve ter entre 1 e 10 caracteres."},
            {(Runnable) () -> v.tex_numeroEndereco.setText("10"), "Informe a UF."},
            {(Runnable) () -> v.cai_UF.setSelectedItem(UFEnum.GO), "Informe a Cidade."},
            {(Runnable) () -> v.cai_cidade.setSelectedIndex(1), "Informe o Bairro."},
            {(Runnable) () -> v.cai_bairro.setSelectedIndex(1), "Informe o CEP."},
            {(Runnable) () -> v.cai_cep.setSelectedIndex(1), "A Inscrição Estadual Informada na Etapa \"2\" está incorreta."},
        };
        for (Object[] passo : passos) {
            Ambiente.naTela((Runnable) passo[0]);
            clicar(v.bot_avancarEtapa4);
            // startsWith, because a message may go on after the fixed text; the full text is the
            // failure message.
            assertTrue(aviso().startsWith("InformacaoDialogo: " + passo[1]), aviso());
        }
        // The IE error sends the user back from stage 4 to stage 2, where the IE is edited.
        assertEquals("pnl_etapa2", c.painel()); // back to mend the State registration
    }
}
