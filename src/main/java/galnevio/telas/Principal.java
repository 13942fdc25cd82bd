/*
 * Runs a multi-screen installer window: one frame whose base panel uses a CardLayout to switch
 * among plan choice, technician login, four data-entry steps, a download screen, an
 * installation-settings screen and a closing screen. Some methods fill the step fields from SDK
 * entities (exibirContatoParticipante, exibirDadosParticipante, exibirDadosInstalacao). Others
 * copy the field contents back into Participante, ParticipantePJ, ParticipantePJSocio, Endereco
 * and ParticipanteCliente objects. When loaded from a list, the UF, city, district, CEP and
 * tax-regime combos hold a null entry at index 0, and the selecionar helpers search from index 1.
 * The class also builds the fixed access-screen lists of the Free and Micro plans and the offered
 * invoice due dates.
 */
package galnevio.telas;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.entities.Endereco;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteCliente;
import br.com.oblevio.sdk.entities.ParticipanteClienteAcesso;
import br.com.oblevio.sdk.entities.ParticipanteDadosEtapa1Instalador;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipantePJ;
import br.com.oblevio.sdk.entities.ParticipantePJSocio;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.entities.SolucaoPlano;
import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.entities.Usuario;
import br.com.oblevio.sdk.enums.AtividadeComercialEnum;
import br.com.oblevio.sdk.enums.EstadoCivilEnum;
import br.com.oblevio.sdk.enums.GeneroEnum;
import br.com.oblevio.sdk.enums.RegimeTributarioEnum;
import br.com.oblevio.sdk.enums.TipoAnexoSimplesEnum;
import br.com.oblevio.sdk.enums.TipoAssinaturaEnum;
import br.com.oblevio.sdk.enums.TipoContribuinteEnum;
import br.com.oblevio.sdk.enums.TipoDestinatarioEnum;
import br.com.oblevio.sdk.enums.TipoFaixaSimplesEnum;
import br.com.oblevio.sdk.enums.TipoPessoaEnum;
import br.com.oblevio.sdk.enums.TipoTelefoneEnum;
import br.com.oblevio.sdk.enums.UFEnum;

import java.awt.CardLayout;
import java.awt.Color;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;

import siit_injection.config.encrypt.Encrypt;

import galnevio.Main;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.Random;

import tellalor.swing.controles.BarraProgresso;
import tellalor.swing.controles.Botao;
import tellalor.swing.controles.BotaoOpcao;
import tellalor.swing.controles.CaixaCombinacao;
import tellalor.swing.controles.CaixaSelecao;
import tellalor.swing.controles.CampoCNPJ;
import tellalor.swing.controles.CampoCPF;
import tellalor.swing.controles.CampoData;
import tellalor.swing.controles.CampoDecimal;
import tellalor.swing.controles.CampoEmail;
import tellalor.swing.controles.CampoInteiro;
import tellalor.swing.controles.CampoLong;
import tellalor.swing.controles.CampoSenhaIcon;
import tellalor.swing.controles.CampoTelefone;
import tellalor.swing.controles.CampoTexto;
import tellalor.swing.controles.CampoTextoIcon;
import tellalor.swing.controles.GrupoBotoes;
import tellalor.swing.controles.Rotulo;
import tellalor.swing.janelas.Janela;
import tellalor.swing.menus.Separador;
import tellalor.swing.recipientes.Painel;
import tellalor.swing.recipientes.PainelTabulado;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.Textos;

/**
 * Janela supplies the frame behaviour used here: init receives the background image, and the
 * setSIIT_ switches control component resizing. Every control is placed with absolute bounds in
 * initComponents. Visible screens change only through setPainel, which uses the card names
 * registered on pnl_base.
 */
public class Principal extends Janela {

    /**
     * Name of the card last passed to setPainel. It is null until the first setPainel call and is
     * read back through getNomePainelAtual.
     */
    private String nomePainelAtual;

    /**
     * All controls are public fields, so code outside this class can read and change each one
     * directly. initComponents creates every one of them, so none may be touched before the
     * constructor has run it.
     */
    public BarraProgresso bar_dependencias;
    public BarraProgresso bar_downloadSistema;
    public Botao bot_adicionarBairro;
    public Botao bot_adicionarCEP;
    public Botao bot_avancarEtapa1;
    public Botao bot_avancarEtapa2;
    public Botao bot_avancarEtapa3;
    public Botao bot_avancarEtapa4;
    public Botao bot_concluir;
    public Botao bot_iniciar;
    public Botao bot_instalar;
    public Botao bot_planoFree;
    public Botao bot_planoFree1;
    public Botao bot_planoInicial;
    public Botao bot_planoMicro;
    public Botao bot_planoMicro1;
    public Botao bot_voltar;
    public Botao bot_voltarEtapa1;
    public Botao bot_voltarEtapa2;
    public Botao bot_voltarEtapa3;
    public Botao bot_voltarEtapa4;
    public CaixaCombinacao cai_UF;
    public CaixaCombinacao cai_bairro;
    public CaixaCombinacao cai_cep;
    public CaixaCombinacao cai_cidade;
    public CaixaCombinacao cai_diaVencimentoFatura;
    public CaixaCombinacao cai_regimeTributario;
    public CaixaCombinacao cai_tipoNegocio;
    public CaixaSelecao chb_auto_servico;
    public CaixaSelecao chb_backup01;
    public CaixaSelecao chb_backup02;
    public CaixaSelecao chb_backup03;
    public CaixaSelecao chb_balcao;
    public CaixaSelecao chb_emiteNFCe;
    public CaixaSelecao chb_emiteNFe;
    public CaixaSelecao chb_enviaNFeContador;
    public CaixaSelecao chb_executarSistema;
    public CaixaSelecao chb_folhaPonto;
    public CaixaSelecao chb_receituarioOtica;
    public CampoCPF cpf_CPFResponsavel;
    public CampoData dat_dataNascimentoResponsavel;
    public CampoDecimal dec_faturamentoMensal;
    /**
     * Groups rbt_cliente and rbt_servidor, so selecting one radio button clears the other.
     */
    public GrupoBotoes grupoBotoes1;
    public CampoLong ie_IE;
    public CampoInteiro int_CNAEFiscal;
    public CampoSenhaIcon pas_senhaUsuarioSiit;
    public Painel pnl_autoServico;
    public Painel pnl_barrasProgresso;
    public Painel pnl_base;
    public Painel pnl_certificado;
    public Painel pnl_diaVencimentoFatura;
    public Painel pnl_download;
    public Painel pnl_etapa1;
    public Painel pnl_etapa2;
    public Painel pnl_etapa3;
    public Painel pnl_etapa4;
    public Painel pnl_final;
    public Painel pnl_instalacao;
    public Painel pnl_login;
    public Painel pnl_planos;
    public Painel pnl_planosFreeMicro;
    public Painel pnl_senhaEmail;
    public Painel pnl_tipoInstalacao;
    public PainelTabulado pnt_geral;
    public BotaoOpcao rbt_cliente;
    public BotaoOpcao rbt_servidor;
    public Rotulo rot_CNAEFiscal;
    public Rotulo rot_CPFResponsavel;
    public Rotulo rot_IE;
    public Rotulo rot_RGResponsavel;
    public Rotulo rot_UF;
    public Rotulo rot_aguardeGerandoLinkDownload;
    public Rotulo rot_backgroundFinal;
    public Rotulo rot_backgroundLogin;
    public Rotulo rot_backgroundPlanoFreeMicro;
    public Rotulo rot_backgroundPlanos;
    public Rotulo rot_bairro;
    public Rotulo rot_baseDados;
    public Rotulo rot_celular;
    public Rotulo rot_cep;
    public Rotulo rot_cidade;
    public Rotulo rot_complemento;
    public Rotulo rot_cscNFCe;
    public Rotulo rot_dataNascimentoResponsavel;
    public Rotulo rot_dependencias;
    public Rotulo rot_diretorioDados;
    public Rotulo rot_diretorioServidor;
    public Rotulo rot_diretorioSistema;
    public Rotulo rot_downloadSistema;
    public Rotulo rot_email;
    public Rotulo rot_esqueciNumContrato;
    public Rotulo rot_etapaProcesso;
    public Rotulo rot_faturamentoMensal;
    public Rotulo rot_iconCarregando;
    public Rotulo rot_iconCarregando1;
    public Rotulo rot_iconCarregando10;
    public Rotulo rot_iconCarregando11;
    public Rotulo rot_iconCarregando12;
    public Rotulo rot_iconCarregando13;
    public Rotulo rot_iconCarregando15;
    public Rotulo rot_iconCarregando16;
    public Rotulo rot_iconCarregando18;
    public Rotulo rot_iconCarregando2;
    public Rotulo rot_iconCarregando3;
    public Rotulo rot_iconCarregando4;
    public Rotulo rot_iconCarregando5;
    public Rotulo rot_iconCarregando6;
    public Rotulo rot_iconCarregando7;
    public Rotulo rot_iconCarregando8;
    public Rotulo rot_iconCarregando9;
    public Rotulo rot_idNFCe;
    public Rotulo rot_infoCNAEFiscal;
    public Rotulo rot_informacaoCodigoVerificacao;
    public Rotulo rot_iniciandoSistemaFree;
    public Rotulo rot_iniciandoSistemaFull;
    public Rotulo rot_ipNomeServidor;
    public Rotulo rot_logoSiitInicio1;
    public Rotulo rot_logoSiitInicio2;
    public Rotulo rot_logoSiitInicio3;
    public Rotulo rot_logoSiitInicio4;
    public Rotulo rot_logoSiitInicio5;
    public Rotulo rot_logoSiitInicio7;
    public Rotulo rot_logradouro;
    public Rotulo rot_mensagemNaoDesligarPC;
    public Rotulo rot_mensagemProsseguirInstalacao;
    public Rotulo rot_mensagemUsuarioSenhaLogin;
    public Rotulo rot_naoRecebeuCodigo;
    public Rotulo rot_nomeFantasia;
    public Rotulo rot_nomeFantasia1;
    public Rotulo rot_numero;
    public Rotulo rot_numeroCaixa;
    public Rotulo rot_numeroCaixa1;
    public Rotulo rot_numeroContrato;
    public Rotulo rot_numeroContratoEtapa1;
    public Rotulo rot_paginaWEB;
    public Rotulo rot_processo;
    public Rotulo rot_razaoSocial;
    public Rotulo rot_reenviarCodigo;
    public Rotulo rot_responsavel;
    public Rotulo rot_restaurarBaseDados;
    public Rotulo rot_senhaDropbox;
    public Rotulo rot_senhaEmail;
    public Rotulo rot_telefone;
    public Rotulo rot_telefoneResponsavel;
    public Rotulo rot_titulo1;
    public Rotulo rot_titulo2;
    public Rotulo rot_titulo3;
    public Rotulo rot_tituloPlano;
    public Rotulo rot_ultimaNFCe;
    public Rotulo rot_ultimaNFe;
    public Rotulo rot_ultimoNSU;
    public Rotulo rot_usuarioMaster;
    public Rotulo rotulo10;
    public Rotulo rotulo11;
    public Rotulo rotulo12;
    public Rotulo rotulo14;
    public Rotulo rotulo17;
    public Rotulo rotulo4;
    public Rotulo rotulo5;
    public Rotulo rotulo6;
    public Rotulo rotulo7;
    public Rotulo rotulo8;
    public Rotulo rotulo9;
    public Separador separador1;
    public Separador separador2;
    public Separador separador3;
    public Separador separador4;
    public Separador separador5;
    public Separador separador6;
    public Separador separador7;
    public Separador separador8;
    public CampoTelefone tel_celular;
    public CampoTelefone tel_telefone;
    public CampoTelefone tel_telefoneResponsavel;
    public CampoTelefone tel_whatsApp;
    public CampoTexto tex_RGResponsavel;
    public CampoData tex_backup01;
    public CampoData tex_backup02;
    public CampoData tex_backup03;
    public CampoTexto tex_baseDados;
    public CampoCNPJ tex_cnpj;
    public CampoCNPJ tex_cnpjInstalacao;
    public CampoTextoIcon tex_codigoVerificacao;
    public CampoTexto tex_complemento;
    public CampoTexto tex_cscNFCe;
    public CampoTexto tex_diretorioCliente;
    public CampoTexto tex_diretorioDados;
    public CampoTexto tex_diretorioServidor;
    public CampoEmail tex_emailCorporativo;
    public CampoEmail tex_emailCorporativoMascarado;
    public CampoTexto tex_emailSistema;
    public CampoTexto tex_idNFCe;
    public CampoTexto tex_ipNomeServidor;
    public CampoTexto tex_logradouro;
    public CampoTexto tex_nomeFantasia;
    public CampoInteiro tex_numeroCaixaBalcao;
    public CampoInteiro tex_numeroCaixaPDV;
    public CampoInteiro tex_numeroContrato;
    public CampoInteiro tex_numeroContratoEtapa1;
    public CampoTexto tex_numeroEndereco;
    public CampoTexto tex_paginaWEB;
    public CampoTexto tex_razaoSocial;
    public CampoTexto tex_representante;
    public CampoTexto tex_responsavel;
    public CampoTexto tex_restaurarBaseDados;
    public CampoTexto tex_senhaDropbox;
    public CampoTexto tex_senhaEmail;
    public CampoInteiro tex_ultimaNFCe;
    public CampoInteiro tex_ultimaNFe;
    public CampoInteiro tex_ultimoNSUNFe;
    public CampoTexto tex_usuarioMaster;
    public CampoTextoIcon tex_usuarioSiit;
    public CampoTexto tex_whatsAppMascarado;

    /**
     * The order matters: initComponents must create the controls before the resize switches, the
     * background image and inicializaJanela touch them, or every field access below would hit
     * null.
     */
    public Principal() {

        //CRIA TODOS OS OBJETOS DECLARADOS NA APLICACAO
        initComponents();

        //TAMANHO PERSONALIZADO DESATIVADO POR PADRAO
        setSIIT_redimensionarComponente(false);
        setSIIT_redimensionarTextoComponente(false);

        //SETA A IMAGEM DO FUNDO
        super.init(new ImageIcon(getClass().getResource("/galnevio/images/fundoTela.png")));

        //INICIA OS DADOS DA JANELA
        inicializaJanela();

    }

    /**
     * INICIA OS DADOS DA JANELA
     */
    private void inicializaJanela() {

        //MUDA O TITULO DA JANELA
        setTitle(Main.TITULO_TELA);

        // Starts with the plan buttons hidden and the "Iniciando" labels shown. The labels sit
        // over the same area as the buttons on both plan panels, so only one of the two groups is
        // ever meant to be visible.
        exibirBotoesInstalacao(false);

        //INICIA OS DADOS DO PAINEL LOGIN
        inicializaPainelLogin();
        //FIM

        //INICIA OS DADOS DO PAINEL ETAPA 1
        inicializaPainelEtapa1();
        //FIM

        //INICIA OS DADOS DO PAINEL ETAPA 2
        inicializaPainelEtapa2();
        //FIM

        //INICIA OS DADOS DO PAINEL ETAPA 3
        inicializaPainelEtapa3();
        //FIM

        //INICIA OS DADOS DO PAINEL DOWNLOAD
        inicializaPainelDownload();
        //FIM

        //INICIA OS DADOS DO PAINEL INSTALACAO
        inicializaPainelInstalacao();
        //FIM

        //INICIA OS DADOS DO PAINEL FINAL
        inicializaPainelFinal();
        //FIM

    }

    /**
     * Toggles the two plan screens between their two states. true shows the five plan buttons and
     * hides both "Iniciando" labels, and false does the reverse. Nothing else is changed, so
     * repeated calls with the same value are harmless.
     */
    public void exibirBotoesInstalacao(boolean exibir) {

        // Both plan panels are covered: the three buttons of pnl_planos and the two buttons of
        // pnl_planosFreeMicro.
        this.bot_planoFree.setVisible(exibir);
        this.bot_planoMicro.setVisible(exibir);
        this.bot_planoInicial.setVisible(exibir);
        this.bot_planoFree1.setVisible(exibir);
        this.bot_planoMicro1.setVisible(exibir);
        
        // The labels get the negated flag, so at any moment either the buttons or the labels show,
        // never both.
        rot_iniciandoSistemaFree.setVisible(!exibir);
        rot_iniciandoSistemaFull.setVisible(!exibir);

    }

    /**
     * INICIA OS DADOS DO PAINEL LOGIN
     */
    private void inicializaPainelLogin() {

        //CAMPO USUARIO
        tex_usuarioSiit.setPrefixIcon(new ImageIcon(getClass().getResource("/galnevio/images/usuario.png")));
        // The hint shows in the empty user field, and the icon set above is drawn before the text.
        tex_usuarioSiit.setHint("TÉCNICO SIIT SISTEMAS");
        //FIM

        //CAMPO SENHA
        pas_senhaUsuarioSiit.setPrefixIcon(new ImageIcon(getClass().getResource("/galnevio/images/senha.png")));
        // The password field gets a hint like the user field, so both login inputs look alike.
        pas_senhaUsuarioSiit.setHint("SENHA");
        // Each typed character is shown as the Unicode black circle instead of the character
        // itself.
        pas_senhaUsuarioSiit.setEchoChar('\u25CF');
        //FIM

    }
    //FIM

