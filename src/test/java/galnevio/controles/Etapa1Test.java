package galnevio.controles;

import static galnevio.controles.Cadastro.CADASTRADO;
import static galnevio.controles.Cadastro.NOVO;
import static galnevio.controles.Cadastro.aviso;
import static galnevio.controles.Cadastro.clicar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.service.ParticipanteService;
import galnevio.Ambiente;
import galnevio.telas.Principal;

/** Stage 1, the CNPJ lookup and the contact form, up to the verification's stop. */
class Etapa1Test {

    @AfterEach
    void fechar() throws Exception {
        Ambiente.fecharJanelas();
    }

    @Test
    void consultaCnpjCadastradoEsqueciContratoEEnvioDoCodigo() throws Exception {
        Cadastro c = Cadastro.iniciar();
        Principal v = c.view;
        // Choosing Micro and leaving the CNPJ field triggers the lookup; the registered client's
        // stored name, business type and masked contacts fill the form.
        c.consultar(v.bot_planoMicro1, CADASTRADO);

        assertEquals("JOAO DA SILVA", v.tex_representante.getText());
        assertEquals("Supermercado", ((TipoNegocio) v.cai_tipoNegocio.getSelectedItem()).getDescricao());
        // Masked contacts keep the area code and last two digits of the phone, and the first
        // letter and domain of the email.
        assertEquals("(62) *******88", v.tex_whatsAppMascarado.getText());
        assertEquals("c******@mercadoexemplo.com.br", v.tex_emailCorporativoMascarado.getText());
        assertTrue(v.tex_whatsAppMascarado.isVisible() && !v.tel_whatsApp.isVisible() && v.tex_numeroContratoEtapa1.isVisible());
        assertTrue(v.bot_avancarEtapa1.isEnabled());
        // The client is already Micro, so no due day is chosen.
        assertFalse(v.pnl_diaVencimentoFatura.isVisible());
        assertNotNull(c.campo("tabelaPrecoFree"));
        assertNotNull(c.campo("tabelaPrecoMicro"));

        // The label is not a button, so a mouse click event is dispatched to it.
        Cadastro.clicarRotulo(v.rot_esqueciNumContrato);
        Ambiente.esperarMensagem("O seu Número de Contrato foi enviado no seu email.");
        assertTrue(Files.readString(Ambiente.DADOS.resolve("dados.json")).contains("Contrato é 123456789"));

        Ambiente.naTela(() -> v.tex_numeroContratoEtapa1.setText("123456789"));
        c.enviarCodigo(); // a registered client is not asked about the contacts
        // Six digits with no leading zero, e.g. "482913".
        assertTrue(((String) c.campo("codigoConfirmacaoWhatsApp")).matches("[1-9]\\d{5}"));
        assertEquals(123456789, ((Participante) c.campo("cliente")).getParticipanteCliente().getNumeroContrato());
        assertTrue(Ambiente.mensagens().stream().noneMatch(m -> m.startsWith("PerguntaDialogo")));
    }

