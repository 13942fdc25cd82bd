package galnevio.controles;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipantePJSocio;
import br.com.oblevio.sdk.entities.TabelaPreco;
import br.com.oblevio.sdk.enums.RegimeTributarioEnum;
import java.util.ArrayList;
import java.util.Date;
import java.security.SecureRandom;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import galnevio.database.beans.PlanoContratado;
import galnevio.email.Email;
import galnevio.system.DownloadListener;
import galnevio.telas.Principal;
import galnevio.utalk.UTalk;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.Decimal;
import tellalor.utilitarios.Validador;

public class PrincipalControle implements DownloadListener {

    private Principal view = new Principal();
    private Participante cliente;
    private String codigoConfirmacaoWhatsApp = null;
    private String codigoConfirmacaoEmail = null;
    private String planoContratado;
    private boolean clientePossuiCadastro = false;
    private Thread theadEnvioCodigo = null;

    private TabelaPreco tabelaPrecoFree;
    private TabelaPreco tabelaPrecoMicro;

    private String confirmacaoWhatsApp = null;
    private String confirmacaoEmail = null;

    /**
     * Runs the verification flow off the calling thread. WhatsApp is handled first when requested,
     * then email, and panel 2 is shown only after each requested channel was confirmed.
     */
    private class EnviarCodigoVerificacao extends Thread {

        private boolean enviarCodigoWhats;
        private boolean enviarCodigoEmail;

        public EnviarCodigoVerificacao(boolean enviarCodigoWhats, boolean enviarCodigoEmail) {
            this.enviarCodigoWhats = enviarCodigoWhats;
            this.enviarCodigoEmail = enviarCodigoEmail;
        }

        @Override
        public void run() {
            try {
                if (enviarCodigoWhats) {
                    // Cleared before sending so that a confirmation left over from an earlier run
                    // cannot end the wait loop below at once.
                    confirmacaoWhatsApp = null;
                    view.rot_iconCarregando.setVisible(true);
                    enviarCodigoWhats();
                    solicitarCodigo("whats");
                    // Polls once a second until confirmacaoWhatsApp is set from outside this
                    // thread. If it is never set, the thread keeps sleeping and the email step and
                    // panel 2 never run.
                    while (confirmacaoWhatsApp == null) {
                        Thread.sleep(1000);
                    }
                    mensagemConfirmacao();
                }
                if (enviarCodigoEmail) {
                    // Cleared for the same reason as the WhatsApp flag, so the email wait starts
                    // fresh.
                    confirmacaoEmail = null;
                    view.rot_iconCarregando.setVisible(true);
                    enviarCodigoEmail();
                    solicitarCodigo("email");
                    while (confirmacaoEmail == null) {
                        Thread.sleep(1000);
                    }
                    mensagemConfirmacao();
                }
                // limpa variáveis de confirmação de código
                codigoConfirmacaoWhatsApp = null;
                codigoConfirmacaoEmail = null;
                // exibe painel 2
                exibirPainel2();
            } catch (Exception ex) {
                SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                se.exibirExcecao();
            } finally {
                try {
                    // Clearing the field in finally lets a new sending thread be started even when
                    // sending or waiting threw.
                    theadEnvioCodigo = null;
                    this.finalize();
                } catch (Throwable ex) {
                    SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                    se.exibirExcecao();
                }
            }
        }

        /**
         * Shows the success message for three seconds, then hides it and puts the loading gif back
         * so the label is ready for the next channel.
         */
        private void mensagemConfirmacao() throws Exception {
            view.bot_avancarEtapa1.setEnabled(false);
            view.rot_naoRecebeuCodigo.setVisible(false);
            view.rot_iconCarregando.setText("Você confirmou o código corretamente.");
            view.rot_iconCarregando.setIcon(new ImageIcon(getClass().getResource("/tellalor/imagens/confirmar_100x100.png")));
            view.separador5.setVisible(false);
            view.rot_informacaoCodigoVerificacao.setVisible(false);
            view.tex_codigoVerificacao.setVisible(false);
            view.rot_reenviarCodigo.setVisible(false);
            view.tex_codigoVerificacao.limpar();
            view.rot_iconCarregando.setVisible(true);
            // This sleep blocks only this worker thread, which is why the method must not be
            // called on the Swing event thread.
            Thread.sleep(3000);
            view.rot_iconCarregando.setText(null);
            view.rot_iconCarregando.setVisible(false);
            view.rot_iconCarregando.setIcon(new ImageIcon(getClass().getResource("/tellalor/icones/loading-icon.gif")));
        }