    /**
     * INICIA OS DADOS DO PAINEL ETAPA 1
     */
    private void inicializaPainelEtapa1() {

        //ROTULO INFORMACAO CODIGO DE VERIFICACAO
        rot_informacaoCodigoVerificacao.setVisible(false);
        //FIM

        //ROTULO CARREGANDO CODIGO DE VERIFICACAO
        rot_iconCarregando.setVisible(false);
        //FIM

        separador5.setVisible(false);

        // The verification-code input and its two helper links stay hidden. Nothing in this class
        // turns them visible again, so whatever flow shows them must also make them visible.
        tex_codigoVerificacao.setVisible(false);
        rot_reenviarCodigo.setVisible(false);
        rot_naoRecebeuCodigo.setVisible(false);

        // The code field gets a white background, unlike the light-grey masked contact field set
        // below.
        tex_codigoVerificacao.setBackground(Color.white);

        //CAMPOS COM OS DADOS DE CONTATO MASCARADOS
        tex_whatsAppMascarado.setBackground(new Color(242, 242, 242));
        // Masked contact fields and the contract-number trio start hidden.
        // exibirContatoParticipante shows them when a known contact is found, and
        // limparDadosPainelEtapa1 calls this method again to restore this state.
        tex_whatsAppMascarado.setVisible(false);
        tex_emailCorporativoMascarado.setVisible(false);
        rot_numeroContratoEtapa1.setVisible(false);
        tex_numeroContratoEtapa1.setVisible(false);
        rot_esqueciNumContrato.setVisible(false);
        //FIM

        //CAMPOS COM OS DADOS DE CONTATO ABERTOS
        tel_whatsApp.setVisible(true);
        // With the masked fields hidden, the open, editable phone and email fields show, and they
        // occupy the same screen area.
        tex_emailCorporativo.setVisible(true);
        //FIM

    }

    /**
     * INICIA OS DADOS DO PAINEL ETAPA 2
     */
    private void inicializaPainelEtapa2() {

        //CARREGA REGIME TRIBUTARIO
        carregarRegimeTributario();
        //FIM

    }

    /**
     * INICIA OS DADOS DO PAINEL ETAPA 3
     */
    private void inicializaPainelEtapa3() {

        // Fills the due-date combo once at startup. exibirDiasVencimentoFatura never empties the
        // combo first, so calling it again would append a second set of dates.
        exibirDiasVencimentoFatura();

    }

    /**
     * INICIA OS DADOS DO PAINEL DOWNLOAD
     */
    private void inicializaPainelDownload() {

        //SETA AS BARRAS PARA EXIBIR PORCENTAGEM
        bar_dependencias.setStringPainted(true);
        // With string painting on, each bar draws its progress text, which by default is a
        // percentage.
        bar_downloadSistema.setStringPainted(true);
        //FIM

        //SETA VISIBILIDADE FALSE PARA O PAINEL BARRAS E A MENSAGEM DE PROSSEGUIR INSTALACAO
        pnl_barrasProgresso.setVisible(false);
        // The progress bars and the "all ready" message start hidden. pnl_barrasProgresso has the
        // same bounds as the "generating link" label, so the two replace each other on screen.
        rot_mensagemProsseguirInstalacao.setVisible(false);
        //FIM

    }
    //FIM

    private void inicializaPainelInstalacao() {

        //CAMPOS COM OS DADOS DO DIRETORIO DE INSTALACAO
        tex_diretorioCliente.setText("C:\\");
        // Fixed default folders. initComponents makes these fields non-editable, and
        // exibirDadosInstalacao also disables them, so these texts are the values that stay.
        tex_diretorioServidor.setText("C:\\");
        tex_diretorioDados.setText("C:\\programData\\");
        //FIM

        //INICIA OS DADOS DOS ROTULOS RESERVADOS PARA PROCESSAMENTO
        rot_processo.setVisible(false);
        // The processing animation, the do-not-power-off warning and the step text overlap the
        // bottom of the screen near the install button, so they stay hidden until installation
        // work starts.
        rot_mensagemNaoDesligarPC.setVisible(false);
        rot_etapaProcesso.setVisible(false);
        //FIM

    }

    /**
     * Only the first-login hint is hidden here. The final screen's check box and button keep the
     * defaults set in initComponents.
     */
    private void inicializaPainelFinal() {

        //OCULTA A MENSAGEM DE USUARIO E SENHA
        rot_mensagemUsuarioSenhaLogin.setVisible(false);
        //FIM

    }

    /**
     * ALTERA A EXIBICAO DO PAINEL INFORMADO
     *
     * @param pnl_name
     */
    public void setPainel(String pnl_name) {

        //PEGA O LAYOUT CARD LAYOUT
        CardLayout cardLayout = ((CardLayout) pnl_base.getLayout());
        //FIM

        //SETA O PAINEL DESEJADO COMO O PRINCIPAL
        cardLayout.show(pnl_base, pnl_name);
        //FIM

        //ARMAZENA O PAINEL ATUAL
        nomePainelAtual = pnl_name;
        //FIM

        if (pnl_name.equals("pnl_login")) {

            //LIMPA OS DADOS DOS CAMPOS DO PAINEL
            tex_usuarioSiit.limpar();
            // The card name must be one of the constraint strings registered on pnl_base in
            // initComponents. CardLayout.show does nothing for an unknown name, yet
            // nomePainelAtual is still updated. On entering the login card, both credentials are
            // cleared and focus goes to the user field. Each step card gets focus on its first
            // input.
            pas_senhaUsuarioSiit.limpar();
            //FIM

            //FOCO NO PRIMEIRO CAMPO PAINEL
            tex_usuarioSiit.requestFocus();
            //FIM

        } else if (pnl_name.equals("pnl_etapa1")) {

            // Entering step 1 also makes the open phone and email fields editable again and
            // re-enables the advance button. This undoes any locking done while a contact was
            // being checked.
            tex_cnpj.requestFocus();
            tel_whatsApp.setEditable(true);
            tex_emailCorporativo.setEditable(true);
            bot_avancarEtapa1.setEnabled(true);

        } else if (pnl_name.equals("pnl_etapa2")) {

            //FOCO NO PRIMEIRO CAMPO PAINEL
            tex_razaoSocial.requestFocus();
            //FIM

        } else if (pnl_name.equals("pnl_etapa3")) {

            //FOCO NO PRIMEIRO CAMPO PAINEL
            tex_responsavel.requestFocus();
            //FIM

        } else if (pnl_name.equals("pnl_etapa4")) {

            //FOCO NO PRIMEIRO CAMPO PAINEL
            tex_logradouro.requestFocus();
            //FIM

        } else if (pnl_name.equals("pnl_instalacao")) {

            //FOCO NO PRIMEIRO CAMPO PAINEL
            bot_instalar.requestFocus();
            //FIM

        }

    }

    /**
     * Returns the last card name given to setPainel, or null before any switch.
     */
    public String getNomePainelAtual() {
        return nomePainelAtual;
    }

    /**
     * Resets step 1. limparTudo decides whether the CNPJ is cleared too; with false, the typed
     * CNPJ survives so the step can be redone for the same company.
     */
    public void limparDadosPainelEtapa1(boolean limparTudo) {
        
        // The CNPJ is the only field kept when limparTudo is false.
        if (limparTudo) {
            tex_cnpj.limpar();
        }

        // Index 0 must exist in cai_tipoNegocio or setSelectedIndex throws.
        cai_tipoNegocio.setSelectedIndex(0);
        tex_representante.limpar();
        tex_whatsAppMascarado.limpar();
        tel_whatsApp.limpar();
        tex_emailCorporativoMascarado.limpar();
        tex_emailCorporativo.limpar();
        tex_numeroContratoEtapa1.limpar();
        tex_codigoVerificacao.limpar();
        
        // Re-running the step-1 initializer restores the hidden and visible state of the masked
        // fields, the contract trio and the code controls after the contents have been cleared.
        inicializaPainelEtapa1();

    }

    /**
     * Clears every step-2 company field. Index 0 of the regime combo is the null entry added by
     * carregarRegimeTributario, so the regime goes back to blank.
     */
    public void limparDadosPainelEtapa2() {

        //CAMPOS COM OS DADOS DO PARTICIPANTE
        tex_razaoSocial.limpar();
        tex_nomeFantasia.limpar();
        // Index 0 is the null placeholder, so no regime is left selected.
        cai_regimeTributario.setSelectedIndex(0);
        dec_faturamentoMensal.limpar();
        ie_IE.limpar();
        int_CNAEFiscal.limpar();
        tel_telefone.limpar();
        tel_celular.limpar();
        tex_paginaWEB.limpar();
        //FIM

    }

    /**
     * Clears the step-3 responsible-person fields and puts the due-date combo back on its null
     * first entry.
     */
    public void limparDadosPainelEtapa3() {

        //CAMPOS COM OS DADOS DO PARTICIPANTE
        tex_responsavel.limpar();
        dat_dataNascimentoResponsavel.limpar();
        tex_RGResponsavel.limpar();
        cpf_CPFResponsavel.limpar();
        tel_telefoneResponsavel.limpar();
        // Index 0 is the null entry added by exibirDiasVencimentoFatura.
        cai_diaVencimentoFatura.setSelectedIndex(0);
        //FIM

    }

    /**
     * Clears the step-4 address text fields and resets UF to index 0. The city, district and CEP
     * combos are left unchanged.
     */
    public void limparDadosPainelEtapa4() {

        //CAMPOS COM O ENDEREÇO DO PARTICIPANTE
        tex_logradouro.limpar();
        tex_numeroEndereco.limpar();
        tex_complemento.limpar();
        // After exibirUFs has loaded a list, index 0 is the null entry, so UF goes back to blank.
        cai_UF.setSelectedIndex(0);
        //FIM

    }

    /**
     * Rebuilds the tax-regime combo: a null entry first, then every RegimeTributarioEnum constant
     * in declaration order. For example, with three constants the combo holds four items, and item
     * 1 is the first constant.
     */
    private void carregarRegimeTributario() {

        // Emptying first keeps a repeat call from duplicating items.
        cai_regimeTributario.removeAllItems();
        // The null entry stands for no choice. It is what limparDadosPainelEtapa2 reselects and
        // what getDadoParticipantePJ reads back as a null regime.
        cai_regimeTributario.addItem(null);
        Arrays.asList(RegimeTributarioEnum.values()).forEach(cai_regimeTributario::addItem);

    }

    /**
     * Only the step-1 advance button is switched, despite the plural name. No field on the step
     * changes state here.
     */
    public void habilitaCamposPainelEtapa1(boolean habilita) {

        bot_avancarEtapa1.setEnabled(habilita);

    }

    /**
     * Shows what is known about a contact for step 1. The phone is shown as DDD plus asterisks
     * plus its last two digits, and the email as its first letter, asterisks and the domain. The
     * open fields are hidden where a masked version is shown. A non-null email also reveals the
     * contract-number trio.
     */
    public void exibirContatoParticipante(ParticipanteDadosEtapa1Instalador participante) throws Exception {

        // The contract-number trio is hidden first, so it ends visible only when the email branch
        // below runs.
        rot_numeroContratoEtapa1.setVisible(false);
        tex_numeroContratoEtapa1.setVisible(false);
        rot_esqueciNumContrato.setVisible(false);

        // With no participant, only the trio is hidden. Masked fields and open fields keep
        // whatever state they had.
        if (participante == null) {
            return;
        }

        // Selection is by code, and a null TipoNegocio leaves the combo unchanged.
        selecionarTipoNegocio(participante.getTipoNegocio());
        tex_representante.setConteudo(participante.getNomeSocio());

        // The contact is read as a bare digit string: its first two characters are used as the
        // DDD. It must hold at least two characters for the substring calls.
        String numeroWhatsApp = participante.getContato();

        if (numeroWhatsApp != null) {

            // Obter o DDD e os últimos 2 dígitos
            String ddd = numeroWhatsApp.substring(0, 2);
            // Example: "11987654321" (11 digits) gives DDD "11", last two "21" and 11 − 4 = 7
            // asterisks, so the field shows "(11) *******21". A 10-digit number gets 6 asterisks.
            String ultimos2Digitos = numeroWhatsApp.substring(numeroWhatsApp.length() - 2);

            // Número de asteriscos baseados na quantidade de dígitos escondidos
            int numero = numeroWhatsApp.length() - 4; // Excluindo o DDD e os últimos 2 dígitos

            // Criar os asteriscos
            StringBuilder numerosMascarados = new StringBuilder();
            // One asterisk per hidden digit, so the masked text keeps the length of the real
            // number.
            for (int i = 0; i < numero; i++) {
                numerosMascarados.append('*');
            }

            // Montar o número mascarado
            String numeroMascarado = String.format("(%s) %s%s", ddd, numerosMascarados.toString(), ultimos2Digitos);

            // Exibir o número mascarado
            tex_whatsAppMascarado.setConteudo(numeroMascarado);
            // The masked field shares bounds with tel_whatsApp, and the open field is hidden below
            // whenever a number exists, so only one of them shows.
            tex_whatsAppMascarado.setVisible(true);

        }

        // The real number still goes into the open field, so code that reads tel_whatsApp gets the
        // full value even while the field is hidden.
        tel_whatsApp.setConteudo(numeroWhatsApp);
        // The open field stays visible only when no number is known, so the user can type one.
        tel_whatsApp.setVisible(numeroWhatsApp == null);

        // The email goes through the same masking pattern as the phone: the open field keeps the
        // real value and the masked field is what shows.
        String email = participante.getEmail();

        // A null email leaves the open email field visible and the contract trio hidden.
        if (email != null) {

            // Dividir o email em duas partes
            String[] parts = email.split("@");
            // The address is split on '@'. parts[0] is the local part and parts[1] the domain, so
            // the address must contain '@'.
            String primeiraParte = parts[0];
            String segundaParte = parts[1];

            // Criar um StringBuilder para os asteriscos
            StringBuilder emailMascarado = new StringBuilder();

            // Exibir a primeira letra e asteriscos para o restante da primeira parte
            emailMascarado.append(primeiraParte.charAt(0));
            // Every character after the first becomes an asterisk. A five-character local part
            // shows as its first character plus four asterisks, followed by '@' and the unmasked
            // domain.
            for (int i = 1; i < primeiraParte.length(); i++) {
                emailMascarado.append('*');
            }

            // Montar o email mascarado com a segunda parte sem mascarar
            tex_emailCorporativoMascarado.setConteudo(emailMascarado + "@" + segundaParte);

            // Mostrar os emails
            tex_emailCorporativoMascarado.setVisible(true);
            // The full address is kept in the hidden open field, like the phone above, so readers
            // of tex_emailCorporativo get the real value.
            tex_emailCorporativo.setConteudo(email);
            tex_emailCorporativo.setVisible(false);

            // A known email switches step 1 to the returning-contact form, which asks for the
            // contract number and shows the forgotten-number link.
            rot_numeroContratoEtapa1.setVisible(true);
            tex_numeroContratoEtapa1.setVisible(true);
            rot_esqueciNumContrato.setVisible(true);

        }

    }

    /**
     * Copies a stored participant into the step 2, 3 and 4 fields. The participant and its phone
     * list must not be null. The company, partner and address parts are skipped when absent, so
     * those fields keep their current contents in that case.
     */
    public void exibirDadosParticipante(
            Participante participante) throws Exception {

        // The legal name is written unconditionally, even for a participant without company data.
        tex_razaoSocial.setConteudo(participante.getNomeRazao());

        // Without PessoaJuridica data, the trade name, regime, revenue, IE, CNAE and web page are
        // not touched.
        if (participante.getPessoaJuridica() != null) {
            tex_nomeFantasia.setConteudo(participante.getPessoaJuridica().getNomeFantasia());

            // The regime is matched by code from combo index 1 on.
            selecionarRegimeTributario(participante.getPessoaJuridica());
            dec_faturamentoMensal.setConteudo(participante.getPessoaJuridica().getFaturamentoMensal());

            ie_IE.setConteudo(participante.getPessoaJuridica().getIE());
            int_CNAEFiscal.setConteudo(participante.getPessoaJuridica().getCNAEFiscal());
            tex_paginaWEB.setConteudo(participante.getPessoaJuridica().getPaginaWEB());
        }

        // Takes the first fixed-line and the first mobile phone in list order. A field that is
        // already non-null is never overwritten, so the fields should be cleared before calling if
        // an older participant was shown.
        for (ParticipanteTelefone telefone : participante.getTelefones()) {

            if (tel_telefone.getConteudo() == null
                    && telefone.getTipoTelefone().equals(TipoTelefoneEnum.TELEFONE_FIXO)) {

                tel_telefone.setConteudo(telefone.getNumero());
                // Continuing right after a fixed line skips the mobile test for that entry.
                continue;

            }

            // Later phones of the same type are ignored once a field holds a value.
            if (tel_celular.getConteudo() == null
                    && telefone.getTipoTelefone().equals(TipoTelefoneEnum.TELEFONE_CELULAR)) {

                tel_celular.setConteudo(telefone.getNumero());

            }

        }

        // Only the first partner fills the responsible-person fields, matching
        // getDadosResponsavel, which also edits partner 0.
        if (participante.getPessoaJuridica() != null
                && participante.getPessoaJuridica().getSocios() != null
                && !participante.getPessoaJuridica().getSocios().isEmpty()) {

            ParticipantePJSocio socio = participante.getPessoaJuridica().getSocios().get(0);

            tex_responsavel.setConteudo(socio.getNome());
            dat_dataNascimentoResponsavel.setConteudo(socio.getDataNascimento());
            tex_RGResponsavel.setConteudo(socio.getRG());
            cpf_CPFResponsavel.setConteudo(socio.getCPF());
            // The partner's phone is optional; with none, the responsible-phone field receives
            // null.
            tel_telefoneResponsavel.setConteudo(socio.getTelefone() != null ? socio.getTelefone().getNumero() : null);

        }

        // The address combos are selected in hierarchy order, and each selection only succeeds if
        // matching items were loaded into that combo beforehand by exibirUFs, exibirCidades,
        // exibirBairros and exibirCEPs.
        if (participante.getEndereco() != null) {

            Endereco endereco = participante.getEndereco();

            tex_logradouro.setConteudo(endereco.getLogradouro());
            tex_numeroEndereco.setConteudo(endereco.getNumero());
            tex_complemento.setConteudo(endereco.getComplemento());

            // UF matches by getCodigo via equals, city by Objects.equals on codes, district by the
            // == result on codes, and CEP by text.
            selecionaUF(endereco.getUf());
            selecionaCidade(endereco.getCidade());
            selecionaBairro(endereco.getBairro());
            selecionaCEP(endereco.getCEP());

        }

    }