    @Test
    void regrasDaConsulta() throws Exception {
        Cadastro c = Cadastro.iniciar();
        Principal v = c.view;

        // Four refusals in turn: Free for a Micro client, Micro for an Inicial client, incomplete
        // stored data, and no contract number; each leaves the advance button disabled.
        c.consultar(v.bot_planoFree1, CADASTRADO);
        assertEquals("InformacaoDialogo: Já existe um cadastro com o CNPJ informado na Siit Sistemas com o Plano Micro.", aviso());
        assertFalse(v.bot_avancarEtapa1.isEnabled());
        c.consultar(v.bot_planoMicro1, "33344455000183");
        assertTrue(aviso().endsWith("com o Plano Inicial."));
        assertFalse(v.bot_avancarEtapa1.isEnabled());
        c.consultar(v.bot_planoMicro1, "44455566000183");
        assertTrue(aviso().contains("não foi possivel obter algumas informações"));
        assertFalse(v.bot_avancarEtapa1.isEnabled());
        c.consultar(v.bot_planoFree1, "66677788000183");
        assertTrue(aviso().contains("porém não existe um Número de Contrato"));
        assertFalse(v.bot_avancarEtapa1.isEnabled());
        // The count after the refusals; the accepted lookups below must add no dialog, checked
        // before the data is edited.
        int recusas = Ambiente.mensagens().size();

        // a Free registration taking the Micro plan chooses a due day; a Free one does not
        c.consultar(v.bot_planoMicro1, "22233344000183");
        assertTrue(v.bot_avancarEtapa1.isEnabled() && v.pnl_diaVencimentoFatura.isVisible());
        assertEquals("ANA SOUZA", v.tex_representante.getText());
        c.consultar(v.bot_planoFree1, "22233344000183");
        assertTrue(v.bot_avancarEtapa1.isEnabled() && !v.pnl_diaVencimentoFatura.isVisible());
        // cancelled more than 6 months ago: accepted, with a due day
        c.consultar(v.bot_planoMicro1, "55566677000183");
        assertTrue(v.bot_avancarEtapa1.isEnabled() && v.pnl_diaVencimentoFatura.isVisible());
        // a new CNPJ: empty form, open contacts, due day for Micro
        c.consultar(v.bot_planoMicro1, NOVO);
        assertTrue(v.bot_avancarEtapa1.isEnabled() && v.pnl_diaVencimentoFatura.isVisible() && v.tel_whatsApp.isVisible());
        // A new CNPJ has no contract number to ask for.
        assertFalse(v.tex_numeroContratoEtapa1.isVisible());
        assertEquals(recusas, Ambiente.mensagens().size());

        // cancelled 2 months ago: refused
        Path dados = Ambiente.DADOS.resolve("dados.json");
        // The seed's cancellation date becomes today minus two months, so the same CNPJ now falls
        // inside the six months and is refused.
        Files.writeString(dados, Files.readString(dados).replace("2020-01-15", LocalDate.now().minusMonths(2).toString()));
        c.consultar(v.bot_planoMicro1, "55566677000183");
        assertTrue(aviso().contains("com o contrato cancelado"));
        assertFalse(v.bot_avancarEtapa1.isEnabled());

        // a registration with no phone recorded: the WhatsApp field is open to be filled
        Files.writeString(dados, Files.readString(dados).replace("\"62999998888\"", "null"));
        // With the stored phone now null, the masked field gives way to the open WhatsApp field.
        c.consultar(v.bot_planoMicro1, CADASTRADO);
        assertTrue(v.tel_whatsApp.isVisible() && !v.tex_whatsAppMascarado.isVisible());
    }

