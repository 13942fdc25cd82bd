package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.service.ParticipanteService;

import java.awt.Color;
import java.io.File;
import javax.swing.BorderFactory;

import galnevio.Main;
import galnevio.database.MySQL;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.Diretorios;
import galnevio.system.DownloadListener;
import galnevio.telas.LimiteTerminaisDialogo;
import galnevio.telas.Principal;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.SistemaOperacional;
import tellalor.utilitarios.Textos;
import tellalor.utilitarios.Validador;

public class PrincipalControle implements DownloadListener {

    // instacias
    private Principal view = new Principal();
    private Participante cliente;
    private Serial serial = null;
    boolean terminalCadastrado = false;
    private String planoContratado;
    private boolean finalizouInstalacao = false;
    private ParticipanteService participanteService;

    /**
     * Runs the whole validation and installation off the event thread. Each failed check reports
     * through interromperInstalacao and returns, so later checks run only once the earlier ones
     * pass.
     */
    private class Instalar extends Thread {

        @Override
        public void run() {
            try {
                // Validando diretórios;
                if (view.tex_diretorioCliente.getText().isEmpty()
                        || view.tex_diretorioServidor.getText().isEmpty()
                        || view.tex_diretorioDados.getText().isEmpty()) {
                    interromperInstalacao("Informe todos os diretórios de instalação (Cliente, Servidor e Dados)");
                    return;
                }
                File fCliente = new File(view.tex_diretorioCliente.getText()),
                        fServidor = new File(view.tex_diretorioServidor.getText()),
                        fDados = new File(view.tex_diretorioDados.getText());
                if (!fCliente.exists() || !fServidor.exists() || !fDados.exists()) {
                    interromperInstalacao("Favor conferir se os diretórios de instalação são válidos!");
                    return;
                }
                if ((!fCliente.isDirectory() || !fServidor.isDirectory() || !fDados.isDirectory())) {
                    interromperInstalacao("Deve ser informado apenas Diretórios para instalação, tanto para Cliente, Servidor e Dados.");
                    return;
                }
                // Free space is divided down to whole gigabytes, rounding down, so 9.9 GB counts
                // as 9 and is rejected. Each of the three directories is checked separately, even
                // when they share a drive.
                if ((fCliente.getFreeSpace() / 1024 / 1024 / 1024) < 10
                        || (fServidor.getFreeSpace() / 1024 / 1024 / 1024) < 10
                        || (fDados.getFreeSpace() / 1024 / 1024 / 1024) < 10) {
                    interromperInstalacao("As unidades de instalação (diretórios) selecionadas devem ter pelo menos 10GB livres para!");
                    return;
                }
                // Directories are registered before the remaining checks, so they are already
                // configured even if a later validation stops the installation.
                Diretorios.configuraDiretorios(
                        view.tex_diretorioCliente.getText(),
                        view.tex_diretorioServidor.getText(),
                        view.tex_diretorioDados.getText());
                // Validando os dados
                view.rot_etapaProcesso.setText("Verificando dados...");
                // se for instalcao Servidor ou Cliente preisa estar seleconado:
                if (!view.rbt_servidor.isSelected() && !view.rbt_cliente.isSelected()) {
                    interromperInstalacao("Selecione o tipo de instalação do sistema!");
                    return;
                }
                if (view.chb_auto_servico.isSelected()) {
                    // The PDV and counter numbers accept one or two characters only; the content
                    // itself is not checked here.
                    if (view.tex_numeroCaixaPDV.getText() == null
                            || view.tex_numeroCaixaPDV.getText().isEmpty()
                            || view.tex_numeroCaixaPDV.getText().length() > 2) {
                        interromperInstalacao("O número do PDV está inválido!");
                        view.tex_numeroCaixaPDV.requestFocus();
                        return;
                    }
                }
                if (view.chb_balcao.isSelected()) {
                    if (view.tex_numeroCaixaBalcao.getText() == null
                            || view.tex_numeroCaixaBalcao.getText().isEmpty()
                            || view.tex_numeroCaixaBalcao.getText().length() > 2) {
                        interromperInstalacao("O número do Balcão está inválido!");
                        view.tex_numeroCaixaBalcao.requestFocus();
                        return;
                    }
                }
                if (view.tex_baseDados.getText() == null
                        || view.tex_baseDados.getText().isEmpty()) {
                    interromperInstalacao("Favor informar o nome da base de dados no servidor!");
                    return;
                }
                // Both operands test the same checkbox, so the NF-e and NFC-e data are required
                // only for a server install with NFC-e checked.
                if (view.rbt_servidor.isSelected()
                        && (view.chb_emiteNFCe.isSelected()
                        || view.chb_emiteNFCe.isSelected())) {
                    if (view.tex_ultimaNFe.getText() == null
                            || view.tex_ultimaNFe.getText().isEmpty()
                            || view.tex_ultimoNSUNFe.getText() == null
                            || view.tex_ultimoNSUNFe.getText().isEmpty()) {
                        interromperInstalacao("Informe os dados da NF-e!");
                        return;
                    }
                    if (view.tex_ultimaNFCe.getText() == null
                            || view.tex_ultimaNFCe.getText().isEmpty()
                            || view.tex_cscNFCe.getText() == null
                            || view.tex_cscNFCe.getText().isEmpty()
                            || view.tex_idNFCe.getText() == null
                            || view.tex_idNFCe.getText().isEmpty()) {
                        interromperInstalacao("Informe os dados da NFC-e!");
                        return;
                    }
                }
                view.rot_etapaProcesso.setText("Verificando dados do contrato...");
                // The CNPJ check runs on getConteudo, while the emptiness check runs on getText.
                if (view.tex_cnpjInstalacao.getText() == null
                        || view.tex_cnpjInstalacao.getText().isEmpty() || !Validador.isCNPJValido(view.tex_cnpjInstalacao.getConteudo())) {
                    interromperInstalacao("O CNPJ informado está inválido!");
                    return;
                }
                // The contract number must be exactly 9 characters as typed.
                if (view.tex_numeroContrato.getText() == null
                        || view.tex_numeroContrato.getText().isEmpty() || view.tex_numeroContrato.getText().length() != 9) {
                    interromperInstalacao("O número do contrato informado está inválido!");
                    return;
                }
                // Busca na API por C/N:
                // Obtém dados do cliente:

                if (cliente == null) { //precisa evitar varias requiseções http
                    // Looked up only while cliente is still null, so a retried installation in the
                    // same session reuses the participant already fetched instead of calling the
                    // API again. A failed lookup leaves cliente null, so the next attempt asks
                    // again.
                    EntityResponse<Participante> response = participanteService.buscarPorCNPJNumeroContrato(view.tex_cnpjInstalacao.getConteudo(), view.tex_numeroContrato.getConteudo());
                    if (!response.isSucesso()) {
                        // This path returns without interromperInstalacao, unlike every other
                        // validation, so only the information dialog is shown.
                        InformacaoControle.exibirInformacao(0, "Não foi possível obter os dados de cadastro. Verifique o número do contrato e tente novamente.");
                        return;
                    }
                    cliente = response.getBody();
                }
                // Se for servidor
                if (view.rbt_servidor.isSelected()) {
                    // Backups
                    if (!view.chb_backup01.isSelected()
                            && !view.chb_backup02.isSelected()
                            && !view.chb_backup03.isSelected()) {
                        interromperInstalacao("Selecione no mínimo um horário para backup!");
                        return;
                    }
                    // A backup time must be exactly 5 characters, the length of an "HH:mm" value;
                    // the digits themselves are not validated.
                    if (view.chb_backup01.isSelected()
                            && (view.tex_backup01.getText() == null
                            || view.tex_backup01.getText().isEmpty()
                            || view.tex_backup01.getText().length() != 5)) {
                        interromperInstalacao("A hora do backup 01 está inválida!");
                        return;
                    }
                    if (view.chb_backup02.isSelected()
                            && (view.tex_backup02.getText() == null
                            || view.tex_backup02.getText().isEmpty()
                            || view.tex_backup02.getText().length() != 5)) {
                        interromperInstalacao("A hora do backup 02 está inválida!");
                        return;
                    }
                    if (view.chb_backup03.isSelected()
                            && (view.tex_backup03.getText() == null
                            || view.tex_backup03.getText().isEmpty()
                            || view.tex_backup03.getText().length() != 5)) {
                        interromperInstalacao("A hora do backup 03 está inválida!");
                        return;
                    }
                    if (view.tex_restaurarBaseDados.getText() != null
                            && !view.tex_restaurarBaseDados.getText().isEmpty()) {
                        // The extension is compared case-insensitively on the last four
                        // characters. A name shorter than four characters makes substring throw,
                        // and that ends in the generic exception handler.
                        if (!view.tex_restaurarBaseDados.getText().toLowerCase().substring(view.tex_restaurarBaseDados.getText().length() - 4, view.tex_restaurarBaseDados.getText().length()).equals(".sql")) {
                            interromperInstalacao("Arquivo SQL de restauração inválido! o arquivo deve ter a extensão .sql");
                            return;
                        }
                        File file = new File(view.tex_restaurarBaseDados.getText());
                        if (!file.exists()) {
                            interromperInstalacao("Arquivo SQL de restauração não foi encontrado!");
                            return;
                        }
                    }
                    if (view.tex_usuarioMaster.getText() == null
                            || view.tex_usuarioMaster.getText().isEmpty()) {
                        interromperInstalacao("Informe um nome para o usuário master com pelo menos 4 caracteres.");
                        view.tex_usuarioMaster.requestFocus();
                        return;
                    }
                    // The name is normalized before the length rule, so the minimum of 4
                    // characters applies to the formatted text.
                    view.tex_usuarioMaster.setText(Textos.formataTextoUTF8(view.tex_usuarioMaster.getText()));
                    if (view.tex_usuarioMaster.getText() == null || view.tex_usuarioMaster.getText().length() < 4) {
                        interromperInstalacao("O nome do usuário master está inválido, informe um nome com pelo menos 4 caracteres.");
                        view.tex_usuarioMaster.requestFocus();
                        return;
                    }

                    // When the client's account already has a system e-mail, the e-mail field and
                    // any stored passwords are filled in and locked. A password that is not stored
                    // must then be typed by the user, or the installation stops.
                    if (cliente.getParticipanteCliente().getEmailSistema() != null) {
                        view.tex_emailSistema.setEditable(false);
                        view.tex_emailSistema.setBackground(new Color(251, 251, 251));
                        view.tex_emailSistema.setBorder(BorderFactory.createEtchedBorder());
                        view.tex_emailSistema.setFocusable(false);
                        view.tex_emailSistema.setRequestFocusEnabled(false);
                        view.tex_emailSistema.setText(cliente.getParticipanteCliente().getEmailSistema());
                        if (cliente.getParticipanteCliente().getSenhaEmail() != null) {
                            view.tex_senhaEmail.setEditable(false);
                            view.tex_senhaEmail.setBackground(new Color(251, 251, 251));
                            view.tex_senhaEmail.setBorder(BorderFactory.createEtchedBorder());
                            view.tex_senhaEmail.setFocusable(false);
                            view.tex_senhaEmail.setRequestFocusEnabled(false);
                            view.tex_senhaEmail.setText(cliente.getParticipanteCliente().getSenhaEmail());
                        } else if (view.tex_senhaEmail.getText() == null
                                || view.tex_senhaEmail.getText().isEmpty()) {
                            interromperInstalacao("O e-mail do Cliente está pré-definido, favor informar a senha do mesmo!");
                            return;
                        }

                        if (cliente.getParticipanteCliente().getSenhaDropbox() != null) {
                            view.tex_senhaDropbox.setEditable(false);
                            view.tex_senhaDropbox.setBackground(new Color(251, 251, 251));
                            view.tex_senhaDropbox.setBorder(BorderFactory.createEtchedBorder());
                            view.tex_senhaDropbox.setFocusable(false);
                            view.tex_senhaDropbox.setRequestFocusEnabled(false);
                            view.tex_senhaDropbox.setText(cliente.getParticipanteCliente().getSenhaDropbox());
                        } else if (view.tex_senhaDropbox.getText() == null
                                || view.tex_senhaDropbox.getText().isEmpty()) {
                            interromperInstalacao("O e-mail do Cliente está pré-definido, favor informar a senha do dropbox!");
                            return;
                        }
                    }
                } else if (view.rbt_cliente.isSelected()) {
                    view.rot_etapaProcesso.setText("Verificando conexão com o servidor...");
                    if (view.tex_ipNomeServidor.getText() == null
                            || view.tex_ipNomeServidor.getText().isEmpty()) {
                        interromperInstalacao("Favor informar o nome ou endereço ip do servidor local!");
                        return;
                    }
                    // A client install needs the server's shared siitServer folder reachable
                    // through a UNC path, for example \\SERVIDOR\siitServer, before the database
                    // is tried.
                    File file = new File("\\\\" + view.tex_ipNomeServidor.getText() + "\\siitServer");
                    if (!file.exists()) {
                        interromperInstalacao("Não foi possível verificar o diretório do servidor (\\\\" + view.tex_ipNomeServidor.getText() + "\\siitServer)!");
                        return;
                    }
                    // The database credentials come from the client's registration, not from the
                    // form.
                    MySQL dbServer = new MySQL(0,
                            view.tex_ipNomeServidor.getText(),
                            view.tex_baseDados.getText(),
                            cliente.getParticipanteCliente().getUsuarioDB(),
                            cliente.getParticipanteCliente().getSenhaDB());

                    if (!dbServer.connect()) {
                        interromperInstalacao("Não foi possível conectar a base de dados (" + view.tex_baseDados.getText() + ") no servidor!");
                        return;
                    }
                }
                // The terminal check is skipped entirely when the client has no terminals yet, so
                // the first installation always passes.
                if (cliente.getParticipanteCliente().getTerminais() != null
                        && !cliente.getParticipanteCliente().getTerminais().isEmpty()) {
                    // Verificar lista de terminais e limite:
                    boolean terminalCadastrado = false;
                    // The identifier of drive C is what identifies this computer; a terminal
                    // counts as registered when any entry in the client's list has the same HD id.
                    String idUnidade = SistemaOperacional.getIdUnidadeHD("C");
                    for (ParticipanteClienteTerminais ter : cliente.getParticipanteCliente().getTerminais()) {
                        if (ter.getIdHD().equals(idUnidade)) {
                            terminalCadastrado = true;
                        }
                    }
                    // A new serial is needed only when the registered terminals already reach the
                    // contracted number and this computer is not among them. For example, with 3
                    // allowed and 3 registered, an unknown machine is blocked; with 3 allowed and
                    // 2 registered, it proceeds without a new serial.
                    if (cliente.getParticipanteCliente().getNumeroTerminais()
                            <= cliente.getParticipanteCliente().getTerminais().size()
                            && !terminalCadastrado) {
                        // Free and Micro plans cannot buy extra terminals here, so the
                        // installation stops instead of offering a new serial. planoContratado
                        // must be set before this point, because equals is called on it.
                        if (planoContratado.equals(PlanoContratado.Free.toString())
                                || planoContratado.equals(PlanoContratado.Micro.toString())) {
                            interromperInstalacao("Esta licença permite a instalação apenas em um único computador. "
                                    + "Detectamos que você está tentando instalar em um novo dispositivo. "
                                    + "Para utilizar o sistema em mais de um computador, entre em contato com "
                                    + "a Siit e conheça nossos planos disponíveis..");
                            return;
                        }
                        // Gerar novo serial:
                        serial = LimiteTerminaisDialogo.getNovoSerial(cliente);
                        if (serial == null) {
                            interromperInstalacao("Não foi possível prosseguir com a Instalação.");
                            return;
                        }
                    }

                }
                // Realizando a instalação
                executarInstalacao();
                criarAtalhosSistema();
                Diretorios.deletarArquivosTemp();
                gravarTerminalAWS();
                finalizouInstalacao = true;
                if (view.rbt_servidor.isSelected()) {
                    // The placeholder MASTER in the login message is swapped for the master user
                    // name entered, shown only for server installs.
                    view.rot_mensagemUsuarioSenhaLogin.setText(view.rot_mensagemUsuarioSenhaLogin.getText().replace("MASTER", view.tex_usuarioMaster.getConteudo()));
                    view.rot_mensagemUsuarioSenhaLogin.setVisible(true);
                }
                view.setPainel("pnl_final");
            } catch (Exception ex) {
                SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
                se.exibirExcecao();
            }
        }
    }

}