    /**
     * Prepares the installation screen for a fixed single-machine server setup. It removes three
     * of the four tabs, fills CNPJ and contract from the participant, sets fixed values and locks
     * almost every control. The participant must carry both PessoaJuridica and
     * ParticipanteCliente.
     */
    public void exibirDadosInstalacao(Participante participante) throws Exception {

        // Removing the certificate and email tabs here, plus the modules tab below, leaves only
        // "Tipo da Instalação" in pnt_geral.
        pnt_geral.remove(pnl_certificado);
        pnt_geral.remove(pnl_senhaEmail);

        // CNPJ and contract number come from the stored participant and are then made read-only
        // below.
        tex_cnpjInstalacao.setConteudo(participante.getPessoaJuridica().getCNPJ());
        tex_numeroContrato.setConteudo(participante.getParticipanteCliente().getNumeroContrato());

        // Database name and the first backup slot are fixed. "17:00" fits the HH:mm format set on
        // tex_backup01 in initComponents.
        tex_baseDados.setConteudo("siit");
        chb_backup01.setSelected(true);
        tex_backup01.setText("17:00");

        // Everything the user could alter is locked. Text fields are made non-editable or
        // disabled, and check boxes are disabled, so the values set above are the ones that
        // remain.
        tex_cnpjInstalacao.setEditable(false);
        tex_numeroContrato.setEditable(false);
        tex_baseDados.setEditable(false);
        tex_ipNomeServidor.setEditable(false);
        chb_backup01.setEnabled(false);
        tex_backup01.setEditable(false);
        chb_backup02.setEnabled(false);
        tex_backup02.setEditable(false);
        chb_backup03.setEnabled(false);
        tex_backup03.setEditable(false);
        tex_restaurarBaseDados.setEnabled(false);
        tex_diretorioCliente.setEnabled(false);
        tex_diretorioServidor.setEnabled(false);
        tex_diretorioDados.setEnabled(false);

        // Counter sales are hidden from view yet selected, so whatever reads chb_balcao sees it
        // switched on.
        chb_balcao.setVisible(false);
        chb_balcao.setSelected(true);

        // Optics prescription and timesheet are hidden, and their selection stays as it was, which
        // after initComponents is unselected.
        chb_receituarioOtica.setVisible(false);
        chb_folhaPonto.setVisible(false);

        // The modules tab goes only after its controls have been configured above; the hidden and
        // selected states stay on the components.
        pnt_geral.remove(pnl_autoServico);

        // Forces the server option, and then disables both options so the choice cannot be
        // changed.
        rbt_servidor.setSelected(true);

        rbt_servidor.setEnabled(false);
        rbt_cliente.setEnabled(false);

        // Server host, both cash-register numbers and the master user name are fixed for this
        // single-machine install.
        tex_ipNomeServidor.setText("localhost");
        tex_numeroCaixaPDV.setConteudo(1);
        tex_numeroCaixaBalcao.setConteudo(1);

        tex_usuarioMaster.setConteudo("MASTER");
        tex_usuarioMaster.setEditable(false);

        // Both emission flags start selected in initComponents and are turned off here.
        chb_emiteNFe.setSelected(false);
        chb_emiteNFCe.setSelected(false);

    }

    //EXIBE UFS PARA SELECAO NO CAMPO DE UF
    public void exibirUFs(List<UFEnum> ufs) {

        // The combo is emptied first, so a null list leaves it with no items at all, not even the
        // blank entry.
        cai_UF.removeAllItems();

        // Returning before adding the blank means index 0 does not exist afterwards.
        if (ufs == null) {
            return;
        }

        // The blank entry at index 0 comes before the list, so the selecionar helpers start
        // matching at 1. The same pattern applies to exibirCidades, exibirBairros and exibirCEPs.
        cai_UF.addItem(null);
        ufs.forEach(cai_UF::addItem);

    }

    //EXIBE CIDADES PARA SELECAO NO CAMPO DE CIDADE
    public void exibirCidades(List<Cidade> cidades) {

        // Same pattern as exibirUFs, applied to cities.
        cai_cidade.removeAllItems();

        if (cidades == null) {
            return;
        }

        cai_cidade.addItem(null);
        cidades.forEach(cai_cidade::addItem);

    }

    //EXIBE BAIRROS PARA SELECAO NO CAMPO DE BAIRRO
    public void exibirBairros(List<Bairro> bairros) {

        // Same pattern as exibirUFs, applied to districts.
        cai_bairro.removeAllItems();

        if (bairros == null) {
            return;
        }

        cai_bairro.addItem(null);
        bairros.forEach(cai_bairro::addItem);

    }

    //EXIBE CEPS PARA SELECAO NO CAMPO DE CEP
    public void exibirCEPs(List<String> ceps) {

        // Same pattern as exibirUFs; the CEP items are Strings, which selecionaCEP compares with
        // equals and getDadosEndereco reads back with toString.
        cai_cep.removeAllItems();

        if (ceps == null) {
            return;
        }

        cai_cep.addItem(null);
        ceps.forEach(cai_cep::addItem);

    }

    //CRIA UM NOVO OBJETO PARTICIPANTE COM OS DADOS FIXOS DO CLIENTE
    public Participante getNovoParticipante(String planoContratado) throws Exception {

        // Builds a fresh company customer with fixed classification, the fixed registering user
        // (id 1), a new ParticipanteCliente for the given plan and empty phone and email lists.
        // getDadoParticipantePJ and getDadosResponsavel later append to those lists, so they must
        // not be left null.
        Participante participante = new Participante();

        //DEFINE OS DADOS FIXOS DO PARTICIPANTE
        participante.setTipoPessoa(TipoPessoaEnum.PESSOA_JURIDICA);
        // These fixed values mark the participant as a company consumer that does not contribute
        // tax.
        participante.setTipoDestinatario(TipoDestinatarioEnum.CONSUMIDOR_PJ);
        participante.setTipoContribuinte(TipoContribuinteEnum.NAO_CONTRIBUINTE);
        participante.setUsuarioCadastro(new Usuario(1, "SIIT SISTEMAS"));

        // The three role flags mark the participant as a customer only.
        participante.setCliente(true);
        participante.setFornecedor(false);
        participante.setPropulsor(false);
        //FIM

        //DEFINE O NOVO OBJETO DA CHAVE ESTRANGEIRA ParticipanteCliente
        participante.setParticipanteCliente(getParticipanteCliente(null, planoContratado));
        //FIM

        //DEFINE O NOVO OBJET ARRAYLIST DA CLASSE ParticipanteTelefone DA CHAVE ESTRANGEIRA
        participante.setTelefones(new ArrayList<>());
        //FIM

        //DEFINE O NOVO OBJET ARRAYLIST DA CLASSE ParticipanteEmails DA CHAVE ESTRANGEIRA
        participante.setEmails(new ArrayList<>());
        //FIM

        return participante;

    }

    //PEGA OS DADOS DO ParticipanteCliente
    public ParticipanteCliente getParticipanteCliente(
            ParticipanteCliente participanteCliente,
            String planoContratado) throws Exception {

        // With null, a new ParticipanteCliente gets its generated codes, the database user and a
        // random database password. A non-null object keeps those values, and only the
        // plan-related fields below are overwritten. planoContratado must not be null, because
        // equals is called on it.
        if (participanteCliente == null) {

            // SCC, system password and database credentials are created only here, so they are
            // generated once per new customer.
            participanteCliente = new ParticipanteCliente();

            //GERA UM CODIGO ALEATORIO
            participanteCliente.setSCC(Random.generateRandomCode());
            //FIM

            //GERA UM CODIGO ALEATORIO
            participanteCliente.setSenhaSiit(Random.generateRandomCode());
            //FIM

            //USUARIO DE CONEXAO COM A BASE DE DADOS
            participanteCliente.setUsuarioDB("siit");
            //FIM

            //SENHA ALEATORIA DE CONEXAO COM A BASE DE DADOS
            participanteCliente.setSenhaDB(Random.generateRandomPassword());
            //FIM

        }

        // Every field from here on is rewritten on each call, including both dates, which are set
        // to the current time.
        participanteCliente.setCanalOrigem("Site");
        participanteCliente.setVersaoSistema("3.00");
        participanteCliente.setPlanoContratado(planoContratado);
        participanteCliente.setDataUltimoUpgradePlano(new Date());
        participanteCliente.setTipoImplantacao("IMPLANTACAO REMOTA");
        participanteCliente.setDataContrato(new Date());
        participanteCliente.setUsuarioVendedor(new Usuario(1, "SIIT SISTEMAS"));
        // Three users and one terminal are set for both plans.
        participanteCliente.setNumeroUsuarios(3);

        // The plan-solution entry first receives planoContratado as its plan, and each branch
        // below then replaces it with the literal "Free" or "Micro".
        SolucaoPlano solucaoPlano = new SolucaoPlano();
        solucaoPlano.setId("Siit Sistemas Desktop");
        solucaoPlano.setDescricao("Solução completa para gestão de vendas, estoque e gerenciamento empresarial");
        solucaoPlano.setPlano(planoContratado);

        // Any string other than the Free constant's name takes the Micro branch. For example,
        // "Micro" or an unknown name both get 2 support calls and the Micro screen list.
        if (planoContratado.equals(PlanoContratado.Free.toString())) {

            // The Free plan sets both due days (invoice 5, serial 10) and 0 monthly support. The
            // Micro branch sets neither due day, so those keep whatever the object already held.
            participanteCliente.setnSuporteMensal(0);
            participanteCliente.setNumeroTerminais(1);
            participanteCliente.setTelasAcesso(getTelasPlanoFree());
            participanteCliente.setDiaVencimentoFatura(5);
            participanteCliente.setDiaVencimentoSerial(10);

            // This replaces the plan string set a few lines above.
            solucaoPlano.setPlano("Free");

        } else {

            // The Micro plan gets 2 monthly support and the larger screen list.
            participanteCliente.setnSuporteMensal(2);
            participanteCliente.setNumeroTerminais(1);
            participanteCliente.setTelasAcesso(getTelasPlanoMicro());

            solucaoPlano.setPlano("Micro");

        }

        // A new list replaces any earlier solutions, so the customer always ends with exactly this
        // one SolucaoPlano.
        participanteCliente.setSolucoesPlanos(new ArrayList<>());
        participanteCliente.getSolucoesPlanos().add(solucaoPlano);
        // DataHora.getAno returns the year as text. It is parsed and one is added, so the
        // readjustment year is always the year after the current one.
        participanteCliente.setAnoReajuste(Integer.parseInt(DataHora.getAno(new Date())) + 1);

        return participanteCliente;

    }
    //FIM

    //PEGA OS DADOS DO ParticipantePJ
    public ParticipantePJ getDadoParticipantePJ(
            Participante cliente,
            ParticipantePJ pj) throws Exception {

        // A new PJ gets fixed defaults. An existing one keeps its own values, and only the
        // screen-driven fields below are overwritten.
        if (pj == null) {
            pj = new ParticipantePJ();

            //DADOS FIXOS
            pj.setOrgaoPublico(false);
            // The Simples annex, band and activity get fixed values, while the regime comes from
            // the screen below.
            pj.setAnexo(TipoAnexoSimplesEnum.ANEXO_1);
            pj.setFaixa(TipoFaixaSimplesEnum.FAIXA_1);
            pj.setContribuinteIPI(false);
            pj.setAtividade(AtividadeComercialEnum.OUTRA_ATIVIDADE);
            pj.setFuncionamento_segundaSexta("08:00-18:00");
            pj.setMelhoresDiasContato("02;03;04;05;06;07");
            pj.setMelhorHorarioContato("08:00-18:00");
            pj.setJuntaComercial("00");
            // Both dates come from DataHora.decrementarData applied to the current date with the
            // arguments shown.
            pj.setJuntaComercial_dataInscricao(DataHora.decrementarData(new Date(), 1, 2));
            pj.setDataConstituicao(DataHora.decrementarData(new Date(), 1, 2));
            //FIM

        }

        //DADOS OBRIGATORIOS
        pj.setRegimeTributario((RegimeTributarioEnum) cai_regimeTributario.getSelectedItem());
        // The regime is cast from the combo selection, so the null entry at index 0 stores a null
        // regime. The revenue uses getConteudoObrigatorio, while the other fields use getConteudo.
        pj.setFaturamentoMensal(dec_faturamentoMensal.getConteudoObrigatorio());
        pj.setCNPJ(tex_cnpj.getConteudo());
        pj.setNomeFantasia(tex_nomeFantasia.getConteudo());
        // IE and CNAE use getText, the raw field text, where the other fields use getConteudo.
        pj.setIE(ie_IE.getText());
        // The CNAE text goes through Textos.getAlinhamentoHorizontal with 7, 0 and 3. The field
        // itself accepts at most 7 unsigned digits, as set in initComponents.
        pj.setCNAEFiscal(Textos.getAlinhamentoHorizontal(int_CNAEFiscal.getText(), 7, 0, 3));
        pj.setPaginaWEB(tex_paginaWEB.getConteudo());
        //FIM

        //TELEIFONE FIXO
        if (tel_telefone.getConteudo() != null) {

            // A phone is added to the customer only if no existing entry has the same number, so
            // running the step twice does not duplicate it. cliente.getTelefones() must not be
            // null.
            boolean setouTelefone = false;

            for (ParticipanteTelefone telefone : cliente.getTelefones()) {

                // Each stored phone number must be non-null, because equals is called on it.
                if (telefone.getNumero().equals(tel_telefone.getConteudo())) {

                    setouTelefone = true;
                    break;

                }

            }

            // The phone type comes from the digit count, not from the field used: exactly 10
            // digits gives TELEFONE_FIXO and anything else TELEFONE_CELULAR. An 11-digit number
            // typed here is therefore stored as mobile, still with the description "Telefone
            // Fixo".
            if (!setouTelefone) {

                cliente.adicionaTelefones(new ParticipanteTelefone(tel_telefone.getConteudo(),
                        tel_telefone.getConteudo().length() == 10 ? TipoTelefoneEnum.TELEFONE_FIXO : TipoTelefoneEnum.TELEFONE_CELULAR,
                        "Telefone Fixo"));

            }

        }
        //FIM

        //TELEIFONE CELULAR
        if (tel_celular.getConteudo() != null) {

            // Same duplicate check as the fixed line, applied to the mobile field. If both fields
            // hold the same number, the second is skipped.
            boolean setouTelefone = false;

            for (ParticipanteTelefone telefone : cliente.getTelefones()) {

                if (telefone.getNumero().equals(tel_celular.getConteudo())) {

                    setouTelefone = true;
                    break;

                }

            }

            if (!setouTelefone) {

                // Type is decided again by length, with 10 digits as fixed, so a 10-digit number
                // typed here is stored as TELEFONE_FIXO.
                cliente.adicionaTelefones(new ParticipanteTelefone(tel_celular.getConteudo(),
                        tel_celular.getConteudo().length() == 10 ? TipoTelefoneEnum.TELEFONE_FIXO : TipoTelefoneEnum.TELEFONE_CELULAR,
                        "Telefone Movel"));

            }

        }
        //FIM

        return pj;

    }