        /**
         * Turns the form into code-entry mode for the given channel. Any value other than "email"
         * is shown as WhatsApp.
         */
        private void solicitarCodigo(String tipo) {
            view.bot_avancarEtapa1.setEnabled(true);
            view.rot_iconCarregando.setVisible(false);
            view.separador5.setVisible(true);
            view.rot_informacaoCodigoVerificacao.setText("Insira o código que te enviamos por " + (tipo.equals("email") ? "Email" : "WhatsApp"));
            view.rot_informacaoCodigoVerificacao.setVisible(true);
            view.tex_codigoVerificacao.setVisible(true);
            view.rot_reenviarCodigo.setVisible(true);
            view.tex_codigoVerificacao.requestFocus();
        }
    }

    /**
     * Does nothing while the resend label is disabled, which is the case during the 45-second
     * countdown. A WhatsApp code is resent only when it exists and no email code exists yet. Every
     * other state, including both codes null, resends by email.
     */
    private void reenviarCodigo() throws Exception {
        if (!view.rot_reenviarCodigo.isEnabled()) {
            return;
        }
        if (codigoConfirmacaoWhatsApp != null && codigoConfirmacaoEmail == null) {
            enviarCodigoWhats();
        } else {
            enviarCodigoEmail();
        }
        view.bot_avancarEtapa1.setEnabled(true);
    }

    private void enviarCodigoWhats() throws Exception {
        view.bot_avancarEtapa1.setEnabled(false);
        // A new code replaces the stored one, so a code sent earlier stops matching after a
        // resend.
        codigoConfirmacaoWhatsApp = gerarCodigoVerificacao();
        UTalk.enviarCodigoVerificacao(view.tel_whatsApp.getConteudo(), codigoConfirmacaoWhatsApp);
        // The countdown starts only after the send call returns; if sending throws, the resend
        // label keeps its previous state.
        iniciarContadorReenvioCodigoVerificacao(true);
    }

    private void enviarCodigoEmail() throws Exception {
        view.bot_avancarEtapa1.setEnabled(false);
        codigoConfirmacaoEmail = gerarCodigoVerificacao();
        Email.enviar(view.tex_emailCorporativo.getConteudo(), view.tex_representante.getConteudo(), codigoConfirmacaoEmail);
        iniciarContadorReenvioCodigoVerificacao(false);
    }

    /**
     * Always returns six digits from 100000 to 999999. The first digit is 1 to 9, and the rest is
     * zero-padded: 7 and 42 give "700042".
     */
    private String gerarCodigoVerificacao() {
        SecureRandom random = new SecureRandom();
        int primeiroDigito = random.nextInt(9) + 1; // Garante que o primeiro dígito não seja 0
        int codigoRestante = random.nextInt(100000); // Garante até 5 dígitos após o primeiro
        return primeiroDigito + String.format("%05d", codigoRestante);
    }

    private void iniciarContadorReenvioCodigoVerificacao(boolean whats) {
        view.rot_reenviarCodigo.setText("Reenviar código em 45 segundos.");
        // A Swing Timer fires on the event thread. The invokeLater calls just queue the text
        // update behind the current event.
        Timer timer = new Timer(1000, null);
        // A one-element array because the listener lambda cannot reassign a captured local.
        int[] segundosRestantes = {45};

        timer.addActionListener(e -> {
            // The countdown stops early if the resend label is hidden, for example after
            // confirmation. The label is then re-enabled, but it stays invisible.
            if (segundosRestantes[0] > 0 && view.rot_reenviarCodigo.isVisible()) {
                segundosRestantes[0]--;
                SwingUtilities.invokeLater(() -> view.rot_reenviarCodigo.setText("Reenviar código em " + segundosRestantes[0] + " segundos."));
            } else {
                timer.stop();
                SwingUtilities.invokeLater(() -> {
                    view.rot_reenviarCodigo.setEnabled(true);
                    view.rot_reenviarCodigo.setText("Reenviar código");
                    if (whats) {
                        // The "didn't receive" hint appears only for WhatsApp, and only while the
                        // resend label is still shown.
                        view.rot_naoRecebeuCodigo.setVisible(view.rot_reenviarCodigo.isVisible());
                    }
                });
            }
        });

        view.rot_reenviarCodigo.setEnabled(false);
        timer.start();
    }

