/*
 * Drives stages 2 (company data) and 3 (responsible person and due day) of the installer window,
 * once the stage-1 verification has passed. New clients are started with Cadastro.novoNaEtapa2:
 * true takes the Micro path, where stage 3 requires a due day, and false takes the Free path,
 * which has none. Registered clients are reached through consultar and passarVerificacao, and the
 * fields are then loaded from the server. Tests check the panel name after each click, the texts
 * shown by aviso, and the Participante the screens assemble. They also walk the back buttons down
 * to the plans, which clears the client. The AfterEach closes the windows between tests.
 */
package galnevio.controles;

import static galnevio.controles.Cadastro.aviso;
import static galnevio.controles.Cadastro.clicar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteCliente;
import br.com.oblevio.sdk.enums.RegimeTributarioEnum;
import br.com.oblevio.sdk.service.ParticipanteService;
import galnevio.Ambiente;
import galnevio.telas.Principal;

/** Company data and responsible person, behind the verification of stage 1. */
class Etapas2e3Test {

    @AfterEach
    void fechar() throws Exception {
        Ambiente.fecharJanelas();
    }

    @Test
    void novoClienteMicroPassaPelasEtapas2e3EVolta() throws Exception {
        // true sets a new Micro client at stage 2, with stage 1 already verified.
        Cadastro c = Cadastro.novoNaEtapa2(true);
        Principal v = c.view;
        assertEquals("pnl_etapa2", c.painel());
        // A new CNPJ brings no company data, so stage 2 starts empty.
        assertEquals("", v.tex_razaoSocial.getText());

        // Index 0 chooses no due day, so stage 2 passes and stage 3 refuses with a message,
        // staying on that panel.
        c.preencherEtapas2e3(0);
        assertEquals("InformacaoDialogo: Selecione o dia de Vencimento da Fatura.", aviso());
        assertEquals("pnl_etapa3", c.painel());
        // Index 2 is a real date; the day chosen is read back below as dd/MM/yyyy.
        Ambiente.naTela(() -> v.cai_diaVencimentoFatura.setSelectedIndex(2));
        clicar(v.bot_avancarEtapa3);
        assertEquals("pnl_etapa4", c.painel());

        // The client object the screens built from stages 2 and 3, before anything is sent to the
        // server.
        Participante cliente = c.campo("cliente");
        ParticipanteCliente pc = cliente.getParticipanteCliente();
        assertEquals("MARIA TESTE COMERCIO LTDA", cliente.getNomeRazao());
        assertEquals(Cadastro.NOVO, cliente.getPessoaJuridica().getCNPJ());
        assertEquals(25000.0, cliente.getPessoaJuridica().getFaturamentoMensal());
        assertEquals("52998224725", cliente.getPessoaJuridica().getSocios().get(0).getCPF());
        assertEquals("62988887777", cliente.getPessoaJuridica().getSocios().get(0).getTelefone().getNumero());
        // The combo items are dates as dd/MM/yyyy text, and only their day of the month is stored
        // on the client.
        LocalDate vencimento = LocalDate.parse((String) v.cai_diaVencimentoFatura.getSelectedItem(), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals(vencimento.getDayOfMonth(), pc.getDiaVencimentoFatura());
        // Here the serial day is the invoice day plus 5 as plain numbers, for example 10 gives 15.
        assertEquals(vencimento.getDayOfMonth() + 5, pc.getDiaVencimentoSerial());

        // the back buttons keep what was typed, down to stage 1
        clicar(v.bot_voltarEtapa4);
        assertEquals("pnl_etapa3", c.painel());
        clicar(v.bot_voltarEtapa3);
        assertEquals("MARIA TESTE COMERCIO LTDA", v.tex_razaoSocial.getText());
        clicar(v.bot_voltarEtapa2);
        assertEquals("pnl_etapa1", c.painel());
        assertEquals("maria@teste.com.br", v.tex_emailCorporativo.getText());
        // unchanged contacts are not verified again
        int mensagens = Ambiente.mensagens().size();
        clicar(v.bot_avancarEtapa1);
        assertEquals("pnl_etapa2", c.painel());
        assertEquals(mensagens, Ambiente.mensagens().size());
        assertEquals("MARIA TESTE", v.tex_nomeFantasia.getText());

        // stage 1's Voltar clears everything and returns to the plans
        clicar(v.bot_voltarEtapa2);
        // At stage 1, Voltar goes back to the plan panel and empties stages 1 to 3, down to the
        // cliente object.
        clicar(v.bot_voltarEtapa1);
        assertEquals("pnl_planosFreeMicro", c.painel());
        assertTrue(v.tex_cnpj.getText().isEmpty() && v.tex_razaoSocial.getText().isEmpty() && v.tex_responsavel.getText().isEmpty());
        assertNull(c.campo("cliente"));
    }

    @Test
    void clienteFreePassaAoMicroComODiaDeVencimento() throws Exception {
        Cadastro c = Cadastro.iniciar();
        Principal v = c.view;
        // A CNPJ registered on the Free plan, consulted from the Micro plan button, upgrades that
        // client.
        c.consultar(v.bot_planoMicro1, "22233344000183");
        Ambiente.naTela(() -> v.tex_numeroContratoEtapa1.setText("123456790"));
        c.passarVerificacao();
        assertEquals("pnl_etapa2", c.painel());
        assertEquals("LOJA PLANO FREE LTDA", v.tex_razaoSocial.getText());
        // The regime is loaded from the stored record, MEI here, along with the company name.
        assertEquals(RegimeTributarioEnum.MEI, v.cai_regimeTributario.getSelectedItem());
        clicar(v.bot_avancarEtapa2);
        assertEquals("ANA SOUZA", v.tex_responsavel.getText());
        // The Free record has no due day, so Micro requires one to be chosen.
        Ambiente.naTela(() -> v.cai_diaVencimentoFatura.setSelectedIndex(3));
        clicar(v.bot_avancarEtapa3);
        // The stored address fills stage 4, so it advances without typing.
        assertEquals("13010001", String.valueOf(v.cai_cep.getSelectedItem()));
        clicar(v.bot_avancarEtapa4);
        Ambiente.esperar(() -> v.getNomePainelAtual().equals("pnl_download"), "painel de download");

        ParticipanteCliente pc = ParticipanteService.getInstance(null).buscarPorCNPJNumeroContrato("22233344000183", 123456790)
                .getBody().getParticipanteCliente();
        // getItemAt(3) reads the same item chosen above, to work out the day the server must hold.
        LocalDate vencimento = LocalDate.parse((String) v.cai_diaVencimentoFatura.getItemAt(3), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals("Micro", pc.getPlanoContratado());
        assertEquals(vencimento.getDayOfMonth(), pc.getDiaVencimentoFatura());
        assertEquals(150.0, pc.getValorMensal());
    }

    @Test
    void validacoesDasEtapas2e3() throws Exception {
        Cadastro c = Cadastro.novoNaEtapa2(false);
        Principal v = c.view;
        // Columns: company name, trade name, regime index, monthly revenue, CNAE, phone, and the
        // part of the expected message; each row is checked after the previous one, in the order
        // of the stage's checks.
        Object[][] etapa2 = {
            {"", "", 0, "", "", "", "Informe a Razão Social."},
            {"ABCD", "", 0, "", "", "", "A Razão Social deve ter entre 5 e 60 caracteres."},
            {"LOJA TESTE", "", 0, "", "", "", "Informe o Nome Fantasia."},
            {"LOJA TESTE", "LOJA", 0, "", "", "", "O Nome Fantasia deve ter entre 5 e 60 caracteres."},
            {"LOJA TESTE", "FANTASIA", 0, "", "", "", "Selecione o Regime Tributário."},
            {"LOJA TESTE", "FANTASIA", 3, "", "", "", "destinados apenas para empresas enquadradas no MEI ou Simples Nacional."},
            {"LOJA TESTE", "FANTASIA", 1, "", "", "", "Informe o Faturamento Mensal."},
            {"LOJA TESTE", "FANTASIA", 1, "45.000,00", "", "", "Para você está disponível o Plano Micro."},
            {"LOJA TESTE", "FANTASIA", 1, "100.000,01", "", "", "Para outros Planos entre em contato"},
            {"LOJA TESTE", "FANTASIA", 1, "20.000,00", "", "", "Informe o CNAE Fiscal."},
            {"LOJA TESTE", "FANTASIA", 1, "20.000,00", "4711302", "629999", "O Telefone informado está incorreto."},
        };
        for (Object[] caso : etapa2) {
            Ambiente.naTela(() -> {
                v.tex_razaoSocial.setText((String) caso[0]);
                v.tex_nomeFantasia.setText((String) caso[1]);
                v.cai_regimeTributario.setSelectedIndex((Integer) caso[2]);
                v.dec_faturamentoMensal.setText((String) caso[3]);
                v.int_CNAEFiscal.setText((String) caso[4]);
                v.tel_telefone.setText((String) caso[5]);
            });
            clicar(v.bot_avancarEtapa2);
            // contains, because the expected texts are fragments of longer messages; the failure
            // shows both texts.
            assertTrue(aviso().contains((String) caso[6]), caso[6] + " / " + aviso());
            assertEquals("pnl_etapa2", c.painel());
        }
        // The landline check passes once it is empty, which lets the mobile number be checked.
        Ambiente.naTela(() -> {
            v.tel_telefone.setText("");
            v.tel_celular.setText("6299");
        });
        clicar(v.bot_avancarEtapa2);
        assertEquals("InformacaoDialogo: O Celular informado está incorreto.", aviso());
        Ambiente.naTela(() -> v.tel_celular.setText("62999990000"));
        clicar(v.bot_avancarEtapa2);
        assertEquals("pnl_etapa3", c.painel());

        // Tomorrow's date, worked out at run time, is a birth date in the future, which the stage
        // refuses.
        String amanha = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Columns: name, birth date, RG, CPF, phone, and the full expected message; each row adds
        // one field to the previous one.
        String[][] etapa3 = {
            {"", "", "", "", "", "Informe o Nome do Responsável."},
            {"ANA", "", "", "", "", "O Nome do Responsável deve ter entre 5 e 60 caracteres."},
            {"ANA SOUZA", "", "", "", "", "Informe a Data de Nascimento do Responsável."},
            {"ANA SOUZA", amanha, "", "", "", "A Data de Nascimento do Responsável está inválida."},
            {"ANA SOUZA", "01/02/1990", "1".repeat(26), "", "", "O RG deve ter no máximo 25 caracteres."},
            {"ANA SOUZA", "01/02/1990", "123", "", "", "Informe o CPF do Responsável."},
            {"ANA SOUZA", "01/02/1990", "123", "52998224726", "", "O CPF informado está inválido."},
            {"ANA SOUZA", "01/02/1990", "123", "52998224725", "6298", "O Telefone informado está incorreto."},
        };
        for (String[] caso : etapa3) {
            Ambiente.naTela(() -> {
                v.tex_responsavel.setText(caso[0]);
                v.dat_dataNascimentoResponsavel.setText(caso[1]);
                v.tex_RGResponsavel.setText(caso[2]);
                v.cpf_CPFResponsavel.setText(caso[3]);
                v.tel_telefoneResponsavel.setText(caso[4]);
            });
            clicar(v.bot_avancarEtapa3);
            assertEquals("InformacaoDialogo: " + caso[5], aviso());
            assertEquals("pnl_etapa3", c.painel());
        }
        // Free: no due day to choose
        Ambiente.naTela(() -> v.tel_telefoneResponsavel.setText("62999990000"));
        clicar(v.bot_avancarEtapa3);
        assertEquals("pnl_etapa4", c.painel());
    }
}