    //PEGA OS DADOS DO RESPONSAVEL - ParticipantePJSocio
    public ParticipantePJSocio getDadosResponsavel(
            Participante cliente) throws Exception {

        // Returns the first partner with the step-3 fields applied, creating one with placeholder
        // defaults when there is none. cliente.getPessoaJuridica() must already be set, so the PJ
        // from getDadoParticipantePJ has to be attached to the customer before this runs. The
        // customer's phone and email lists are read, so call this after they are filled.
        ParticipantePJSocio socio = null;

        // A null and an empty partner list are treated alike.
        if (cliente.getPessoaJuridica().getSocios() == null
                || cliente.getPessoaJuridica().getSocios().isEmpty()) {

            // Placeholder personal data fills the fields the screen does not ask for.
            socio = new ParticipantePJSocio();

            socio.setGenero(GeneroEnum.MASCULINO);
            socio.setNacionalidade("Brasileiro");
            socio.setCargo("NAO INFORMADO");
            socio.setEstadoCivil(EstadoCivilEnum.SOLTEIRO);
            socio.setProfissao("NAO INFORMADO");
            socio.setFiliacaoPAI("NAO INFORMADO");
            socio.setFiliacaoMAE("NAO INFORMADO");
            socio.setTipoAssinatura(TipoAssinaturaEnum.INDIVIDUAL);

        } else {

            // An existing partner is edited in place, so the change is visible through the
            // customer's PJ at once.
            socio = cliente.getPessoaJuridica().getSocios().get(0);

        }

        //DADOS DO RESPONSAVEL INFORMADOS NA TELA
        socio.setNome(tex_responsavel.getConteudo());
        // The name, birth date, RG and CPF from the screen overwrite the partner's values on every
        // call, including with null.
        socio.setDataNascimento(dat_dataNascimentoResponsavel.getConteudo());
        socio.setRG(tex_RGResponsavel.getConteudo());
        socio.setCPF(cpf_CPFResponsavel.getConteudo());
        //FIM

        if (tel_telefoneResponsavel.getConteudo() != null) {

            // A responsible phone that matches an existing customer phone reuses that same object,
            // so the partner and the customer share one entry.
            boolean setouTelefone = false;

            for (ParticipanteTelefone telefone : cliente.getTelefones()) {

                if (telefone.getNumero().equals(tel_telefoneResponsavel.getConteudo())) {

                    // Sharing the existing object avoids adding a second entry with the same
                    // number.
                    socio.setTelefone(telefone);
                    setouTelefone = true;
                    break;

                }

            }

            // A new number is typed by length, 10 digits meaning fixed, and is added both to the
            // partner and to the customer's list.
            if (!setouTelefone) {

                socio.setTelefone(
                        new ParticipanteTelefone(tel_telefoneResponsavel.getConteudo(),
                                tel_telefoneResponsavel.getConteudo().length() == 10 ? TipoTelefoneEnum.TELEFONE_FIXO : TipoTelefoneEnum.TELEFONE_CELULAR,
                                "Contato Responsável"));

                cliente.adicionaTelefones(socio.getTelefone());

            }

        } else {
            // With no responsible phone, the customer's first phone is used, so the customer must
            // have at least one phone at this point.
            socio.setTelefone(cliente.getTelefones().get(0));
        }

        //RECUPERA O EMAIL PRINCIPAL DO CLIENTE
        socio.setEmail(cliente.getEmails().get(0));
        //FIM

        return socio;

    }

    /**
     * Copies the step-4 fields into the given address, or into a new one when null, and returns
     * it. The combo casts turn the blank entry into null for UF, city and district.
     */
    public Endereco getDadosEndereco(Endereco endereco) throws Exception {

        //SE FOR NULO CRIA UM NOVO OBJETO
        if (endereco == null) {
            // A new Endereco is created only when none is passed. A passed address is updated in
            // place and returned.
            endereco = new Endereco();
        }

        endereco.setLogradouro(tex_logradouro.getConteudo());
        endereco.setNumero(tex_numeroEndereco.getConteudo());
        endereco.setComplemento(tex_complemento.getConteudo());

        // Each cast matches the item type loaded by the exibir methods for that combo.
        endereco.setUf((UFEnum) cai_UF.getSelectedItem());
        endereco.setCidade((Cidade) cai_cidade.getSelectedItem());
        endereco.setBairro((Bairro) cai_bairro.getSelectedItem());
        // toString is called on the selection, so a CEP item must be selected.
        endereco.setCEP(cai_cep.getSelectedItem().toString());

        return endereco;

    }

    /**
     * Selects the first combo item whose code matches. The search starts at index 1, so the item
     * at index 0 is never matched, and with no match the selection is left unchanged.
     */
    private void selecionarTipoNegocio(TipoNegocio tipoNegocio) {

        if (tipoNegocio == null) {
            return;
        }

        // The loop stops at the first match; items with equal codes after it are never selected.
        for (int i = 1; i < cai_tipoNegocio.getItemCount(); i++) {

            // Codes are compared with ==.
            if (tipoNegocio.getCodigo() == ((TipoNegocio) cai_tipoNegocio.getItemAt(i)).getCodigo()) {

                cai_tipoNegocio.setSelectedIndex(i);
                break;

            }

        }

    }

    /**
     * Selects the UF whose getCodigo equals the given one. A null UF or no match leaves the
     * selection unchanged.
     */
    private void selecionaUF(UFEnum uf) {

        if (uf == null) {
            return;
        }

        // Starting at 1 skips the blank entry added by exibirUFs.
        for (int i = 1; i < cai_UF.getItemCount(); i++) {

            if (uf.getCodigo().equals(((UFEnum) cai_UF.getItemAt(i)).getCodigo())) {

                cai_UF.setSelectedIndex(i);
                break;

            }

        }

    }

    /**
     * Selects a city by code. Objects.equals also treats two null codes as equal.
     */
    private void selecionaCidade(Cidade cidade) {

        if (cidade == null) {
            return;
        }

        for (int i = 1; i < cai_cidade.getItemCount(); i++) {

            // Cities are matched by code, not by object identity, so a city from another query
            // still matches.
            if (Objects.equals(cidade.getCodigo(), ((Cidade) cai_cidade.getItemAt(i)).getCodigo())) {

                cai_cidade.setSelectedIndex(i);
                break;

            }

        }

    }

    /**
     * Selects a district by code; a null district returns at once.
     */
    private void selecionaBairro(Bairro bairro) {

        if (bairro == null) {
            return;
        }

        // Starting at 1 skips the blank entry; codes are compared with ==.
        for (int i = 1; i < cai_bairro.getItemCount(); i++) {

            if (((Bairro) cai_bairro.getItemAt(i)).getCodigo() == bairro.getCodigo()) {

                cai_bairro.setSelectedIndex(i);
                break;

            }

        }

    }

    /**
     * Selects the CEP item whose text equals cep. There is no null guard, but a null cep simply
     * matches nothing, since equals(null) is false.
     */
    private void selecionaCEP(String cep) {

        // Index 0 is the blank entry added by exibirCEPs.
        for (int i = 1; i < cai_cep.getItemCount(); i++) {

            if (cai_cep.getItemAt(i).toString().equals(cep)) {

                cai_cep.setSelectedIndex(i);
                break;

            }

        }

    }

    /**
     * Appends the blank entry and then each due date as day/month/four-digit-year text, so the
     * combo holds Strings, not LocalDate values.
     */
    private void exibirDiasVencimentoFatura() {

        // The pattern dd/MM/yyyy gives two-digit day and month, as in 05/03/ followed by the year.
        String pattern = "dd/MM/yyyy"; // Formato desejado
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern); 