    private void confirmarEtapa2() throws Exception {
        // valida dados
        if (view.tex_razaoSocial.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe a Razão Social.");
            view.tex_razaoSocial.requestFocus();
            return;
        }
        if (view.tex_razaoSocial.getConteudo().length() < 5 || view.tex_razaoSocial.getConteudo().length() > 60) {
            InformacaoControle.exibirInformacao(0, "A Razão Social deve ter entre 5 e 60 caracteres.");
            view.tex_razaoSocial.requestFocus();
            return;
        }
        if (view.tex_nomeFantasia.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Nome Fantasia.");
            view.tex_nomeFantasia.requestFocus();
            return;
        }
        if (view.tex_nomeFantasia.getConteudo().length() < 5 || view.tex_nomeFantasia.getConteudo().length() > 60) {
            InformacaoControle.exibirInformacao(0, "O Nome Fantasia deve ter entre 5 e 60 caracteres.");
            view.tex_nomeFantasia.requestFocus();
            return;
        }
        if (view.cai_regimeTributario.getSelectedItem() == null) {
            InformacaoControle.exibirInformacao(0, "Selecione o Regime Tributário.");
            view.cai_regimeTributario.requestFocus();
            return;
        }
        // Regime Normal is rejected here because only the Free and Micro plans are offered in this
        // flow.
        if (((RegimeTributarioEnum) view.cai_regimeTributario.getSelectedItem()).getCodigo().equals(RegimeTributarioEnum.REGIME_NORMAL)) {
            InformacaoControle.exibirInformacao(0, "Os planos \"Free\" e \"Micro\" são destinados apenas para empresas enquadradas no MEI ou Simples Nacional.\n"
                    + "Para atender às necessidades de empresas do Regime Tributário Normal, por favor, entre em contato com a Siit para obter mais informações sobre um plano específico para o seu perfil pelo WhatsApp: (00) 9 0000-0000.");
            view.cai_regimeTributario.requestFocus();
            return;
        }
        // A value of zero or less counts as not informed.
        if (view.dec_faturamentoMensal.getConteudoObrigatorio() <= 0) {
            InformacaoControle.exibirInformacao(0, "Informe o Faturamento Mensal.");
            view.dec_faturamentoMensal.requestFocus();
            return;
        }
        // A Free plan whose revenue is above the Free limit but within the Micro limit is pointed
        // to Micro. Revenue above the Micro limit falls through to the next check for any plan.
        // Both price tables must be loaded before this runs.
        if (planoContratado.equals(PlanoContratado.Free.toString())
                && view.dec_faturamentoMensal.getConteudoObrigatorio() > tabelaPrecoFree.getFaturamentoMensalFinal()
                && view.dec_faturamentoMensal.getConteudoObrigatorio() <= tabelaPrecoMicro.getFaturamentoMensalFinal()) {
            InformacaoControle.exibirInformacao(0, "O plano Free permite apenas faturamento de até R$" + Decimal.formatarDecimal(tabelaPrecoFree.getFaturamentoMensalFinal(), "#,##0.00") + " por mês.\n"
                    + "Para você está disponível o Plano Micro.");
            view.dec_faturamentoMensal.requestFocus();
            return;
        }
        if (view.dec_faturamentoMensal.getConteudoObrigatorio() > tabelaPrecoMicro.getFaturamentoMensalFinal()) {
            InformacaoControle.exibirInformacao(0, "O plano Free permite apenas faturamento de até R$" + Decimal.formatarDecimal(tabelaPrecoFree.getFaturamentoMensalFinal(), "#,##0.00") + "/mês.\n"
                    + "O plano Micro permite apenas faturamento de até R$" + Decimal.formatarDecimal(tabelaPrecoMicro.getFaturamentoMensalFinal(), "#,##0.00") + "/mês.\n"
                    + "Para outros Planos entre em contato com a Siit pelo WhatsApp: \n (00) 9 0000-0000.");
            view.dec_faturamentoMensal.requestFocus();
            return;
        }
        if (view.int_CNAEFiscal.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o CNAE Fiscal.");
            view.int_CNAEFiscal.requestFocus();
            return;
        }
        // telefones
        if (view.tel_telefone.getConteudo() != null) {
            if (!Validador.isTelefoneValido(view.tel_telefone.getConteudo())) {
                InformacaoControle.exibirInformacao(0, "O Telefone informado está incorreto.");
                view.tel_telefone.requestFocus();
                return;
            }
        }
        if (view.tel_celular.getConteudo() != null) {
            if (!Validador.isTelefoneValido(view.tel_celular.getConteudo())) {
                InformacaoControle.exibirInformacao(0, "O Celular informado está incorreto.");
                view.tel_celular.requestFocus();
                return;
            }
        }
        // seta dados no cliente
        cliente.setNomeRazao(view.tex_razaoSocial.getConteudo());
        cliente.setPessoaJuridica(view.getDadoParticipantePJ(cliente, cliente.getPessoaJuridica()));
        // exibe painel 3
        view.setPainel("pnl_etapa3");
    }