    @Test
    void contratoCanceladoHaMaisDe6MesesRecadastradoAteODownload() throws Exception {
        Cadastro c = Cadastro.iniciar();
        Principal v = c.view;
        c.consultar(v.bot_planoMicro1, "55566677000183");
        assertEquals("(62) *******55", v.tex_whatsAppMascarado.getText());
        assertEquals("c*****@mercadorocha.com.br", v.tex_emailCorporativoMascarado.getText());
        // Unlike an active Micro client, one cancelled long ago must give its contract number and
        // choose a due day again.
        assertTrue(v.tex_numeroContratoEtapa1.isVisible() && v.pnl_diaVencimentoFatura.isVisible());

        Ambiente.naTela(() -> v.tex_numeroContratoEtapa1.setText("123456793"));
        c.passarVerificacao();
        // The controller's client carries the contract typed above.
        assertEquals(123456793, ((Participante) c.campo("cliente")).getParticipanteCliente().getNumeroContrato());
        assertEquals("MERCADO ROCHA", v.tex_nomeFantasia.getText());
        clicar(v.bot_avancarEtapa2);
        assertEquals("CARLOS ROCHA", v.tex_responsavel.getText());
        // The item chosen here is parsed below as dd/MM/yyyy, and only its day of month is
        // expected in the stored record; an item whose day part is 10 must be stored as 10.
        Ambiente.naTela(() -> v.cai_diaVencimentoFatura.setSelectedIndex(1));
        clicar(v.bot_avancarEtapa3);
        // Stage 3 shows the client's stored CEP.
        assertEquals("75020010", String.valueOf(v.cai_cep.getSelectedItem()));
        clicar(v.bot_avancarEtapa4);
        Ambiente.esperar(() -> v.getNomePainelAtual().equals("pnl_download"), "painel de download");

        Participante p = ParticipanteService.getInstance(null).buscarPorCNPJNumeroContrato("55566677000183", 123456793).getBody();
        LocalDate vencimento = LocalDate.parse((String) v.cai_diaVencimentoFatura.getItemAt(1), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(vencimento.getDayOfMonth(), p.getParticipanteCliente().getDiaVencimentoFatura());
        assertNull(p.getParticipanteCliente().getSerial()); // the licence server refuses
    }

    @Test
    void mesesDeCancelamento() throws Exception {
        Cadastro c = Cadastro.iniciar();
        // The method is private and takes the date as ISO text, the form LocalDate.toString gives.
        Method m = PrincipalControle.class.getDeclaredMethod("verificarDataCancelamento", String.class);
        m.setAccessible(true);
        LocalDate hoje = LocalDate.now();
        // The limit is inclusive: exactly six months ago is accepted, one day less than that is
        // not, nor is two months.
        assertEquals(true, m.invoke(c.controle, hoje.minusMonths(6).toString()));
        assertEquals(false, m.invoke(c.controle, hoje.minusMonths(6).plusDays(1).toString()));
        assertEquals(false, m.invoke(c.controle, hoje.minusMonths(2).toString()));
    }

    @Test
    void validacoesDaEtapa1() throws Exception {
        Cadastro c = Cadastro.iniciar();
        Principal v = c.view;
        c.consultar(v.bot_planoFree1, NOVO); // looked up once: leaving the field again does not repeat it
        // Each row holds the CNPJ, the business-type flag, name, WhatsApp, email and the expected
        // message; each row makes one more field valid, so it shows the next check the advance
        // button runs, e.g. "629888" after valid earlier fields gives the wrong-number message.
        String[][] casos = {
            {"", "", "", "", "", "Informe o CNPJ."},
            {"11444777000162", "", "", "", "", "O CNPJ informado está inválido."},
            {NOVO, "", "", "", "", "Selecione o Tipo de Negócio."},
            {NOVO, "1", "", "", "", "Informe o Nome de Contato."},
            {NOVO, "1", "MARIA", "", "", "Informe o WhatsApp."},
            {NOVO, "1", "MARIA", "629888", "", "O número do WhatsApp está incorreto."},
            {NOVO, "1", "MARIA", "62988887777", "", "Informe o Email Corporativo."},
            {NOVO, "1", "MARIA", "62988887777", "maria@", "O Email informado está inválido."},
        };
        for (String[] caso : casos) {
            Ambiente.naTela(() -> {
                v.tex_cnpj.setText(caso[0]);
                // Index 0 counts as no business type chosen; any non-empty flag picks the first
                // real one.
                v.cai_tipoNegocio.setSelectedIndex(caso[1].equals("") ? 0 : 1);
                v.tex_representante.setText(caso[2]);
                v.tel_whatsApp.setText(caso[3]);
                v.tex_emailCorporativo.setText(caso[4]);
            });
            clicar(v.bot_avancarEtapa1);
            // Only the last recorded dialog is compared, so each click must show the row's message
            // last.
            assertEquals("InformacaoDialogo: " + caso[5], aviso());
        }

        // a new client is asked about each contact; a "no" stops before any code is sent
        Ambiente.naTela(() -> v.tex_emailCorporativo.setText("maria@teste.com.br"));
        // A "no" to the WhatsApp question stops the flow there.
        Ambiente.responder(false);
        clicar(v.bot_avancarEtapa1);
        // The question shows the typed number formatted: "62988887777" as "(62) 9 8888-7777".
        assertTrue(aviso().contains("(62) 9 8888-7777 está correto?"));
        // "Yes" for WhatsApp, then "no" for the email question.
        Ambiente.responder(true, false);
        clicar(v.bot_avancarEtapa1);
        assertTrue(aviso().contains("O Email: maria@teste.com.br está correto?"));
        // No sending thread started, and the WhatsApp field stays editable for correction.
        assertNull(c.campo("theadEnvioCodigo"));
        assertTrue(v.tel_whatsApp.isEditable());

        // registered CNPJ: the contract number is required and must match
        c.consultar(v.bot_planoMicro1, CADASTRADO);
        // Without a contract number the advance asks for it; 123456780 differs from the seed's
        // 123456789 and is refused next.
        clicar(v.bot_avancarEtapa1);
        assertEquals("InformacaoDialogo: Informe o Número de Contrato.", aviso());
        Ambiente.naTela(() -> v.tex_numeroContratoEtapa1.setText("123456780"));
        clicar(v.bot_avancarEtapa1);
        assertTrue(aviso().contains("Verifique o número do contrato"));
    }
}