        // Adicionando as datas ao ComboBox
        cai_diaVencimentoFatura.addItem(null);
        // Five dates follow the blank, so the combo ends with six items.
        for (LocalDate data : getDatasVencimentoFatura()) {
            cai_diaVencimentoFatura.addItem(data.format(formatter));
        }

    }

    /**
     * Returns the first five dates on day 5, 10, 15, 20 or 25 that fall no earlier than today plus
     * 14 days. Example: if that reference is day 12 of a month, days 15, 20 and 25 qualify there,
     * and the next month adds 5 and 10. The result is five dates in ascending order.
     */
    private List<LocalDate> getDatasVencimentoFatura() {

        // Every listed day exists in every month, so LocalDate.of below never fails for a missing
        // day.
        int[] diasValidos = {5, 10, 15, 20, 25}; // Dias válidos para vencimento
        List<LocalDate> datasVencimento = new ArrayList<>();
        // Only the first month is compared against the +14 reference. After advancing, dataAtual
        // becomes day 1, so every listed day of later months qualifies.
        LocalDate dataAtual = LocalDate.now().plusDays(14); // Data atual acrescida de 14 dias

        // Enquanto não reunirmos 5 datas válidas
        while (datasVencimento.size() < 5) {
            // The break leaves only this for loop. The while test then sees five dates and stops,
            // after dataAtual has advanced once more.
            for (int dia : diasValidos) {
                // Criar uma nova data com o dia desejado
                LocalDate novaData = LocalDate.of(dataAtual.getYear(), dataAtual.getMonth(), dia);

                // Validando se a nova data não é anterior à data de referência
                if (!novaData.isBefore(dataAtual)) {
                    // Days are visited in ascending order, so the list stays sorted.
                    datasVencimento.add(novaData);
                    if (datasVencimento.size() == 5) {
                        break; // Interrompe quando já temos 5 datas
                    }
                }
            }

            // Avança para o primeiro dia do próximo mês
            dataAtual = dataAtual.plusMonths(1).withDayOfMonth(1);
        }

        return datasVencimento;

    }

    /**
     * Selects the regime whose code equals the PJ's. A null PJ returns at once, and the PJ's
     * regime must be non-null, because getCodigo is called on it.
     */
    private void selecionarRegimeTributario(ParticipantePJ pj) {

        if (pj == null) {
            return;
        }

        // Starting at 1 skips the null entry from carregarRegimeTributario.
        for (int i = 1; i < cai_regimeTributario.getItemCount(); i++) {

            // Codes are compared with equals, so constants are matched by code.
            if (pj.getRegimeTributario().getCodigo().equals(((RegimeTributarioEnum) cai_regimeTributario.getItemAt(i)).getCodigo())) {

                cai_regimeTributario.setSelectedIndex(i);
                break;

            }

        }

    }

    /**
     * Joins the nTela values of the list with commas in list order and passes that text with SCC
     * to Encrypt.encrypt. Example: screens 100001, 100002 and 0008 give the plain text
     * "100001,100002,0008". A null or empty list returns null without encrypting.
     */
    public String getTelasAcessoString(List<ParticipanteClienteAcesso> telasAcesso, String SCC) throws Exception {

        // Null and empty lists both give null instead of an encrypted empty string.
        if (telasAcesso == null || telasAcesso.isEmpty()) {
            return null;
        }

        // String.valueOf also turns a null nTela into the text "null" inside the joined string.
        return Encrypt.encrypt(telasAcesso.stream()
                .map(tela -> String.valueOf(tela.getnTela())) // Converte nTela para String
                .collect(Collectors.joining(",")), SCC); // Junta com vírgula

    }

    /**
     * Builds a new list of the 17 screens of the Free plan on each call, so callers may change the
     * result freely.
     */
    public List<ParticipanteClienteAcesso> getTelasPlanoFree() {

        // Entries are added in ascending code order within each group; getTelasAcessoString keeps
        // that order.
        List<ParticipanteClienteAcesso> telasPlanoFree = new ArrayList<>();

        // Codes are Strings, so leading zeros such as in "0008" are kept.
        telasPlanoFree.add(new ParticipanteClienteAcesso("100001", "DAV / Pré-venda"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("100002", "PDV"));

        // User, access and preference screens come next.
        telasPlanoFree.add(new ParticipanteClienteAcesso("0008", "Cadastro de Usuários, Recebedores, Vendedores e Liberação de Acessos"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0010", "Preferências de Visualização do Sistema"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0200", "Cadastro de Participantes"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0202", "Cadastro de Itens"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0243", "Cadastro de Filiais"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0248", "Cadastro de Unidades de Medidas"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0261", "Cadastro de Certificados"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0292", "Cadastro de Tributação ICMS"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0294", "Cadastro de Tributação PIS/Cofins"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0431", "Precificação de Mercadorias"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0503", "Consulta Vendas"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0602", "Gerenciar Títulos a Receber"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0618", "Gerenciar Títulos a Pagar"));

        telasPlanoFree.add(new ParticipanteClienteAcesso("0730", "Gerenciamento de NF-e"));
        telasPlanoFree.add(new ParticipanteClienteAcesso("0732", "NF-e de Venda"));

        return telasPlanoFree;

    }

    /**
     * Builds a new list of the 36 screens of the Micro plan on each call. Every Free code is
     * included, plus stock, payment, product-grouping and extra fiscal screens.
     */
    public List<ParticipanteClienteAcesso> getTelasPlanoMicro() {

        List<ParticipanteClienteAcesso> telasPlanoMicro = new ArrayList<>();

        // Same two leading entries as the Free list.
        telasPlanoMicro.add(new ParticipanteClienteAcesso("100001", "DAV / Pré-venda"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("100002", "PDV"));

        // "0007" is missing from the Free list, so only Micro customers get the access-group
        // screen.
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0007", "Cadastro de Grupos de acessos"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0008", "Cadastro de Usuários, Recebedores, Vendedores e Liberação de Acessos"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0010", "Preferências de Visualização do Sistema"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0200", "Cadastro de Participantes"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0202", "Cadastro de Itens"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0205", "Cadastro de Marcas"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0207", "Cadastro de Departamento, Seção, Grupo e Subgrupo"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0210", "Grade: Cadastro de Cores"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0211", "Grade: Cadastro de Tamanho"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0212", "Cadastro de Coleções"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0226", "Cadastro de Planos de Pagamento"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0230", "Cadastro de Formas de Pagamento"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0235", "Cadastro de Planos de Contas"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0243", "Cadastro de Filiais"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0247", "Cadastro de Contabilista"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0248", "Cadastro de Unidades de Medidas"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0261", "Cadastro de Certificados"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0292", "Cadastro de Tributação ICMS"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0294", "Cadastro de Tributação PIS/Cofins"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0431", "Precificação de Mercadorias"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0445", "Ajuste de Estoque"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0448", "Posição de Estoque"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0490", "Fechamento de Estoque"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0503", "Consulta Vendas"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0602", "Gerenciar Títulos a Receber"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0618", "Gerenciar Títulos a Pagar"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0637", "Acerto de Caixa e PDV"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0641", "Lançamento de Receitas e Despesas"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0730", "Gerenciamento de NF-e"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0732", "NF-e de Venda"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0736", "NF-e de Entrada"));
        telasPlanoMicro.add(new ParticipanteClienteAcesso("0740", "NFC-e Nota Fiscal à Consumidor Final"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0790", "Envio de Documentos Fiscais Mensais"));

        telasPlanoMicro.add(new ParticipanteClienteAcesso("0804", "Análise de Plano de Contas"));

        return telasPlanoMicro;

    }

    /**
     * METODO QUE INICIA A CONSTRUCAO DE TELAS (NAO ALTERAR)
     */
    private void initComponents() {

        // Every control is created before any is configured, so the layout code below can refer to
        // any field regardless of order.
        grupoBotoes1 = new tellalor.swing.controles.GrupoBotoes();
        // pnl_base holds every screen as a card of its CardLayout.
        pnl_base = new tellalor.swing.recipientes.Painel();
        pnl_planos = new tellalor.swing.recipientes.Painel();
        bot_planoFree = new tellalor.swing.controles.Botao();
        bot_planoMicro = new tellalor.swing.controles.Botao();
        bot_planoInicial = new tellalor.swing.controles.Botao();
        rot_iniciandoSistemaFull = new tellalor.swing.controles.Rotulo();
        rot_backgroundPlanos = new tellalor.swing.controles.Rotulo();
        pnl_planosFreeMicro = new tellalor.swing.recipientes.Painel();
        bot_planoFree1 = new tellalor.swing.controles.Botao();
        bot_planoMicro1 = new tellalor.swing.controles.Botao();
        rot_iniciandoSistemaFree = new tellalor.swing.controles.Rotulo();
        rot_backgroundPlanoFreeMicro = new tellalor.swing.controles.Rotulo();
        pnl_etapa1 = new tellalor.swing.recipientes.Painel();
        tex_cnpj = new tellalor.swing.controles.CampoCNPJ();
        rot_titulo1 = new tellalor.swing.controles.Rotulo();
        cai_tipoNegocio = new tellalor.swing.controles.CaixaCombinacao();
        bot_voltarEtapa1 = new tellalor.swing.controles.Botao();
        bot_avancarEtapa1 = new tellalor.swing.controles.Botao();
        rot_numeroContratoEtapa1 = new tellalor.swing.controles.Rotulo();
        tel_whatsApp = new tellalor.swing.controles.CampoTelefone();
        rotulo6 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando1 = new tellalor.swing.controles.Rotulo();
        separador5 = new tellalor.swing.menus.Separador();
        tex_representante = new tellalor.swing.controles.CampoTexto();
        rotulo8 = new tellalor.swing.controles.Rotulo();
        tex_codigoVerificacao = new tellalor.swing.controles.CampoTextoIcon();
        rot_informacaoCodigoVerificacao = new tellalor.swing.controles.Rotulo();
        rot_reenviarCodigo = new tellalor.swing.controles.Rotulo();
        rot_naoRecebeuCodigo = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando = new tellalor.swing.controles.Rotulo();
        rotulo9 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando2 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando3 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando4 = new tellalor.swing.controles.Rotulo();
        rotulo14 = new tellalor.swing.controles.Rotulo();
        rot_logoSiitInicio3 = new tellalor.swing.controles.Rotulo();
        tex_emailCorporativo = new tellalor.swing.controles.CampoEmail();
        rot_tituloPlano = new tellalor.swing.controles.Rotulo();
        tex_emailCorporativoMascarado = new tellalor.swing.controles.CampoEmail();
        tex_whatsAppMascarado = new tellalor.swing.controles.CampoTexto();
        rotulo7 = new tellalor.swing.controles.Rotulo();
        rotulo4 = new tellalor.swing.controles.Rotulo();
        tex_numeroContratoEtapa1 = new tellalor.swing.controles.CampoInteiro();
        rot_esqueciNumContrato = new tellalor.swing.controles.Rotulo();
        pnl_etapa2 = new tellalor.swing.recipientes.Painel();
        rot_iconCarregando5 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando7 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando8 = new tellalor.swing.controles.Rotulo();
        bot_voltarEtapa2 = new tellalor.swing.controles.Botao();
        bot_avancarEtapa2 = new tellalor.swing.controles.Botao();
        rot_iconCarregando9 = new tellalor.swing.controles.Rotulo();
        tex_razaoSocial = new tellalor.swing.controles.CampoTexto();
        rot_razaoSocial = new tellalor.swing.controles.Rotulo();
        tex_nomeFantasia = new tellalor.swing.controles.CampoTexto();
        rot_celular = new tellalor.swing.controles.Rotulo();
        rot_nomeFantasia = new tellalor.swing.controles.Rotulo();
        rot_faturamentoMensal = new tellalor.swing.controles.Rotulo();
        tel_telefone = new tellalor.swing.controles.CampoTelefone();
        tel_celular = new tellalor.swing.controles.CampoTelefone();
        rot_CNAEFiscal = new tellalor.swing.controles.Rotulo();
        rot_telefone = new tellalor.swing.controles.Rotulo();
        tex_paginaWEB = new tellalor.swing.controles.CampoTexto();
        rot_paginaWEB = new tellalor.swing.controles.Rotulo();
        rot_logoSiitInicio1 = new tellalor.swing.controles.Rotulo();
        int_CNAEFiscal = new tellalor.swing.controles.CampoInteiro();
        ie_IE = new tellalor.swing.controles.CampoLong();
        rot_infoCNAEFiscal = new tellalor.swing.controles.Rotulo();
        dec_faturamentoMensal = new tellalor.swing.controles.CampoDecimal();
        rot_IE = new tellalor.swing.controles.Rotulo();
        cai_regimeTributario = new tellalor.swing.controles.CaixaCombinacao();
        rot_nomeFantasia1 = new tellalor.swing.controles.Rotulo();
        pnl_etapa3 = new tellalor.swing.recipientes.Painel();
        rot_iconCarregando6 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando10 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando11 = new tellalor.swing.controles.Rotulo();
        bot_voltarEtapa3 = new tellalor.swing.controles.Botao();
        bot_avancarEtapa3 = new tellalor.swing.controles.Botao();
        rot_iconCarregando12 = new tellalor.swing.controles.Rotulo();
        rot_logoSiitInicio2 = new tellalor.swing.controles.Rotulo();
        tex_responsavel = new tellalor.swing.controles.CampoTexto();
        rot_responsavel = new tellalor.swing.controles.Rotulo();
        rot_CPFResponsavel = new tellalor.swing.controles.Rotulo();
        tex_RGResponsavel = new tellalor.swing.controles.CampoTexto();
        cpf_CPFResponsavel = new tellalor.swing.controles.CampoCPF();
        rot_RGResponsavel = new tellalor.swing.controles.Rotulo();
        rot_telefoneResponsavel = new tellalor.swing.controles.Rotulo();
        dat_dataNascimentoResponsavel = new tellalor.swing.controles.CampoData();
        rot_dataNascimentoResponsavel = new tellalor.swing.controles.Rotulo();
        pnl_diaVencimentoFatura = new tellalor.swing.recipientes.Painel();
        separador6 = new tellalor.swing.menus.Separador();
        cai_diaVencimentoFatura = new tellalor.swing.controles.CaixaCombinacao();
        rotulo11 = new tellalor.swing.controles.Rotulo();
        rotulo12 = new tellalor.swing.controles.Rotulo();
        tel_telefoneResponsavel = new tellalor.swing.controles.CampoTelefone();
        pnl_etapa4 = new tellalor.swing.recipientes.Painel();
        rot_iconCarregando13 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando15 = new tellalor.swing.controles.Rotulo();
        bot_voltarEtapa4 = new tellalor.swing.controles.Botao();
        bot_adicionarCEP = new tellalor.swing.controles.Botao();
        bot_avancarEtapa4 = new tellalor.swing.controles.Botao();
        rot_iconCarregando16 = new tellalor.swing.controles.Rotulo();
        rot_iconCarregando18 = new tellalor.swing.controles.Rotulo();
        rot_logoSiitInicio4 = new tellalor.swing.controles.Rotulo();
        rot_logradouro = new tellalor.swing.controles.Rotulo();
        tex_logradouro = new tellalor.swing.controles.CampoTexto();
        tex_numeroEndereco = new tellalor.swing.controles.CampoTexto();
        rot_numero = new tellalor.swing.controles.Rotulo();
        tex_complemento = new tellalor.swing.controles.CampoTexto();
        rot_complemento = new tellalor.swing.controles.Rotulo();
        rot_UF = new tellalor.swing.controles.Rotulo();
        cai_UF = new tellalor.swing.controles.CaixaCombinacao();
        rot_cidade = new tellalor.swing.controles.Rotulo();
        cai_cidade = new tellalor.swing.controles.CaixaCombinacao();
        rot_bairro = new tellalor.swing.controles.Rotulo();
        rot_cep = new tellalor.swing.controles.Rotulo();
        cai_cep = new tellalor.swing.controles.CaixaCombinacao();
        cai_bairro = new tellalor.swing.controles.CaixaCombinacao();
        bot_adicionarBairro = new tellalor.swing.controles.Botao();
        pnl_login = new tellalor.swing.recipientes.Painel();
        bot_iniciar = new tellalor.swing.controles.Botao();
        bot_voltar = new tellalor.swing.controles.Botao();
        pas_senhaUsuarioSiit = new tellalor.swing.controles.CampoSenhaIcon();
        tex_usuarioSiit = new tellalor.swing.controles.CampoTextoIcon();
        rot_backgroundLogin = new tellalor.swing.controles.Rotulo();
        pnl_download = new tellalor.swing.recipientes.Painel();
        rot_titulo2 = new tellalor.swing.controles.Rotulo();
        rot_logoSiitInicio5 = new tellalor.swing.controles.Rotulo();
        rotulo17 = new tellalor.swing.controles.Rotulo();
        rot_aguardeGerandoLinkDownload = new tellalor.swing.controles.Rotulo();
        rot_mensagemProsseguirInstalacao = new tellalor.swing.controles.Rotulo();
        pnl_barrasProgresso = new tellalor.swing.recipientes.Painel();
        bar_dependencias = new tellalor.swing.controles.BarraProgresso();
        rot_dependencias = new tellalor.swing.controles.Rotulo();
        bar_downloadSistema = new tellalor.swing.controles.BarraProgresso();
        rot_downloadSistema = new tellalor.swing.controles.Rotulo();
        pnl_instalacao = new tellalor.swing.recipientes.Painel();
        pnt_geral = new tellalor.swing.recipientes.PainelTabulado();
        pnl_tipoInstalacao = new tellalor.swing.recipientes.Painel();
        separador1 = new tellalor.swing.menus.Separador();
        rot_baseDados = new tellalor.swing.controles.Rotulo();
        rbt_cliente = new tellalor.swing.controles.BotaoOpcao();
        rbt_servidor = new tellalor.swing.controles.BotaoOpcao();
        rotulo5 = new tellalor.swing.controles.Rotulo();
        tex_numeroContrato = new tellalor.swing.controles.CampoInteiro();
        chb_backup03 = new tellalor.swing.controles.CaixaSelecao();
        tex_backup03 = new tellalor.swing.controles.CampoData();
        chb_backup01 = new tellalor.swing.controles.CaixaSelecao();
        tex_backup01 = new tellalor.swing.controles.CampoData();
        chb_backup02 = new tellalor.swing.controles.CaixaSelecao();
        tex_backup02 = new tellalor.swing.controles.CampoData();
        tex_baseDados = new tellalor.swing.controles.CampoTexto();
        rot_numeroContrato = new tellalor.swing.controles.Rotulo();
        rot_ipNomeServidor = new tellalor.swing.controles.Rotulo();
        tex_ipNomeServidor = new tellalor.swing.controles.CampoTexto();
        tex_restaurarBaseDados = new tellalor.swing.controles.CampoTexto();
        tex_usuarioMaster = new tellalor.swing.controles.CampoTexto();
        rot_usuarioMaster = new tellalor.swing.controles.Rotulo();
        tex_diretorioServidor = new tellalor.swing.controles.CampoTexto();
        rot_diretorioSistema = new tellalor.swing.controles.Rotulo();
        tex_diretorioCliente = new tellalor.swing.controles.CampoTexto();
        tex_diretorioDados = new tellalor.swing.controles.CampoTexto();
        rot_diretorioDados = new tellalor.swing.controles.Rotulo();
        rot_diretorioServidor = new tellalor.swing.controles.Rotulo();
        rot_restaurarBaseDados = new tellalor.swing.controles.Rotulo();
        tex_cnpjInstalacao = new tellalor.swing.controles.CampoCNPJ();
        rotulo10 = new tellalor.swing.controles.Rotulo();
        separador7 = new tellalor.swing.menus.Separador();
        separador8 = new tellalor.swing.menus.Separador();
        pnl_certificado = new tellalor.swing.recipientes.Painel();
        chb_enviaNFeContador = new tellalor.swing.controles.CaixaSelecao();
        rot_ultimaNFe = new tellalor.swing.controles.Rotulo();
        tex_ultimaNFe = new tellalor.swing.controles.CampoInteiro();
        tex_ultimoNSUNFe = new tellalor.swing.controles.CampoInteiro();
        rot_ultimoNSU = new tellalor.swing.controles.Rotulo();
        chb_emiteNFe = new tellalor.swing.controles.CaixaSelecao();
        separador2 = new tellalor.swing.menus.Separador();
        chb_emiteNFCe = new tellalor.swing.controles.CaixaSelecao();
        tex_ultimaNFCe = new tellalor.swing.controles.CampoInteiro();
        rot_ultimaNFCe = new tellalor.swing.controles.Rotulo();
        rot_idNFCe = new tellalor.swing.controles.Rotulo();
        tex_idNFCe = new tellalor.swing.controles.CampoTexto();
        tex_cscNFCe = new tellalor.swing.controles.CampoTexto();
        rot_cscNFCe = new tellalor.swing.controles.Rotulo();
        pnl_autoServico = new tellalor.swing.recipientes.Painel();
        chb_folhaPonto = new tellalor.swing.controles.CaixaSelecao();
        separador3 = new tellalor.swing.menus.Separador();
        tex_numeroCaixaPDV = new tellalor.swing.controles.CampoInteiro();
        rot_numeroCaixa = new tellalor.swing.controles.Rotulo();
        chb_auto_servico = new tellalor.swing.controles.CaixaSelecao();
        chb_balcao = new tellalor.swing.controles.CaixaSelecao();
        chb_receituarioOtica = new tellalor.swing.controles.CaixaSelecao();
        rot_numeroCaixa1 = new tellalor.swing.controles.Rotulo();
        tex_numeroCaixaBalcao = new tellalor.swing.controles.CampoInteiro();
        pnl_senhaEmail = new tellalor.swing.recipientes.Painel();
        separador4 = new tellalor.swing.menus.Separador();
        rot_email = new tellalor.swing.controles.Rotulo();
        tex_emailSistema = new tellalor.swing.controles.CampoTexto();
        tex_senhaEmail = new tellalor.swing.controles.CampoTexto();
        rot_senhaEmail = new tellalor.swing.controles.Rotulo();
        tex_senhaDropbox = new tellalor.swing.controles.CampoTexto();
        rot_senhaDropbox = new tellalor.swing.controles.Rotulo();
        bot_instalar = new tellalor.swing.controles.Botao();
        rot_processo = new tellalor.swing.controles.Rotulo();
        rot_etapaProcesso = new tellalor.swing.controles.Rotulo();
        rot_mensagemNaoDesligarPC = new tellalor.swing.controles.Rotulo();
        rot_logoSiitInicio7 = new tellalor.swing.controles.Rotulo();
        rot_titulo3 = new tellalor.swing.controles.Rotulo();
        pnl_final = new tellalor.swing.recipientes.Painel();
        chb_executarSistema = new tellalor.swing.controles.CaixaSelecao();
        bot_concluir = new tellalor.swing.controles.Botao();
        rot_mensagemUsuarioSenhaLogin = new tellalor.swing.controles.Rotulo();
        rot_backgroundFinal = new tellalor.swing.controles.Rotulo();

        // Closing the window ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // The content pane has no layout manager, so pnl_base is placed by setBounds at the end.
        getContentPane().setLayout(null);

        pnl_base.setOpaque(false);
        // The card names given in pnl_base.add below are the strings setPainel accepts.
        pnl_base.setLayout(new java.awt.CardLayout());

        pnl_planos.setOpaque(false);
        // Each card uses absolute positioning, so every control needs setBounds after it is added.
        pnl_planos.setLayout(null);

        bot_planoFree.setBackground(new java.awt.Color(255, 102, 0));
        bot_planoFree.setForeground(new java.awt.Color(255, 255, 255));
        bot_planoFree.setText("Usar Plano Free");
        // Font style 1 is bold, 0 is plain and 3 is bold italic, per java.awt.Font.
        bot_planoFree.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        pnl_planos.add(bot_planoFree);
        // The three plan buttons share one row at y 550, and the "Iniciando" label added next
        // covers that row.
        bot_planoFree.setBounds(30, 550, 180, 45);

        bot_planoMicro.setBackground(new java.awt.Color(255, 102, 0));
        bot_planoMicro.setForeground(new java.awt.Color(255, 255, 255));
        bot_planoMicro.setText("Usar Plano Micro");
        bot_planoMicro.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        pnl_planos.add(bot_planoMicro);
        bot_planoMicro.setBounds(217, 550, 180, 45);

        bot_planoInicial.setBackground(new java.awt.Color(255, 102, 0));
        bot_planoInicial.setForeground(new java.awt.Color(255, 255, 255));
        bot_planoInicial.setText("Iniciar");
        bot_planoInicial.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        pnl_planos.add(bot_planoInicial);
        bot_planoInicial.setBounds(403, 550, 550, 45);

        rot_iniciandoSistemaFull.setForeground(new java.awt.Color(255, 255, 255));
        rot_iniciandoSistemaFull.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_iniciandoSistemaFull.setText("Iniciando");
        rot_iniciandoSistemaFull.setFont(new java.awt.Font("Segoe UI", 1, 22)); // NOI18N
        pnl_planos.add(rot_iniciandoSistemaFull);
        // The label spans the full width and overlaps all three buttons; exibirBotoesInstalacao
        // shows only one of them.
        rot_iniciandoSistemaFull.setBounds(0, 540, 980, 90);

        rot_backgroundPlanos.setBackground(new java.awt.Color(255, 102, 0));
        rot_backgroundPlanos.setForeground(new java.awt.Color(255, 255, 255));
        rot_backgroundPlanos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/planos.png"))); // NOI18N
        // The background label is added last. Swing paints later-added children underneath earlier
        // ones, so the image stays behind the buttons.
        pnl_planos.add(rot_backgroundPlanos);
        rot_backgroundPlanos.setBounds(0, 0, 1010, 680);

        // The card name must match exactly what setPainel receives.
        pnl_base.add(pnl_planos, "pnl_planos");

        pnl_planosFreeMicro.setOpaque(false);
        pnl_planosFreeMicro.setLayout(null);

        bot_planoFree1.setBackground(new java.awt.Color(255, 102, 0));
        bot_planoFree1.setForeground(new java.awt.Color(255, 255, 255));
        bot_planoFree1.setText("Usar Plano Free");
        bot_planoFree1.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        pnl_planosFreeMicro.add(bot_planoFree1);
        // This second plan screen offers only Free and Micro, again with a covering "Iniciando"
        // label.
        bot_planoFree1.setBounds(247, 510, 180, 45);

        bot_planoMicro1.setBackground(new java.awt.Color(255, 102, 0));
        bot_planoMicro1.setForeground(new java.awt.Color(255, 255, 255));
        bot_planoMicro1.setText("Usar Plano Micro");
        bot_planoMicro1.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        pnl_planosFreeMicro.add(bot_planoMicro1);
        bot_planoMicro1.setBounds(547, 510, 180, 45);

        rot_iniciandoSistemaFree.setForeground(new java.awt.Color(255, 255, 255));
        rot_iniciandoSistemaFree.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_iniciandoSistemaFree.setText("Iniciando");
        rot_iniciandoSistemaFree.setFont(new java.awt.Font("Segoe UI", 1, 22)); // NOI18N
        pnl_planosFreeMicro.add(rot_iniciandoSistemaFree);
        rot_iniciandoSistemaFree.setBounds(0, 500, 980, 100);

        rot_backgroundPlanoFreeMicro.setBackground(new java.awt.Color(255, 102, 0));
        rot_backgroundPlanoFreeMicro.setForeground(new java.awt.Color(255, 255, 255));
        rot_backgroundPlanoFreeMicro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/planosFreeMicro.png"))); // NOI18N
        pnl_planosFreeMicro.add(rot_backgroundPlanoFreeMicro);
        rot_backgroundPlanoFreeMicro.setBounds(0, 0, 1010, 680);

        // The second plan screen's card name.
        pnl_base.add(pnl_planosFreeMicro, "pnl_planosFreeMicro");

        pnl_etapa1.setOpaque(false);
        pnl_etapa1.setLayout(null);

        // Invalid-content coloring is switched off here and on most text fields in this method.
        tex_cnpj.setSIIT_alteraCorQuandoInvalido(false);
        tex_cnpj.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tex_cnpj);
        // Step 1 places the CNPJ and business type on one row, the contact name and phone on the
        // next, and the email on the one below.
        tex_cnpj.setBounds(40, 250, 240, 40);

        rot_titulo1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_titulo1.setText("Vamos lá! ");
        rot_titulo1.setFont(new java.awt.Font("Segoe UI", 0, 36)); // NOI18N
        pnl_etapa1.add(rot_titulo1);
        rot_titulo1.setBounds(20, 0, 920, 110);

        cai_tipoNegocio.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(cai_tipoNegocio);
        cai_tipoNegocio.setBounds(280, 250, 660, 40);

        bot_voltarEtapa1.setBackground(new java.awt.Color(222, 7, 2));
        bot_voltarEtapa1.setForeground(new java.awt.Color(255, 255, 255));
        bot_voltarEtapa1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/voltar_24x24.png"))); // NOI18N
        bot_voltarEtapa1.setText("Voltar");
        bot_voltarEtapa1.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_etapa1.add(bot_voltarEtapa1);
        bot_voltarEtapa1.setBounds(40, 590, 210, 40);

        bot_avancarEtapa1.setBackground(new java.awt.Color(6, 103, 172));
        bot_avancarEtapa1.setForeground(new java.awt.Color(255, 255, 255));
        bot_avancarEtapa1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/avancar_24x24.png"))); // NOI18N
        bot_avancarEtapa1.setText("Avançar");
        bot_avancarEtapa1.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_avancarEtapa1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pnl_etapa1.add(bot_avancarEtapa1);
        bot_avancarEtapa1.setBounds(730, 590, 210, 40);

        rot_numeroContratoEtapa1.setText("* Número Contrato");
        rot_numeroContratoEtapa1.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rot_numeroContratoEtapa1);
        rot_numeroContratoEtapa1.setBounds(700, 400, 230, 30);

        tel_whatsApp.setSIIT_alteraCorQuandoInvalido(false);
        tel_whatsApp.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tel_whatsApp);
        // tel_whatsApp and tex_whatsAppMascarado have identical bounds, so visibility decides
        // which one the user sees.
        tel_whatsApp.setBounds(700, 340, 240, 40);

        rotulo6.setText("* CNPJ");
        rotulo6.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rotulo6);
        rotulo6.setBounds(40, 220, 230, 30);

        rot_iconCarregando1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/4-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando1.setText("Endereço do Estabelecimento");
        rot_iconCarregando1.setToolTipText("");
        rot_iconCarregando1.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa1.add(rot_iconCarregando1);
        // Each step card has four numbered step labels. The current step uses an orange icon and
        // bold text, and the others use gray icons and plain text.
        rot_iconCarregando1.setBounds(700, 140, 250, 30);
        pnl_etapa1.add(separador5);
        separador5.setBounds(40, 520, 900, 10);

        tex_representante.setSIIT_alteraCorQuandoInvalido(false);
        tex_representante.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tex_representante);
        tex_representante.setBounds(40, 340, 660, 40);

        rotulo8.setText("* Nome de Contato");
        rotulo8.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rotulo8);
        rotulo8.setBounds(40, 310, 660, 30);

        tex_codigoVerificacao.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tex_codigoVerificacao.setSIIT_alteraCorQuandoInvalido(false);
        // Enter does not move focus out of the code field, and at most 6 characters are accepted.
        tex_codigoVerificacao.setSIIT_enterTransfereFoco(false);
        tex_codigoVerificacao.setSIIT_tamanhoMaximoTexto(6);
        tex_codigoVerificacao.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        tex_codigoVerificacao.setHint("Código de Verificação");
        pnl_etapa1.add(tex_codigoVerificacao);
        tex_codigoVerificacao.setBounds(380, 530, 220, 40);

        rot_informacaoCodigoVerificacao.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_informacaoCodigoVerificacao.setText("Insira o código que te enviamos por WhatsApp");
        rot_informacaoCodigoVerificacao.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rot_informacaoCodigoVerificacao);
        rot_informacaoCodigoVerificacao.setBounds(40, 490, 900, 30);

        rot_reenviarCodigo.setForeground(new java.awt.Color(0, 51, 255));
        rot_reenviarCodigo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_reenviarCodigo.setText("Reenviar código em 45 segundos.");
        rot_reenviarCodigo.setFont(new java.awt.Font("Segoe UI", 1, 13)); // NOI18N
        pnl_etapa1.add(rot_reenviarCodigo);
        rot_reenviarCodigo.setBounds(380, 570, 220, 30);

        rot_naoRecebeuCodigo.setForeground(new java.awt.Color(0, 51, 255));
        rot_naoRecebeuCodigo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_naoRecebeuCodigo.setText("Não consegui receber o código");
        rot_naoRecebeuCodigo.setFont(new java.awt.Font("Segoe UI", 1, 13)); // NOI18N
        pnl_etapa1.add(rot_naoRecebeuCodigo);
        rot_naoRecebeuCodigo.setBounds(380, 600, 220, 30);

        rot_iconCarregando.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_iconCarregando.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/loading-icon.gif"))); // NOI18N
        rot_iconCarregando.setToolTipText("");
        rot_iconCarregando.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        rot_iconCarregando.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        rot_iconCarregando.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        rot_iconCarregando.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        pnl_etapa1.add(rot_iconCarregando);
        // The large loading label covers the whole code area (40, 480, 900×140) and starts hidden.
        rot_iconCarregando.setBounds(40, 480, 900, 140);

        rotulo9.setText("* Tipo de Negócio");
        rotulo9.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rotulo9);
        rotulo9.setBounds(280, 220, 650, 30);

        rot_iconCarregando2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Here step 1 is the current step, with an orange icon and bold text.
        rot_iconCarregando2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/1-circulado-orange_30x30.png"))); // NOI18N
        rot_iconCarregando2.setText("Validação de Contato");
        rot_iconCarregando2.setToolTipText("");
        rot_iconCarregando2.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        rot_iconCarregando2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa1.add(rot_iconCarregando2);
        rot_iconCarregando2.setBounds(40, 140, 210, 30);

        rot_iconCarregando3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/2-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando3.setText("Dados da Empresa");
        rot_iconCarregando3.setToolTipText("");
        rot_iconCarregando3.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa1.add(rot_iconCarregando3);
        rot_iconCarregando3.setBounds(260, 140, 200, 30);

        rot_iconCarregando4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/3-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando4.setText("Dados do Responsável");
        rot_iconCarregando4.setToolTipText("");
        rot_iconCarregando4.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa1.add(rot_iconCarregando4);
        rot_iconCarregando4.setBounds(470, 140, 220, 30);

        rotulo14.setText("* Email Corporativo");
        rotulo14.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rotulo14);
        rotulo14.setBounds(40, 400, 900, 30);

        rot_logoSiitInicio3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo1.png"))); // NOI18N
        pnl_etapa1.add(rot_logoSiitInicio3);
        rot_logoSiitInicio3.setBounds(850, 0, 110, 110);

        tex_emailCorporativo.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tex_emailCorporativo);
        tex_emailCorporativo.setBounds(40, 430, 900, 40);

        rot_tituloPlano.setForeground(new java.awt.Color(1, 63, 132));
        rot_tituloPlano.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_tituloPlano.setText("Instalação Siit Sistemas Plano Grátis");
        rot_tituloPlano.setFont(new java.awt.Font("Segoe UI", 3, 20)); // NOI18N
        pnl_etapa1.add(rot_tituloPlano);
        rot_tituloPlano.setBounds(30, 180, 920, 30);

        tex_emailCorporativoMascarado.setEditable(false);
        tex_emailCorporativoMascarado.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tex_emailCorporativoMascarado);
        // The masked email is 660 wide, against 900 for the open one, which leaves room for the
        // contract-number field at x 700 on the same row.
        tex_emailCorporativoMascarado.setBounds(40, 430, 660, 40);

        tex_whatsAppMascarado.setEditable(false);
        tex_whatsAppMascarado.setSIIT_alteraCorQuandoInvalido(false);
        tex_whatsAppMascarado.setSIIT_formataTexto(false);
        tex_whatsAppMascarado.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tex_whatsAppMascarado);
        // Same bounds as tel_whatsApp, so the masked field takes its place on screen.
        tex_whatsAppMascarado.setBounds(700, 340, 240, 40);

        rotulo7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rotulo7.setText("Falta pouco para você conhecer uma solução que vai transformar tudo!");
        rotulo7.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rotulo7);
        rotulo7.setBounds(40, 90, 920, 30);

        rotulo4.setText("* WhatsApp");
        rotulo4.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(rotulo4);
        rotulo4.setBounds(700, 310, 230, 30);

        tex_numeroContratoEtapa1.setText("campoInteiro1");
        tex_numeroContratoEtapa1.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa1.add(tex_numeroContratoEtapa1);
        // The contract-number field sits beside the masked email and starts hidden until a known
        // email is shown.
        tex_numeroContratoEtapa1.setBounds(700, 430, 240, 40);

        rot_esqueciNumContrato.setForeground(new java.awt.Color(0, 51, 255));
        rot_esqueciNumContrato.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_esqueciNumContrato.setText("Esqueci meu Número de Contrato");
        rot_esqueciNumContrato.setFont(new java.awt.Font("Segoe UI", 1, 13)); // NOI18N
        pnl_etapa1.add(rot_esqueciNumContrato);
        rot_esqueciNumContrato.setBounds(700, 470, 240, 20);

        // Registers step 1 as a card on pnl_base.
        pnl_base.add(pnl_etapa1, "pnl_etapa1");

        pnl_etapa2.setOpaque(false);
        pnl_etapa2.setLayout(null);

        rot_iconCarregando5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // On step 2, item 2 is the current step, with an orange icon and bold text.
        rot_iconCarregando5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/2-circulado-orange_30x30.png"))); // NOI18N
        rot_iconCarregando5.setText("Dados da Empresa");
        rot_iconCarregando5.setToolTipText("");
        rot_iconCarregando5.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        rot_iconCarregando5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa2.add(rot_iconCarregando5);
        rot_iconCarregando5.setBounds(250, 90, 220, 30);

        rot_iconCarregando7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/3-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando7.setText("Dados do Responsável");
        rot_iconCarregando7.setToolTipText("");
        rot_iconCarregando7.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando7.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa2.add(rot_iconCarregando7);
        rot_iconCarregando7.setBounds(460, 90, 220, 30);

        rot_iconCarregando8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/4-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando8.setText("Endereço do Estabelecimento");
        rot_iconCarregando8.setToolTipText("");
        rot_iconCarregando8.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando8.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa2.add(rot_iconCarregando8);
        rot_iconCarregando8.setBounds(690, 90, 250, 30);

        bot_voltarEtapa2.setBackground(new java.awt.Color(222, 7, 2));
        bot_voltarEtapa2.setForeground(new java.awt.Color(255, 255, 255));
        bot_voltarEtapa2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/voltar_24x24.png"))); // NOI18N
        bot_voltarEtapa2.setText("Voltar");
        bot_voltarEtapa2.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_etapa2.add(bot_voltarEtapa2);
        bot_voltarEtapa2.setBounds(40, 590, 210, 40);

        bot_avancarEtapa2.setBackground(new java.awt.Color(6, 103, 172));
        bot_avancarEtapa2.setForeground(new java.awt.Color(255, 255, 255));
        bot_avancarEtapa2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/avancar_24x24.png"))); // NOI18N
        bot_avancarEtapa2.setText("Avançar");
        bot_avancarEtapa2.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_avancarEtapa2.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pnl_etapa2.add(bot_avancarEtapa2);
        bot_avancarEtapa2.setBounds(730, 590, 210, 40);

        rot_iconCarregando9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/1-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando9.setText("Validação de Contato");
        rot_iconCarregando9.setToolTipText("");
        rot_iconCarregando9.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando9.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa2.add(rot_iconCarregando9);
        rot_iconCarregando9.setBounds(30, 90, 220, 30);

        tex_razaoSocial.setSIIT_alteraCorQuandoInvalido(false);
        tex_razaoSocial.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(tex_razaoSocial);
        // Company fields: legal and trade name on one row, then regime, revenue, IE and CNAE, then
        // phones and web page.
        tex_razaoSocial.setBounds(40, 200, 450, 40);

        rot_razaoSocial.setText("* Razão Social");
        rot_razaoSocial.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_razaoSocial);
        rot_razaoSocial.setBounds(40, 170, 450, 30);

        tex_nomeFantasia.setSIIT_alteraCorQuandoInvalido(false);
        tex_nomeFantasia.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(tex_nomeFantasia);
        tex_nomeFantasia.setBounds(490, 200, 450, 40);

        rot_celular.setText("Celular");
        rot_celular.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_celular);
        rot_celular.setBounds(220, 350, 180, 30);

        rot_nomeFantasia.setText("* Regime Tributário");
        rot_nomeFantasia.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_nomeFantasia);
        rot_nomeFantasia.setBounds(40, 260, 340, 30);

        rot_faturamentoMensal.setText("* Faturamento Mensal");
        rot_faturamentoMensal.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_faturamentoMensal);
        rot_faturamentoMensal.setBounds(380, 260, 200, 30);

        tel_telefone.setText("campoTelefone1");
        tel_telefone.setSIIT_alteraCorQuandoInvalido(false);
        tel_telefone.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(tel_telefone);
        tel_telefone.setBounds(40, 380, 180, 40);

        tel_celular.setSIIT_alteraCorQuandoInvalido(false);
        tel_celular.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(tel_celular);
        tel_celular.setBounds(220, 380, 180, 40);

        rot_CNAEFiscal.setText("* CNAE Fiscal");
        rot_CNAEFiscal.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_CNAEFiscal);
        rot_CNAEFiscal.setBounds(780, 260, 160, 30);

        rot_telefone.setText("Telefone");
        rot_telefone.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_telefone);
        rot_telefone.setBounds(40, 350, 180, 30);

        tex_paginaWEB.setSIIT_alteraCorQuandoInvalido(false);
        tex_paginaWEB.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(tex_paginaWEB);
        tex_paginaWEB.setBounds(400, 380, 540, 40);

        rot_paginaWEB.setText("Página WEB");
        rot_paginaWEB.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_paginaWEB);
        rot_paginaWEB.setBounds(400, 350, 540, 30);

        rot_logoSiitInicio1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo1.png"))); // NOI18N
        pnl_etapa2.add(rot_logoSiitInicio1);
        rot_logoSiitInicio1.setBounds(850, 0, 110, 110);

        int_CNAEFiscal.setText("campoInteiro1");
        // CNAE accepts at most 7 digits, and unsigned means no negative value.
        int_CNAEFiscal.setSIIT_tamanhoMaximo(7);
        int_CNAEFiscal.setSIIT_unsigned(true);
        int_CNAEFiscal.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(int_CNAEFiscal);
        int_CNAEFiscal.setBounds(780, 290, 160, 40);

        ie_IE.setText("campoInteiro1");
        // IE accepts at most 15 unsigned digits.
        ie_IE.setSIIT_tamanhoMaximo(15);
        ie_IE.setSIIT_unsigned(true);
        ie_IE.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(ie_IE);
        ie_IE.setBounds(580, 290, 160, 40);

        rot_infoCNAEFiscal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        rot_infoCNAEFiscal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/interrogacao_24x24.png"))); // NOI18N
        rot_infoCNAEFiscal.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_infoCNAEFiscal);
        rot_infoCNAEFiscal.setBounds(750, 290, 30, 40);

        dec_faturamentoMensal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        dec_faturamentoMensal.setText("campoDecimal1");
        dec_faturamentoMensal.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(dec_faturamentoMensal);
        dec_faturamentoMensal.setBounds(380, 290, 200, 40);

        rot_IE.setText("Incrição Estadual");
        rot_IE.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_IE);
        rot_IE.setBounds(580, 260, 160, 30);

        // Auto-completion is on for the regime combo only.
        cai_regimeTributario.setAutocompletar(true);
        cai_regimeTributario.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(cai_regimeTributario);
        cai_regimeTributario.setBounds(40, 290, 340, 40);

        rot_nomeFantasia1.setText("* Nome Fantasia");
        rot_nomeFantasia1.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa2.add(rot_nomeFantasia1);
        rot_nomeFantasia1.setBounds(490, 170, 450, 30);

        // Registers step 2 as a card on pnl_base.
        pnl_base.add(pnl_etapa2, "pnl_etapa2");

        pnl_etapa3.setOpaque(false);
        pnl_etapa3.setLayout(null);

        rot_iconCarregando6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/2-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando6.setText("Dados da Empresa");
        rot_iconCarregando6.setToolTipText("");
        rot_iconCarregando6.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando6.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa3.add(rot_iconCarregando6);
        rot_iconCarregando6.setBounds(250, 90, 210, 30);

        rot_iconCarregando10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/3-circulado-orange_30x30.png"))); // NOI18N
        rot_iconCarregando10.setText("Dados do Responsável");
        rot_iconCarregando10.setToolTipText("");
        rot_iconCarregando10.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        rot_iconCarregando10.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa3.add(rot_iconCarregando10);
        rot_iconCarregando10.setBounds(460, 90, 230, 30);

        rot_iconCarregando11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/4-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando11.setText("Endereço do Estabelecimento");
        rot_iconCarregando11.setToolTipText("");
        rot_iconCarregando11.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando11.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa3.add(rot_iconCarregando11);
        rot_iconCarregando11.setBounds(690, 90, 238, 30);

        bot_voltarEtapa3.setBackground(new java.awt.Color(222, 7, 2));
        bot_voltarEtapa3.setForeground(new java.awt.Color(255, 255, 255));
        bot_voltarEtapa3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/voltar_24x24.png"))); // NOI18N
        bot_voltarEtapa3.setText("Voltar");
        bot_voltarEtapa3.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_etapa3.add(bot_voltarEtapa3);
        bot_voltarEtapa3.setBounds(40, 590, 210, 40);

        bot_avancarEtapa3.setBackground(new java.awt.Color(6, 103, 172));
        bot_avancarEtapa3.setForeground(new java.awt.Color(255, 255, 255));
        bot_avancarEtapa3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/avancar_24x24.png"))); // NOI18N
        bot_avancarEtapa3.setText("Avançar");
        bot_avancarEtapa3.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_avancarEtapa3.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pnl_etapa3.add(bot_avancarEtapa3);
        bot_avancarEtapa3.setBounds(730, 590, 210, 40);

        rot_iconCarregando12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/1-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando12.setText("Validação de Contato");
        rot_iconCarregando12.setToolTipText("");
        rot_iconCarregando12.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando12.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa3.add(rot_iconCarregando12);
        rot_iconCarregando12.setBounds(30, 90, 220, 30);

        rot_logoSiitInicio2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo1.png"))); // NOI18N
        pnl_etapa3.add(rot_logoSiitInicio2);
        rot_logoSiitInicio2.setBounds(850, 0, 110, 110);

        tex_responsavel.setSIIT_alteraCorQuandoInvalido(false);
        tex_responsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(tex_responsavel);
        tex_responsavel.setBounds(40, 220, 900, 40);

        rot_responsavel.setText("* Nome");
        rot_responsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(rot_responsavel);
        rot_responsavel.setBounds(40, 190, 900, 30);

        rot_CPFResponsavel.setText("* CPF");
        rot_CPFResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(rot_CPFResponsavel);
        rot_CPFResponsavel.setBounds(490, 280, 220, 30);

        tex_RGResponsavel.setSIIT_alteraCorQuandoInvalido(false);
        tex_RGResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(tex_RGResponsavel);
        tex_RGResponsavel.setBounds(260, 310, 220, 40);

        cpf_CPFResponsavel.setText("campoCPF1");
        cpf_CPFResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(cpf_CPFResponsavel);
        cpf_CPFResponsavel.setBounds(490, 310, 220, 40);

        rot_RGResponsavel.setText("RG");
        rot_RGResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(rot_RGResponsavel);
        rot_RGResponsavel.setBounds(260, 280, 220, 30);

        rot_telefoneResponsavel.setText("Telefone");
        rot_telefoneResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(rot_telefoneResponsavel);
        rot_telefoneResponsavel.setBounds(720, 280, 210, 30);

        dat_dataNascimentoResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(dat_dataNascimentoResponsavel);
        dat_dataNascimentoResponsavel.setBounds(40, 310, 210, 40);

        rot_dataNascimentoResponsavel.setText("* Data Nascimento");
        rot_dataNascimentoResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(rot_dataNascimentoResponsavel);
        rot_dataNascimentoResponsavel.setBounds(40, 280, 210, 30);

        // The due-date sub-panel groups the separator, the prompt, the combo and the notice.
        pnl_diaVencimentoFatura.setOpaque(false);
        pnl_diaVencimentoFatura.setLayout(null);
        pnl_diaVencimentoFatura.add(separador6);
        separador6.setBounds(0, 10, 900, 20);

        cai_diaVencimentoFatura.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_diaVencimentoFatura.add(cai_diaVencimentoFatura);
        cai_diaVencimentoFatura.setBounds(360, 70, 180, 40);

        rotulo11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rotulo11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/aviso_30x30.png"))); // NOI18N
        // A label whose text starts with <html> is rendered as HTML by Swing, which allows the
        // bold hours.
        rotulo11.setText("<html>\n      <p>Informamos que o carnê será gerado e enviado para o e-mail cadastrado em até <b>72 horas</b>.</p>\n</html>");
        rotulo11.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_diaVencimentoFatura.add(rotulo11);
        rotulo11.setBounds(0, 140, 900, 40);

        rotulo12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rotulo12.setText("* Escolha o dia de vencimento desejado para seu carnê.");
        rotulo12.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_diaVencimentoFatura.add(rotulo12);
        rotulo12.setBounds(0, 30, 900, 40);

        // The sub-panel is placed below the responsible-person fields on step 3.
        pnl_etapa3.add(pnl_diaVencimentoFatura);
        pnl_diaVencimentoFatura.setBounds(40, 370, 900, 210);

        tel_telefoneResponsavel.setText("campoTelefone1");
        tel_telefoneResponsavel.setSIIT_alteraCorQuandoInvalido(false);
        tel_telefoneResponsavel.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa3.add(tel_telefoneResponsavel);
        tel_telefoneResponsavel.setBounds(720, 310, 220, 40);

        // Registers step 3 as a card on pnl_base.
        pnl_base.add(pnl_etapa3, "pnl_etapa3");

        pnl_etapa4.setOpaque(false);
        pnl_etapa4.setLayout(null);

        rot_iconCarregando13.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/2-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando13.setText("Dados da Empresa");
        rot_iconCarregando13.setToolTipText("");
        rot_iconCarregando13.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando13.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa4.add(rot_iconCarregando13);
        rot_iconCarregando13.setBounds(250, 90, 210, 30);

        rot_iconCarregando15.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/4-circulado-orange_30x30.png"))); // NOI18N
        rot_iconCarregando15.setText("Endereço do Estabelecimento");
        rot_iconCarregando15.setToolTipText("");
        rot_iconCarregando15.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        rot_iconCarregando15.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa4.add(rot_iconCarregando15);
        rot_iconCarregando15.setBounds(690, 90, 270, 30);

        bot_voltarEtapa4.setBackground(new java.awt.Color(222, 7, 2));
        bot_voltarEtapa4.setForeground(new java.awt.Color(255, 255, 255));
        bot_voltarEtapa4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/voltar_24x24.png"))); // NOI18N
        bot_voltarEtapa4.setText("Voltar");
        bot_voltarEtapa4.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_etapa4.add(bot_voltarEtapa4);
        bot_voltarEtapa4.setBounds(40, 590, 210, 40);

        bot_adicionarCEP.setBackground(new java.awt.Color(6, 103, 172));
        bot_adicionarCEP.setForeground(new java.awt.Color(255, 255, 255));
        // The two add buttons carry only an icon, with no text, and sit right of the district and
        // CEP combos.
        bot_adicionarCEP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/adicionar_white_30x30.png"))); // NOI18N
        bot_adicionarCEP.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_adicionarCEP.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pnl_etapa4.add(bot_adicionarCEP);
        bot_adicionarCEP.setBounds(900, 440, 40, 40);

        bot_avancarEtapa4.setBackground(new java.awt.Color(6, 103, 172));
        bot_avancarEtapa4.setForeground(new java.awt.Color(255, 255, 255));
        bot_avancarEtapa4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/avancar_24x24.png"))); // NOI18N
        bot_avancarEtapa4.setText("Avançar");
        bot_avancarEtapa4.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_avancarEtapa4.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pnl_etapa4.add(bot_avancarEtapa4);
        bot_avancarEtapa4.setBounds(730, 590, 210, 40);

        rot_iconCarregando16.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando16.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/1-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando16.setText("Validação de Contato");
        rot_iconCarregando16.setToolTipText("");
        rot_iconCarregando16.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando16.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa4.add(rot_iconCarregando16);
        rot_iconCarregando16.setBounds(30, 90, 220, 30);

        rot_iconCarregando18.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        rot_iconCarregando18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/3-circulado-gray_30x30.png"))); // NOI18N
        rot_iconCarregando18.setText("Dados do Responsável");
        rot_iconCarregando18.setToolTipText("");
        rot_iconCarregando18.setFont(new java.awt.Font("Segoe UI", 0, 16)); // NOI18N
        rot_iconCarregando18.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        pnl_etapa4.add(rot_iconCarregando18);
        rot_iconCarregando18.setBounds(460, 90, 220, 30);

        rot_logoSiitInicio4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo1.png"))); // NOI18N
        pnl_etapa4.add(rot_logoSiitInicio4);
        rot_logoSiitInicio4.setBounds(850, 0, 110, 110);

        rot_logradouro.setText("* Logradouro");
        rot_logradouro.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_logradouro);
        rot_logradouro.setBounds(40, 210, 900, 30);

        tex_logradouro.setSIIT_alteraCorQuandoInvalido(false);
        tex_logradouro.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(tex_logradouro);
        tex_logradouro.setBounds(40, 240, 900, 40);

        tex_numeroEndereco.setSIIT_alteraCorQuandoInvalido(false);
        tex_numeroEndereco.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(tex_numeroEndereco);
        tex_numeroEndereco.setBounds(40, 340, 130, 40);

        rot_numero.setText("* Número");
        rot_numero.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_numero);
        rot_numero.setBounds(40, 310, 130, 30);

        tex_complemento.setSIIT_alteraCorQuandoInvalido(false);
        tex_complemento.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(tex_complemento);
        tex_complemento.setBounds(170, 340, 660, 40);

        rot_complemento.setText("Complemento");
        rot_complemento.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_complemento);
        rot_complemento.setBounds(170, 310, 660, 30);

        rot_UF.setText("* UF");
        rot_UF.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_UF);
        rot_UF.setBounds(830, 310, 110, 30);

        cai_UF.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(cai_UF);
        cai_UF.setBounds(830, 340, 110, 40);

        rot_cidade.setText("* Cidade");
        rot_cidade.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_cidade);
        rot_cidade.setBounds(40, 410, 350, 30);

        cai_cidade.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(cai_cidade);
        cai_cidade.setBounds(40, 440, 350, 40);

        rot_bairro.setText("* Bairro");
        rot_bairro.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_bairro);
        rot_bairro.setBounds(390, 410, 350, 30);

        rot_cep.setText("* CEP");
        rot_cep.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(rot_cep);
        rot_cep.setBounds(780, 410, 150, 30);

        cai_cep.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(cai_cep);
        cai_cep.setBounds(780, 440, 120, 40);

        cai_bairro.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_etapa4.add(cai_bairro);
        cai_bairro.setBounds(390, 440, 350, 40);

        bot_adicionarBairro.setBackground(new java.awt.Color(6, 103, 172));
        bot_adicionarBairro.setForeground(new java.awt.Color(255, 255, 255));
        bot_adicionarBairro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/adicionar_white_30x30.png"))); // NOI18N
        bot_adicionarBairro.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        bot_adicionarBairro.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        pnl_etapa4.add(bot_adicionarBairro);
        // The district add button sits between the district combo, which ends at x 740, and the
        // CEP column.
        bot_adicionarBairro.setBounds(740, 440, 40, 40);

        pnl_base.add(pnl_etapa4, "pnl_etapa4");

        pnl_login.setOpaque(false);
        pnl_login.setLayout(null);

        bot_iniciar.setBackground(new java.awt.Color(6, 103, 172));
        bot_iniciar.setForeground(new java.awt.Color(255, 255, 255));
        bot_iniciar.setText("Iniciar");
        bot_iniciar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_login.add(bot_iniciar);
        bot_iniciar.setBounds(570, 420, 270, 40);

        bot_voltar.setBackground(new java.awt.Color(222, 7, 2));
        bot_voltar.setForeground(new java.awt.Color(255, 255, 255));
        bot_voltar.setText("Voltar");
        bot_voltar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_login.add(bot_voltar);
        bot_voltar.setBounds(570, 470, 270, 40);

        pas_senhaUsuarioSiit.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_login.add(pas_senhaUsuarioSiit);
        pas_senhaUsuarioSiit.setBounds(570, 340, 270, 40);

        tex_usuarioSiit.setSIIT_alteraCorQuandoInvalido(false);
        tex_usuarioSiit.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_login.add(tex_usuarioSiit);
        tex_usuarioSiit.setBounds(570, 260, 270, 40);

        // The background is added after the login controls, so it is painted under them.
        rot_backgroundLogin.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/login.png"))); // NOI18N
        pnl_login.add(rot_backgroundLogin);
        rot_backgroundLogin.setBounds(0, 0, 980, 690);

        // Registers the login screen as a card on pnl_base.
        pnl_base.add(pnl_login, "pnl_login");

        pnl_download.setOpaque(false);
        pnl_download.setLayout(null);

        rot_titulo2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_titulo2.setText("Quase lá!!!");
        rot_titulo2.setFont(new java.awt.Font("Segoe UI", 0, 36)); // NOI18N
        pnl_download.add(rot_titulo2);
        rot_titulo2.setBounds(20, 0, 920, 110);

        rot_logoSiitInicio5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo1.png"))); // NOI18N
        pnl_download.add(rot_logoSiitInicio5);
        rot_logoSiitInicio5.setBounds(850, 0, 110, 110);

        rotulo17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rotulo17.setText("Estamos preparando tudo para você...");
        rotulo17.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_download.add(rotulo17);
        rotulo17.setBounds(40, 90, 920, 30);

        rot_aguardeGerandoLinkDownload.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_aguardeGerandoLinkDownload.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/loading-icon.gif"))); // NOI18N
        rot_aguardeGerandoLinkDownload.setText("Aguarde um momento... gerando link de Download...");
        rot_aguardeGerandoLinkDownload.setToolTipText("");
        rot_aguardeGerandoLinkDownload.setFont(new java.awt.Font("Segoe UI", 0, 22)); // NOI18N
        rot_aguardeGerandoLinkDownload.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        rot_aguardeGerandoLinkDownload.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        pnl_download.add(rot_aguardeGerandoLinkDownload);
        // The waiting label and pnl_barrasProgresso share the same bounds, so they are meant to
        // replace each other.
        rot_aguardeGerandoLinkDownload.setBounds(30, 230, 910, 220);

        rot_mensagemProsseguirInstalacao.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_mensagemProsseguirInstalacao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/imagens/confirmar_100x100.png"))); // NOI18N
        rot_mensagemProsseguirInstalacao.setText("Tudo Pronto!!! Vamos prosseguir a instalação");
        rot_mensagemProsseguirInstalacao.setToolTipText("");
        rot_mensagemProsseguirInstalacao.setFont(new java.awt.Font("Segoe UI", 0, 24)); // NOI18N
        rot_mensagemProsseguirInstalacao.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        rot_mensagemProsseguirInstalacao.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        pnl_download.add(rot_mensagemProsseguirInstalacao);
        // The "all ready" message sits below the bars' area.
        rot_mensagemProsseguirInstalacao.setBounds(30, 440, 910, 220);

        pnl_barrasProgresso.setOpaque(false);
        pnl_barrasProgresso.setLayout(null);

        bar_dependencias.setFont(new java.awt.Font("Segoe UI", 0, 22)); // NOI18N
        pnl_barrasProgresso.add(bar_dependencias);
        bar_dependencias.setBounds(0, 160, 910, 50);

        rot_dependencias.setText("Baixando dependências do sistema");
        rot_dependencias.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_barrasProgresso.add(rot_dependencias);
        rot_dependencias.setBounds(0, 130, 450, 30);

        bar_downloadSistema.setFont(new java.awt.Font("Segoe UI", 0, 22)); // NOI18N
        pnl_barrasProgresso.add(bar_downloadSistema);
        bar_downloadSistema.setBounds(0, 40, 910, 50);

        rot_downloadSistema.setText("Baixando o Siit Sistema");
        rot_downloadSistema.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_barrasProgresso.add(rot_downloadSistema);
        rot_downloadSistema.setBounds(0, 10, 450, 30);

        pnl_download.add(pnl_barrasProgresso);
        // Same rectangle as the waiting label above.
        pnl_barrasProgresso.setBounds(30, 230, 910, 220);

        pnl_base.add(pnl_download, "pnl_download");

        pnl_instalacao.setOpaque(false);
        pnl_instalacao.setLayout(null);

        // pnt_geral holds four tabs in this order: installation type, NF-e/NFC-e, modules and
        // email.
        pnt_geral.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N

        pnl_tipoInstalacao.setOpaque(false);
        pnl_tipoInstalacao.setLayout(null);
        pnl_tipoInstalacao.add(separador1);
        separador1.setBounds(20, 40, 250, 10);

        rot_baseDados.setText("Base de Dados");
        rot_baseDados.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_baseDados);
        rot_baseDados.setBounds(20, 200, 190, 20);

        // Both radio buttons join grupoBotoes1 so that only one stays selected.
        grupoBotoes1.add(rbt_cliente);
        rbt_cliente.setText("Terminal");
        rbt_cliente.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rbt_cliente);
        rbt_cliente.setBounds(140, 50, 110, 33);

        grupoBotoes1.add(rbt_servidor);
        rbt_servidor.setText("Servidor");
        rbt_servidor.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rbt_servidor);
        rbt_servidor.setBounds(20, 50, 104, 33);

        rotulo5.setText("Informe o tipo da Instalação");
        rotulo5.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rotulo5);
        rotulo5.setBounds(20, 20, 250, 20);

        tex_numeroContrato.setText("campoInteiro1");
        tex_numeroContrato.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_numeroContrato);
        tex_numeroContrato.setBounds(600, 40, 210, 40);

        chb_backup03.setText("Backup Nº 03");
        chb_backup03.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(chb_backup03);
        chb_backup03.setBounds(340, 110, 160, 20);

        tex_backup03.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tex_backup03.setSIIT_alteraCorQuandoInvalido(false);
        // The backup fields take times in HH:mm form.
        tex_backup03.setSIIT_tipoData("HH:mm");
        tex_backup03.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_backup03);
        tex_backup03.setBounds(340, 130, 160, 30);

        chb_backup01.setText("Backup Nº 01");
        chb_backup01.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(chb_backup01);
        chb_backup01.setBounds(20, 110, 160, 20);

        tex_backup01.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tex_backup01.setSIIT_alteraCorQuandoInvalido(false);
        tex_backup01.setSIIT_tipoData("HH:mm");
        tex_backup01.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_backup01);
        tex_backup01.setBounds(20, 130, 160, 30);

        chb_backup02.setText("Backup Nº 02");
        chb_backup02.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(chb_backup02);
        chb_backup02.setBounds(180, 110, 160, 20);

        tex_backup02.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tex_backup02.setSIIT_alteraCorQuandoInvalido(false);
        tex_backup02.setSIIT_tipoData("HH:mm");
        tex_backup02.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_backup02);
        tex_backup02.setBounds(180, 130, 160, 30);

        tex_baseDados.setSIIT_alteraCorQuandoInvalido(false);
        tex_baseDados.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_baseDados);
        tex_baseDados.setBounds(20, 220, 190, 35);

        rot_numeroContrato.setText("* Número do Contrato");
        rot_numeroContrato.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_numeroContrato);
        rot_numeroContrato.setBounds(600, 20, 210, 20);

        rot_ipNomeServidor.setText("IP ou Nome do Servidor");
        rot_ipNomeServidor.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_ipNomeServidor);
        rot_ipNomeServidor.setBounds(210, 200, 220, 20);

        tex_ipNomeServidor.setSIIT_alteraCorQuandoInvalido(false);
        tex_ipNomeServidor.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_ipNomeServidor);
        tex_ipNomeServidor.setBounds(210, 220, 220, 35);

        // The restore field starts read-only with a light background.
        tex_restaurarBaseDados.setEditable(false);
        tex_restaurarBaseDados.setBackground(new java.awt.Color(251, 251, 251));
        tex_restaurarBaseDados.setSIIT_alteraCorQuandoInvalido(false);
        tex_restaurarBaseDados.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_restaurarBaseDados);
        tex_restaurarBaseDados.setBounds(430, 220, 250, 35);

        tex_usuarioMaster.setSIIT_alteraCorQuandoInvalido(false);
        tex_usuarioMaster.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_usuarioMaster);
        tex_usuarioMaster.setBounds(680, 220, 270, 35);

        rot_usuarioMaster.setText("Usuário master (senha \"123\")");
        rot_usuarioMaster.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_usuarioMaster);
        rot_usuarioMaster.setBounds(680, 200, 270, 20);

        tex_diretorioServidor.setEditable(false);
        tex_diretorioServidor.setBackground(new java.awt.Color(251, 251, 251));
        tex_diretorioServidor.setSIIT_alteraCorQuandoInvalido(false);
        tex_diretorioServidor.setSIIT_formataTexto(false);
        tex_diretorioServidor.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_diretorioServidor);
        tex_diretorioServidor.setBounds(490, 290, 460, 35);

        rot_diretorioSistema.setText("Diretório de Instalação do Sistema Cliente");
        rot_diretorioSistema.setToolTipText("C:\\");
        rot_diretorioSistema.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_diretorioSistema);
        rot_diretorioSistema.setBounds(20, 270, 470, 20);

        tex_diretorioCliente.setEditable(false);
        tex_diretorioCliente.setBackground(new java.awt.Color(251, 251, 251));
        tex_diretorioCliente.setSIIT_alteraCorQuandoInvalido(false);
        tex_diretorioCliente.setSIIT_formataTexto(false);
        tex_diretorioCliente.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_diretorioCliente);
        tex_diretorioCliente.setBounds(20, 290, 470, 35);

        tex_diretorioDados.setEditable(false);
        tex_diretorioDados.setBackground(new java.awt.Color(251, 251, 251));
        tex_diretorioDados.setSIIT_alteraCorQuandoInvalido(false);
        tex_diretorioDados.setSIIT_formataTexto(false);
        tex_diretorioDados.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_diretorioDados);
        tex_diretorioDados.setBounds(20, 360, 930, 35);

        rot_diretorioDados.setText("Diretório de Instalação da Base de Dados");
        rot_diretorioDados.setToolTipText("C:\\");
        rot_diretorioDados.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_diretorioDados);
        rot_diretorioDados.setBounds(20, 340, 560, 20);

        rot_diretorioServidor.setText("Diretório de Instalação do Servidor");
        rot_diretorioServidor.setToolTipText("C:\\");
        rot_diretorioServidor.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_diretorioServidor);
        rot_diretorioServidor.setBounds(490, 270, 460, 20);

        rot_restaurarBaseDados.setText("Restaurar a base de dados");
        rot_restaurarBaseDados.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rot_restaurarBaseDados);
        rot_restaurarBaseDados.setBounds(430, 200, 250, 20);

        tex_cnpjInstalacao.setSIIT_alteraCorQuandoInvalido(false);
        tex_cnpjInstalacao.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(tex_cnpjInstalacao);
        tex_cnpjInstalacao.setBounds(360, 40, 240, 40);

        rotulo10.setText("* CNPJ");
        rotulo10.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_tipoInstalacao.add(rotulo10);
        rotulo10.setBounds(360, 10, 230, 30);
        pnl_tipoInstalacao.add(separador7);
        separador7.setBounds(20, 170, 930, 10);
        pnl_tipoInstalacao.add(separador8);
        separador8.setBounds(20, 90, 930, 10);

        // This tab is the only one that exibirDadosInstalacao keeps.
        pnt_geral.addTab("Tipo da Instalação", pnl_tipoInstalacao);

        pnl_certificado.setOpaque(false);
        pnl_certificado.setLayout(null);

        chb_enviaNFeContador.setText("Envia cópia de NF-e para o e-mail do contador");
        chb_enviaNFeContador.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(chb_enviaNFeContador);
        chb_enviaNFeContador.setBounds(390, 80, 470, 35);

        rot_ultimaNFe.setText("Última NF-e Série 001");
        rot_ultimaNFe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(rot_ultimaNFe);
        rot_ultimaNFe.setBounds(20, 60, 200, 20);

        tex_ultimaNFe.setText("campoInteiro1");
        tex_ultimaNFe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(tex_ultimaNFe);
        tex_ultimaNFe.setBounds(20, 80, 190, 35);

        tex_ultimoNSUNFe.setText("campoInteiro1");
        tex_ultimoNSUNFe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(tex_ultimoNSUNFe);
        tex_ultimoNSUNFe.setBounds(220, 80, 170, 35);

        rot_ultimoNSU.setText("Último NSU NF-e");
        rot_ultimoNSU.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(rot_ultimoNSU);
        rot_ultimoNSU.setBounds(220, 60, 170, 20);

        // Both emission check boxes start selected, and exibirDadosInstalacao clears them.
        chb_emiteNFe.setSelected(true);
        chb_emiteNFe.setText("Cliente Emite NF-e");
        chb_emiteNFe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(chb_emiteNFe);
        chb_emiteNFe.setBounds(20, 20, 220, 20);
        pnl_certificado.add(separador2);
        separador2.setBounds(20, 140, 940, 10);

        chb_emiteNFCe.setSelected(true);
        chb_emiteNFCe.setText("Cliente Emite NFC-e");
        chb_emiteNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(chb_emiteNFCe);
        chb_emiteNFCe.setBounds(20, 160, 230, 20);

        tex_ultimaNFCe.setText("campoInteiro1");
        tex_ultimaNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(tex_ultimaNFCe);
        tex_ultimaNFCe.setBounds(20, 220, 200, 35);

        rot_ultimaNFCe.setText("Última NFC-e Série 001");
        rot_ultimaNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(rot_ultimaNFCe);
        rot_ultimaNFCe.setBounds(20, 200, 210, 20);

        rot_idNFCe.setText("ID NFC-e");
        rot_idNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(rot_idNFCe);
        rot_idNFCe.setBounds(230, 200, 130, 20);

        tex_idNFCe.setSIIT_alteraCorQuandoInvalido(false);
        tex_idNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(tex_idNFCe);
        tex_idNFCe.setBounds(230, 220, 130, 35);

        tex_cscNFCe.setSIIT_alteraCorQuandoInvalido(false);
        tex_cscNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(tex_cscNFCe);
        tex_cscNFCe.setBounds(370, 220, 220, 35);

        rot_cscNFCe.setText("CSC NFC-e");
        rot_cscNFCe.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_certificado.add(rot_cscNFCe);
        rot_cscNFCe.setBounds(370, 200, 220, 20);

        // Removed again by exibirDadosInstalacao.
        pnt_geral.addTab("NF-e/ NFC-e", pnl_certificado);

        pnl_autoServico.setOpaque(false);
        pnl_autoServico.setLayout(null);

        chb_folhaPonto.setText("Folha de ponto");
        chb_folhaPonto.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(chb_folhaPonto);
        chb_folhaPonto.setBounds(20, 190, 200, 30);
        pnl_autoServico.add(separador3);
        separador3.setBounds(20, 50, 940, 10);

        tex_numeroCaixaPDV.setText("campoInteiro1");
        tex_numeroCaixaPDV.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(tex_numeroCaixaPDV);
        tex_numeroCaixaPDV.setBounds(300, 70, 80, 30);

        rot_numeroCaixa.setText("Nº Caixa:");
        rot_numeroCaixa.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(rot_numeroCaixa);
        rot_numeroCaixa.setBounds(220, 70, 80, 30);

        // Point of sale starts selected, and counter sales starts unselected until
        // exibirDadosInstalacao selects it.
        chb_auto_servico.setSelected(true);
        chb_auto_servico.setText("Frente de Caixa");
        chb_auto_servico.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(chb_auto_servico);
        chb_auto_servico.setBounds(20, 70, 170, 30);

        chb_balcao.setText("Venda Balcão");
        chb_balcao.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(chb_balcao);
        chb_balcao.setBounds(20, 110, 170, 30);

        chb_receituarioOtica.setText("Receituário Ótica");
        chb_receituarioOtica.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(chb_receituarioOtica);
        chb_receituarioOtica.setBounds(20, 150, 180, 30);

        rot_numeroCaixa1.setText("Nº Caixa:");
        rot_numeroCaixa1.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(rot_numeroCaixa1);
        rot_numeroCaixa1.setBounds(220, 110, 80, 30);

        tex_numeroCaixaBalcao.setText("campoInteiro1");
        tex_numeroCaixaBalcao.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_autoServico.add(tex_numeroCaixaBalcao);
        tex_numeroCaixaBalcao.setBounds(300, 110, 80, 30);

        // Removed by exibirDadosInstalacao after its check boxes have been set.
        pnt_geral.addTab("Módulos / Atalhos", pnl_autoServico);

        pnl_senhaEmail.setOpaque(false);
        pnl_senhaEmail.setLayout(null);
        pnl_senhaEmail.add(separador4);
        separador4.setBounds(20, 50, 940, 10);

        rot_email.setText("Email Sistema");
        rot_email.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_senhaEmail.add(rot_email);
        rot_email.setBounds(20, 70, 540, 20);

        tex_emailSistema.setSIIT_alteraCorQuandoInvalido(false);
        tex_emailSistema.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_senhaEmail.add(tex_emailSistema);
        tex_emailSistema.setBounds(20, 90, 540, 35);

        tex_senhaEmail.setSIIT_alteraCorQuandoInvalido(false);
        tex_senhaEmail.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_senhaEmail.add(tex_senhaEmail);
        tex_senhaEmail.setBounds(20, 150, 270, 35);

        rot_senhaEmail.setText("Senha Email");
        rot_senhaEmail.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_senhaEmail.add(rot_senhaEmail);
        rot_senhaEmail.setBounds(20, 130, 270, 20);

        tex_senhaDropbox.setSIIT_alteraCorQuandoInvalido(false);
        tex_senhaDropbox.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_senhaEmail.add(tex_senhaDropbox);
        tex_senhaDropbox.setBounds(290, 150, 270, 35);

        rot_senhaDropbox.setText("Senha Dropbox");
        rot_senhaDropbox.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_senhaEmail.add(rot_senhaDropbox);
        rot_senhaDropbox.setBounds(290, 130, 270, 20);

        // The email tab is removed by exibirDadosInstalacao as well.
        pnt_geral.addTab("Senha / Email", pnl_senhaEmail);

        pnl_instalacao.add(pnt_geral);
        // The tabs span nearly the whole card above the install button row.
        pnt_geral.setBounds(10, 60, 990, 450);

        bot_instalar.setBackground(new java.awt.Color(6, 103, 172));
        bot_instalar.setForeground(new java.awt.Color(255, 255, 255));
        bot_instalar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/instalar.png"))); // NOI18N
        bot_instalar.setText("Instalar");
        bot_instalar.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_instalacao.add(bot_instalar);
        bot_instalar.setBounds(750, 590, 210, 40);

        rot_processo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/processando.gif"))); // NOI18N
        rot_processo.setToolTipText("");
        pnl_instalacao.add(rot_processo);
        // The processing animation, the warning and the step text overlap the bottom row and start
        // hidden.
        rot_processo.setBounds(0, 500, 530, 130);

        rot_etapaProcesso.setForeground(new java.awt.Color(0, 0, 102));
        rot_etapaProcesso.setText("Configurando o cadastro do PDV auto_servico, aguarde...");
        rot_etapaProcesso.setToolTipText("C:\\");
        rot_etapaProcesso.setFont(new java.awt.Font("Segoe UI", 3, 24)); // NOI18N
        pnl_instalacao.add(rot_etapaProcesso);
        // This text runs from x 180 to 980 and overlaps the install button at x 750.
        rot_etapaProcesso.setBounds(180, 590, 800, 40);

        rot_mensagemNaoDesligarPC.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/aviso_100x100.png"))); // NOI18N
        // HTML text lets the warning wrap over two centered lines.
        rot_mensagemNaoDesligarPC.setText("<html><center>Esse processo pode demorar um pouco<br><b>Não desligue o computador<b></center></html>");
        rot_mensagemNaoDesligarPC.setFont(new java.awt.Font("Segoe UI", 0, 20)); // NOI18N
        pnl_instalacao.add(rot_mensagemNaoDesligarPC);
        rot_mensagemNaoDesligarPC.setBounds(500, 500, 460, 130);

        rot_logoSiitInicio7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/logo1.png"))); // NOI18N
        pnl_instalacao.add(rot_logoSiitInicio7);
        rot_logoSiitInicio7.setBounds(850, 0, 110, 110);

        rot_titulo3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_titulo3.setText("Prossiga a Instalação...");
        rot_titulo3.setFont(new java.awt.Font("Segoe UI", 0, 36)); // NOI18N
        pnl_instalacao.add(rot_titulo3);
        rot_titulo3.setBounds(20, 0, 920, 70);

        pnl_base.add(pnl_instalacao, "pnl_instalacao");

        pnl_final.setOpaque(false);
        pnl_final.setLayout(null);

        chb_executarSistema.setForeground(new java.awt.Color(255, 255, 255));
        // Running the installed system is selected by default on the final screen.
        chb_executarSistema.setSelected(true);
        chb_executarSistema.setText("Executar Sistema");
        chb_executarSistema.setFont(new java.awt.Font("Segoe UI", 0, 24)); // NOI18N
        pnl_final.add(chb_executarSistema);
        chb_executarSistema.setBounds(360, 430, 240, 30);

        bot_concluir.setBackground(new java.awt.Color(6, 103, 172));
        bot_concluir.setForeground(new java.awt.Color(255, 255, 255));
        bot_concluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/finalizar_24x24.png"))); // NOI18N
        bot_concluir.setText("Concluir");
        bot_concluir.setFont(new java.awt.Font("Segoe UI", 1, 20)); // NOI18N
        pnl_final.add(bot_concluir);
        bot_concluir.setBounds(360, 480, 270, 50);

        rot_mensagemUsuarioSenhaLogin.setForeground(new java.awt.Color(255, 255, 255));
        rot_mensagemUsuarioSenhaLogin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rot_mensagemUsuarioSenhaLogin.setIcon(new javax.swing.ImageIcon(getClass().getResource("/tellalor/icones/aviso_30x30.png"))); // NOI18N
        // This login hint starts hidden from inicializaPainelFinal.
        rot_mensagemUsuarioSenhaLogin.setText("<html>       <p>Para o primeiro acesso, utilize o usuário MASTER e a senha <b>123</b>.</p> </html>");
        rot_mensagemUsuarioSenhaLogin.setFont(new java.awt.Font("Segoe UI", 1, 21)); // NOI18N
        pnl_final.add(rot_mensagemUsuarioSenhaLogin);
        rot_mensagemUsuarioSenhaLogin.setBounds(0, 530, 980, 50);

        rot_backgroundFinal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/galnevio/images/finalInstalacao.png"))); // NOI18N
        pnl_final.add(rot_backgroundFinal);
        // The background is added last so that it is painted behind the check box, the button and
        // the hint.
        rot_backgroundFinal.setBounds(0, 0, 1000, 690);

        // Registers the final screen as the last card on pnl_base.
        pnl_base.add(pnl_final, "pnl_final");

        // pnl_base fills the null-layout content pane at 1000×700.
        getContentPane().add(pnl_base);
        pnl_base.setBounds(0, 0, 1000, 700);

        // The frame is 1000×689, slightly shorter than the 700-high pnl_base.
        setSize(new java.awt.Dimension(1000, 689));
        // A null argument centers the window on the screen.
        setLocationRelativeTo(null);
    }

}