    private void voltarEtapa2() {
        view.setPainel("pnl_etapa1");
    }

    private void confirmarEtapa3() throws Exception {
        // valida dados
        if (view.tex_responsavel.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Nome do Responsável.");
            view.tex_responsavel.requestFocus();
            return;
        }
        if (view.tex_responsavel.getConteudo().length() < 5 || view.tex_responsavel.getConteudo().length() > 60) {
            InformacaoControle.exibirInformacao(0, "O Nome do Responsável deve ter entre 5 e 60 caracteres.");
            view.tex_responsavel.requestFocus();
            return;
        }
        if (view.dat_dataNascimentoResponsavel.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe a Data de Nascimento do Responsável.");
            view.dat_dataNascimentoResponsavel.requestFocus();
            return;
        }
        // A birth date in the future is rejected; today and any past date are accepted.
        if (view.dat_dataNascimentoResponsavel.getConteudo().after(new Date())) {
            InformacaoControle.exibirInformacao(0, "A Data de Nascimento do Responsável está inválida.");
            view.dat_dataNascimentoResponsavel.requestFocus();
            return;
        }
        // RG is optional; only its length is limited, to 25 characters.
        if (view.tex_RGResponsavel.getConteudo() != null && view.tex_RGResponsavel.getConteudo().length() > 25) {
            InformacaoControle.exibirInformacao(0, "O RG deve ter no máximo 25 caracteres.");
            view.tex_RGResponsavel.requestFocus();
            return;
        }
        if (view.cpf_CPFResponsavel.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o CPF do Responsável.");
            view.cpf_CPFResponsavel.requestFocus();
            return;
        }
        if (!Validador.isCPFValido(view.cpf_CPFResponsavel.getConteudo())) {
            InformacaoControle.exibirInformacao(0, "O CPF informado está inválido.");
            view.cpf_CPFResponsavel.requestFocus();
            return;
        }
        // telefone
        if (view.tel_telefoneResponsavel.getConteudo() != null) {
            if (!Validador.isTelefoneValido(view.tel_telefoneResponsavel.getConteudo())) {
                InformacaoControle.exibirInformacao(0, "O Telefone informado está incorreto.");
                view.tel_telefoneResponsavel.requestFocus();
                return;
            }
        }
        // caso painel de vencimento esteja visível
        if (view.pnl_diaVencimentoFatura.isVisible()) {
            if (view.cai_diaVencimentoFatura.getSelectedItem() == null) {
                InformacaoControle.exibirInformacao(0, "Selecione o dia de Vencimento da Fatura.");
                view.cai_diaVencimentoFatura.requestFocus();
                return;
            }
        }
        // seta dados no cliente
        ParticipantePJSocio socio = view.getDadosResponsavel(cliente);
        // For a new client, the partner list is replaced by a list holding only the responsible
        // person. For an existing client, the partners are left as they are, and the value from
        // getDadosResponsavel is not added.
        if (!clientePossuiCadastro) {
            cliente.getPessoaJuridica().setSocios(new ArrayList<>());
            cliente.getPessoaJuridica().getSocios().add(socio);
        }
        // caso painel de vencimento esteja visível
        if (view.pnl_diaVencimentoFatura.isVisible()) {
            // The combo item is parsed as dd/MM/yyyy. Only its day is kept as the due day, while
            // the whole date becomes the first payment date.
            Date dataVencimentoFatura = DataHora.converterStringEmDate("dd/MM/yyyy", view.cai_diaVencimentoFatura.getConteudo().toString());
            cliente.getParticipanteCliente().setDiaVencimentoFatura(Integer.parseInt(DataHora.getDia(dataVencimentoFatura)));
            // The serial due day is the invoice day plus 5, with no wrap: a due day of 28 gives
            // 33.
            cliente.getParticipanteCliente().setDiaVencimentoSerial(cliente.getParticipanteCliente().getDiaVencimentoFatura() + 5);
            cliente.getParticipanteCliente().setDataPrimeiroPagamento(dataVencimentoFatura);
        }
        // exibe painel 4
        view.setPainel("pnl_etapa4");
    }

    private void voltarEtapa3() {
        view.setPainel("pnl_etapa2");
    }

}
