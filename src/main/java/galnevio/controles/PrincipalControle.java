/*
 * Runs a Swing installer wizard for a business system. The user picks a plan and enters a CNPJ and
 * contacts, confirmed by six-digit codes sent over WhatsApp and email. Company, responsible-person
 * and address steps follow, after which the participant is inserted or updated through the remote
 * API services and a serial is generated. Two parallel downloads report back through the
 * DownloadListener callbacks, and when both finish the Instalar thread checks the chosen
 * directories and options. It then copies files, sets up MySQL and the databases, writes
 * configuration files and shortcuts, and records the terminal. Mutable fields such as cliente,
 * planoContratado and the code and registration flags carry state between steps and between the
 * event thread and the worker threads.
 */
package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cep;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.entities.LinkDownloadPastasInstalador;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;
import br.com.oblevio.sdk.entities.ParticipanteDadosEtapa1Instalador;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipantePJSocio;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.entities.SistemaCliente;
import br.com.oblevio.sdk.entities.TabelaPreco;
import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.entities.Usuario;
import br.com.oblevio.sdk.enums.RegimeTributarioEnum;
import br.com.oblevio.sdk.enums.TipoCertificadoEnum;
import br.com.oblevio.sdk.enums.TipoSistemaEnum;
import br.com.oblevio.sdk.enums.TipoTelefoneEnum;
import br.com.oblevio.sdk.enums.UFEnum;
import br.com.oblevio.sdk.exception.ApiException;
import br.com.oblevio.sdk.service.BairroService;
import br.com.oblevio.sdk.service.CidadeService;
import br.com.oblevio.sdk.service.ParticipanteService;
import br.com.oblevio.sdk.service.SerialService;
import br.com.oblevio.sdk.service.SiitInstaladorService;
import br.com.oblevio.sdk.service.SistemaClienteService;
import br.com.oblevio.sdk.service.TabelaPrecoService;
import br.com.oblevio.sdk.service.TipoNegocioService;
import br.com.oblevio.sdk.service.UsuarioService;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.security.SecureRandom;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import galnevio.Main;
import galnevio.database.MySQL;
import galnevio.database.beans.PlanoContratado;
import galnevio.email.Email;
import galnevio.system.APIConfig;
import galnevio.system.Config;
import galnevio.system.Diretorios;
import galnevio.system.DownloadArquivos;
import galnevio.system.DownloadListener;
import galnevio.system.JsonConverter;
import galnevio.system.LoginUsuarios;
import galnevio.system.VariaveisAmbiente;
import galnevio.telas.InstalacaoExternaDialogo;
import galnevio.telas.LimiteTerminaisDialogo;
import galnevio.telas.Principal;
import galnevio.utalk.UTalk;

import siit_injection.config.encrypt.Encrypt;
import tellalor.internet.Internet;
import tellalor.mensagens.bean.MensagemBean;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.MensagemControle;
import tellalor.mensagens.controle.PerguntaControle;
import tellalor.mensagens.controle.ProcessoControle;
import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.Criptografia;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.Decimal;
import tellalor.utilitarios.EscreverArquivoProperties;
import tellalor.utilitarios.SistemaOperacional;
import tellalor.utilitarios.Textos;
import tellalor.utilitarios.Validador;

/**
 * @Objetivo Controlar e gerenciar todos os processo de criação ou atualização do sistema do cliente
 */
public class PrincipalControle implements DownloadListener {

	/**
	 * The window whose public fields and panel names the steps read and write; it is built once in
	 * the constructor and shared by the event thread and every worker thread declared below.
	 */
	private Principal view;
	
	/**
	 * Participant being registered or updated. It is null until confirmarEtapa1 or the Instalar
	 * thread fills it, and a new CNPJ lookup or voltarEtapa1 sets it back to null; later steps
	 * dereference it without checks, so the wizard order must be kept.
	 */
	private Participante cliente;
	/**
	 * User found by logar on the login path; gravarTerminalAWS uses a fixed user with code 1 when
	 * this is still null, which is the case for the Free and Micro flows that never log in.
	 */
	private Usuario usuarioImplantacao;
	/**
	 * Serial returned by the terminal-limit dialog inside Instalar when the licence is already
	 * full; when it is non-null, executarInstalacao writes its key and terminal limit into the
	 * serial table of the server database.
	 */
	private Serial serial = null;
	
	/**
	 * True when the C drive identifier of this machine matches a terminal already on the contract;
	 * Instalar sets it before installing and gravarTerminalAWS reads it to drop the matching entry
	 * from the local list.
	 */
	boolean terminalCadastrado = false;
	
	/**
	 * Default MySQL port kept as text; the generated my.ini, db.ini and firewall rule use the same
	 * number.
	 */
	private final String porta_mysql = "3306";

	// TIPOS DE NEGÓCIOS___________________________________________
	public static final int Supermercado                  = 1;
	/**
	 * Business type codes 1 to 13; configurarScriptsServidor switches on the same numbers to pick
	 * the config_*.sql script, and any other code falls back to the supermarket script.
	 */
	public static final int Roupas_e_Calcados             = 2;
	public static final int Joias_e_Perfumaria            = 3;
	public static final int Distribuidores_de_bebidas     = 4;
	public static final int Gas_e_Agua_Mineral            = 5;
	public static final int Materiais_para_Construcao     = 6;
	public static final int Agropecuaria                  = 7;
	public static final int Vendas_e_Servicos_em_Geral    = 8;
	public static final int Moveis_e_Eletrodomesticos     = 9;
	public static final int Auto_pecas                    = 10;
	public static final int Restaurantes_e_Lanchonetes    = 11;
	public static final int Ceramicas_e_Industrias        = 12;
	public static final int Dragas_e_Areial               = 13;
	
	/**
	 * Six-digit codes sent by WhatsApp and email. While either is non-null, confirmarEtapa1
	 * compares the typed code instead of validating the form; the verification thread clears both
	 * before step 2 opens.
	 */
	private String codigoConfirmacaoWhatsApp = null;
	private String codigoConfirmacaoEmail = null;
	
	/**
	 * Plan chosen on the plans panel: Free or Micro as the PlanoContratado toString, or the
	 * literal Inicial for the login path. It is null before a plan button is pressed, and most
	 * steps call equals on it.
	 */
	private String planoContratado;
	
	/**
	 * True after a CNPJ lookup found a registration that passed all checks; it makes
	 * confirmarEtapa1 keep stored contacts, confirmarEtapa3 keep the partner list and
	 * confirmarEtapa4 update instead of insert.
	 */
	private boolean clientePossuiCadastro = false;
	
	/**
	 * Set by the plan buttons and by a successful lookup, cleared when step 2 opens; for an
	 * existing registration it lets confirmarEtapa1 send codes on the first pass only.
	 */
	private boolean primeiroAcessoTela = false;

	/**
	 * Last CNPJ sent to the lookup; the focus listener skips a repeat lookup while the field still
	 * holds this value, and voltarEtapa1 clears it so the same CNPJ can be looked up again.
	 */
	private String CNPJInformado = null;
	
	/**
	 * Running verification thread or null; voltarEtapa1 stops it when the user goes back, and the
	 * thread sets this to null in its finally block.
	 */
	private Thread theadEnvioCodigo = null;
	
	/**
	 * Progress dialog opened by the focus listener for the CNPJ lookup; ThreadFiltrarByCNPJ closes
	 * it in its finally block whether the lookup succeeds or throws.
	 */
	private ProcessoControle processoControle = null;
	
	/**
	 * Set only after Instalar has finished every stage; closing the window then runs concluir,
	 * which may launch the installed programs, instead of a plain exit.
	 */
	private boolean finalizouInstalacao = false;
	
	/**
	 * Price tables for Free and Micro, fetched after a valid CNPJ lookup while either is still
	 * null; confirmarEtapa2 compares the monthly revenue with their ceilings.
	 */
	private TabelaPreco tabelaPrecoFree;
	private TabelaPreco tabelaPrecoMicro;
	
	/**
	 * Completion flags for the two downloads, id 2 for dependencies and id 1 for the system; they
	 * are set on the event thread, and the one that completes second starts
	 * ThreadProsseguirInstalacao.
	 */
	private volatile boolean downloadDepedenciasConcluido = false;
	private volatile boolean downloadSistemaConcluido = false;
	
	/**
	 * Hold the accepted code once the user types it correctly, or the WhatsApp code itself when
	 * the not-received label is clicked; EnviarCodigoVerificacao polls these each second to move
	 * on.
	 */
	private String  confirmacaoWhatsApp = null;
	private String  confirmacaoEmail = null;
	
	/**
	 * API services obtained for the current APIConfig in setConexaoApi; they are null until then
	 * and are rebound when the Ctrl+H shortcut switches between production and homologation.
	 */
	private BairroService bairroService;
	private CidadeService cidadeService;
	private ParticipanteService participanteService;
	private SiitInstaladorService siitInstaladorService;
	private SistemaClienteService sistemaClienteService;
	private SerialService serialService;
	private TabelaPrecoService tabelaPrecoService;
	private TipoNegocioService tipoNegocioService;
	private UsuarioService usuarioService;
	
	/**
	 * Ends the ThreadMSG loading animation; configuracao sets it after the combos are filled.
	 */
	private boolean iniciouSistema = false;

	/**
	 * Builds the window and shows it before any network work, so ThreadMSG has labels to animate
	 * during the slow calls. Shortcuts and listeners are registered next; without internet the
	 * installer exits with status 0. setConexaoApi must run before configuracao, because
	 * configuracao calls the services it creates.
	 */
	public PrincipalControle() throws Exception {
		
		view = new Principal();
		// Opening panel depends on the configured mode: the Free/Micro-only plan list or the full
		// plan list.
		view.setPainel(Config.isModoFreeMicro()?"pnl_planosFreeMicro":"pnl_planos");
		view.setVisible(true);
		
		setTeclasAtalhos();
		setEventos();
		
		// Animation runs until configuracao sets iniciouSistema.
		new ThreadMSG().start();
		
		// No service call can work offline, so the check comes before the services are created;
		// the message is shown and the process exits.
		if(!Internet.isConexao()){
			InformacaoControle.exibirInformacao(0, "Não foi possível obter conexão com a Internet!!!");
			System.exit(0);
		}

		setConexaoApi();
		configuracao();
	}
	
	/**
	 * Adds a homologation tag to the title when Config is not in production, then takes each
	 * service instance for the shared APIConfig. It runs at start and again from the Ctrl+H
	 * shortcut after Config changes environment.
	 */
	private void setConexaoApi() throws Exception {
		
		view.setTitle(Main.TITULO_TELA.concat(Config.isProducao()?"":" >>>>HOMOLOGAÇÃO<<<<"));
		
		APIConfig config = APIConfig.getInstance();

		bairroService = BairroService.getInstance(config);
		cidadeService = CidadeService.getInstance(config);
		participanteService = ParticipanteService.getInstance(config);
		siitInstaladorService = SiitInstaladorService.getInstance(config);
		sistemaClienteService = SistemaClienteService.getInstance(config);
		serialService = SerialService.getInstance(config);
		tabelaPrecoService = TabelaPrecoService.getInstance(config);
		tipoNegocioService = TipoNegocioService.getInstance(config);
		usuarioService = UsuarioService.getInstance(config);
	}
	
	/**
	 * Stops the process when isVersaoValida reports another installer version. Otherwise it fills
	 * the business type combo with a placeholder first, then every type from the API, lists the
	 * UFs and enables the install buttons, ending the loading animation.
	 */
	private void configuracao() throws Exception {
		
		if(!isVersaoValida())
			System.exit(0);
		
		// The API array is copied into a mutable list before the items are added to the combo.
		List<TipoNegocio> tiposNegocio = new ArrayList<>(Arrays.asList(tipoNegocioService.buscar().getBody()));
			// Placeholder with code 0 at index 0; confirmarEtapa1 treats index 0 as no business
			// type chosen.
			TipoNegocio tipoNegocio = new TipoNegocio();
			tipoNegocio.setCodigo(0);
			tipoNegocio.setDescricao("Selecione uma opção");
		view.cai_tipoNegocio.addItem(tipoNegocio);
		tiposNegocio.forEach(view.cai_tipoNegocio::addItem);
		
		view.exibirUFs(Arrays.asList(UFEnum.values()));
		
		// Set after the combos are filled, so the loading animation stops only once the form is
		// usable.
		iniciouSistema = true;
		view.exibirBotoesInstalacao(true);
	}
	
	/**
	 * Login panel used by the Inicial plan; its start button runs logar, which leads straight to
	 * the download.
	 */
	private void setPainelLogin(){
		view.setPainel("pnl_login");
	}
	
	/**
	 * Runs on ThreadFiltrarByCNPJ after the CNPJ field loses focus. A valid CNPJ clears flags,
	 * cliente and all four step panels, then asks the API for step-1 data. A found registration is
	 * refused for a plan conflict, missing partner name and business type, a recent cancellation
	 * or a missing contract number, each time disabling the step-1 fields and returning early.
	 * Passing registrations fill the contacts and mark the client as existing. Every path that
	 * does not return then sets the due-day panel, loads the price tables if needed and enables
	 * the step-1 fields.
	 */
	private void buscarParticipanteByCNPJ() throws Exception{
		EntityResponse<ParticipanteDadosEtapa1Instalador> p = null;
		
		// An empty or invalid CNPJ skips the lookup and the reset but still reaches the due-day
		// and price-table code below.
		if(view.tex_cnpj.getConteudo() != null && Validador.isCNPJValido(view.tex_cnpj.getConteudo())){		
			/** Zera informações anteriores quando informar novamente o CPNJ*/
			this.clientePossuiCadastro = false;
			this.primeiroAcessoTela = false;
			this.cliente = null;
			
			view.limparDadosPainelEtapa1(false);
			view.limparDadosPainelEtapa2();
			view.limparDadosPainelEtapa3();
			view.limparDadosPainelEtapa4();
			
			// A null, failed or empty-body response counts as no registration, so the flags stay
			// false and the wizard treats the CNPJ as a new client.
			p = participanteService.buscarPorCNPJDadosEtapa1Instalador(view.tex_cnpj.getConteudo());
			
			if(p != null && p.isSucesso() && p.getBody() != null) {
				//O CNPJ já possui cadastro.
				
				if(p.getBody().getDataCancelamentoContrato() == null) {
					//Contrato ativo: o plano escolhido precisa ser compatível com o plano já contratado
					if((planoContratado.equals(PlanoContratado.Free.toString())
							&& p.getBody().getPlanoContratado() != null 
							&& !p.getBody().getPlanoContratado().equals(PlanoContratado.Free.toString())) 
							||
							(planoContratado.equals(PlanoContratado.Micro.toString())
							&& p.getBody().getPlanoContratado() != null 
							&& (!p.getBody().getPlanoContratado().equals(PlanoContratado.Micro.toString())
									&& !p.getBody().getPlanoContratado().equals(PlanoContratado.Free.toString())))) {
						
						// Reached on a plan conflict: Free chosen while the contract names any
						// other plan, or Micro chosen while it names neither Micro nor Free.
						// Example: contracted Micro with Free chosen is refused; contracted Free
						// with Micro chosen passes as an upgrade; a contract with no plan name
						// passes.
						InformacaoControle.exibirInformacao(1,"Já existe um cadastro com o CNPJ informado na Siit Sistemas com o" +
									" Plano "+p.getBody().getPlanoContratado()+".");
						
						view.habilitaCamposPainelEtapa1(false);
						return;
					}
					
					// Refuses only when partner name and business type are both null; a
					// registration with either one filled continues.
					if(p.getBody().getNomeSocio() == null && p.getBody().getTipoNegocio() == null) {
						/** Apesar de já encontrar um participante, os campos Nome do Socio e Tipo de Negócio
						 * obrigatóriamente precisa estar preenchidos*/
						InformacaoControle.exibirInformacao(1,"Já existe um cadastro com o CNPJ informado na Siit Sistemas, mais não foi possivel obter algumas "
								+ "informações necessárias para prosseguir com a instalação.\nEntre em contato com a Siit.");
						
						view.habilitaCamposPainelEtapa1(false);
						return;
					}
				}else { //dataCancelamentoContrato não é null
					
					/** Verifica se o plano foi cancelado a mais de 6 meses.
					 * Se já foi permite a instalação do sistema.
					 * Do contrário não deixará prosseguir com a instalação.*/
					if(p.getBody().getDataCancelamentoContrato() != null
							&& !verificarDataCancelamento(DataHora.formatarData(p.getBody().getDataCancelamentoContrato(),"yyyy-MM-dd"))) {
						// A cancelled contract passes only when verificarDataCancelamento counts
						// six or more whole months; the date is turned into yyyy-MM-dd text
						// because that is the pattern the method parses.
						InformacaoControle.exibirInformacao(1,"Foi encotrado um cadastro com o CNPJ informado com o contrato cancelado."
								+"\n Entre em contato com a Siit.");
						
						view.habilitaCamposPainelEtapa1(false);
						return;
					}
				}
				
				//Verifica se possui número do contrato
				if(!p.getBody().isExisteNumeroContrato()) {
					// Applies both to active contracts and to cancelled ones older than six
					// months.
					InformacaoControle.exibirInformacao(0,"Foi encotrado um cadastro com o CNPJ informado porém não existe um Número de Contrato."
							+"\n Entre em contato com a Siit.");
					
					view.habilitaCamposPainelEtapa1(false);
					return;
				}
				
				// Confirmations from an earlier lookup are dropped, so the verification thread
				// waits for fresh codes.
				confirmacaoWhatsApp = null;
				confirmacaoEmail = null;
				
				// Step 1 shows the contact data stored for this CNPJ.
				view.exibirContatoParticipante(p.getBody());
				
				// Marks the client as existing, which keeps the stored contacts and partners and
				// makes confirmarEtapa4 update instead of insert.
				this.clientePossuiCadastro = true;
				this.primeiroAcessoTela = true; //quando já existe um participante cadastrado será a primeira vez que está acessando a tela 2 do instalador.
			} 
		}
		// Due-day panel shows only for Micro, and then only for a new client, a registration with
		// a cancellation date, or an existing Free client upgrading. Example: Micro chosen with an
		// active Micro contract hides it, so confirmarEtapa4 generates no new Micro serial for
		// that client.
		view.pnl_diaVencimentoFatura.setVisible(planoContratado.equals(PlanoContratado.Micro.toString())
				&& (!clientePossuiCadastro || (p != null && p.getBody() != null && p.getBody().getDataCancelamentoContrato() != null) 
						|| (clientePossuiCadastro && p != null && p.getBody() != null
								&& PlanoContratado.Free.toString().equals(p.getBody().getPlanoContratado()))));
		
		// Loaded once per run; if the call fails both stay null and the next valid lookup tries
		// again, which matters because confirmarEtapa2 dereferences both.
		if(tabelaPrecoFree == null || tabelaPrecoMicro == null) {
			List<String> planos = new ArrayList<String>();
			planos.add("Free");
			planos.add("Micro");
			EntityResponse<TabelaPreco[]> response 
					= tabelaPrecoService.buscarPorPlanos(planos);
			
			if(response.isSucesso()) {
				TabelaPreco[] tabelaPrecos = response.getBody();
				
				for (TabelaPreco tp : tabelaPrecos) {
					// Entries for plans other than Free and Micro are ignored.
					if(tp.getPlano().equals("Free")) {
						tabelaPrecoFree = tp;
					}else if(tp.getPlano().equals("Micro")) {
						tabelaPrecoMicro = tp;
					}
				}
			}
		}
		
		// Reached on every path that did not return early, including an invalid CNPJ.
		view.habilitaCamposPainelEtapa1(true);
	}
	
	/**
	 * Counts whole months between the cancellation date and today with ChronoUnit.MONTHS, which
	 * drops partial months. Example: cancelled on the 15th, six calendar months later on the 14th
	 * gives 5 and fails, on the 15th gives 6 and passes. A future date gives a negative count and
	 * fails; text not matching yyyy-MM-dd throws DateTimeParseException.
	 */
	private boolean verificarDataCancelamento(String dataCancelamentoStr) {

		// Criando o formatador para parsing da string de data
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

		// Convertendo a string de data para um objeto LocalDate
		LocalDate dataCancelamento = LocalDate.parse(dataCancelamentoStr, formatter);

		// Obtendo a data atual como referência
		LocalDate hoje = LocalDate.now();

		// Calculando o período em meses entre a data de cancelamento e hoje
		long mesesDiferenca = ChronoUnit.MONTHS.between(dataCancelamento, hoje);

		// Verificando se passaram pelo menos 6 meses
		return mesesDiferenca >= 6;
	}
	
	/**
	 * Works in two modes chosen by the pending codes. With none pending it validates the form in
	 * order, stopping at the first problem with a message and focus on that field. It then builds
	 * or refreshes cliente and decides which contacts need a code, opening step 2 directly or
	 * starting EnviarCodigoVerificacao. With a code pending it compares the typed value and, on a
	 * match, stores it in the confirmation field that the thread polls.
	 */
	private void confirmarEtapa1() throws Exception{

		if(codigoConfirmacaoWhatsApp == null && codigoConfirmacaoEmail == null) {
			if(view.tex_cnpj.getConteudo() == null){
				InformacaoControle.exibirInformacao(0, "Informe o CNPJ.");
				view.tex_cnpj.requestFocus();
				return;
			}else if(!Validador.isCNPJValido(view.tex_cnpj.getConteudo())){
				InformacaoControle.exibirInformacao(0, "O CNPJ informado está inválido.");
				view.tex_cnpj.requestFocus();
				return;
			}else if(view.cai_tipoNegocio.getSelectedIndex() == 0){
				InformacaoControle.exibirInformacao(0, "Selecione o Tipo de Negócio.");
				view.cai_tipoNegocio.requestFocus();
				return;
			}else if(view.tex_representante.getConteudo() == null) {
				InformacaoControle.exibirInformacao(0, "Informe o Nome de Contato.");
				view.tex_representante.requestFocus();
				return;
			}else if(view.tel_whatsApp.getConteudo() == null){
				InformacaoControle.exibirInformacao(0, "Informe o WhatsApp.");
				view.tel_whatsApp.requestFocus();
				return;
			}else if(!Validador.isTelefoneValido(view.tel_whatsApp.getConteudo())) {
				InformacaoControle.exibirInformacao(0, "O número do WhatsApp está incorreto.");
				view.tel_whatsApp.requestFocus();
				return;
			}else if(view.tex_emailCorporativo.getConteudo() == null){
				InformacaoControle.exibirInformacao(0, "Informe o Email Corporativo.");
				view.tex_emailCorporativo.requestFocus();
				return;
			}else if(!Validador.isEmailValido(view.tex_emailCorporativo.getConteudo())){
				InformacaoControle.exibirInformacao(0, "O Email informado está inválido.");
				view.tex_emailCorporativo.requestFocus();
				return;
			}else if(view.tex_numeroContratoEtapa1.isVisible()
					&& view.tex_numeroContratoEtapa1.getConteudoObrigatorio() == 0) {
				// The contract field is checked only while visible, and a value of 0 from
				// getConteudoObrigatorio counts as empty.
				InformacaoControle.exibirInformacao(0, "Informe o Número de Contrato.");
				view.tex_numeroContratoEtapa1.requestFocus();
				return;
			}else {

				// A visible contract field means the participant must be loaded by CNPJ plus
				// contract number; the result replaces whatever cliente held, and a failed call
				// stops the step without changing it.
				if(view.tex_numeroContratoEtapa1.isVisible()) {
					EntityResponse<Participante> response 
						= participanteService
						.buscarPorCNPJNumeroContrato(view.tex_cnpj.getConteudo(),
								view.tex_numeroContratoEtapa1.getConteudo());

					if(!response.isSucesso()) {
						InformacaoControle.exibirInformacao(0, "Não foi possível obter os dados de cadastro. "
								+"Verifique o número do contrato e tente novamente.");
						return;
					}
					
					cliente = response.getBody();
				}
				
				// Checked again right before the calls that send codes.
				if(!Internet.isConexao()){
					InformacaoControle.exibirInformacao(0, "Sem conexão com a Internet no momento.");
					return;
				}

				// A new client gets a participant built from the form for the chosen plan; an
				// existing one keeps its stored data and only has the client section refreshed
				// with the form and plan.
				if(cliente == null) {
					cliente = view.getNovoParticipante(planoContratado);
				}else {
					cliente.setParticipanteCliente(
							view.getParticipanteCliente(cliente.getParticipanteCliente(), planoContratado));
				}

				// Business type from the combo; configurarScriptsServidor later chooses the
				// configuration script by its code.
				cliente.getParticipanteCliente().setTipoNegocio( ((TipoNegocio)view.cai_tipoNegocio.getSelectedItem()) );

				// Both codes start as needed; the branches below can turn either off.
				boolean enviarCodigoWhats = true;
				boolean enviarCodigoEmail = true;
				
				// Clients without registration get their contacts rebuilt from the form. On a
				// later pass (primeiroAcessoTela false) a code is skipped when the field equals
				// the first stored number or email, so only changed contacts are checked again.
				// Example: same WhatsApp and new email sends only the email code.
				if(!clientePossuiCadastro) {
					//verifica se os contatos foram alterados se foram serão cadastrados manualmente.
					if(!primeiroAcessoTela) {
						//Remove a informação de telefone e email para cadastrar a alteração.

						if(!cliente.getTelefones().isEmpty()) {
							//se o telefone for diferente verifica o código
							enviarCodigoWhats = !view.tel_whatsApp.getConteudo().equals(cliente.getTelefones().get(0).getNumero());

							// Emptied so the phone added below is the only one sent with the
							// participant.
							cliente.getTelefones().clear(); // limpa a lista
						}

						if(!cliente.getEmails().isEmpty()) {
							//se o email for diferente verifica o código
							enviarCodigoEmail = !view.tex_emailCorporativo.getConteudo().equals(cliente.getEmails().get(0).getEmail());

							// Same reason as the phone list: the email added below becomes the
							// only entry.
							cliente.getEmails().clear(); // limpa a lista
						}
					}

					// Each contact that will receive a code must be confirmed; a no returns with
					// the fields still editable and nothing sent.
					if(enviarCodigoWhats)
						if(!PerguntaControle.pergunta
								("O Número de WhatsApp: <font >"+view.tel_whatsApp.getText()+" está correto?",
										JOptionPane.NO_OPTION)){
							return;
						}
					
					if(enviarCodigoEmail)
						if(!PerguntaControle.pergunta
								("O Email: "+view.tex_emailCorporativo.getConteudo()+" está correto?",
										JOptionPane.NO_OPTION)){
							return;
						}
					
					// Locked so the code goes to the value the user just confirmed.
					view.tel_whatsApp.setEditable(false);
					view.tex_emailCorporativo.setEditable(false);

					ParticipanteTelefone telefone = new ParticipanteTelefone();
					telefone.setNumero(view.tel_whatsApp.getConteudo());
					// Ten digits are taken as a landline, any other length as a mobile. Example:
					// area code plus nine-digit number is 11 digits and becomes TELEFONE_CELULAR.
					telefone.setTipoTelefone((view.tel_whatsApp.getConteudo().length() == 10 ?
							TipoTelefoneEnum.TELEFONE_FIXO : TipoTelefoneEnum.TELEFONE_CELULAR));
					telefone.setObservacao("Numero de WhatsApp confirmado utilizado por "+view.tex_representante.getConteudo()+" ao instalar o sistema.");
					telefone.setWhatsApp(true);
					telefone.setWhatsAppFinanceiro(true);
					telefone.setWhatsAppSuporte(true);
					// The new phone is flagged for WhatsApp, billing and support contact.
					cliente.adicionaTelefones(telefone);			
					
					ParticipanteEmails email = new ParticipanteEmails();
					email.setEmail(view.tex_emailCorporativo.getConteudo());
					email.setEnviaBoletoCarne(true);
					email.setEnviaMalaDireta(true);
					email.setEnviaNFe(true);
					// The new email is flagged for bills, mailings and NF-e.
					cliente.adicionaEmail(email);
				}else {
					//Participante já cadastrado: fora do primeiro acesso à tela não reenvia os códigos.
					if(!primeiroAcessoTela) {
						// An existing client gets codes only on the first pass after the lookup;
						// later passes go straight to step 2.
						enviarCodigoWhats = false;
						enviarCodigoEmail = false;
					}
				}
				
				if(!enviarCodigoWhats && !enviarCodigoEmail) {
					// Nothing to confirm: step 2 opens at once and the first-pass flag is cleared.
					primeiroAcessoTela = false;
					
					view.setPainel("pnl_etapa2");
				}else {
					// Sending and waiting happen on this thread, so the event handler returns
					// immediately and the code field stays usable.
					theadEnvioCodigo = new EnviarCodigoVerificacao(enviarCodigoWhats, enviarCodigoEmail);
					theadEnvioCodigo.start();					
				}
			}
		}else {
			// A pending WhatsApp code without an email code means the WhatsApp check is running;
			// the WhatsApp code stays set while the email code is pending, so any other pending
			// state compares the email code. A wrong code clears the field for another try.
			if(codigoConfirmacaoWhatsApp != null && codigoConfirmacaoEmail == null) {
				if(codigoConfirmacaoWhatsApp.equals(view.tex_codigoVerificacao.getConteudo()))
					confirmacaoWhatsApp = view.tex_codigoVerificacao.getConteudo();
				else {
					InformacaoControle.exibirInformacao(0, "O código está incorreto.");
					view.tex_codigoVerificacao.limpar();
					view.tex_codigoVerificacao.requestFocus();
				}
			}else {
				if(codigoConfirmacaoEmail.equals(view.tex_codigoVerificacao.getConteudo()))
					confirmacaoEmail = view.tex_codigoVerificacao.getConteudo();
				else {
					InformacaoControle.exibirInformacao(0, "O código está incorreto.");
					view.tex_codigoVerificacao.limpar();
					view.tex_codigoVerificacao.requestFocus();
				}
			}
		}
	}
	
	/**
	 * Called at the end of EnviarCodigoVerificacao. Step 2 is filled from cliente only when it
	 * already has a corporate name, which is the case for participants loaded from the server; the
	 * first-pass flag is cleared.
	 */
	private void exibirPainel2() throws Exception {
		if(cliente.getNomeRazao() != null) {
			view.exibirDadosParticipante(cliente);
		}
		primeiroAcessoTela = false;
		view.setPainel("pnl_etapa2");
		view.tex_razaoSocial.requestFocus();
	}
	
	/**
	 * Resets the whole wizard: all four step panels are cleared, the code thread is stopped, and
	 * codes, confirmations, the registration flag, the last CNPJ and cliente are dropped. With
	 * voltar true it also goes back to the plan panel for the current mode.
	 */
	private void voltarEtapa1(boolean voltar) {
		if(voltar) {
			view.setPainel(Config.isModoFreeMicro()?"pnl_planosFreeMicro":"pnl_planos");
		}
		
		view.limparDadosPainelEtapa1(true);
		view.limparDadosPainelEtapa2();
		view.limparDadosPainelEtapa3();
		view.limparDadosPainelEtapa4();
		
		// The running code thread is stopped so it cannot open step 2 after the reset.
		if(theadEnvioCodigo != null)
			theadEnvioCodigo.stop();
		codigoConfirmacaoWhatsApp = null;
		codigoConfirmacaoEmail = null;
		
		clientePossuiCadastro = false;
		CNPJInformado = null;
		
		confirmacaoWhatsApp = null;
		confirmacaoEmail = null;
		
		cliente = null;
	}
	
    /**
     * Sends the WhatsApp code and then the email code, as requested. After each send it polls once
     * a second until confirmarEtapa1 or the not-received label fills the matching confirmation,
     * then shows the success message. With both parts done it clears the codes and opens step 2;
     * exceptions go to the error dialog.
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
                    // Reset before sending, so a confirmation left over from an earlier run cannot
                    // end the wait loop at once.
                    confirmacaoWhatsApp = null;
                    view.rot_iconCarregando.setVisible(true);
                    enviarCodigoWhats();
                    solicitarCodigo("whats");
                    // Waits without a timeout; only a confirmation or voltarEtapa1 stopping the
                    // thread ends it.
                    while (confirmacaoWhatsApp == null) {
                        Thread.sleep(1000);
                    }
                    mensagemConfirmacao();
                }
                if (enviarCodigoEmail) {
                    confirmacaoEmail = null;
                    view.rot_iconCarregando.setVisible(true);
                    enviarCodigoEmail();
                    solicitarCodigo("email");
                    // Same wait for the email confirmation.
                    while (confirmacaoEmail == null) {
                        Thread.sleep(1000);
                    }
                    mensagemConfirmacao();
                }
                // limpa variáveis de confirmação de código
                codigoConfirmacaoWhatsApp = null;
                // Both codes are cleared before step 2, so a return to step 1 goes back to
                // validating the form.
                codigoConfirmacaoEmail = null;
                // exibe painel 2
                exibirPainel2();
            } catch (Exception ex) {
                SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                se.exibirExcecao();
            } finally {
                try {
                    // Cleared so a later voltarEtapa1 sees no running thread.
                    theadEnvioCodigo = null;
                    this.finalize();
                } catch (Throwable ex) {
                    SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                    se.exibirExcecao();
                }
            }
        }

        /**
         * Hides the code input and resend controls, shows a confirmation icon and text for three
         * seconds on the calling thread, then restores the loading gif for the next check.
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
            Thread.sleep(3000);
            view.rot_iconCarregando.setText(null);
            view.rot_iconCarregando.setVisible(false);
            view.rot_iconCarregando.setIcon(new ImageIcon(getClass().getResource("/tellalor/icones/loading-icon.gif")));
        }

        /**
         * Shows the code field with a prompt naming the channel; tipo email gives Email and any
         * other value WhatsApp. It re-enables Avançar, which the send methods disabled.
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
     * Ignored while the countdown keeps the label disabled. It picks the channel with the same
     * test as confirmarEtapa1, so a fresh code replaces the pending one and the 45-second
     * countdown restarts.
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

    /**
     * Disables Avançar during the send, stores a new code that confirmarEtapa1 compares against,
     * sends it to the WhatsApp number from step 1 and starts the countdown in WhatsApp mode.
     */
    private void enviarCodigoWhats() throws Exception {
        view.bot_avancarEtapa1.setEnabled(false);
        codigoConfirmacaoWhatsApp = gerarCodigoVerificacao();
        UTalk.enviarCodigoVerificacao(view.tel_whatsApp.getConteudo(), codigoConfirmacaoWhatsApp);
        iniciarContadorReenvioCodigoVerificacao(true);
    }

    /**
     * Same as the WhatsApp path, sending to the corporate email with the contact name from step 1;
     * the countdown runs without the not-received link.
     */
    private void enviarCodigoEmail() throws Exception {
        view.bot_avancarEtapa1.setEnabled(false);
        codigoConfirmacaoEmail = gerarCodigoVerificacao();
        Email.enviar(view.tex_emailCorporativo.getConteudo(), view.tex_representante.getConteudo(), codigoConfirmacaoEmail);
        iniciarContadorReenvioCodigoVerificacao(false);
    }

    /**
     * Builds a six-digit code from a first digit 1 to 9 and five digits padded with zeros.
     * Example: first digit 7 and rest 42 give 7 followed by 00042, which is 700042. The result
     * always lies between 100000 and 999999.
     */
    private String gerarCodigoVerificacao() {
        SecureRandom random = new SecureRandom();
        int primeiroDigito = random.nextInt(9) + 1; // Garante que o primeiro dígito não seja 0
        int codigoRestante = random.nextInt(100000); // Garante até 5 dígitos após o primeiro
        return primeiroDigito + String.format("%05d", codigoRestante);
    }

    /**
     * A Swing Timer ticks once a second and counts down a one-element array, since a lambda cannot
     * change a local int. Hiding the resend label ends the countdown early. At zero the label is
     * enabled for a resend; in WhatsApp mode the not-received link also appears, letting the user
     * skip that check.
     */
    private void iniciarContadorReenvioCodigoVerificacao(boolean whats) {
        view.rot_reenviarCodigo.setText("Reenviar código em 45 segundos.");
        Timer timer = new Timer(1000, null);
        // Array holder so the listener can change the count.
        int[] segundosRestantes = {45};

        timer.addActionListener(e -> {
            // Forty-five ticks take the count from 45 to 0, and the next tick stops the timer; a
            // hidden label also stops it.
            if (segundosRestantes[0] > 0 && view.rot_reenviarCodigo.isVisible()) {
                segundosRestantes[0]--;
                SwingUtilities.invokeLater(() -> view.rot_reenviarCodigo.setText("Reenviar código em " + segundosRestantes[0] + " segundos."));
            } else {
                timer.stop();
                SwingUtilities.invokeLater(() -> {
                    view.rot_reenviarCodigo.setEnabled(true);
                    view.rot_reenviarCodigo.setText("Reenviar código");
                    if (whats) {
                        view.rot_naoRecebeuCodigo.setVisible(view.rot_reenviarCodigo.isVisible());
                    }
                });
            }
        });

        // Disabled until the countdown ends, which makes reenviarCodigo return at once.
        view.rot_reenviarCodigo.setEnabled(false);
        timer.start();
    }

    /**
     * Validates the company data in order, stopping at the first failure with focus on that field.
     * The checks are name lengths of 5 to 60, a regime other than Regime Normal, a positive
     * monthly revenue within the plan ceilings, a CNAE, and any optional phones. The corporate
     * name and legal-entity form data are then copied into cliente and step 3 opens.
     */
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
        // Compares regime codes; Free and Micro installs refuse Regime Normal.
        if (((RegimeTributarioEnum) view.cai_regimeTributario.getSelectedItem()).getCodigo().equals(RegimeTributarioEnum.REGIME_NORMAL.getCodigo())) {
            InformacaoControle.exibirInformacao(0, "Os planos \"Free\" e \"Micro\" são destinados apenas para empresas enquadradas no MEI ou Simples Nacional.\n"
                    + "Para atender às necessidades de empresas do Regime Tributário Normal, por favor, entre em contato com a Siit para obter mais informações sobre um plano específico para o seu perfil pelo WhatsApp: (00) 9 0000-0000.");
            view.cai_regimeTributario.requestFocus();
            return;
        }
        // getConteudoObrigatorio returns 0 for an empty field, so empty and zero both fail here.
        if (view.dec_faturamentoMensal.getConteudoObrigatorio() <= 0) {
            InformacaoControle.exibirInformacao(0, "Informe o Faturamento Mensal.");
            view.dec_faturamentoMensal.requestFocus();
            return;
        }
        // Free with revenue above the Free ceiling but within the Micro ceiling gets the Micro
        // suggestion. Example: ceilings 5,000 and 20,000 with 8,000 on Free is refused here;
        // 25,000 falls to the next check.
        if (planoContratado.equals(PlanoContratado.Free.toString())
                && view.dec_faturamentoMensal.getConteudoObrigatorio() > tabelaPrecoFree.getFaturamentoMensalFinal()
                && view.dec_faturamentoMensal.getConteudoObrigatorio() <= tabelaPrecoMicro.getFaturamentoMensalFinal()) {
            InformacaoControle.exibirInformacao(0, "O plano Free permite apenas faturamento de até R$" + Decimal.formatarDecimal(tabelaPrecoFree.getFaturamentoMensalFinal(), "#,##0.00") + " por mês.\n"
                    + "Para você está disponível o Plano Micro.");
            view.dec_faturamentoMensal.requestFocus();
            return;
        }
        // Revenue above the Micro ceiling is refused for both plans.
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
        // getDadoParticipantePJ merges the step-2 form into the participant's existing
        // legal-entity data.
        cliente.setPessoaJuridica(view.getDadoParticipantePJ(cliente, cliente.getPessoaJuridica()));
        // exibe painel 3
        view.setPainel("pnl_etapa3");
    }

    /**
     * Going back keeps the typed data; only voltarEtapa1 clears the panels.
     */
    private void voltarEtapa2() {
        view.setPainel("pnl_etapa1");
    }

    /**
     * Validates the responsible person: name length 5 to 60, a birth date not after now, RG up to
     * 25 characters, a valid CPF, an optional valid phone, and a due date when that panel is
     * visible. The responsible then becomes the only partner of a new client, and the due date
     * sets the invoice and serial days.
     */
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
        // A birth date later than the current moment is refused.
        if (view.dat_dataNascimentoResponsavel.getConteudo().after(new Date())) {
            InformacaoControle.exibirInformacao(0, "A Data de Nascimento do Responsável está inválida.");
            view.dat_dataNascimentoResponsavel.requestFocus();
            return;
        }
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
        // Only a new client has its partner list replaced; an existing client keeps its partners,
        // and confirmarEtapa4 and the database setup read index 0 of that list.
        if (!clientePossuiCadastro) {
            cliente.getPessoaJuridica().setSocios(new ArrayList<>());
            cliente.getPessoaJuridica().getSocios().add(socio);
        }
        // caso painel de vencimento esteja visível
        if (view.pnl_diaVencimentoFatura.isVisible()) {
            // The combo holds dd/MM/yyyy dates. The day of month becomes the invoice due day and
            // the serial due day is five more, while the date itself is the first payment that
            // gerarSerialMicro uses. Example: a date on day 10 gives invoice day 10 and serial day
            // 15.
            Date dataVencimentoFatura = DataHora.converterStringEmDate("dd/MM/yyyy", view.cai_diaVencimentoFatura.getConteudo().toString());
            cliente.getParticipanteCliente().setDiaVencimentoFatura(Integer.parseInt(DataHora.getDia(dataVencimentoFatura)));
            cliente.getParticipanteCliente().setDiaVencimentoSerial(cliente.getParticipanteCliente().getDiaVencimentoFatura() + 5);
            cliente.getParticipanteCliente().setDataPrimeiroPagamento(dataVencimentoFatura);
        }
        // exibe painel 4
        view.setPainel("pnl_etapa4");
    }

    private void voltarEtapa3() {
        // Going back keeps step-3 data.
        view.setPainel("pnl_etapa2");
    }
	
    /**
     * Runs realizarDownload off the event thread; any exception is shown in the error dialog.
     */
    private class ThreadDownload extends Thread {
    
        public ThreadDownload() {
        }

        @Override
        public void run() {
            try {
                realizarDownload();
            } catch (Exception ex) {
                SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
                se.exibirExcecao();
            }
        }
    }
   
    /**
     * Validates the address, plus a state registration against the chosen UF that sends the user
     * back to step 2 if wrong. It copies the address to cliente and the first partner, records a
     * plan change and builds a serial for CNPJ and terminal limit. A new client gets a contract
     * number, is inserted, receives a Free or Micro serial and is updated with it; an existing
     * client gets a serial only in the cases below before the update. The download thread starts
     * when nothing failed.
     */
    private void confirmarEtapa4() throws Exception{
        if (view.tex_logradouro.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Logradouro.");
            view.tex_logradouro.requestFocus();
            
            return;
        }
        else if (view.tex_logradouro.getConteudo().length() < 5 || view.tex_logradouro.getConteudo().length() > 60) {
            InformacaoControle.exibirInformacao(0, "O Logradouro deve ter entre 5 e 60 caracteres.");
            view.tex_logradouro.requestFocus();
            
            return;
        }
        else if (view.tex_numeroEndereco.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Número do Endereço.");
            view.tex_numeroEndereco.requestFocus();
            
            return;
        }
        else if (view.tex_numeroEndereco.getConteudo().length() < 1 || view.tex_numeroEndereco.getConteudo().length() > 10) {
            InformacaoControle.exibirInformacao(0, "O Número deve ter entre 1 e 10 caracteres.");
            view.tex_numeroEndereco.requestFocus();
            
            return;
        }
        else if (view.cai_UF.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe a UF.");
            view.cai_UF.requestFocus();
            
            return;
        }
        else if (view.cai_cidade.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe a Cidade.");
            view.cai_cidade.requestFocus();
            
            return;
        }
        else if (view.cai_bairro.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o Bairro.");
            view.cai_bairro.requestFocus();
            
            return;
        }
        else if (view.cai_cep.getConteudo() == null) {
            InformacaoControle.exibirInformacao(0, "Informe o CEP.");
            view.cai_cep.requestFocus();
            
            return;
        }
        else if (view.ie_IE.getConteudo() != null && !Validador.isInscricaoEstadualValida( ((UFEnum)view.cai_UF.getSelectedItem()).getSigla(), view.ie_IE.getText() )) {
            InformacaoControle.exibirInformacao(0, "A Inscrição Estadual Informada na Etapa \"2\" está incorreta.\nIremos retornar à Etapa \"2\" para revisar a Inscrição Estadual informada.");
            view.setPainel("pnl_etapa2");
            view.ie_IE.requestFocus();
            
            return;
        }
        
        // The first partner shares the company address; step 3 guarantees index 0 for new clients.
        cliente.setEndereco(view.getDadosEndereco(cliente.getEndereco()));
        ((ParticipantePJSocio)cliente.getPessoaJuridica().getSocios().get(0)).setEndereco(cliente.getEndereco());
        /**
         * Aqui será verificado se o cliente escolheu um plano diferente do anterior;
         * se sim, o plano é trocado e a data do último upgrade passa a ser a data atual
         */
        
        if(!this.planoContratado.equals(cliente.getParticipanteCliente().getPlanoContratado())){
            // A different plan is written to the client with the current time as upgrade date.
            cliente.getParticipanteCliente().setPlanoContratado(this.planoContratado);
            cliente.getParticipanteCliente().setDataUltimoUpgradePlano(new Date());
        }
        
        Serial serialSiit = new Serial();
        serialSiit.setCnpj(cliente.getPessoaJuridica().getCNPJ());
        // Default validity is the tenth of January of the following year. Example: any day in year
        // N gives N+1-01-10.
        serialSiit.setValidade(DataHora.converterStringEmDate("yyyy-MM-dd", (Integer.parseInt(DataHora.getAno(new Date())) + 1) + "-01-10"));
        serialSiit.setLimiteTerminais( cliente.getParticipanteCliente().getNumeroTerminais() );

        if(!clientePossuiCadastro){
            // Next contract number comes from the API before the insert, and the body is cast to
            // Integer.
            cliente.getParticipanteCliente().setNumeroContrato((Integer) participanteService.buscarProximoNumeroContratoCliente().getBody());        

            // Insert happens before any serial exists, since the serial needs the contract number
            // set just above.
            EntityResponse<Participante> response = participanteService.inserirParticipante(cliente);

            if (!response.isSucesso()) {
                MensagemControle.exibirErrosAvisos(new MensagemBean(0, "Ocorreu um erro ao realizar o cadastro.\n" + response.getBodyErro()));
                return;
            }
            
            serialSiit.setNumeroContrato(cliente.getParticipanteCliente().getNumeroContrato());
            // Free keeps the January validity; Micro recalculates validity from the first payment.
            if(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Free.toString())){
                setSerial(serialSiit);
            }
            else if(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Micro.toString())){
                gerarSerialMicro(serialSiit);
            }

            /**
            * Atualizar o participante para inserir o serial que ele recebeu
            */
            if(!atualizarParticipante()){
                MensagemControle.exibirErrosAvisos(new MensagemBean(0, "Ocorreu um erro ao atualizar os dados do Serial.\n" + response.getBodyErro()));
                return;
            }
        }
        else{
            /* Verificar;
             * Se ele possuiu uma data de cancelamento e escolheu o plano free, geramos um serial free;
             * senão, se o plano é Micro e o campo com o dia do vencimento está visível,
             * geramos um novo serial Micro*/
            if(cliente.getParticipanteCliente().getDataCancelamentoContrato() != null && planoContratado.equals(PlanoContratado.Free.toString())){
                // An existing client gets a new Free serial only with a cancellation date and Free
                // chosen; a Micro one only when the due-day panel was shown, per the rule in
                // buscarParticipanteByCNPJ.
                setSerial(serialSiit);
            }
            else if(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Micro.toString()) && view.pnl_diaVencimentoFatura.isVisible()){
                gerarSerialMicro(serialSiit);
            }

            /* Atualizar o participante para: alterar o plano ou terminais ou gerar
             * o novo serial.
             */
            if(!atualizarParticipante()){
                // atualizarParticipante has already shown the API error.
                return;
            }
        }

        // Download and installation continue on ThreadDownload, leaving the event thread free.
        new ThreadDownload().start();
    }
    
    /**
     * Copies the client-section fields into the participant's flat setters and marks the editor as
     * user 1, with monthly support 0 for Free and 2 otherwise. It then sends the update and
     * returns false after showing any API error.
     */
    private boolean atualizarParticipante() throws ApiException{
        cliente.setUsuarioEdicao(new Usuario(1, "INSTALADOR AUTOMATICO"));
        cliente.setParticipanteClienteNumeroContrato(cliente.getParticipanteCliente().getNumeroContrato());
        cliente.setParticipanteClienteSerial(cliente.getParticipanteCliente().getSerial());
        cliente.setParticipanteClienteValorMensal(cliente.getParticipanteCliente().getValorMensal());
        cliente.setParticipanteClientenSuporteMensal(cliente.getParticipanteCliente().getPlanoContratado().equals(PlanoContratado.Free.toString()) ? 0 : 2);
        cliente.setParticipanteClienteNumeroTerminais(cliente.getParticipanteCliente().getNumeroTerminais());
        cliente.setParticipanteClientePlanoContratado(cliente.getParticipanteCliente().getPlanoContratado());
        cliente.setParticipanteClienteDataUltimoUpgradePlano(cliente.getParticipanteCliente().getDataUltimoUpgradePlano());
        cliente.setParticipanteClienteDiaVencimentoFatura(cliente.getParticipanteCliente().getDiaVencimentoFatura());
        cliente.setParticipanteClienteDiaVencimentoSerial(cliente.getParticipanteCliente().getDiaVencimentoSerial());
        cliente.setParticipanteClienteTelasAcesso(cliente.getParticipanteCliente().getTelasAcesso());
        
        EntityResponse<Participante> response = participanteService.atualizarParticipante(cliente);

        if (!response.isSucesso()) {
            MensagemControle.exibirErrosAvisos(new MensagemBean(0, "Não foi possível atualizar o cadastro do cliente.\n" + response.getBodyErro()));
            return false;
        }
        return true;
    }
    
    /**
     * Asks the API to generate the serial and stores the returned key in the client section; with
     * a null or failed response the key stays as before and no message is shown.
     */
    private void setSerial(Serial serial) throws ApiException{
        EntityResponse<Serial> response = serialService.gerarNovoSerial(serial);
           
            if(response != null && response.isSucesso()){
                cliente.getParticipanteCliente().setSerial(response.getBody().getSerial());
            }
    }
    /**
     * Shows the download panel and requests links for the Java architecture. The sistema link and
     * the programas-winx64 or programas-winx32 link each download on their own thread with ids 1
     * and 2, reporting through the listener methods.
     */
    private void realizarDownload() throws Exception {                   
        view.setPainel("pnl_download");
        String arquiteturaJava = SistemaOperacional.getArquiteturaJava();      
        EntityResponse<LinkDownloadPastasInstalador[]> response = siitInstaladorService.gerarLinksDownloadPastasInstalador(arquiteturaJava.equals("64") ? TipoSistemaEnum.SISTEMA_64 : TipoSistemaEnum.SISTEMA_32);

        if(response != null && response.getBody() != null){
            List<LinkDownloadPastasInstalador> links = Arrays.asList(response.getBody()); 
            // A missing entry leaves the link null.
            String linkSistema = links.stream().filter(link -> link.getNome().equals("sistema")).map(LinkDownloadPastasInstalador::getLink).findFirst().orElse(null);
            String linkProgramas = links.stream().filter(link -> link.getNome().equals(arquiteturaJava.equals("64") ? "programas-winx64" : "programas-winx32")).map(LinkDownloadPastasInstalador::getLink).findFirst().orElse(null);
            
            view.rot_aguardeGerandoLinkDownload.setVisible(false);
            view.pnl_barrasProgresso.setVisible(true);
            
            // Id 1 is the system; onProgressUpdate and onDownloadComplete use it to pick bar and
            // flag.
            new Thread(() -> DownloadArquivos.downloadArquivos(linkSistema, this,1)).start();
            new Thread(() -> DownloadArquivos.downloadArquivos(linkProgramas, this,2)).start();
        }
        else {
            // Also reached when the call returned no body.
            InformacaoControle.exibirInformacao(0, "Ocorreu um erro ao gerar o link de Download!!!");
        }
    }

    /**
     * Sets Micro pricing with 150.0 initial and monthly value, two monthly support calls and one
     * terminal. The serial validity comes from DataHora.incrementarData on the first payment date
     * with arguments 1 and 5, and the serial due day becomes the day of that validity date.
     */
    private void gerarSerialMicro(Serial serialSiit) throws Exception{
        cliente.getParticipanteCliente().setValorInicial(150.0);
        cliente.getParticipanteCliente().setValorMensal(150.0);
        cliente.getParticipanteCliente().setnSuporteMensal(2);
        cliente.getParticipanteCliente().setNumeroTerminais(1);

        /*A validade do primeiro serial é calculada a partir da data do primeiro pagamento*/
        Date dataVencimento = DataHora.incrementarData(cliente.getParticipanteCliente().getDataPrimeiroPagamento(), 1, 5);
        serialSiit.setValidade(dataVencimento);

        // Serial is generated after the validity is set, so the API receives the Micro date.
        setSerial(serialSiit);
        
        cliente.getParticipanteCliente().setDiaVencimentoSerial(Integer.parseInt(DataHora.getDia(dataVencimento)));
    }

    private void voltarEtapa4() {
        view.setPainel("pnl_etapa3");
    }

    /**
     * Normalizes the user name, requires both fields, hashes the trimmed password with MD5 and
     * looks up the user. On success it keeps the user for gravarTerminalAWS and starts the
     * download; on failure interromperInstalacao shows the message.
     */
    private void logar() throws Exception {
        //Normaliza o nome do usuário para UTF-8 antes de enviá-lo ao serviço
        view.tex_usuarioSiit.setText(Textos.formataTextoUTF8(view.tex_usuarioSiit.getText()));        
        
        if (view.tex_usuarioSiit.getText() == null || view.tex_usuarioSiit.getText().isEmpty() || view.pas_senhaUsuarioSiit.getPassword() == null) {
            this.interromperInstalacao("Favor informar o nome do usuário na siit e a senha!");
            view.tex_usuarioSiit.requestFocus();
            return;
        }
        
        // MD5 of the trimmed password; the API compares hashes.
        String senhaUsuarioSiit = Criptografia.getMD5(new String(view.pas_senhaUsuarioSiit.getPassword()).trim());
        
        EntityResponse<Usuario> response = usuarioService.buscar(view.tex_usuarioSiit.getText(), senhaUsuarioSiit);
        
        if ((!response.isSucesso()) || (response.getBody() == null)) {
            this.interromperInstalacao("Nome do usuário ou senha inválida!");
            view.tex_usuarioSiit.requestFocus();
            return;
        }
        usuarioImplantacao = response.getBody();
        new ThreadDownload().start();
    }

    /**
     * Compares the installer version of the first SistemaCliente with this build's 3.02.22. A
     * mismatch shows a message, opens the download page in the browser and returns false, which
     * makes configuracao exit; a null response counts as valid.
     */
    private boolean isVersaoValida() throws Exception {
        EntityResponse<SistemaCliente[]> response = sistemaClienteService.buscar();

        if (response != null && !"3.02.22".equals(response.getBody()[0].getVersaoInstalador())) {
            InformacaoControle.exibirInformacao(0, "A versão 3.02.22 do instalador não é mais aceita!\nBaixe versão " + response.getBody()[0].getVersaoInstalador() + " em https://downloads.example/free/ !!!");
            Desktop.getDesktop().browse(new URI("https://downloads.example/free/"));
            return false;
        }

        return true;
    }
    
    /* serviços de tela */
    
    private void carregarCidade() throws Exception {
        // Index 0 is a placeholder, so no call is made then and the city list keeps what it had.
        EntityResponse<Cidade[]> response = view.cai_UF.getSelectedIndex() > 0 ? cidadeService.buscar( ((UFEnum)view.cai_UF.getSelectedItem()).getCodigo() ) : null;
        
        if ((response != null) && (response.isSucesso())) {
            view.exibirCidades(new ArrayList<>(Arrays.asList(response.getBody())));
        }
    }
    
    private void carregarBairros() throws Exception {
        // Same placeholder rule for the city combo; bairros are loaded by the city code as int.
        EntityResponse<Bairro[]> response = view.cai_cidade.getSelectedIndex() > 0 ? bairroService.buscar( ((Cidade)view.cai_cidade.getSelectedItem()).getCodigo().intValue() ) : null;
        
        if ((response != null) && (response.isSucesso())) {
            view.exibirBairros(new ArrayList<>(Arrays.asList(response.getBody())));
        }
    }
    
    private void carregarCEP() throws Exception {
        // Same placeholder rule for the bairro combo; the CEPs come back as plain strings.
        EntityResponse<String[]> response = view.cai_bairro.getSelectedIndex() > 0 ? bairroService.buscarCeps( ((Bairro)view.cai_bairro.getSelectedItem()).getCodigo() ) : null;
        
        if (response != null && response.isSucesso()) {
            view.exibirCEPs((new ArrayList<String>(Arrays.asList(response.getBody()))));
        }
    }
    
    /**
     * Opens the neighbourhood dialog for the chosen city; a created neighbourhood is appended and
     * selected, and a cancel leaves the combo unchanged.
     */
    private void adicionarBairro() throws Exception {
        if (view.cai_cidade.getSelectedIndex() > 0) {
            Bairro bairro = BairroControle.adicionarBairro( ((Cidade)view.cai_cidade.getSelectedItem()) );
            
            if (bairro != null) {
                view.cai_bairro.addItem(bairro);
                view.cai_bairro.setSelectedIndex( view.cai_bairro.getItemCount() - 1 );
            }
        }
        else {
            InformacaoControle.exibirInformacao(0, "Para inserir um bairro é preciso selecionar a cidade.");
            view.cai_cidade.requestFocus();
        }
    }
    
    /**
     * Opens the CEP dialog for the chosen neighbourhood; a created CEP is appended and selected.
     */
    private void adicionarCEP() throws Exception {
        if (view.cai_bairro.getSelectedIndex() > 0) {
            Cep cep = CEPControle.adicionarCEP( (( Bairro )view.cai_bairro.getSelectedItem()));
            
            if (cep != null) {
                view.cai_cep.addItem(cep);
                view.cai_cep.setSelectedIndex( view.cai_cep.getItemCount() - 1 );
            }
        }
        else {
            InformacaoControle.exibirInformacao("Para inserir um CEP é preciso selecionar o Bairro.");
        }
    }
    
    /**
     * Hides the install button and shows the progress labels before Instalar starts;
     * reiniciaInstalacao reverses this when a check fails.
     */
    private void instalarSistema() {
        Instalar install = new Instalar();
        view.bot_instalar.setVisible(false);
        view.rot_processo.setVisible(true);
        view.rot_mensagemNaoDesligarPC.setVisible(true);
        view.rot_etapaProcesso.setVisible(true);
        install.start();
    }
	
    /**
     * Client mode turns off restore, master user and backups 2 and 3 and leaves the server address
     * editable. For plans other than Micro it also turns off backup 1 and the SEFAZ and email
     * fields, with NF-e and NFC-e left checked. Server mode fixes the address to localhost and
     * enables the master user; for plans other than Micro it enables restore, contract number,
     * backups, SEFAZ and email fields.
     */
    private void configuraTipoInstalacao() {
        //Configura opções para cliente
        if (view.rbt_cliente.isSelected()) {
            //informações + backup
            view.rot_restaurarBaseDados.setEnabled(false);
            view.tex_restaurarBaseDados.setText("");
            view.tex_restaurarBaseDados.setEnabled(false);
            view.rot_usuarioMaster.setEnabled(false);
            view.tex_usuarioMaster.setText("");
            view.tex_usuarioMaster.setEnabled(false);
            view.rot_ipNomeServidor.setEnabled(true);
            view.tex_ipNomeServidor.setEnabled(true);
            //Backup
            view.chb_backup02.setSelected(false);
            view.chb_backup02.setEnabled(false);
            view.tex_backup02.setText("");
            view.tex_backup02.setEnabled(false);
            view.chb_backup03.setSelected(false);
            view.chb_backup03.setEnabled(false);
            view.tex_backup03.setText("");
            view.tex_backup03.setEnabled(false);

            // Micro keeps the fields below as they were; every other plan, Free included, has them
            // cleared and disabled.
            if (!(planoContratado.equals(PlanoContratado.Micro.toString()))) {
                //Cofigura SEFAZ
                view.chb_backup01.setSelected(false);
                view.chb_backup01.setEnabled(false);
                view.tex_backup01.setText("");
                view.tex_backup01.setEnabled(false);
                view.chb_emiteNFe.setSelected(true);
                view.chb_emiteNFe.setEnabled(false);
                view.rot_ultimaNFe.setEnabled(false);
                view.tex_ultimaNFe.setText("");
                view.tex_ultimaNFe.setEnabled(false);
                view.rot_ultimoNSU.setEnabled(false);
                view.tex_ultimoNSUNFe.setText("");
                view.tex_ultimoNSUNFe.setEnabled(false);
                view.chb_enviaNFeContador.setSelected(false);
                view.chb_enviaNFeContador.setEnabled(false);
                view.chb_emiteNFCe.setSelected(true);
                view.chb_emiteNFCe.setEnabled(false);
                view.rot_ultimaNFCe.setEnabled(false);
                view.tex_ultimaNFCe.setText("");
                view.tex_ultimaNFCe.setEnabled(false);
                view.rot_idNFCe.setEnabled(false);
                view.tex_idNFCe.setText("");
                view.tex_idNFCe.setEnabled(false);
                view.rot_cscNFCe.setEnabled(false);
                view.tex_cscNFCe.setText("");
                view.tex_cscNFCe.setEnabled(false);
                //Email
                view.rot_email.setEnabled(false);
                view.tex_emailSistema.setText("");
                view.tex_emailSistema.setEnabled(false);
                view.rot_senhaEmail.setEnabled(false);
                view.tex_senhaEmail.setText("");
                view.tex_senhaEmail.setEnabled(false);
                view.rot_senhaDropbox.setEnabled(false);
                view.tex_senhaDropbox.setText("");
                view.tex_senhaDropbox.setEnabled(false);
            }
        } //Configura opções para servidor
        else if (view.rbt_servidor.isSelected()) {
            //Configura login máquina para acesso ao banco de dados
            view.rot_ipNomeServidor.setEnabled(false);
            // Server installs use their own MySQL, so the address is fixed to localhost.
            view.tex_ipNomeServidor.setText("localhost");
            view.tex_ipNomeServidor.setEnabled(false);
            view.rot_usuarioMaster.setEnabled(true);
            view.tex_usuarioMaster.setEnabled(true);

            if (!(planoContratado.equals(PlanoContratado.Micro.toString()))) {
                view.rot_restaurarBaseDados.setEnabled(true);
                view.tex_restaurarBaseDados.setEnabled(true);

                view.rot_numeroContrato.setEnabled(true);
                view.tex_numeroContrato.setEnabled(true);
                //Backup
                view.chb_backup01.setEnabled(true);
                view.tex_backup01.setEnabled(true);
                view.chb_backup02.setEnabled(true);
                view.tex_backup02.setEnabled(true);
                view.chb_backup03.setEnabled(true);
                view.tex_backup03.setEnabled(true);
                //Configuração SEFAZ
                view.chb_emiteNFe.setEnabled(true);
                view.rot_ultimaNFe.setEnabled(true);
                view.tex_ultimaNFe.setEnabled(true);
                view.rot_ultimoNSU.setEnabled(true);
                view.tex_ultimoNSUNFe.setEnabled(true);
                view.chb_enviaNFeContador.setEnabled(true);
                view.chb_emiteNFCe.setEnabled(true);
                view.rot_ultimaNFCe.setEnabled(true);
                view.tex_ultimaNFCe.setEnabled(true);
                view.rot_idNFCe.setEnabled(true);
                view.tex_idNFCe.setEnabled(true);
                view.rot_cscNFCe.setEnabled(true);
                view.tex_cscNFCe.setEnabled(true);
                //Email
                view.rot_email.setEnabled(true);
                view.tex_emailSistema.setEnabled(true);
                view.rot_senhaEmail.setEnabled(true);
                view.tex_senhaEmail.setEnabled(true);
                view.rot_senhaDropbox.setEnabled(true);
                view.tex_senhaDropbox.setEnabled(true);
            }
        }
    }

    //CLASSES PARTE II - EXECUTAR INSTALAÇÃO
    private void executarInstalacao() throws IOException, SQLException, InterruptedException, ClassNotFoundException, Exception {

        // Runs the install in stages, updating the status label. Environment variables and client
        // files come first, then Java and Windows DLLs by architecture. For a server or
        // self-service machine it adds the Windows dependencies and MySQL, then for a server the
        // server files, share, restores and database setup. Self-service import, counter setup,
        // the new serial if any and the configuration files follow; declining to go on with
        // existing MySQL instances returns before all later stages.
        VariaveisAmbiente.criarVariaveis(cliente.getParticipanteCliente().getSCC());

        String arquiteturaSO = SistemaOperacional.getArquiteturaSistemaOperacional();
        String arquiteturaJava = SistemaOperacional.getArquiteturaJava();

        //ETAPA 1 - COPIAR ARQUIVOS DO SISTEMA
        view.rot_etapaProcesso.setText("Copiando arquivos do sistema...");
        SistemaOperacional.criarDiretorio(Diretorios.CLIENTE);
        // The 64-bit client set is copied first; a 32-bit Java then copies the 32-bit set over it.
        Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_CLIENTE_64, Diretorios.CLIENTE);

        //ETAPA 2 - AJUSTAR ARQUIVOS DO SISTEMA DE ACORDO A ARQUITETURA DO JAVA
        view.rot_etapaProcesso.setText("Ajustando arquivos de acordo a arquitetura do Java...");
        if (arquiteturaJava.contains("64")) {
            // 64-bit Java DLLs go to the folder in DIRETORIO_WINDOWS_32, and also to
            // DIRETORIO_WINDOWS_64 on a 64-bit OS.
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_64, Diretorios.DIRETORIO_WINDOWS_32);
            if (arquiteturaSO.contains("64")) {
                Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_64, Diretorios.DIRETORIO_WINDOWS_64);
            }
        } else { //Java 32 bits
            //Joga 32 em tudo
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_CLIENTE_32, Diretorios.CLIENTE);
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_32, Diretorios.DIRETORIO_WINDOWS_32);
            if (arquiteturaSO.contains("64")) {
                Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_JAVA_32, Diretorios.DIRETORIO_WINDOWS_64);
            }
        }

        //ETAPA 3 - COPIAR ARQUIVOS DO SISTEMA OPERACIONAL
        view.rot_etapaProcesso.setText("Copiando arquivos do sistema operacional...");
        // The operating system DLL set follows the OS architecture, not the Java one.
        if (arquiteturaSO.contains("64")) {
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_WINDOWS_64, Diretorios.DIRETORIO_WINDOWS_32);
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_WINDOWS_64, Diretorios.DIRETORIO_WINDOWS_64);
        } else {
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_DLL_WINDOWS_32, Diretorios.DIRETORIO_WINDOWS_32);
        }

        //ETAPA 4 - INSTALAR DEPENDÊNCIAS DO SISTEMA
        SistemaOperacional.criarDiretorio(Diretorios.PROGRAM_DATA);

        // Dependencies and MySQL only for a server or self-service machine; a plain client uses
        // the server's database.
        if (view.rbt_servidor.isSelected() || view.chb_auto_servico.isSelected()) {
            view.rot_etapaProcesso.setText("Instalando as dependências do windows");
            // Each dialog is modal, so one external install ends before the next; the number picks
            // the program to install.
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 6, null, null).setVisible(true);
            view.rot_etapaProcesso.setText("Instalando vscredist 2013");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 3, null, null).setVisible(true);
            view.rot_etapaProcesso.setText("Instalando vscredist 2015");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 4, null, null).setVisible(true);
            //Verifica se já existe uma instância do MySQL
            view.rot_etapaProcesso.setText("Verificando a instalação do MySQL...");
            // Output of tasklist and net start is filtered for mysql; any match counts as an
            // existing MySQL.
            List<String> tasksMySQL = SistemaOperacional.getRetornoCMD("tasklist", "mysql"); //Verifica se a instancia esta em execução
            List<String> servicesMySQL = SistemaOperacional.getRetornoCMD("net start", "mysql"); //Verifica se existem serviços instalados
            // MySQL is copied and set up only when neither a process nor a service was found.
            if (tasksMySQL.isEmpty() && servicesMySQL.isEmpty()) {
                view.rot_etapaProcesso.setText("realizando a instalação do MySQL...");
                //Nenhum serviço instalado
                //Cria o diretório do MySQL
                SistemaOperacional.criarDiretorio(Diretorios.DIRETORIO_MYSQL);
                if (arquiteturaSO.contains("64")) {
                    Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_MYSQL_x64, Diretorios.DIRETORIO_MYSQL);
                    view.rot_etapaProcesso.setText("Configurando o my.ini");
                    // my.ini must exist before mysqld --install points the service at it.
                    configurarMyIni("64");
                } else {
                    Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_MYSQL_x32, Diretorios.DIRETORIO_MYSQL);
                    view.rot_etapaProcesso.setText("Configurando o my.ini");
                    configurarMyIni("32");
                }
                view.rot_etapaProcesso.setText("Configurando e iniciando os serviços do mysql...");
                //ETAPA 2 - Instalação, configuração e inicialização dos serviços
                //Configura permissionamento
                SistemaOperacional.segurancaPastaServidor(Diretorios.DIRETORIO_MYSQL);
                //Comandos para mysql
                view.rot_etapaProcesso.setText("Instalando e iniciando MySQL");
                // Runs only when neither a mysql task nor a mysql service was found, so
                // --initialize targets the freshly copied data directory; the quotes keep a
                // PROGRAM_DATA path with spaces intact, as they do for the --defaults-file and
                // firewall program arguments below.
                SistemaOperacional.executarComando("\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld\" --initialize", true);
                SistemaOperacional.executarComando("\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld\" --install MySQL --defaults-file=\"" + Diretorios.PROGRAM_DATA + "mysql\\my.ini\"", true);
                SistemaOperacional.executarComando("\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld\" --firewall --add", true);
                // Firewall rules let other terminals reach the client, the server and TCP port
                // 3306.
                SistemaOperacional.executarComando("netsh advfirewall firewall add rule name=mysql_client dir=in program=\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe\" action=allow", true);
                SistemaOperacional.executarComando("netsh advfirewall firewall add rule name=mysql_server dir=in program=\"" + Diretorios.PROGRAM_DATA + "mysql\\bin\\mysqld.exe\" action=allow", true);
                SistemaOperacional.executarComando("netsh advfirewall firewall add rule name=mysql_port dir=in action=allow protocol=TCP localport=3306", true);
                SistemaOperacional.executarComando("net start MySQL", true);
                //Realiza alteração de senha para autenticação "mysql_native_password"
                MySQL servidor = new MySQL(view.tex_baseDados.getText(), "<MYSQL_TEMP_PASSWORD>", false);
                // The database account gets mysql_native_password, matching the default plugin in
                // my.ini, with the client's database password.
                servidor.executeUpdate("ALTER USER 'siit'@'%' IDENTIFIED WITH 'mysql_native_password' BY '" + cliente.getParticipanteCliente().getSenhaDB() + "'");
            } else {
                // Lists the processes and services found and asks whether to continue with them.
                String mensagem = "Existem processos e serviços do MySQL instalados no computador, \né indicado que desinstale-os para evitar conflitos.";
                if (!tasksMySQL.isEmpty()) {
                    mensagem += "\n\nProcessos encontrados:";
                    for (String p : tasksMySQL) {
                        mensagem += "\n   - " + p;
                    }
                }
                if (!servicesMySQL.isEmpty()) {
                    mensagem += "\n\nServiços encontrados:";
                    for (String s : servicesMySQL) {
                        mensagem += "\n   - " + s;
                    }
                }
                mensagem += "\n\nDESEJA CONTINUAR COM ESSAS INSTANCIAS DO MYSQL?";
                // A no ends the whole installation; files already copied stay in place.
                if (verificaContinuacaoInstalacao(mensagem) == false) {
                    //Indica que o usuário optou por parar instalação
                    return;
                }
            }
            //Verifica se é servidor para realizar a criação do banco de dados dos planos
            if (view.rbt_servidor.isSelected()) {
                //Cria conexão com MySQL do servidor
                //ETAPA 3 - CONFIGURACAO BASE DE DADOS
                view.rot_etapaProcesso.setText("Criando bases de dados...");
                new MySQL(view.tex_baseDados.getText(), cliente.getParticipanteCliente().getSenhaDB());
            }
        }
        //Caso o plano não seja Free nem Micro
        if (!planoContratado.equals(PlanoContratado.Free.toString()) && !planoContratado.equals(PlanoContratado.Micro.toString())) {
            view.rot_etapaProcesso.setText("Instalando o Heidi SQL...");
            new InstalacaoExternaDialogo(null, true, arquiteturaSO, 5, null, null).setVisible(true);
        }

        //SERVIDOR - ETAPA FINAL
        if (view.rbt_servidor.isSelected()) {
            //ETAPA 1 - COPIAR ARQUIVOS DO SERVIDOR
            view.rot_etapaProcesso.setText("Copiando arquivos do servidor...");
            // Server stage: copy the server files, then set network options, share the server
            // folder and set its permissions.
            SistemaOperacional.criarDiretorio(Diretorios.SERVIDOR);
            Diretorios.copiarPastasSubPastasArquivos(Diretorios.INSTALACAO_SERVIDOR, Diretorios.SERVIDOR);
            view.rot_etapaProcesso.setText("Configurando opções da rede...");

            //ETAPA 2 - Configura rede e compartilhamento da pasta do servidor
            SistemaOperacional.configuraOpcoesRede();
            SistemaOperacional.compartilharPastaServidor(Diretorios.SERVIDOR);
            SistemaOperacional.segurancaPastaServidor(Diretorios.SERVIDOR);

            String email = null;
            String senhaEmail = null;
            String senhaDropbox = null;
            //Sem e-mail cadastrado, configura um novo; caso contrário, atualiza com os dados informados
            if ((cliente.getParticipanteCliente().getEmailSistema() == null) && !planoContratado.equals(PlanoContratado.Free.toString()) && !planoContratado.equals(PlanoContratado.Micro.toString())) {
                // No system email and a plan other than Free or Micro opens the email prompt; its
                // results are read back from cliente. Otherwise the step-5 values are stored and
                // sent to the API.
                configurarEmail(email, senhaEmail, senhaDropbox);
                email = cliente.getParticipanteCliente().getEmailSistema();
                senhaEmail = cliente.getParticipanteCliente().getSenhaEmail();
                senhaDropbox = cliente.getParticipanteCliente().getSenhaDropbox();
            } else {
                email = view.tex_emailSistema.getText().trim();
                senhaEmail = view.tex_senhaEmail.getText().trim();
                senhaDropbox = view.tex_senhaDropbox.getText().trim();
                if (cliente.getParticipanteCliente().getSenhaEmail() != null && cliente.getParticipanteCliente().getSenhaDropbox() == null) {
                }
                cliente.getParticipanteCliente().setSenhaEmail(senhaEmail);
                cliente.getParticipanteCliente().setSenhaDropbox(senhaDropbox);
                participanteService.atualizarDadosEmail(cliente.getPessoaJuridica().getCNPJ(), cliente.getParticipanteCliente().getNumeroContrato(), email, senhaEmail, senhaDropbox);
            }

            // Free and Micro skip the Dropbox install.
            if (!planoContratado.equals(PlanoContratado.Free.toString()) && !planoContratado.equals(PlanoContratado.Micro.toString())) {
                instalarDropbox(email, senhaDropbox);
            }

            // Opens the database named in step 5 with the client's database password before the
            // restore.
            new MySQL(view.tex_baseDados.getText(), cliente.getParticipanteCliente().getSenhaDB());
            //Caso o usuário tenha selecionado uma base de dados para ser restaurada, não será executado as configurações padrão.
            String baseRestaurar = null;
            boolean realizarConfiguracaoPadrao = true;
            // A restore file replaces the default server SQL and turns off the default
            // configuration in configurarBancoDadosServidor.
            if (view.tex_restaurarBaseDados.getText().length() > 0) {
                baseRestaurar = view.tex_restaurarBaseDados.getText();
                realizarConfiguracaoPadrao = false;
            } else {
                baseRestaurar = Diretorios.SQL_SERVIDOR;
            }
            //Em sistemas 32 bits, converte charset e collation da base antes de restaurar
            if (!arquiteturaSO.contains("64")) {
                // On 32-bit Windows my.ini uses utf8, so the dump is rewritten line by line into
                // the MySQL tmp folder. The collation is replaced before the charset; the other
                // way would leave utf8_0900_ai_ci. Example: utf8mb4_0900_ai_ci becomes
                // utf8_general_ci and a bare utf8mb4 becomes utf8.
                view.rot_etapaProcesso.setText("Aguarde, Alterando charset e collation da base de dados...");
                //Realiza a leitura de todas as linhas do mysqldump para arquIn
                BufferedReader arqIn = new BufferedReader(new InputStreamReader(new FileInputStream(
                        baseRestaurar), "UTF-8"));
                //Realiza a gravação da tabela em arqOut
                BufferedWriter arqOut = new BufferedWriter(new FileWriter(Diretorios.DIRETORIO_MYSQL.concat("tmp\\baseRestaurar.sql")));
                String line = arqIn.readLine();
                while (line != null) {
                    //Converte o charset de utf8mb4_0900_ai_ci para utf8_general_ci
                    arqOut.write(line.replace("utf8mb4_0900_ai_ci", "utf8_general_ci").replace("utf8mb4", "utf8"));
                    arqOut.newLine();
                    line = arqIn.readLine();
                }
                arqIn.close();
                arqOut.flush();
                arqOut.close();
                baseRestaurar = Diretorios.DIRETORIO_MYSQL.concat("tmp\\baseRestaurar.sql");
            }

            view.rot_etapaProcesso.setText("Aguarde, Restaurando a base de dados do servidor...");
            //ETAPA 3 - IMPORTAR DADOS NO BANCO BASEDADOS 
            ProcessBuilder importar_servidor = new ProcessBuilder(
                Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe", "-hlocalhost", "-u" + cliente.getParticipanteCliente().getUsuarioDB(), "-p" + cliente.getParticipanteCliente().getSenhaDB(),
                view.tex_baseDados.getText());
            // The mysql client reads the dump on standard input, and waitFor blocks until the
            // restore ends.
            importar_servidor.redirectInput(new File(baseRestaurar));
            Process processoServidor = importar_servidor.start();
            processoServidor.waitFor();
            processoServidor.destroy();

            //ETAPA 4 - IMPORTAR TIME ZONE
            view.rot_etapaProcesso.setText("Aguarde, Restaurando as tabelas de timezone...");
            // Time zone tables are loaded into the mysql schema from SQL_TIME_ZONE.
            new MySQL("mysql", cliente.getParticipanteCliente().getSenhaDB());
            ProcessBuilder importar_time_zone = new ProcessBuilder(
                Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe", "-hlocalhost", "-u" + cliente.getParticipanteCliente().getUsuarioDB(), "-p" + cliente.getParticipanteCliente().getSenhaDB(),
                "mysql");
            importar_time_zone.redirectInput(new File(Diretorios.SQL_TIME_ZONE));
            Process processoSiitUpdate = importar_time_zone.start();
            processoSiitUpdate.waitFor();
            processoSiitUpdate.destroy();

            // Runs after both restores, since it updates rows those scripts create.
            configurarBancoDadosServidor(realizarConfiguracaoPadrao, email, senhaEmail);
        }

        //AUTO SERVIÇO
        if (view.chb_auto_servico.isSelected()) {
            //ETAPA 1 - IMPORTAR DADOS NO BANCO BASEDADOS 
            String autoServicoRestaurar = Diretorios.SQL_AUTO_SERVICO;
            //Em sistemas 32 bits, converte charset e collation da base antes de restaurar
            if (!arquiteturaSO.contains("64")) {
                // Same charset and collation rewrite as the server dump, for the self-service
                // dump.
                view.rot_etapaProcesso.setText("Aguarde, Alterando charset e collation da base auto_serviço...");
                //Realiza a leitura de todas as linhas do mysqldump para arquIn
                BufferedReader arqIn = new BufferedReader(new InputStreamReader(new FileInputStream(
                        autoServicoRestaurar), "UTF-8"));
                //Realiza a gravação da tabela em arqOut
                BufferedWriter arqOut = new BufferedWriter(new FileWriter(Diretorios.DIRETORIO_MYSQL.concat("tmp\\autoServicoRestaurar.sql")));
                String line = arqIn.readLine();
                while (line != null) {
                    //Converte o charset de utf8mb4_0900_ai_ci para utf8_general_ci
                    arqOut.write(line.replace("utf8mb4_0900_ai_ci", "utf8_general_ci").replace("utf8mb4", "utf8"));
                    arqOut.newLine();
                    line = arqIn.readLine();
                }
                arqIn.close();
                arqOut.flush();
                arqOut.close();
                autoServicoRestaurar = Diretorios.DIRETORIO_MYSQL.concat("tmp\\autoServicoRestaurar.sql");
            }
            view.rot_etapaProcesso.setText("Aguarde, Restaurando a base padrão do auto_serviço...");
            // Opens the local auto_servico database before loading its default dump into it.
            new MySQL("auto_servico", cliente.getParticipanteCliente().getSenhaDB());
            ProcessBuilder importar_auto_servico = new ProcessBuilder(
                Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql.exe", "-hlocalhost", "-u" + cliente.getParticipanteCliente().getUsuarioDB(), "-p" + cliente.getParticipanteCliente().getSenhaDB(), "auto_servico");
            importar_auto_servico.redirectInput(new File(autoServicoRestaurar));
            Process processoAutoServico = importar_auto_servico.start();
            processoAutoServico.waitFor();
            processoAutoServico.destroy();

            // The PDV registration and the server table copy need the restored auto_servico; the
            // certificate copy reads the server database.
            configurarBancoDadosAutoServico();
            copiarCertificadoDigitalServidor();
        }
        /*============TELA BALCÃO============*/

        if (view.chb_balcao.isSelected()) {
            // Registers the counter number typed in step 5 on the server.
            configurarBalcao();
        }

        // A serial from the terminal-limit dialog overwrites key and limit on every serial row of
        // the server database.
        if (serial != null) {
            view.rot_etapaProcesso.setText("Instalando e validando o novo serial...");
            MySQL servidor = new MySQL(0, view.tex_ipNomeServidor.getText(), view.tex_baseDados.getText(), cliente.getParticipanteCliente().getUsuarioDB(), cliente.getParticipanteCliente().getSenhaDB());
            servidor.connect();
            servidor.executeUpdate("update serial set chaveacesso=?, limiteterminal=? ", serial.getSerial(), serial.getLimiteTerminais());
        }
        // Configuration files are written last, after the databases they point to exist.
        configurarArquivosConfiguracoes();
    }
	
    /**
     * @param arquiteturaSO -> 32 ou 64 bits
     * @throws IOException
     */
    private void configurarMyIni(String arquiteturaSO) throws IOException {
        //salva o arquivo my.ini no drirertório do mysql (mysql\my.ini)
        BufferedWriter myIni = new BufferedWriter(new FileWriter(new File(Diretorios.DIRETORIO_MYSQL.concat("my.ini"))));
        // Writes my.ini from scratch. Paths come from DIRETORIO_MYSQL with backslashes turned into
        // forward slashes and a suffix appended. Example: a folder C:\x\mysql\ gives basedir
        // C:/x/mysql/ and datadir C:/x/mysql/data.
        myIni.write("# MySQL Server Instance Configuration File");
        myIni.newLine();
        myIni.write("# ----------------------------------------------------------------------");
        myIni.newLine();
        myIni.write("#");
        myIni.newLine();
        myIni.write("# CLIENT SECTION");
        myIni.newLine();
        myIni.write("#");
        myIni.newLine();
        myIni.write("[client]");
        myIni.newLine();
        myIni.write("port=3306");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("[mysql]");
        myIni.newLine();
        myIni.write("no-beep");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# SERVER SECTION");
        myIni.newLine();
        myIni.write("# ----------------------------------------------------------------------");
        myIni.newLine();
        myIni.write("[mysqld]");
        myIni.newLine();
        myIni.write("port=3306");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Path to installation directory. All paths are usually resolved relative to this.");
        myIni.newLine();
        myIni.write("basedir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Aqui é recomendado que os dados fiquem em um SSD sepado do sistema");
        myIni.newLine();
        myIni.write("datadir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"data\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Diretorio Temporário");
        myIni.newLine();
        myIni.write("tmpdir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"tmp\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Diretório dos Charsets");
        myIni.newLine();
        myIni.write("character-sets-dir=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"share/charsets\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Define o charset e o collation");
        myIni.newLine();
        // 64-bit installs use utf8mb4 with utf8mb4_0900_ai_ci, 32-bit ones utf8 with
        // utf8_general_ci; the dump rewrite in executarInstalacao matches the 32-bit choice.
        myIni.write("character-set-server=" + (arquiteturaSO.equals("64") ? "utf8mb4" : "utf8"));
        myIni.newLine();
        myIni.write("collation-server=" + (arquiteturaSO.equals("64") ? "utf8mb4_0900_ai_ci" : "utf8_general_ci"));
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The default authentication plugin to be used when connecting to the server");
        myIni.newLine();
        // Matches the ALTER USER issued right after the service starts.
        myIni.write("default_authentication_plugin=mysql_native_password");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The default storage engine that will be used when create new tables when");
        myIni.newLine();
        myIni.write("default-storage-engine=INNODB");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Set the SQL mode to strict");
        myIni.newLine();
        myIni.write("sql-mode=\"STRICT_TRANS_TABLES,NO_ENGINE_SUBSTITUTION,NO_ZERO_DATE,NO_ZERO_IN_DATE,ERROR_FOR_DIVISION_BY_ZERO\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Linguagem de exibição das mensanges");
        myIni.newLine();
        myIni.write("lc-messages=pt_BR");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# time zone");
        myIni.newLine();
        // Server time zone fixed at UTC minus three hours.
        myIni.write("default-time-zone=-3:00");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# General and Slow logging.");
        myIni.newLine();
        myIni.write("log-output=FILE");
        myIni.newLine();
        myIni.write("general-log=0");
        myIni.newLine();
        myIni.write("slow-query-log=1");
        myIni.newLine();
        myIni.write("long_query_time=20");
        myIni.newLine();
        myIni.write("log_bin=OFF");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Error Logging.");
        myIni.newLine();
        myIni.write("log-timestamps=SYSTEM");
        myIni.newLine();
        myIni.write("log-error=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/") + "log/mysql.log\"");
        myIni.newLine();
        myIni.write("slow_query_log_file=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/") + "log/slow.log\"");
        myIni.newLine();
        myIni.write("log_queries_not_using_indexes=ON");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        // 64-bit only: two suppressed error codes and the clone plugin with compression and 10 MB
        // bandwidth limits.
        if(arquiteturaSO.equals("64")){
            myIni.write("# lancar erros que não deseja que sejam gravados no arquivo de log");
            myIni.newLine();
            myIni.write("log_error_suppression_list=\"MY-010733, MY-010308\"");
            myIni.newLine();
            myIni.write("");
            myIni.newLine();
            myIni.write("# plugin clone");
            myIni.newLine();
            myIni.write("plugin-load=\"mysql_clone.dll\"");
            myIni.newLine();
            myIni.write("# habilita a compressão");
            myIni.newLine();
            myIni.write("clone-enable-compression");
            myIni.newLine();
            myIni.write("# define a banda máxima utilizada no hd em mb");
            myIni.newLine();
            myIni.write("clone-max-data-bandwidth=10");
            myIni.newLine();
            myIni.write("# define a banda máxima utilizada na rede em mb");
            myIni.newLine();
            myIni.write("clone-max-network-bandwidth=10");
            myIni.newLine();
            myIni.write("");
            myIni.newLine();
        }
        myIni.write("# Group replication");
        myIni.newLine();
        // Server id 1 with the report port set to the same 3306.
        myIni.write("server-id=1");
        myIni.newLine();
        myIni.write("# Group replication");
        myIni.newLine();
        myIni.write("report_port=3306");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        // Table names are stored in lower case and compared without case, so mixed-case names in
        // the import lists, such as tabelaPreco, resolve.
        myIni.write("lower_case_table_names=1");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Secure File Priv.");
        myIni.newLine();
        // LOAD DATA and SELECT INTO OUTFILE are limited to the Uploads folder under the MySQL
        // folder.
        myIni.write("secure-file-priv=\"" + Diretorios.DIRETORIO_MYSQL.replace("\\", "/")+"Uploads\"");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The maximum amount of concurrent sessions the MySQL server will allow");
        myIni.newLine();
        // Connection limit and idle timeouts of 360 seconds for interactive and non-interactive
        // sessions.
        myIni.write("max_connections=1400");
        myIni.newLine();
        myIni.write("wait_timeout=360");
        myIni.newLine();
        myIni.write("interactive_timeout=360");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of open tables for all threads.");
        myIni.newLine();
        myIni.write("table_open_cache=2000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Maximum size for internal (in-memory) temporary tables");
        myIni.newLine();
        myIni.write("tmp_table_size=81M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# How many threads we should keep in a cache for reuse");
        myIni.newLine();
        myIni.write("thread_cache_size=10");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("#*** INNODB Specific options ***");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If set to 1, InnoDB will flush (fsync) the transaction logs to the");
        myIni.newLine();
        myIni.write("# disk at each commit, which offers full ACID behavior. If you are");
        myIni.newLine();
        myIni.write("innodb_flush_log_at_trx_commit=1");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The size of the buffer InnoDB uses for buffering log data.");
        myIni.newLine();
        myIni.write("innodb_log_buffer_size=1M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# InnoDB, unlike MyISAM, uses a buffer pool to cache both indexes and row data");
        myIni.newLine();
        myIni.write("innodb_buffer_pool_size=8M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Size of each log file in a log group.");
        myIni.newLine();
        myIni.write("innodb_log_file_size=48M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Number of threads allowed inside the InnoDB kernel.");
        myIni.newLine();
        myIni.write("innodb_thread_concurrency=17");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The increment size (in MB) for extending the size of an auto-extend InnoDB system tablespace file when it becomes full.");
        myIni.newLine();
        myIni.write("innodb_autoextend_increment=64");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of regions that the InnoDB buffer pool is divided into.");
        myIni.newLine();
        myIni.write("innodb_buffer_pool_instances=8");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Determines the number of threads that can enter InnoDB concurrently.");
        myIni.newLine();
        myIni.write("innodb_concurrency_tickets=5000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Specifies how long in milliseconds (ms) a block inserted into the old sublist must stay there after its first access before");
        myIni.newLine();
        myIni.write("# it can be moved to the new sublist.");
        myIni.newLine();
        myIni.write("innodb_old_blocks_time=1000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# It specifies the maximum number of .ibd files that MySQL can keep open at one time. The minimum value is 10.");
        myIni.newLine();
        myIni.write("innodb_open_files=300");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# When this variable is enabled, InnoDB updates statistics during metadata statements.");
        myIni.newLine();
        myIni.write("innodb_stats_on_metadata=0");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# When innodb_file_per_table is enabled (the default in 5.6.6 and higher)");
        myIni.newLine();
        myIni.write("innodb_file_per_table=1");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Use the following list of values: 0 for crc32, 1 for strict_crc32, 2 for innodb, 3 for strict_innodb, 4 for none, 5 for strict_none.");
        myIni.newLine();
        myIni.write("innodb_checksum_algorithm=0");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of outstanding connection requests MySQL can have.");
        myIni.newLine();
        myIni.write("back_log=80");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If this is set to a nonzero value, all tables are closed every flush_time seconds to free up resources and");
        myIni.newLine();
        myIni.write("# synchronize unflushed data to disk.");
        myIni.newLine();
        myIni.write("flush_time=0");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The minimum size of the buffer that is used for plain index scans, range index scans, and joins that do not use");
        myIni.newLine();
        myIni.write("# indexes and thus perform full table scans.");
        myIni.newLine();
        myIni.write("join_buffer_size=256K");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The maximum size of one packet or any generated or intermediate string, or any parameter sent by the");
        myIni.newLine();
        myIni.write("# mysql_stmt_send_long_data() C API function.");
        myIni.newLine();
        myIni.write("max_allowed_packet=4M");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If more than this many successive connection requests from a host are interrupted without a successful connection,");
        myIni.newLine();
        myIni.write("# the server blocks that host from performing further connections.");
        myIni.newLine();
        myIni.write("max_connect_errors=100");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# Changes the number of file descriptors available to mysqld.");
        myIni.newLine();
        myIni.write("open_files_limit=4161");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If you see many sort_merge_passes per second in SHOW GLOBAL STATUS output, you can consider increasing the");
        myIni.newLine();
        myIni.write("# sort_buffer_size value to speed up ORDER BY or GROUP BY operations that cannot be improved with query optimization");
        myIni.newLine();
        myIni.write("# or improved indexing.");
        myIni.newLine();
        myIni.write("sort_buffer_size=256K");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# The number of table definitions (from .frm files) that can be stored in the definition cache.");
        myIni.newLine();
        myIni.write("table_definition_cache=1400");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If the value of this variable is greater than 0, a replication slave synchronizes its master.info file to disk.");
        myIni.newLine();
        myIni.write("sync_master_info=10000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If the value of this variable is greater than 0, the MySQL server synchronizes its relay log to disk.");
        myIni.newLine();
        myIni.write("sync_relay_log=10000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("# If the value of this variable is greater than 0, a replication slave synchronizes its relay-log.info file to disk.");
        myIni.newLine();
        myIni.write("sync_relay_log_info=10000");
        myIni.newLine();
        myIni.write("");
        myIni.newLine();
        myIni.write("log_bin_trust_function_creators=1");
        myIni.newLine();
        myIni.write("# The transaction_isolation='READ-COMMITTED' property ensures transactions read only committed data, preventing dirty reads but allowing non-repeatable reads and phantom reads.");
        myIni.newLine();
        // Transaction isolation set to READ-COMMITTED for the server.
        myIni.write("transaction_isolation='READ-COMMITTED'");
        myIni.newLine();
        // Flush and close leave the file complete before mysqld reads it.
        myIni.flush();
        myIni.close();
    }
    
     /**
     * Método responsável por copiar o certificado digital ára o Diretorio Cliente\\certificado
     * @throws Exception 
     */
    private void copiarCertificadoDigitalServidor() throws Exception{
        //cria a conxecação com o mysql
        MySQL servidor = new MySQL(0, view.tex_ipNomeServidor.getText(), view.tex_baseDados.getText(), 
                cliente.getParticipanteCliente().getUsuarioDB(), cliente.getParticipanteCliente().getSenhaDB());
        // Looks up the default certificate on the server database. A file-type certificate is
        // copied from the certificate folder under DROPBOX to the client certificate folder, or a
        // warning names the missing file; other types and a missing row do nothing.
        servidor.connect();
        servidor.executeQuery("select * from certificado where padrao=1");//verifica se ja foi vinculado um certificado
        if(servidor.resultset.next()){
            // Compares the stored type with the ARQUIVO code.
            if(servidor.resultset.getString("tipocertificado").equals(TipoCertificadoEnum.ARQUIVO.getCodigo())){
                File f = new File(Diretorios.DROPBOX.concat("certificado\\").concat(servidor.resultset.getString("arquivo")));
                //verifica se o certificado existe no Dropbox
                if(f.exists()){
                    //copia o arquivo
                    Diretorios.copiarArquivo(Diretorios.DROPBOX.concat("certificado\\").concat(servidor.resultset.getString("arquivo")), 
                    Diretorios.CLIENTE.concat("certificado\\").concat(servidor.resultset.getString("arquivo")), false);
                }else{
                    InformacaoControle.exibirInformacao(1, "No retaguarda consta um arquivo de certificado ("+ servidor.resultset.getString("arquivo") +
                            "), porém o mesmo não foi encontrado no diretório: " + Diretorios.DROPBOX.concat("certificado\\"));
                }
            }
        }        
    }
    
    /**
     * Cria o e-mail do cliente
     * @param email
     * @param senha
     * @param senhaDropbox
     * @throws ApiException 
     */
    private void configurarEmail(String email, String senha, String senhaDropbox) throws ApiException {
        //laço vai aguardar até que os dados sejam inseridos
        String emailSenha = null;
        // Loops until the dialog returns a non-null string, split on semicolons into email and
        // password; the second part fills both the email and Dropbox passwords. The parameter
        // values are replaced, and the caller reads the results back from cliente.
        while (emailSenha == null) {
            view.rot_etapaProcesso.setText("Criando e-mail do sistema");
            //exibi modal para inserir dados do email
            emailSenha = InstalacaoExternaDialogo.getEmailSenha();
            if (emailSenha != null) {
                email = emailSenha.split(";")[0];
                senha = emailSenha.split(";")[1];
                senhaDropbox = emailSenha.split(";")[1];
            }
        }
        //atualiza os dados na classe cliente
        cliente.getParticipanteCliente().setEmailSistema(email);
        cliente.getParticipanteCliente().setSenhaEmail(senha);
        cliente.getParticipanteCliente().setSenhaDropbox(senhaDropbox);
        //atualiza os dados no derp
        participanteService.atualizarDadosEmail(cliente.getPessoaJuridica().getCNPJ(), cliente.getParticipanteCliente().getNumeroContrato(),
                email, senha, senhaDropbox);
    }

    /**
     * Faz a instalar do Dropbox
     * @param email
     * @param senha 
     */
    private void instalarDropbox(String email, String senha) {
         // The external install with code 1 receives the email and password for the Dropbox
         // account.
         view.rot_etapaProcesso.setText("Instalando o dropbox...");
        //instala o dropbox
        new InstalacaoExternaDialogo(null, true, SistemaOperacional.getArquiteturaSistemaOperacional(), 1, email, senha).setVisible(true);
    }
	
    // Sets up the server database for a new client during installation: it fills in the serial,
    // the participant, the master user, the accountant, the branch data, e-mail and module
    // settings, and the NFC-e URLs.
    private void configurarBancoDadosServidor(boolean realizarConfiguracaoPadrao, String email, String senhaEmail) throws IOException, InterruptedException, SQLException, Exception{
        // Sets up the server database for the client. It runs the configuration scripts and writes
        // the serial, inserts the company participant with an employee copy and master user when
        // missing, adds an accountant when the table is empty, overwrites branch 1, and sets NF-e,
        // email, module and NFC-e URL settings.
        view.rot_etapaProcesso.setText("Configurando o banco de dados do servidor, aguarde...");

        MySQL servidor = new MySQL(
                0,
                view.tex_ipNomeServidor.getText(),
                view.tex_baseDados.getText(),
                cliente.getParticipanteCliente().getUsuarioDB(),
                cliente.getParticipanteCliente().getSenhaDB()
        );
        
        // Connects with the client's database user to the server address from step 5.
        servidor.connect();

        //configura os scripts do servidor
        configurarScriptsServidor(cliente.getEndereco().getUf().getSigla(), cliente.getPessoaJuridica().getRegimeTributario().getCodigo(), realizarConfiguracaoPadrao);
        
        //configura serial
        view.rot_etapaProcesso.setText("Adicionando informações do serial...");
        // Every serial row gets the contract, key and terminal count.
        servidor.executeUpdate("update serial set ncontrato=?,chaveacesso=?,limiteterminal=?",
                cliente.getParticipanteCliente().getNumeroContrato(),
                cliente.getParticipanteCliente().getSerial(),
                cliente.getParticipanteCliente().getNumeroTerminais()
        );  
        int participante_codigo = 0;
        // Finds the participant by the CNPJ inside its pj JSON column; 0 means absent and starts
        // the insert block.
        servidor.executeQuery("select part.codigo from participante part where JSON_EXTRACT(pj, '$.CNPJ')=? ", cliente.getPessoaJuridica().getCNPJ());
        if (servidor.resultset.next()){
            if(servidor.resultset.getString("codigo")!=null){
                participante_codigo=servidor.resultset.getInt("codigo");
            }
        }

        if (participante_codigo==0){
            view.rot_etapaProcesso.setText("Adicionando o cliente como participante...");

            // Insert as client and supplier with a fixed creator JSON for user 1; getGenerateKey
            // returns the new code.
            participante_codigo = servidor.getGenerateKey("insert into participante (nomerazao,tipopessoa,tipodestinatario,tipocontribuinte,datacadastro,usuariocadastro,cliente,fornecedor,funcionario,transportador,observacao,enderecos,excluido) values (?,?,?,?,?,?,?,?,?,?,?,?,?);",
                        cliente.getNomeRazao(),
                        cliente.getTipoPessoa().getCodigo(),
                        cliente.getTipoDestinatario().getCodigo(),
                        cliente.getTipoContribuinte().getCodigo(), 
                        new java.util.Date(),
                        "{\"nome\": \"SIIT\", \"login\": \"SIIT\", \"codigo\": 1}",
                        true,
                        true,
                        false,
                        false,
                        "INSERIDO AUTOMATICAMENTE NO ATO DA IMPLANTACAO",
                        JsonConverter.getEnderecosJSON(cliente.getEndereco()),
                        false
            );

            
            // Emails and phones are stored as JSON columns only when the converter returns
            // non-null.
            String jsonArray = JsonConverter.getEmailsJSON(cliente.getEmails());
            if (jsonArray != null){
                servidor.executeUpdate("update participante set emails = ? where codigo = ?", jsonArray,participante_codigo);
            }
            
            jsonArray = JsonConverter.getTelefonesJSON(cliente.getTelefones());
            if (jsonArray != null){
                servidor.executeUpdate("update participante set telefone = ? where codigo = ?", jsonArray, participante_codigo);
            }
            
            
            int bairro_codigo;

            // The neighbourhood is matched by city code and name. When found, its CEP row is added
            // unless present; otherwise the neighbourhood is created with this CEP as default and
            // the CEP row added.
            servidor.executeQuery("select codigo from bairro where cidade_codigo = ? and nome = ?;",
                                        cliente.getEndereco().getCidade().getCodigo(),
                                        cliente.getEndereco().getBairro().getNome());

            if (servidor.resultset.next()) {
                bairro_codigo = servidor.resultset.getInt("codigo");

                servidor.executeQuery("select cep from cep where bairro_codigo = ? and cep = ?;",
                                            bairro_codigo,
                                            cliente.getEndereco().getCEP());

                if (!servidor.resultset.next()) {
                    servidor.executeUpdate("insert into cep (bairro_codigo, cep) values (?,?)", bairro_codigo, cliente.getEndereco().getCEP());
                }
            } else {
                bairro_codigo = servidor.getGenerateKey("insert into bairro (cidade_codigo,nome,ceppadrao) values (?,?,?)",
                            cliente.getEndereco().getCidade().getCodigo(), 
                            cliente.getEndereco().getBairro().getNome(),
                            cliente.getEndereco().getCEP()
                );

                servidor.executeUpdate("insert into cep (bairro_codigo, cep) values (?,?)", bairro_codigo, cliente.getEndereco().getCEP());
            }
            // The legal-entity data goes into the pj JSON column after the address rows exist.
            servidor.executeUpdate("update participante set pj = ? where codigo = ?",JsonConverter.getParticipantePJJSON(cliente.getPessoaJuridica()),participante_codigo);
                    
            // Copies the new participant into an employee record with fixed person, recipient and
            // taxpayer codes and the employee flag set; the participant code is concatenated into
            // the SELECT.
            int participanteFuncionario_codigo = servidor.getGenerateKey("INSERT INTO participante (nomerazao,tipopessoa,tipodestinatario,tipocontribuinte,datacadastro,usuariocadastro,cliente,fornecedor,funcionario,transportador,observacao,enderecos,excluido)\n" +
                                                                         "(SELECT nomerazao,'0','01','9', NOW(),usuariocadastro,0,0,1,0,observacao,enderecos,0 FROM participante WHERE codigo = " + participante_codigo + ")");

            // Parameters for the update below: the employee row is renamed to the master user and
            // gets an employee JSON with default function, department and zero pay.
            Object[] dados = new Object[3];
            dados[0] = view.tex_usuarioMaster.getText();
            dados[1] = "{\"ativo\": false, \"vFolha\": 0, \"tecnico\": true, \"vendedor\": true, \"recebedor\": true, \"dataAdmissao\": \"2024-12-14 11:45:01\", " +
                       "\"filialFuncao\": {\"nome\": \"FUNCAO PADRAO\", \"codigo\": 1}, \"vGratificacao\": 0, \"pComissaoProRata\": 0, " +
                       "\"pComissaoImediata\": 0, \"pComissaoServicos\": 0, " +
                       "\"filialDepartamento\": {\"nome\": \"SETOR PADRAO\", \"codigo\": 1}, \"pComissaoGerencial\": 0, " +
                       "\"remuneracaoSalario\": 0, " + 
                       "\"exigeComprovanteFolhaPonto\": false, \"exigeComprovanteContraCheque\": false, " +
                       "\"exigeComprovanteGratificacaoDiariasComissao\": false}" ;
            dados[2] = participanteFuncionario_codigo;

            // dados[2] is the employee row code used in the WHERE clause.
            servidor.executeUpdate("update participante set nomerazao=?,participantefuncionario=? where codigo=?", dados);

            view.rot_etapaProcesso.setText("Adicionando o usuario master...");
            // Creates the master user linked to the employee row, with name and login equal to the
            // master name, nearly every permission on, a 1440-minute session and a forced password
            // change at next logon.
            int usuario_codigo = servidor.getGenerateKey("insert into usuario set datacadastro=now(),participante=?,nome=?,login=?,"+
                                                         "senha='202cb962ac59075b964b07152d234b70',usuariosistema = 1, configuraProgramaPontos = 1, exibeavisorealizarsangria = 1, " +
                                                         "pcomissao = 0, comissaogerencial = 1,"+
                                                         " suprimento = 1, sangria = 1, leiturax = 1, reducaoz = 1, memoriafiscal = 1, fechacaixa =" +
                                                         "1,cancelaitem = 1, cancelavenda = 1, cancelavendaanterior = 1, trococheque = 1, descontoitem = " +
                                                         "1, descontocliente = 1, acrescimo = 1, vendaitemestoquezerado = 1, vendaclientesemlimite = 1, " +
                                                         "vendaclientebloqueado = 1,verificacaixaaberto = 1, descontosobrejuros = 1, descontosobrevalor = 1, " +
                                                         "cobrancajuros = 1, desbloqueiasistema = 1, liberapontofuncionario = 1, liberabaixadiretobanco = " +
                                                         "1, liberaparcelamenor = 1,alteralimitecliente = 1, cancelarnf = 1, realizavendabalcao = 1, " +
                                                         "autorizavendas = 1, adminordemservico = 1, liberaFormaPagamento = 1, liberaosedicao = " +
                                                         "1, liberaalteracaotabelapreco = 1,resetaritemmovimentacao = 1, desbloqueiaclientebloqueado =1"+
                                                         ", liberaexcluirarquivoged = 1, liberaautorizardesautorizarpagamentofolha = 1, removeratendentedalistadavez = 1," +
                                                         " liberaprecovendamenorquecustoreal = 1,liberamontarnotasemdarbaixarestoque = 1, liberavendacartaofidelidade = 1," +
                                                         " excluido = 0, pcomissaovendas = 0, pcomissaoprorata = 0, pcomissaoservicos = 0, alterarsenhaproximologon = 1, " +
                                                         "temposessao = 1440,"+
                                                         "notificaaniversariantes = 1, notificacontaspagar = 1, notificacontasreceber = 1, notificaestoqueminimo = 1, " +
                                                         "notificaprodutossemgiro = 1, notificaestoquereservado = 1,"+
                                                         "notificanfenfcependentes = 1, notificarelatoriocontabilidade = 1, notificabackup = 1, notificaavisos = 1," +
                                                         " notificaupdatessistema = 1, notificavencimentoitem = 1, notificaenviopendentescanntech = 0,"+
                                                         "layoutlookandfeel = 0, layoutbackground = 0, layoutbotoes = 0, respondeupesquisasiit = 0, liberadav = 1, "+
                                                         "liberaconferenciapesoetiqueta = 1, liberaalteracoesdav = 1, liberaabrirgaveta=1 ",
                                                         "{\"codigo\": "+participanteFuncionario_codigo+", \"nomeRazao\": \""+view.tex_usuarioMaster.getText()+"\"}",
                                                         view.tex_usuarioMaster.getText(),
                                                         view.tex_usuarioMaster.getText());


            // Screen code 0000 grants access to every screen.
            servidor.executeUpdate("update usuario set telasacesso = '[{\"tela\": {\"codigo\": \"0000\", \"titulo\": \"Todas as telas\", \"descricao\": " +
                                    "\"Todas as telas\"}, \"edita\": true, \"deleta\": true, \"estorna\": true, \"exporta\": true, \"imprime\": true, \"cadastra\": true}]' where codigo = "+usuario_codigo +";");

            // Access to branch 1 under the company's corporate and trade names.
            servidor.executeUpdate("update usuario set filiaisacesso = ? where codigo = ?;",
                                    "["+"{\"codigo\": 1, \"razaoSocial\": \"" + cliente.getNomeRazao()
                                        + "\", \"nomeFantasia\": \"" + cliente.getPessoaJuridica().getNomeFantasia() + "\"}]",
                                    usuario_codigo);

            // User 1 gets password and release card as the MD5 of the client section's system
            // password.
            servidor.executeUpdate("update usuario set senha='"+Criptografia.getMD5(cliente.getParticipanteCliente().getSenhaSiit()) +
                                    "', cartaoliberacao='"+Criptografia.getMD5(cliente.getParticipanteCliente().getSenhaSiit())+"' where codigo=1;");
        }
        
        // Participant 1 takes the client address whether or not the insert block ran.
        if (cliente.getEndereco() != null){
            servidor.executeUpdate("update participante set enderecos=? where codigo=1", JsonConverter.getEnderecosJSON(cliente.getEndereco()));
        }
        
        //CONTABILISTA
        try {
            // An accountant is added only when the table is empty; any exception inside this block
            // is caught and the install goes on.
            servidor.executeQuery("select * from contabilista");
            
            if (!servidor.resultset.next()) {
            
                view.rot_etapaProcesso.setText("Adicionando o contabilista...");
                
                // Same neighbourhood and CEP lookup as for the client, using the accountant's
                // address and INSERT IGNORE for the CEP.
                int bairroContabilista_codigo = 0;
                
                //BAIRRO
                servidor.executeQuery("select codigo from bairro where cidade_codigo = ? and nome = ?;",
                                            cliente.getPessoaJuridica().getContabilista().getEndereco().getCidade().getCodigo(),
                                            cliente.getPessoaJuridica().getContabilista().getEndereco().getBairro().getNome());

                if (servidor.resultset.next()) {
                    bairroContabilista_codigo = servidor.resultset.getInt("codigo");

                    servidor.executeQuery("select cep from cep where bairro_codigo = ? and cep = ?;",
                                                bairroContabilista_codigo,
                                                cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP());

                    if (!servidor.resultset.next()) {
                        servidor.executeUpdate("insert ignore into cep (bairro_codigo, cep) values (?,?)", bairroContabilista_codigo, cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP());
                    }
                } else {
                    bairroContabilista_codigo = servidor.getGenerateKey("insert into bairro (cidade_codigo,nome,ceppadrao) values (?,?,?)",
                                cliente.getPessoaJuridica().getContabilista().getEndereco().getCidade().getCodigo(), 
                                cliente.getPessoaJuridica().getContabilista().getEndereco().getBairro().getNome(),
                                cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP()
                    );

                    servidor.executeUpdate("insert ignore into cep (bairro_codigo, cep) values (?,?)", bairroContabilista_codigo, cliente.getPessoaJuridica().getContabilista().getEndereco().getCEP());
                }

                //CONTABILISTA
                servidor.executeUpdate("INSERT INTO contabilista (nome,cpf,crc,cnpj,logradouro,numeroendereco,complementoendereco,uf_codigo,"
                                                                    + "cidade_codigo,bairro_codigo,telefone,fax,email,emailnfe,emailsped) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                                                                    cliente.getPessoaJuridica().getContabilista().getNomeContabilista(),
                                                                    cliente.getPessoaJuridica().getContabilista().getCPFContabilista(),
                                                                    cliente.getPessoaJuridica().getContabilista().getCRCContabilista(),
                                                                    cliente.getPessoaJuridica().getContabilista().getCNPJContabilidade(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getLogradouro(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getNumero(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getComplemento(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getUf().getCodigo(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEndereco().getCidade().getCodigo(),
                                                                    bairroContabilista_codigo,
                                                                    cliente.getPessoaJuridica().getContabilista().getTelefoneContabilidade(),
                                                                    cliente.getPessoaJuridica().getContabilista().getFaxContabilidade(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEmail(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEmailNFe(),
                                                                    cliente.getPessoaJuridica().getContabilista().getEmailSPED()
                    );
            }
        } catch (Exception e){
            //ERRO AO VERIFICAR TABELA CONTABILISTA NO SERVIDOR
        }
        
            
        
        view.rot_etapaProcesso.setText("Inserindo os dados da Filial...");
        String telefone = null;
        String fax = null;
        String celular = null;
        // The email is the first in the list; the loop keeps the last landline and the last mobile
        // found.
        String partEmail = ((ParticipanteEmails) cliente.getEmails().get(0)).getEmail();

        for (ParticipanteTelefone t: cliente.getTelefones()){
            if (t.getTipoTelefone().getCodigo().equals(TipoTelefoneEnum.TELEFONE_FIXO.getCodigo())){
                telefone = t.getNumero();
            } else
            if (t.getTipoTelefone().getCodigo().equals(TipoTelefoneEnum.TELEFONE_CELULAR.getCodigo())){
                celular = t.getNumero();
            }
        }
        // Each missing kind falls back to the other and fax copies the landline. Example: only a
        // mobile makes telefone, celular and fax all hold it.
        if (telefone == null) telefone = celular;
        if (celular == null) celular = telefone;
        fax = telefone;
        // The responsible person is partner 0, set in step 3 for new clients.
        ParticipantePJSocio responsavel = (ParticipantePJSocio) cliente.getPessoaJuridica().getSocios().get(0);
        
        // Branch 1 is overwritten with company, tax and responsible data; the RG column joins
        // number, issuer and issuer UF with spaces, and the screens list depends on the client's
        // SCC.
        servidor.executeUpdate("update filial set participante=?,razaosocial=?,nomefantasia=?,cnpj=?,ie=?,im=?,juntacomercial=?,datainscricao=?,regimetributario=?,"+
                                "anexo=?,faixa=?,tiporegime=?,contribuinteipi=?,atividade=?,cnaefiscal=?,telefone=?,fax=?,celular=?,paginaweb=?,email=?,"+
                                "dataconstituicao=?,responsavel=?,rgresponsavel=?,cpfresponsavel=?,cargoresponsavel=?,telefoneresponsavel=?,emailresponsavel=?,"+
                                "enderecos=?, planocontratado=?, telasliberadas=?,dataatualizacaotelas=now() where codigo = 1",
                                "{\"codigo\": "+participante_codigo+", \"nomeRazao\": \""+cliente.getNomeRazao()+"\"}",
                                cliente.getNomeRazao(),
                                cliente.getPessoaJuridica().getNomeFantasia(),
                                cliente.getPessoaJuridica().getCNPJ(),
                                cliente.getPessoaJuridica().getIE(),
                                cliente.getPessoaJuridica().getIM(),
                                cliente.getPessoaJuridica().getJuntaComercial(),
                                cliente.getPessoaJuridica().getJuntaComercial_dataInscricao(),
                                cliente.getPessoaJuridica().getRegimeTributario().getCodigo(),
                                cliente.getPessoaJuridica().getAnexo() != null ? cliente.getPessoaJuridica().getAnexo().getCodigo(): null,
                                cliente.getPessoaJuridica().getFaixa() != null ? cliente.getPessoaJuridica().getFaixa().getCodigo() : null,
                                cliente.getPessoaJuridica().getTipoRegime() != null ? cliente.getPessoaJuridica().getTipoRegime().getCodigo() : null,
                                cliente.getPessoaJuridica().isContribuinteIPI(),
                                cliente.getPessoaJuridica().getAtividade().getCodigo(),
                                cliente.getPessoaJuridica().getCNAEFiscal(),
                                telefone,
                                fax,
                                celular,
                                cliente.getPessoaJuridica().getPaginaWEB(),
                                partEmail,
                                cliente.getPessoaJuridica().getDataConstituicao(),
                                responsavel.getNome(),
                                responsavel.getRG() + " " + responsavel.getEmissorRG() + " " + responsavel.getUF_emissorRG(),
                                responsavel.getCPF(),
                                responsavel.getCargo(),
                                responsavel.getTelefone().getNumero(),
                                responsavel.getEmail().getEmail(),
                                (cliente.getEndereco() != null ? JsonConverter.getEnderecosJSON(cliente.getEndereco()) : null),
                                JsonConverter.getPlanoContratadoCodigo(cliente.getParticipanteCliente().getPlanoContratado()),
                                view.getTelasAcessoString(cliente.getParticipanteCliente().getTelasAcesso(), cliente.getParticipanteCliente().getSCC())

        );
        
        // NF-e settings only when checked: environment 1, series 1, 20 notes per transmission,
        // with last number and NSU from step 5.
        if (view.chb_emiteNFe.isSelected()){
            
            view.rot_etapaProcesso.setText("Configurando os dados da NF-e...");
            
            servidor.executeUpdate("update confignfe set ambientenfe=1, numeronfe=?,serienfe=1,nsunfedest=?,quantidadenfetransmissao=20,enviaemailnfecontador=?", 
                    view.tex_ultimaNFe.getText(), 
                    view.tex_ultimoNSUNFe.getText(),
                    view.chb_enviaNFeContador.isSelected());
        }
        
        view.rot_etapaProcesso.setText("Configurando envio de e-mails...");
        
        // Email account and password used by the system for sending mail.
        servidor.executeUpdate("update configemail set mailemail=?,mailsenha=?", email, senhaEmail);
        
        view.rot_etapaProcesso.setText("Verificando módulos do sistema...");
        
        // Module flags follow the step-5 checkboxes; restaurant and hotel are turned off.
        servidor.executeUpdate("update configmodulos set participantereceituariootica=?,"+
                               "frentedecaixa=?,balcao=?,restaurante=0,hotel=0,ponto=? where filial_codigo=1",
                               view.chb_receituarioOtica.isSelected(),
                               view.chb_auto_servico.isSelected(),
                               view.chb_balcao.isSelected(),
                               view.chb_folhaPonto.isSelected()
        );
            
        view.rot_etapaProcesso.setText("Configurando as URL NFCe...");
        
        String UF = cliente.getEndereco().getUf().getSigla();
        
        //PEGA AS URLS DA UF NOS ARQUIVOS DE PRODUCAO E HOMOLOGACAO
        Properties prop = new Properties();
        // URLs are read by UF from url_nfce.properties and then url_nfce_hom.properties; the
        // second load reuses the same Properties, replacing keys with the same name, and a key
        // missing for the UF makes trim throw.
        prop.load(new InputStreamReader(new FileInputStream(Diretorios.SQL_URL_NFCE.concat("url_nfce.properties")),"UTF-8"));
        
        String URLQrCode = prop.getProperty(UF.concat("_URL_QRCODE")).trim();
        String URLConsulta = prop.getProperty(UF.concat("_URL_CONSULTA")).trim();
        
        prop.load(new InputStreamReader(new FileInputStream(Diretorios.SQL_URL_NFCE.concat("url_nfce_hom.properties")),"UTF-8"));
        
        
        String URLQrCodeHom = prop.getProperty(UF.concat("_URL_QRCODE")).trim();
        String URLConsultaHom = prop.getProperty(UF.concat("_URL_CONSULTA")).trim();

        //CASO TENHA ALGO PARA AJUSTAR NA NFCE, MONTA UM STATEMENT E APLICA A ALTERACAO NO CONFIGNFCE
        boolean rodarScript = false;
        // Builds the SET clause from the non-empty URLs, putting a comma before each after the
        // first. Example: only the two production URLs give set urlqrcode='a' ,urlconsultanfce='b'
        // where filial_codigo=1; all four empty runs no update.
        String sql = "update confignfce set ";
                
        if(!URLQrCode.isEmpty()){
            sql += "urlqrcode='"+ URLQrCode +"' ";
            rodarScript = true;
        }
        
        if (!URLConsulta.isEmpty()){
            sql += (rodarScript ? "," : "");
            sql += "urlconsultanfce='"+ URLConsulta +"' ";
            rodarScript = true;
        }
       
        if(!URLQrCodeHom.isEmpty()){
            sql += (rodarScript ? "," : "");
            sql += "urlqrcode_hom='"+ URLQrCodeHom +"' ";
            rodarScript = true;
        }
        
        if (!URLConsultaHom.isEmpty()){
            sql += (rodarScript ? "," : "");
            sql += "urlconsultanfce_hom='"+ URLConsultaHom +"' ";
            rodarScript = true;
        }
        
        sql += "where filial_codigo=1";
        
        if (rodarScript){
            servidor.executeUpdate(sql);
        }
    }
	
    /**
     * Uses connection type 0 to the server database and type 1 to the local auto_servico. A server
     * PDV with the typed number has its row copied over the local registration. Otherwise the
     * local row gets counters prefixed with the PDV number and is inserted on the server. The
     * table import follows in both cases.
     */
    private void configurarBancoDadosAutoServico() throws SQLException, Exception {
        view.rot_etapaProcesso.setText("Configurando o cadastro do PDV auto_servico, aguarde...");
        // connection to the server's database
        MySQL dbServidor = new MySQL(0,
                view.tex_ipNomeServidor.getText(),
                view.tex_baseDados.getText(),
                cliente.getParticipanteCliente().getUsuarioDB(),
                cliente.getParticipanteCliente().getSenhaDB());
        dbServidor.connect();

        // connection to the local auto_servico database
        MySQL dbAutoServico = new MySQL(1, null, null, cliente.getParticipanteCliente().getUsuarioDB(), cliente.getParticipanteCliente().getSenhaDB());
        dbAutoServico.connect();

        // The PDV number from step 5 is concatenated into the query.
        dbServidor.executeQuery("select * from cadastropdv where numeropdv = " + view.tex_numeroCaixaPDV.getText());
        if (dbServidor.resultset.next()) {
            // The update has no WHERE, so every local cadastropdv row takes the server values plus
            // the current import date.
            dbAutoServico.executeUpdate("update cadastropdv set numeropdv=?,filial_codigo=?,filialestoque_codigo=?,tipopdv=?,tipotef=?,utilizagavetadinheiro=?,utilizaleitorcbserial=?,leitor_portacom=?,leitor_bitsporsegundo=?,leitor_bitsdedados=?,leitor_paridade=?,leitor_bitsdeparada=?,balanca_codigo=?,balanca_portacom=?,balanca_bitsporsegundo=?,balanca_bitsdedados=?,balanca_paridade=?,balanca_bitsdeparada=?,fechacaixadiaanterior=?,importeautomatico=?,perguntaconexao=?,proximocodigosaida=?,proximocodigotef=?,proximocodigoacertocaixa=?,proximocodigoacertocaixaitem=?,proximocodigoacertocaixasangriasuprimento=?,proximocodigocreceber=?,proximocodigocontarecebercartao=?,exigircartao=?,perguntaemissaonfce=?,proximonumeronfce=?,serienfce=?,proximonumeronfce_homologacao=?,serienfce_homologacao=?,nomeimpressorapadrao=?,dataultimaimportacao=?",
                    dbServidor.resultset.getInt("numeropdv"),
                    dbServidor.resultset.getInt("filial_codigo"),
                    dbServidor.resultset.getInt("filialestoque_codigo"),
                    dbServidor.resultset.getString("tipopdv"),
                    dbServidor.resultset.getString("tipotef"),
                    dbServidor.resultset.getBoolean("utilizagavetadinheiro"),
                    dbServidor.resultset.getBoolean("utilizaleitorcbserial"),
                    dbServidor.resultset.getString("leitor_portacom"),
                    dbServidor.resultset.getString("leitor_bitsporsegundo"),
                    dbServidor.resultset.getString("leitor_bitsdedados"),
                    dbServidor.resultset.getString("leitor_paridade"),
                    dbServidor.resultset.getString("leitor_bitsdeparada"),
                    dbServidor.resultset.getString("balanca_codigo"),
                    dbServidor.resultset.getString("balanca_portacom"),
                    dbServidor.resultset.getString("balanca_bitsporsegundo"),
                    dbServidor.resultset.getString("balanca_bitsdedados"),
                    dbServidor.resultset.getString("balanca_paridade"),
                    dbServidor.resultset.getString("balanca_bitsdeparada"),
                    dbServidor.resultset.getBoolean("fechacaixadiaanterior"),
                    dbServidor.resultset.getBoolean("importeautomatico"),
                    dbServidor.resultset.getBoolean("perguntaconexao"),
                    dbServidor.resultset.getLong("proximocodigosaida"),
                    dbServidor.resultset.getInt("proximocodigotef"),
                    dbServidor.resultset.getLong("proximocodigoacertocaixa"),
                    dbServidor.resultset.getLong("proximocodigoacertocaixaitem"),
                    dbServidor.resultset.getLong("proximocodigoacertocaixasangriasuprimento"),
                    dbServidor.resultset.getInt("proximocodigocreceber"),
                    dbServidor.resultset.getInt("proximocodigocontarecebercartao"),
                    dbServidor.resultset.getBoolean("exigircartao"),
                    dbServidor.resultset.getBoolean("perguntaemissaonfce"),
                    dbServidor.resultset.getInt("proximonumeronfce"),
                    dbServidor.resultset.getInt("serienfce"),
                    dbServidor.resultset.getInt("proximonumeronfce_homologacao"),
                    dbServidor.resultset.getInt("serienfce_homologacao"),
                    dbServidor.resultset.getString("nomeimpressorapadrao"),
                    new Date());

        } else {
            // Counters are the PDV number text followed by zeros. Example: PDV 3 gives saida
            // 3000000 and acertocaixaitem 30000000000; the NFC-e series is the text 3 joined to 1,
            // so 31, with homologation series 890.
            dbAutoServico.executeUpdate("update cadastropdv set numeropdv=?,proximocodigosaida=?,proximocodigotef=?,proximocodigoacertocaixa=?,proximocodigoacertocaixaitem=?,proximocodigoacertocaixasangriasuprimento=?,proximocodigocreceber=?,proximocodigocontarecebercartao=?,proximonumeronfce=?,serienfce=?,proximonumeronfce_homologacao=?,serienfce_homologacao=?",
                    view.tex_numeroCaixaPDV.getText(),
                    view.tex_numeroCaixaPDV.getText() + "000000",
                    view.tex_numeroCaixaPDV.getText() + "000000",
                    view.tex_numeroCaixaPDV.getText() + "000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000",
                    view.tex_numeroCaixaPDV.getText() + "0000000",
                    1,
                    view.tex_numeroCaixaPDV.getText() + 1,
                    1,
                    890
            );

            // Reads back the updated local row so the server insert copies it, including
            // proximocodigodav from the local table.
            dbAutoServico.executeQuery("select * from cadastropdv");
            dbAutoServico.resultset.next();

            dbServidor.executeUpdate("insert into cadastropdv (numeropdv,filial_codigo,filialestoque_codigo,tipopdv,tipotef,utilizagavetadinheiro,utilizaleitorcbserial,leitor_portacom,leitor_bitsporsegundo,leitor_bitsdedados,leitor_paridade,leitor_bitsdeparada,balanca_codigo,balanca_portacom,balanca_bitsporsegundo,balanca_bitsdedados,balanca_paridade,balanca_bitsdeparada,fechacaixadiaanterior,importeautomatico,perguntaconexao,proximocodigosaida,proximocodigotef,proximocodigoacertocaixa,proximocodigoacertocaixaitem,proximocodigoacertocaixasangriasuprimento,proximocodigocreceber,proximocodigocontarecebercartao,proximocodigodav,exigircartao,perguntaemissaonfce,proximonumeronfce,serienfce,proximonumeronfce_homologacao,serienfce_homologacao,nomeimpressorapadrao,dataultimaimportacao) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    dbAutoServico.resultset.getInt("numeropdv"),
                    dbAutoServico.resultset.getInt("filial_codigo"),
                    dbAutoServico.resultset.getInt("filialestoque_codigo"),
                    dbAutoServico.resultset.getString("tipopdv"),
                    dbAutoServico.resultset.getString("tipotef"),
                    dbAutoServico.resultset.getBoolean("utilizagavetadinheiro"),
                    dbAutoServico.resultset.getBoolean("utilizaleitorcbserial"),
                    dbAutoServico.resultset.getString("leitor_portacom"),
                    dbAutoServico.resultset.getString("leitor_bitsporsegundo"),
                    dbAutoServico.resultset.getString("leitor_bitsdedados"),
                    dbAutoServico.resultset.getString("leitor_paridade"),
                    dbAutoServico.resultset.getString("leitor_bitsdeparada"),
                    dbAutoServico.resultset.getString("balanca_codigo"),
                    dbAutoServico.resultset.getString("balanca_portacom"),
                    dbAutoServico.resultset.getString("balanca_bitsporsegundo"),
                    dbAutoServico.resultset.getString("balanca_bitsdedados"),
                    dbAutoServico.resultset.getString("balanca_paridade"),
                    dbAutoServico.resultset.getString("balanca_bitsdeparada"),
                    dbAutoServico.resultset.getBoolean("fechacaixadiaanterior"),
                    dbAutoServico.resultset.getBoolean("importeautomatico"),
                    dbAutoServico.resultset.getBoolean("perguntaconexao"),
                    dbAutoServico.resultset.getLong("proximocodigosaida"),
                    dbAutoServico.resultset.getInt("proximocodigotef"),
                    dbAutoServico.resultset.getLong("proximocodigoacertocaixa"),
                    dbAutoServico.resultset.getLong("proximocodigoacertocaixaitem"),
                    dbAutoServico.resultset.getLong("proximocodigoacertocaixasangriasuprimento"),
                    dbAutoServico.resultset.getInt("proximocodigocreceber"),
                    dbAutoServico.resultset.getInt("proximocodigocontarecebercartao"),
                    dbAutoServico.resultset.getInt("proximocodigodav"),
                    dbAutoServico.resultset.getBoolean("exigircartao"),
                    dbAutoServico.resultset.getBoolean("perguntaemissaonfce"),
                    dbAutoServico.resultset.getInt("proximonumeronfce"),
                    dbAutoServico.resultset.getInt("serienfce"),
                    dbAutoServico.resultset.getInt("proximonumeronfce_homologacao"),
                    dbAutoServico.resultset.getInt("serienfce_homologacao"),
                    dbAutoServico.resultset.getString("nomeimpressorapadrao"),
                    new Date());
        }

        // Server tables are copied into auto_servico after the PDV setup.
        importacaoTotal();
    }

    /**
     * Counter number N gets series 200 plus N. Example: 5 gives series 205 for NF-e and NFC-e in
     * both environments; INSERT IGNORE leaves an existing row as it is.
     */
    private void configurarBalcao() throws SQLException, Exception {
        view.rot_etapaProcesso.setText("Configurando o cadastro do Balcão, aguarde...");
        MySQL dbServidor = new MySQL(
                0,
                view.tex_ipNomeServidor.getText(),
                view.tex_baseDados.getText(),
                cliente.getParticipanteCliente().getUsuarioDB(),
                cliente.getParticipanteCliente().getSenhaDB());
        dbServidor.connect();
        int seriebalcao = 200 + view.tex_numeroCaixaBalcao.getConteudo();
        dbServidor.executeUpdate("INSERT IGNORE INTO cadastrobalcao (numerobalcao, emitedav, emitevenda, emitenfe, emitenfce, fecharcaixaanterior, utilizagavetadinheiro, exibedadosdav, usabina, tipobalanca) VALUES ('" + view.tex_numeroCaixaBalcao.getConteudo() + "', 1, 1, 1, 1, 1, 0, 1, 0, '-1')");
        dbServidor.executeUpdate("INSERT IGNORE INTO cadastrobalcaonfe (numerobalcao, filial_codigo, proximonumeronfe, serienfe, proximonumeronfe_homologacao, serienfe_homologacao, proximonumeronfce, serienfce, proximonumeronfce_homologacao, serienfce_homologacao) VALUES ('" + view.tex_numeroCaixaBalcao.getConteudo() + "', '1', '1', '" + seriebalcao + "', '1', '" + seriebalcao + "', '1', '" + seriebalcao + "', '1', '" + seriebalcao + "')");
    }

    /**
     * Copies groups of server tables into auto_servico, one dump file per group, in the listed
     * order, with a status line for each.
     */
    private void importacaoTotal() throws Exception {
        importarTabelas("Importando dados do serial...", "serial.sql", "serial ");
        importarTabelas("Importando dados dos usuários...", "usuarios.sql", "grupotela usuario ");
        importarTabelas("Importando dados do gerencianet...", "gerencianet.sql", "gerencianet ");
        importarTabelas("Importando dados dos endereços...", "enderecos.sql", "bancos cep bairro ");
        importarTabelas("Importando dados dos participantes...", "participantes.sql", "horarioponto participante profissao ");
        importarTabelas("Importando dados das tabelas de preços...", "tabelapreco.sql", "tabelaPreco ");
        importarTabelas("Importando dados das tributações...", "tributacoes.sql", "tributacaoICMS tributacaoICMSItem naturezaOperacao tributacaopiscofins tributacaopiscofinsitem tributacaoipi tributacaoipiitem tributacaopartilhaicms tributacaoiss ");
        importarTabelas("Importando dados dos itens...", "itens.sql", "unidademedida marcas item itemarmamento colecao gradecores gradetamanho itemcodigofornecedor itemfatorconversao itemcombustivel itemedicao itementrada itemestoque itemestoquelotegrade itemgenerico itemgenericoagregado itemmedicamento itemparticipante itemproducao itemrelatorio itemservico itemsubproduto itemtipo itemunidadecodigobarras itemunidadecomercial itemunidadepreco itematacarejovinculado itemunidadeprecoatacarejo itemveiculo itemvenda gondola secao departamento ");
        importarTabelas("Importando dados dos planos de pagamentos...", "planopagamento.sql", "planoPagamento planopagamentoparcela ");
        importarTabelas("Importando dados das formas de pagamento...", "formapagamento.sql", "FormaPagamento PlanoContaContabil ");

        importarTabelas("Importando dados das contas a receber...", "contasreceber.sql", "contaReceber creditoCliente contaReceberParcial ");

        importarTabelas("Importando dados da filial...", "filial.sql", "caixabanco filial filialdepartamento filialemails filialendereco filialestoque filialfuncao filialiest ");
        importarTabelas("Importando dados das configurações do sistema...", "configuracoes.sql", "autorizacaobaixarxml certificado configbalcao configcadastro configcodigos configdav configemail configentrada configfinanceiro configmdfe configmodulos confignfce confignfe configpdv configprecificacao configsaidas configsenhas configsped configtransporte ");
    }

    /**
     * Runs mysqldump on the server into BACKUP_LOCAL plus the file name, then mysql loads that
     * file into the local auto_servico. The table list is split on whitespace, so trailing spaces
     * do no harm. Example: "bancos cep bairro " gives three table arguments.
     */
    private void importarTabelas(String etapaProcessamento, String arquivo, String tabelas) throws IOException, InterruptedException {
        // dumps the tables from the server into a file, then loads that file into the local auto_servico database
        String pastaMysql = Diretorios.PROGRAM_DATA + "mysql\\bin\\";
        File arquivoBackup = new File(Diretorios.BACKUP_LOCAL + arquivo);

        List<String> exportar = new ArrayList<>();
        exportar.add(pastaMysql + "mysqldump");
        exportar.add("-h" + view.tex_ipNomeServidor.getText());
        exportar.add("-u" + cliente.getParticipanteCliente().getUsuarioDB());
        exportar.add("-p" + cliente.getParticipanteCliente().getSenhaDB());
        exportar.add(view.tex_baseDados.getText());
        // Without --databases the dump has no USE line, so the import lands in the database named
        // on the mysql command.
        exportar.addAll(Arrays.asList(tabelas.trim().split("\\s+")));

        List<String> importar = new ArrayList<>();
        importar.add(pastaMysql + "mysql");
        importar.add("-hlocalhost");
        importar.add("-u" + cliente.getParticipanteCliente().getUsuarioDB());
        importar.add("-p" + cliente.getParticipanteCliente().getSenhaDB());
        importar.add("auto_servico");

        view.rot_etapaProcesso.setText(etapaProcessamento);
        ProcessBuilder construtorExportar = new ProcessBuilder(exportar);
        construtorExportar.redirectOutput(arquivoBackup);
        Process processoExportar = construtorExportar.start();
        // The export finishes before the import starts reading the same file.
        processoExportar.waitFor();
        ProcessBuilder construtorImportar = new ProcessBuilder(importar);
        construtorImportar.redirectInput(arquivoBackup);
        Process processoImportar = construtorImportar.start();
        processoImportar.waitFor();
    }
	
    /**
     * With default configuration it runs the business-type script first, then the UF's general
     * script. With no restore file it adds the Simples Nacional tax script for regime codes 0 and
     * 1, the ICMS Normal script for any other code, and the PIS/COFINS script. Each runs in turn,
     * waiting for the previous one.
     */
    private void configurarScriptsServidor(String UF, String regimeTributario, boolean realizarConfiguracaoPadrao) throws IOException, InterruptedException {

        if (realizarConfiguracaoPadrao) {
            view.rot_etapaProcesso.setText("importando arquivo de configuração por tipo de negócio...");
            String arquivoSQL = Diretorios.SQL.concat("TP_negocio\\");
            // Codes 1 to 13 match the business-type constants; others use the supermarket script.
            switch (cliente.getParticipanteCliente().getTipoNegocio().getCodigo()) {
                case 1:
                    arquivoSQL += "config_Supermercado.sql";
                    break;
                case 2:
                    arquivoSQL += "config_Roupas_e_Calcados.sql";
                    break;
                case 3:
                    arquivoSQL += "config_Joias_e_Perfumaria.sql";
                    break;
                case 4:
                    arquivoSQL += "config_Distribuidores_de_bebidas.sql";
                    break;
                case 5:
                    arquivoSQL += "config_Gas_e_Agua_Mineral.sql";
                    break;
                case 6:
                    arquivoSQL += "config_Materiais_para_Construcao.sql";
                    break;
                case 7:
                    arquivoSQL += "config_Agropecuaria.sql";
                    break;
                case 8:
                    arquivoSQL += "config_Vendas_e_Servicos_em_Geral.sql";
                    break;
                case 9:
                    arquivoSQL += "config_Moveis_e_Eletrodomesticos.sql";
                    break;
                case 10:
                    arquivoSQL += "config_Auto_pecas.sql";
                    break;
                case 11:
                    arquivoSQL += "config_Restaurantes_e_Lanchonetes.sql";
                    break;
                case 12:
                    arquivoSQL += "config_Ceramicas_e_Industrias.sql";
                    break;
                case 13:
                    arquivoSQL += "config_Dragas_e_Areial.sql";
                    break;
                default:
                    arquivoSQL += "config_Supermercado.sql";
            }
            // cmd /c is needed because the < redirection is a shell feature; the file path is
            // quoted for spaces.
            String scripConfiguracao[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + arquivoSQL + "\""};
            Process processoScriptGeral = Runtime.getRuntime().exec(scripConfiguracao);
            processoScriptGeral.waitFor();
            processoScriptGeral.destroy();
        }
        String diretorioSQL = Diretorios.SQL.concat(UF).concat("\\");
        String scriptGeral[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_geral.sql" + "\""};

        view.rot_etapaProcesso.setText("importando os scripts gerais...");
        Process processoScriptGeral = Runtime.getRuntime().exec(scriptGeral);
        processoScriptGeral.waitFor();
        processoScriptGeral.destroy();

        // A restore file already carries its tax data, so these scripts run only without one.
        if (view.tex_restaurarBaseDados.getText() == null || view.tex_restaurarBaseDados.getText().isEmpty()) {
            view.rot_etapaProcesso.setText("Setando dados da tributação...");
            if (regimeTributario.equals("0") || regimeTributario.equals("1")) {
                String scriptSimplesNacional[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_tributacaoSimplesNacional.sql\""};
                view.rot_etapaProcesso.setText("importando as tributações do simples nacional...");
                Process processoSimplesNacional = Runtime.getRuntime().exec(scriptSimplesNacional);
                processoSimplesNacional.waitFor();
                processoSimplesNacional.destroy();
            } else {
                String scriptRegimeNormal[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_tributacaoICMSNormal.sql\""};
                view.rot_etapaProcesso.setText("importando as tributações do regime normal...");
                Process processoRegimeNormal = Runtime.getRuntime().exec(scriptRegimeNormal);
                processoRegimeNormal.waitFor();
                processoRegimeNormal.destroy();
            }
            String scriptPisCofins[] = new String[]{"cmd", "/c", Diretorios.PROGRAM_DATA + "mysql\\bin\\mysql -hlocalhost -u" + cliente.getParticipanteCliente().getUsuarioDB() + " -p" + cliente.getParticipanteCliente().getSenhaDB() + " " + view.tex_baseDados.getText() + " < \"" + diretorioSQL + "script_tributacaoPISCOFINS.sql\""};
            view.rot_etapaProcesso.setText("importando as tributações de PIS e COFINS...");
            Process processoRegimeNormal = Runtime.getRuntime().exec(scriptPisCofins);
            processoRegimeNormal.waitFor();
            processoRegimeNormal.destroy();

        }
    }

    /**
     * Writes the client's configuration files: counter number, db.ini, sistema.properties,
     * updateConfig and diretorios.properties. A server also gets its own versions plus backup
     * settings and a mysqldump copy. Free and Micro then recreate the user login file with MASTER.
     */
    private void configurarArquivosConfiguracoes() throws IOException, Exception {
        // INFORMANDO O CAIXA PRA QUAL VAI ESTAR COM ESSA CAIXA DE BALCÃO
        view.rot_etapaProcesso.setText("Configurando db.ini Cliente...");
        if (view.chb_balcao.isSelected()) {
            EscreverArquivoProperties configuracoes = new EscreverArquivoProperties(Diretorios.CLIENTE.concat("\\configuracoes\\configuracaobalcao.properties"));
            // The counter number is written as an int string.
            configuracoes.atualizarPropiedade("NUMERO_BALCAO", Integer.toString(view.tex_numeroCaixaBalcao.getConteudo().intValue()));
        }

        // DB.INI DO CLIENTE
        BufferedWriter writeDBIniClient = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\db\\db.ini"))));
        // Picks the time zone from the current offset: -0400 gives America/Cuiaba, any other
        // offset America/Sao_Paulo.
        String time_zone = DataHora.formatarData(new Date(), "Z").equals("-0400") ? "America/Cuiaba" : "America/Sao_Paulo";
        String SCC = cliente.getParticipanteCliente().getSCC();
        // db.ini is one line: base;host;port;user;password;timezone, with the four middle values
        // encrypted using SCC as key.
        writeDBIniClient.write(
                view.tex_baseDados.getText() + ";" + Encrypt.encrypt(view.tex_ipNomeServidor.getText(), SCC) + ";" + Encrypt.encrypt("3306", SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getUsuarioDB(), SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getSenhaDB(), SCC) + ";" + time_zone);
        writeDBIniClient.flush();
        writeDBIniClient.close();

        // ARQUIVO SISTEMA.PROPERTIES LOCAL
        view.rot_etapaProcesso.setText("Configurando sistema.properties local...");
        BufferedWriter writeSistemaLocal = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\sistema.properties"))));
        writeSistemaLocal.write("#Tipo do ambiente");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("# 1 - Produção");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("# 2 - Homologação");
        writeSistemaLocal.newLine();
        // 1 for production and 2 for homologation, following Config.
        writeSistemaLocal.write("AMBIENTE=" + (Config.isProducao() ? "1" : "2"));
        writeSistemaLocal.newLine();
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("# Informe se as palavras ficarão em maiúsculas");
        writeSistemaLocal.newLine();
        writeSistemaLocal.write("UPPER_CASE=true");
        writeSistemaLocal.newLine();
        writeSistemaLocal.flush();
        writeSistemaLocal.close();

        // ARQUIVO UPDATECONFIG.INI LOCAL
        view.rot_etapaProcesso.setText("Configurando updateConfig.ini local...");
        BufferedWriter writeUpdateConfigLocal = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\updateConfig.properties"))));
        // Records the installer version and the machine role read by the update process.
        writeUpdateConfigLocal.write("UPDATE_INSTALADO=3.02.22");
        writeUpdateConfigLocal.newLine();
        writeUpdateConfigLocal.write("SERVIDOR=false");
        writeUpdateConfigLocal.newLine();
        writeUpdateConfigLocal.write("AUTO_SERVICO=" + (view.chb_auto_servico.isSelected() ? "true" : "false"));
        writeUpdateConfigLocal.newLine();
        writeUpdateConfigLocal.flush();
        writeUpdateConfigLocal.close();

        // ARQUIVO DIRETORIOS.PROPERTIES PARA O CLIENTE
        view.rot_etapaProcesso.setText("Configurando diretorios.properties local...");
        BufferedWriter diretoriosPropertiesClient = new BufferedWriter(new FileWriter(new File(Diretorios.CLIENTE.concat("configuracoes\\diretorios.properties"))));
        if (view.rbt_servidor.isSelected() || (view.tex_ipNomeServidor.getText().equals("localhost") || view.tex_ipNomeServidor.getText().equals("127.0.0.1"))) {
            diretoriosPropertiesClient.write("SIIT_SERVIDOR = " + Diretorios.SERVIDOR.replace("\\", "\\\\"));
        } else {
            diretoriosPropertiesClient.write("SIIT_SERVIDOR=\\\\\\\\" + view.tex_ipNomeServidor.getText() + "\\\\siitServer\\\\");
        }

        diretoriosPropertiesClient.newLine();
        diretoriosPropertiesClient.write("SIIT_PROGRAM_DATA=" + Diretorios.PROGRAM_DATA.replace("\\", "\\\\"));
        diretoriosPropertiesClient.newLine();
        diretoriosPropertiesClient.write("SIIT_BACKUP_SERVIDOR=\\\\dropbox\\\\backup\\\\");
        diretoriosPropertiesClient.flush();
        diretoriosPropertiesClient.close();

        if (view.rbt_servidor.isSelected()) {

            // SERVIDOR
            if (planoContratado.equals(PlanoContratado.Free.toString()) || planoContratado.equals(PlanoContratado.Micro.toString())) { // Alterar a faixa de download do servidor, dependendo do plano.
                // Free and Micro use download range 9 for the server updates.
                EscreverArquivoProperties properties = new EscreverArquivoProperties(Diretorios.SERVIDOR.concat("\\configuracoes\\updateServer.properties"));
                properties.atualizarPropiedade("FAIXA_DOWNLOAD", "9");
            }

            // ARQUIVO DB.INI PARA CONFIGURAÇÃO DO SERVIDOR
            view.rot_etapaProcesso.setText("Configurando db.ini Servidor...");
            BufferedWriter writeDBIniServer = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\db\\db.ini"))));
            writeDBIniServer.write(
                    view.tex_baseDados.getText() + ";" + Encrypt.encrypt(view.tex_ipNomeServidor.getText(), SCC) + ";" + Encrypt.encrypt("3306", SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getUsuarioDB(), SCC) + ";" + Encrypt.encrypt(cliente.getParticipanteCliente().getSenhaDB(), SCC) + ";" + time_zone);
            writeDBIniServer.flush();
            writeDBIniServer.close();

            view.rot_etapaProcesso.setText("Configurando configBackup.properties Servidor...");
            // ARQUIVO CONFIGBACKUP.PROPERTIES PARA CONFIGURAÇÃO DO BACKUP
            BufferedWriter writeConfigBackup = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\configBackup.properties"))));
            writeConfigBackup.write("BASE=" + view.tex_baseDados.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.write("PORTA=" + Encrypt.encrypt("3306", SCC));
            writeConfigBackup.newLine();
            writeConfigBackup.write("USUARIO=" + Encrypt.encrypt(cliente.getParticipanteCliente().getUsuarioDB(), SCC));
            writeConfigBackup.newLine();
            writeConfigBackup.write("SENHA=" + Encrypt.encrypt(cliente.getParticipanteCliente().getSenhaDB(), SCC));
            writeConfigBackup.newLine();
            writeConfigBackup.write("DIRETORIO=" + Diretorios.BACKUP_SERVIDOR.replace("\\", "\\\\"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("DIRETORIO_MYSQL=" + Diretorios.DIRETORIO_MYSQL.replace("\\", "\\\\"));
            writeConfigBackup.newLine();
            // A backup slot is enabled when its time field is non-empty.
            writeConfigBackup.write("1BACKUP=" + (view.tex_backup01.getText().length() == 0 ? "false" : "true"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("1BACKUP_HORARIO=" + view.tex_backup01.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.write("2BACKUP=" + (view.tex_backup02.getText().length() == 0 ? "false" : "true"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("2BACKUP_HORARIO=" + view.tex_backup02.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.write("3BACKUP=" + (view.tex_backup03.getText().length() == 0 ? "false" : "true"));
            writeConfigBackup.newLine();
            writeConfigBackup.write("3BACKUP_HORARIO=" + view.tex_backup03.getText());
            writeConfigBackup.newLine();
            writeConfigBackup.flush();
            writeConfigBackup.close();

            view.rot_etapaProcesso.setText("Configurando sistema.properties Server...");
            // ARQUIVO SISTEMA.PROPERTIES PARA DETERMINAR O AMBIENTE 
            BufferedWriter writeSistemaServer = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\sistema.properties"))));
            writeSistemaServer.write("#Tipo do ambiente");
            writeSistemaServer.newLine();
            writeSistemaServer.write("# 1 - Produção");
            writeSistemaServer.newLine();
            writeSistemaServer.write("# 2 - Homologação");
            writeSistemaServer.newLine();
            writeSistemaServer.write("AMBIENTE=" + (Config.isProducao() ? "1" : "2"));
            writeSistemaServer.newLine();
            writeSistemaServer.newLine();
            writeSistemaServer.write("# Informe se as palavras ficarão em maiúsculas");
            writeSistemaServer.newLine();
            writeSistemaServer.write("UPPER_CASE=true");
            writeSistemaServer.newLine();
            writeSistemaServer.flush();
            writeSistemaServer.close();

            view.rot_etapaProcesso.setText("Configurando updateConfig.ini server...");
            // ARQUIVO UPDATECONFIG.INI SERVER
            BufferedWriter writeUpdateConfigServer = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\updateConfig.properties"))));
            writeUpdateConfigServer.write("UPDATE_INSTALADO=3.02.22");
            writeUpdateConfigServer.newLine();
            writeUpdateConfigServer.write("SERVIDOR=true");
            writeUpdateConfigServer.newLine();
            writeUpdateConfigServer.write("AUTO_SERVICO=false");
            writeUpdateConfigServer.newLine();
            writeUpdateConfigServer.flush();
            writeUpdateConfigServer.close();

            view.rot_etapaProcesso.setText("Configurando diretorios.properties do servidor...");
            // ARQUIVO DIRETORIOS.PROPERTIES PARA O SERVIDOR
            BufferedWriter diretoriosPropertiesServidor = new BufferedWriter(new FileWriter(new File(Diretorios.SERVIDOR.concat("configuracoes\\diretorios.properties"))));
            if (view.rbt_servidor.isSelected() || (view.tex_ipNomeServidor.getText().equals("localhost") || view.tex_ipNomeServidor.getText().equals("127.0.0.1"))) {
                diretoriosPropertiesServidor.write("SIIT_SERVIDOR = " + Diretorios.SERVIDOR.replace("\\", "\\\\"));
            } else {
                diretoriosPropertiesServidor.write("SIIT_SERVIDOR=\\\\\\\\" + view.tex_ipNomeServidor.getText() + "\\\\siitServer\\\\");
            }
            diretoriosPropertiesServidor.newLine();
            diretoriosPropertiesServidor.write("SIIT_PROGRAM_DATA=" + Diretorios.PROGRAM_DATA.replace("\\", "\\\\"));
            diretoriosPropertiesServidor.flush();
            diretoriosPropertiesServidor.close();
            
            // Creates the programas\mysql folder under the server and copies mysqldump.exe into
            // it.
            File f = new File(Diretorios.SERVIDOR.concat("programas\\mysql\\"));
            if (!f.exists()) {
                f.mkdirs();
            }
            Diretorios.copiarArquivo(Diretorios.DIRETORIO_MYSQL.concat("bin\\mysqldump.exe"), Diretorios.SERVIDOR.concat("programas\\mysql\\mysqldump.exe"), false);
        }
        // Free and Micro recreate the user login file holding MASTER.
        if (planoContratado.equals(PlanoContratado.Free.toString()) || planoContratado.equals(PlanoContratado.Micro.toString())) {
            File arquivo = new File(Diretorios.LOGIN_USUARIOS);
            if (arquivo.exists()) {
                arquivo.delete();
            }
            LoginUsuarios.excreverArquivo("MASTER");
        }
    }
	
    /**
     * Builds shortcut.ini with sections numbered from SHOTCUT0 and a VBScript that creates desktop
     * links. Self-service, counter and time clock take the next numbers in that order; a server
     * also gets a Startup-folder link to the update server. Both files go to the shortcut folder
     * matching the Java architecture, then ShortcutStartMenu.exe and cscript run them.
     */
    private void criarAtalhosSistema() throws IOException, InterruptedException {
        view.rot_etapaProcesso.setText("Adicionando atalhos ao menu iniciar...");

        String menuIniciar = "[SHOTCUT0]\n"
                + "name=Siit Retaguarda\n"
                + "description=Retaguarda\n"
                + "icon=" + Diretorios.CLIENTE + "icones\\Siit Retaguarda.ico\n"
                + "path=" + Diretorios.CLIENTE + "binarios\\siit_100000.jar";

        String shortCuts = "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Retaguarda.lnk\")\n"
                + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100000.jar\"\n"
                + "oLink.Arguments = \"\"\n"
                + "oLink.Description = \"Siit Retaguarda\"\n"
                + "oLink.HotKey = \"ALT+CTRL+R\"\n"
                + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Retaguarda.ico, 0\"\n"
                + "oLink.WindowStyle = \"1\"\n"
                + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                + "oLink.Save";

        // Next free section number after SHOTCUT0. Example: counter and time clock without
        // self-service give SHOTCUT1 and SHOTCUT2.
        int shotCutIniciar = 1;

        if (view.chb_auto_servico.isSelected()) {
            menuIniciar += "\n\n[SHOTCUT" + shotCutIniciar + "]\n"
                    + "name=Siit Frente de Caixa\n"
                    + "description=Frente de Caixa\n"
                    + "icon=" + Diretorios.CLIENTE + "icones\\Siit Frente Caixa.ico\n"
                    + "path=" + Diretorios.CLIENTE + "binarios\\siit_100002.jar";

            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Frente Caixa.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100002.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Frente de Caixa\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+F\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Frente Caixa.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                    + "oLink.Save";

            shotCutIniciar++;
        }

        if (view.chb_balcao.isSelected()) {
            menuIniciar += "\n\n[SHOTCUT" + shotCutIniciar + "]\n"
                    + "name=Siit Balcão\n"
                    + "description=Balcão\n"
                    + "icon=" + Diretorios.CLIENTE + "icones\\Siit Balcao.ico\n"
                    + "path=" + Diretorios.CLIENTE + "binarios\\siit_100001.jar";

            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Balcão.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100001.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Balcão\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+B\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Balcao.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                    + "oLink.Save";

            shotCutIniciar++;
        }

        if (view.chb_folhaPonto.isSelected()) {
            menuIniciar += "\n\n[SHOTCUT" + shotCutIniciar + "]\n"
                    + "name=Siit Ponto\n"
                    + "description=Ponto\n"
                    + "icon=" + Diretorios.CLIENTE + "icones\\Siit Ponto.ico\n"
                    + "path=" + Diretorios.CLIENTE + "binarios\\siit_100004.jar";

            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Desktop\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Ponto.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.CLIENTE + "binarios\\siit_100004.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Ponto\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+P\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Ponto.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.CLIENTE + "binarios\"\n"
                    + "oLink.Save";

            shotCutIniciar++;
        }

        // The update server link goes in the Startup folder, so it starts at logon, and has no
        // start menu entry.
        if (view.rbt_servidor.isSelected()) {
            shortCuts += "\n\n"
                    + "Set oWS = WScript.CreateObject(\"WScript.Shell\")\n"
                    + "sLinkFile = oWS.SpecialFolders(\"Startup\")\n"
                    + "Set oLink = oWS.CreateShortcut(sLinkFile & \"\\Siit Update Server.lnk\")\n"
                    + "oLink.TargetPath = \"" + Diretorios.SERVIDOR + "binarios\\siit_updateServer.jar\"\n"
                    + "oLink.Arguments = \"\"\n"
                    + "oLink.Description = \"Siit Update Server\"\n"
                    + "oLink.HotKey = \"ALT+CTRL+U\"\n"
                    + "oLink.IconLocation = \"" + Diretorios.CLIENTE + "icones\\Siit Retaguarda.ico, 0\"\n"
                    + "oLink.WindowStyle = \"1\"\n"
                    + "oLink.WorkingDirectory = \"" + Diretorios.SERVIDOR + "binarios\"\n"
                    + "oLink.Save";
        }

        // The shortcut helper folder follows the Java architecture.
        String diretorioProgramaShortcut = SistemaOperacional.getArquiteturaJava().contains("64")
                ? Diretorios.DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_64
                : Diretorios.DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_32;

        BufferedWriter writerMenuIniciar = new BufferedWriter(new FileWriter(new File(diretorioProgramaShortcut.concat("shortcut.ini"))));
        writerMenuIniciar.write(menuIniciar);
        writerMenuIniciar.flush();
        writerMenuIniciar.close();

        BufferedWriter writerAreaTrabalho = new BufferedWriter(new FileWriter(new File(diretorioProgramaShortcut.concat("shortcut.vbs"))));
        writerAreaTrabalho.write(shortCuts);
        writerAreaTrabalho.flush();
        writerAreaTrabalho.close();

        // Cria os atalhos do menu iniciar e da area de trabalho
        SistemaOperacional.abrirPrograma(diretorioProgramaShortcut.concat("ShortcutStartMenu.exe"));
        SistemaOperacional.executarComando("cscript \"" + diretorioProgramaShortcut.concat("shortcut.vbs\""), false);
    }

    /**
     * Describes this computer for the API: CNPJ, contract, C drive id, server flag, IP, names,
     * operating system, date and installing user. A server is named Servidor; a client is asked
     * for a name and keeps the computer name when the answer is cancelled, empty or unchanged. On
     * a server, listed terminals lose the server flag and an index is taken for removal of this
     * drive's entry before the record is sent.
     */
    private void gravarTerminalAWS() throws Exception {
        view.rot_etapaProcesso.setText("Gravando terminal na base da siit...");

        ParticipanteClienteTerminais terminal = new ParticipanteClienteTerminais();
        terminal.setCNPJ(this.cliente.getPessoaJuridica().getCNPJ());
        terminal.setNumeroContrato(this.cliente.getParticipanteCliente().getNumeroContrato());
        terminal.setIdHD(SistemaOperacional.getIdUnidadeHD("C"));
        terminal.setServidor(this.view.rbt_servidor.isSelected());
        terminal.setIP(SistemaOperacional.getIPComputador());
        terminal.setNome(SistemaOperacional.getNomeComputador());
        terminal.setNomeCompleto(SistemaOperacional.getNomeCompletoComputador());
        terminal.setSistemaOperacional(SistemaOperacional.getNomeSistemaOperacional());
        terminal.setDataImplantacao(new Date());
        // Without a login the fixed user with code 1 is recorded.
        terminal.setUsuarioImplantacao(usuarioImplantacao == null ? new Usuario(1, "SIIT SISTEMAS") : usuarioImplantacao);

        if (terminal.isServidor()) {
            terminal.setNome("Servidor");
            terminal.setNomeCompleto("Servidor Siit Sistemas");
        } else {
            String nomePersonalizado = JOptionPane.showInputDialog("Informe o nome do computador", terminal.getNome());

            if (nomePersonalizado != null && !nomePersonalizado.isEmpty() && !nomePersonalizado.equals(terminal.getNome())) {
                terminal.setNome(nomePersonalizado);
            }
        }

        int indiceTerminal = 0;

        // The loop runs only on a server with a non-empty terminal list.
        if (this.view.rbt_servidor.isSelected() && cliente.getParticipanteCliente().getTerminais() != null
                && !cliente.getParticipanteCliente().getTerminais().isEmpty()) {
            for (int i = 0; i < cliente.getParticipanteCliente().getTerminais().size(); i++) {
                ParticipanteClienteTerminais t = cliente.getParticipanteCliente().getTerminais().get(i);

                if (terminal.isServidor()) {
                    t.setServidor(false);
                }

                if (terminalCadastrado && t.getIdHD().equals(terminal.getIdHD())) {
                    indiceTerminal = i;
                }
            }
        }

        if (terminalCadastrado) {
            cliente.getParticipanteCliente().getTerminais().remove(indiceTerminal);
        }

        // The terminal record goes to the API after the local list is adjusted.
        participanteService.atualizarDadosTerminais(terminal);
    }

    /**
     * Shows the message and restores the install button, so Instalar can return and the user can
     * try again.
     */
    private void interromperInstalacao(String mensagem) {
        InformacaoControle.exibirInformacao(0, mensagem);
        reiniciaInstalacao();
    }

    /**
     * Reverses instalarSistema: the button shows again and the progress labels hide.
     */
    private void reiniciaInstalacao() {
        view.bot_instalar.setVisible(true);
        view.rot_processo.setVisible(false);
        view.rot_mensagemNaoDesligarPC.setVisible(false);
        view.rot_etapaProcesso.setVisible(false);
    }

    /**
     * Asks the yes/no question with option 1 as the second argument; true continues the install.
     */
    private boolean verificaContinuacaoInstalacao(String mensagem) {
        return PerguntaControle.pergunta(mensagem, 1);
    }

    /**
     * A server shows the master user login message and launches the update server jar through cmd
     * /c with the SCC environment variables added. The main client jar runs when its checkbox is
     * ticked, and the process then exits.
     */
    private void concluir() throws Exception {
        if (view.rbt_servidor.isSelected()) {
            InformacaoControle.exibirInformacao(1, "Parabéns pela Instalação do Siit Sistemas!\n"
                    + "Lembrando que para o primeiro acesso ao sistema, utilize o usuário " + view.tex_usuarioMaster.getText() + " e a senha 123.");

            ProcessBuilder pb = new ProcessBuilder("cmd", "/c", Diretorios.SERVIDOR.concat("binarios\\siit_updateServer.jar"));
            Map<String, String> env = pb.environment();
            env.putAll(VariaveisAmbiente.getVariaveis(cliente.getParticipanteCliente().getSCC()));
            pb.start();
        }

        if (view.chb_executarSistema.isSelected()) {
            ProcessBuilder pb = new ProcessBuilder("cmd", "/c", Diretorios.CLIENTE.concat("binarios\\siit_100000.jar"));
            Map<String, String> env = pb.environment();
            env.putAll(VariaveisAmbiente.getVariaveis(cliente.getParticipanteCliente().getSCC()));
            pb.start();
        }

        System.exit(0);
    }

    /**
     * Ctrl+F switches the Config type between freeMicro and full and shows the matching plan
     * panel; Ctrl+H adds or removes the Hom suffix and rebinds the services. Both act only on the
     * plan panels. Example: a type of fullHom becomes freeMicroHom with Ctrl+F.
     */
    private void setTeclasAtalhos() {
        // Alterar o modo FULL/FREE ou MICRO/FREE MICRO do instalador
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F, java.awt.event.InputEvent.CTRL_MASK), "Alterar Modo Full");
        view.getRootPane().getActionMap().put("Alterar Modo Full", new AbstractAction("Alterar Modo Full") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    if (view.getNomePainelAtual().equals("pnl_planos") || view.getNomePainelAtual().equals("pnl_planosFreeMicro")) {
                        String type = Config.getType();
                        type = Config.isModoFreeMicro() ? type.replace("freeMicro", "full") : type.replace("full", "freeMicro");
                        Config.altertarPropriedade(type);
                        view.setPainel(Config.isModoFreeMicro() ? "pnl_planosFreeMicro" : "pnl_planos");
                    }
                } catch (Exception ex) {
                    SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                    se.exibirExcecao();
                }
            }
        });

        // Alterar a conexão para a homologacao/producao
        view.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_H, java.awt.event.InputEvent.CTRL_MASK), "Alterar Homologacao");
        view.getRootPane().getActionMap().put("Alterar Homologacao", new AbstractAction("Alterar Homologacao") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                try {
                    if (view.getNomePainelAtual().equals("pnl_planos") || view.getNomePainelAtual().equals("pnl_planosFreeMicro")) {
                        String type = Config.getType();
                        // In production Hom is appended, otherwise removed; setConexaoApi then
                        // rebuilds the services and the title.
                        type = Config.isProducao() ? type.concat("Hom") : type.replace("Hom", "");
                        Config.altertarPropriedade(type);
                        setConexaoApi();
                    }
                } catch (Exception ex) {
                    SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
                    se.exibirExcecao();
                }
            }
        });
    }

    /**
     * Registers the shared listeners on each control; every listener dispatches by event source,
     * so a new control needs both a registration here and a branch in the listener.
     */
    private void setEventos() {
        // planos
        view.bot_planoFree.addActionListener(actionListener);
        view.bot_planoMicro.addActionListener(actionListener);
        view.bot_planoInicial.addActionListener(actionListener);
        view.bot_planoFree1.addActionListener(actionListener);
        view.bot_planoMicro1.addActionListener(actionListener);

        // etapa 0
        view.tex_cnpj.addFocusListener(focusAdapter);
        view.bot_iniciar.addActionListener(actionListener);
        view.bot_voltar.addActionListener(actionListener);

        // etapa 1
        view.bot_voltarEtapa1.addActionListener(actionListener);
        view.bot_avancarEtapa1.addActionListener(actionListener);
        view.rot_reenviarCodigo.addMouseListener(mouseAdapter);
        view.rot_naoRecebeuCodigo.addMouseListener(mouseAdapter);
        view.rot_esqueciNumContrato.addMouseListener(mouseAdapter);
        view.tex_emailCorporativo.addKeyListener(keyAdapter);
        view.tex_emailCorporativoMascarado.addKeyListener(keyAdapter);
        view.tex_codigoVerificacao.addKeyListener(keyAdapter);
        view.tex_numeroContratoEtapa1.addKeyListener(keyAdapter);

        // etapa 2
        view.bot_voltarEtapa2.addActionListener(actionListener);
        view.bot_avancarEtapa2.addActionListener(actionListener);
        view.tex_paginaWEB.addKeyListener(keyAdapter);
        view.rot_infoCNAEFiscal.addMouseListener(mouseAdapter);

        // etapa 3
        view.bot_voltarEtapa3.addActionListener(actionListener);
        view.bot_avancarEtapa3.addActionListener(actionListener);
        view.tel_telefoneResponsavel.addKeyListener(keyAdapter);
        view.cai_diaVencimentoFatura.addKeyListener(keyAdapter);

        // etapa 4
        view.cai_UF.addActionListener(actionListener);
        view.cai_cidade.addActionListener(actionListener);
        view.cai_bairro.addActionListener(actionListener);
        view.bot_adicionarBairro.addActionListener(actionListener);
        view.bot_adicionarCEP.addActionListener(actionListener);
        view.bot_voltarEtapa4.addActionListener(actionListener);
        view.bot_avancarEtapa4.addActionListener(actionListener);
        view.cai_cep.addKeyListener(keyAdapter);

        //etapa 5
        view.rbt_cliente.addActionListener(actionListener);
        view.rbt_servidor.addActionListener(actionListener);
        view.bot_instalar.addActionListener(actionListener);
        view.tex_restaurarBaseDados.addMouseListener(mouseAdapter);
        view.tex_diretorioCliente.addMouseListener(mouseAdapter);
        view.tex_diretorioServidor.addMouseListener(mouseAdapter);
        view.tex_diretorioDados.addMouseListener(mouseAdapter);

        // fim
        view.bot_concluir.addActionListener(actionListener);

        // evento de manipulação da janela
        view.addWindowListener(windowAdapter);
    }
	
   /**
    * Dispatches clicks and combo changes by source. Plan buttons set the plan and first-pass flag
    * and open step 1, while Inicial goes to the login panel. Other sources run the matching step
    * method, and exceptions are shown in the error dialog.
    */
   private final ActionListener actionListener = new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
         try {
            if( e.getSource().equals(view.bot_planoFree) || e.getSource().equals(view.bot_planoFree1) ) {
               planoContratado = PlanoContratado.Free.toString();
               primeiroAcessoTela = true;
               view.rot_tituloPlano.setText("Instalação Siit Sistemas Plano Grátis");
               view.setPainel("pnl_etapa1");
            }
            else if( e.getSource().equals(view.bot_planoMicro) || e.getSource().equals(view.bot_planoMicro1) ) {
               planoContratado = PlanoContratado.Micro.toString();
               primeiroAcessoTela = true;
               view.rot_tituloPlano.setText("Instalação Siit Sistemas Plano Micro");
               view.setPainel("pnl_etapa1");
            }
            else if( e.getSource().equals(view.bot_planoInicial) ) {
               // Inicial is a literal outside PlanoContratado; the Free and Micro checks elsewhere
               // treat it as another plan.
               planoContratado = "Inicial";
               setPainelLogin();
            }
            else if( e.getSource().equals(view.bot_avancarEtapa1) ) { confirmarEtapa1(); }
            else if( e.getSource().equals(view.bot_voltarEtapa1) ) { voltarEtapa1(true); }
            else if( e.getSource().equals(view.bot_avancarEtapa2) ) { confirmarEtapa2(); }
            else if( e.getSource().equals(view.bot_voltarEtapa2) ) { voltarEtapa2(); }
            else if( e.getSource().equals(view.bot_avancarEtapa3) ) { confirmarEtapa3(); }
            else if( e.getSource().equals(view.bot_voltarEtapa3) ) { voltarEtapa3(); }
            else if( e.getSource().equals(view.bot_avancarEtapa4) ) { confirmarEtapa4(); }
            else if( e.getSource().equals(view.bot_voltarEtapa4) ) { voltarEtapa4(); }
            else if( e.getSource().equals(view.bot_iniciar) ) { logar(); }
            else if( e.getSource().equals(view.cai_UF) ) { carregarCidade(); }
            else if( e.getSource().equals(view.cai_cidade) ) { carregarBairros(); }
            else if( e.getSource().equals(view.cai_bairro) ) {  carregarCEP();  }
            else if( e.getSource().equals(view.bot_adicionarBairro) ) {  adicionarBairro();  }
            else if( e.getSource().equals(view.bot_adicionarCEP) ) {  adicionarCEP();  }
            else if( e.getSource().equals(view.bot_voltar) ) { view.setPainel(Config.isModoFreeMicro() ? "pnl_planosFreeMicro" : "pnl_planos"); }
            else if( e.getSource().equals(view.bot_instalar) ) { instalarSistema(); }
            else if( e.getSource().equals(view.rbt_servidor) || e.getSource().equals(view.rbt_cliente) ) { configuraTipoInstalacao(); }
            else if( e.getSource().equals(view.bot_concluir) ) { concluir(); }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   };
   /**
    * Leaving the CNPJ field with a valid CNPJ that differs from the last lookup stores it and
    * starts the lookup thread, then shows the progress dialog that the thread closes in its
    * finally block.
    */
   private final FocusAdapter focusAdapter = new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
         try {
            if(    ( e.getSource().equals(view.tex_cnpj) )
                && ( view.tex_cnpj.getConteudo() != null )
                && ( Validador.isCNPJValido(view.tex_cnpj.getConteudo()) )
                && ( ( CNPJInformado == null ) || ( !CNPJInformado.equals(view.tex_cnpj.getConteudo()) ) ) )
            {
               CNPJInformado = view.tex_cnpj.getConteudo();
               processoControle = new ProcessoControle("", "Verificando se existe cadastro na Siit.");
               new ThreadFiltrarByCNPJ().start();
               processoControle.exibirProcesso();
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   };
   /**
    * Double clicks on enabled restore and directory fields open the file chooser; the client
    * directory keeps its value when nothing is chosen. Single clicks handle resend, not-received,
    * the CNAE help and the forgotten contract number, which the API sends to the registered email.
    */
   private MouseAdapter mouseAdapter = new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
         try {
            if( e.getClickCount() == 2 ) {
               if(    ( e.getSource().equals(view.tex_restaurarBaseDados) )
                   && ( view.tex_restaurarBaseDados.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  view.tex_restaurarBaseDados.setConteudo(arquivo);
               }
               else if(    ( e.getSource().equals(view.tex_diretorioCliente) )
                   && ( view.tex_diretorioCliente.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  if( (arquivo != null) && (!arquivo.isEmpty()) ) {
                     view.tex_diretorioCliente.setConteudo(arquivo);
                  }
               }
               else if(    ( e.getSource().equals(view.tex_diretorioServidor) )
                   && ( view.tex_diretorioServidor.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  view.tex_diretorioServidor.setConteudo(arquivo);
               }
               else if(    ( e.getSource().equals(view.tex_diretorioDados) )
                   && ( view.tex_diretorioDados.isEnabled() )
               ) {
                  String arquivo = Diretorios.abrirArquivosDiretorios();
                  view.tex_diretorioDados.setConteudo(arquivo);
               }
            }
            else if( e.getSource().equals(view.rot_reenviarCodigo) ) { reenviarCodigo(); }
            else if( e.getSource().equals(view.rot_naoRecebeuCodigo) ) { confirmacaoWhatsApp = codigoConfirmacaoWhatsApp; }
            else if( e.getSource().equals(view.rot_infoCNAEFiscal) ) {
               InformacaoControle.exibirInformacao(3, "O CNAE (Classificação Nacional de Atividades Econômicas) identifica as atividades da empresa. Preencha com o código principal, que representa a atividade mais importante. Você pode encontrá-lo no CNPJ ou consultá-lo com seu contador.");
            }
            else if( e.getSource().equals(view.rot_esqueciNumContrato) ) {
               EntityResponse<Boolean> response = participanteService.enviarNumeroContratoParaEmail(view.tex_cnpj.getConteudo());
               if(response.isSucesso() ) {
                  InformacaoControle.exibirInformacao(3, "O seu Número de Contrato foi enviado no seu email.");
               }
               else {
                  InformacaoControle.exibirInformacao(0, "Ocorreu erro ao tentar enviar o email.");
               }
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }

      @Override
      public void mouseEntered(MouseEvent e) {
         // Enabled links turn a lighter blue on hover and return to the darker blue on exit.
         if( ( e.getSource().equals(view.rot_reenviarCodigo) ) && ( view.rot_reenviarCodigo.isEnabled() ) ) {
            view.rot_reenviarCodigo.setForeground(new Color(0,97,249));
         }
         else if( ( e.getSource().equals(view.rot_naoRecebeuCodigo) ) && ( view.rot_naoRecebeuCodigo.isEnabled() ) ) {
            view.rot_naoRecebeuCodigo.setForeground(new Color(0,97,249));
         }
         else if( ( e.getSource().equals(view.rot_esqueciNumContrato) ) && ( view.rot_esqueciNumContrato.isEnabled() ) ) {
            view.rot_esqueciNumContrato.setForeground(new Color(0,97,249));
         }
      }

      @Override
      public void mouseExited(MouseEvent e) {
         if( ( e.getSource().equals(view.rot_reenviarCodigo) ) && ( view.rot_reenviarCodigo.isEnabled() ) ) {
            view.rot_reenviarCodigo.setForeground(new Color(0,51,255));
         }
         else if( ( e.getSource().equals(view.rot_naoRecebeuCodigo) ) && ( view.rot_naoRecebeuCodigo.isEnabled() ) ) {
            view.rot_naoRecebeuCodigo.setForeground(new Color(0,51,255));
         }
         else if( ( e.getSource().equals(view.rot_esqueciNumContrato) ) && ( view.rot_esqueciNumContrato.isEnabled() ) ) {
            view.rot_esqueciNumContrato.setForeground(new Color(0,51,255));
         }
      }
   };
   /**
    * Enter moves focus through step 1: the code field when visible, else the contract field when
    * visible, else Avançar. In the code field Enter submits the code, and later fields jump to the
    * due-day combo or the step buttons.
    */
   private final KeyAdapter keyAdapter = new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
         try {
            if( e.getKeyCode() == KeyEvent.VK_ENTER ) {
               if( ( e.getSource().equals(view.tex_emailCorporativo) ) || ( e.getSource().equals(view.tex_emailCorporativoMascarado) ) || ( e.getSource().equals(view.tex_numeroContratoEtapa1) )  ) {
                  if( view.tex_codigoVerificacao.isVisible() ) {
                     view.tex_codigoVerificacao.requestFocus();
                  }
                  else if( ( e.getSource().equals(view.tex_emailCorporativo) ) || ( e.getSource().equals(view.tex_emailCorporativoMascarado) ) ) {
                     if( view.tex_numeroContratoEtapa1.isVisible() ) {
                        view.tex_numeroContratoEtapa1.requestFocus();
                     }
                     else {
                        view.bot_avancarEtapa1.requestFocus();
                     }
                  }
                  else {
                     view.bot_avancarEtapa1.requestFocus();
                  }
               }
               else if( e.getSource().equals(view.tex_codigoVerificacao) ) { confirmarEtapa1(); }
               else if( e.getSource().equals(view.tex_paginaWEB) ) { view.bot_avancarEtapa2.requestFocus(); }
               else if( e.getSource().equals(view.tel_telefoneResponsavel) ) {
                  if( view.pnl_diaVencimentoFatura.isVisible() ) {
                     view.cai_diaVencimentoFatura.requestFocus();
                  }
                  else {
                     view.bot_avancarEtapa3.requestFocus();
                  }
               }
               else if( e.getSource().equals(view.cai_cep) ) {
                  if( view.cai_cep.getSelectedItem() != null ) {
                     view.bot_avancarEtapa4.requestFocus();
                  }
               }
               else if( e.getSource().equals(view.cai_diaVencimentoFatura) ) {
                  if( view.cai_diaVencimentoFatura.getSelectedItem() != null ) {
                     view.bot_avancarEtapa3.requestFocus();
                  }
               }
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   };
   /**
    * Closing runs concluir after a finished install, which may launch the programs; otherwise it
    * exits at once.
    */
   private final WindowAdapter windowAdapter = new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
         try {
            if( finalizouInstalacao ) {
               concluir();
            }
            else {
               System.exit(0);
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
      }
   };

   /**
    * Called from the download threads; updates go to the event thread. Id 1 moves the system bar
    * and any other id the dependencies bar.
    */
   @Override
   public void onProgressUpdate(int percentual, int downloadId) {
      SwingUtilities.invokeLater(() -> {
         if( downloadId == 1 ) {
            view.bar_downloadSistema.setValue(percentual);
         }
         else {
            view.bar_dependencias.setValue(percentual);
         }
      });
   }

   /**
    * Flags are set on the event thread, so the check runs there and starts the installation once,
    * when the second download completes.
    */
   @Override
   public void onDownloadComplete(String filePath, int downloadId) {
      SwingUtilities.invokeLater(() -> {
         if( downloadId == 1 ) {
            downloadSistemaConcluido = true;
         }
         else {
            downloadDepedenciasConcluido = true;
         }
         // Prossegue somente quando os dois downloads terminaram
         if( downloadDepedenciasConcluido && downloadSistemaConcluido ) {
            new ThreadProsseguirInstalacao().start();
         }
      });
   }

   /**
    * Shows the error; the flag for that id stays false, so the installation panel does not open.
    */
   @Override
   public void onDownloadError(String error, int downloadId) {
      SwingUtilities.invokeLater(() -> {
         if( downloadId == 1 ) {
            InformacaoControle.exibirInformacao(0, "Erro no Dowload do sistema: " + error);
         }
         else {
            InformacaoControle.exibirInformacao(0, "Erro no Dowload das dependências do sistema: " + error);
         }
      });
   }

   /**
    * Runs the CNPJ lookup off the event thread and always closes the progress dialog.
    */
   private class ThreadFiltrarByCNPJ extends Thread {
      public ThreadFiltrarByCNPJ() {}
      @Override
      public void run() {
         try {
            buscarParticipanteByCNPJ();
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
         finally {
            processoControle.finalizaProcesso();
         }
      }
   }
   /**
    * Shows the continue message for 3.5 seconds and then the installation panel; Free and Micro
    * prefill it from cliente.
    */
   private class ThreadProsseguirInstalacao extends Thread {
      @Override
      public void run() {
         try {
            view.rot_mensagemProsseguirInstalacao.setVisible(true);
            view.rot_mensagemProsseguirInstalacao.repaint();
            view.rot_mensagemProsseguirInstalacao.revalidate();
            Thread.sleep(3500);
            view.setPainel("pnl_instalacao");
            if( (planoContratado.equals(PlanoContratado.Free.toString())) || (planoContratado.equals(PlanoContratado.Micro.toString())) ) {
               view.exibirDadosInstalacao(cliente);
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
         }
      }
   }
   /**
    * Cycles the loading labels through zero to three dots, one second each. iniciouSistema is
    * checked only after a full four-step cycle, so the animation can run up to four seconds after
    * the form is ready.
    */
   private class ThreadMSG extends Thread {
      @Override
      public void run() {
         try {
            while( !iniciouSistema ) {
               for( int i = 0; i < 4; i++ ) {
                  switch (i) {
                     case 0 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador");
                     }
                     case 1 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador.");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador.");
                     }
                     case 2 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador..");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador..");
                     }
                     case 3 -> {
                        view.rot_iniciandoSistemaFree.setText("Iniciando Instalador...");
                        view.rot_iniciandoSistemaFull.setText("Iniciando Instalador...");
                     }
                  }
                  Thread.sleep(1000);
               }
            }
         }
         catch ( Exception ex ) {
            SiitExcecao se = new SiitExcecao(Main.TITULO_TELA, ex);
            se.exibirExcecao();
         }
      }
   }
	
    /**
     * Checks in order: the three directories are filled, exist, are directories and have 10 GB
     * free; install type; PDV and counter numbers of one or two characters; database name; NF-e
     * and NFC-e data on a server; CNPJ and a 9-character contract. cliente is loaded when still
     * null, then server backups, restore file and master user, or client server access, and the
     * terminal limit are checked. Each failure calls interromperInstalacao and returns; otherwise
     * the install, shortcuts, temp cleanup and terminal record run.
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
                // Free space in whole GiB by integer division, so 9.9 GiB counts as 9 and fails.
                if ((fCliente.getFreeSpace() / 1024 / 1024 / 1024) < 10
                        || (fServidor.getFreeSpace() / 1024 / 1024 / 1024) < 10
                        || (fDados.getFreeSpace() / 1024 / 1024 / 1024) < 10) {
                    interromperInstalacao("As unidades de instalação (diretórios) selecionadas devem ter pelo menos 10GB livres para!");
                    return;
                }
                // Directory constants are set from the three fields before any stage uses them.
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
                // NF-e and NFC-e data are required only on a server with either note type checked.
                if (view.rbt_servidor.isSelected()
                        && (view.chb_emiteNFe.isSelected()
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
                if (view.tex_cnpjInstalacao.getText() == null
                        || view.tex_cnpjInstalacao.getText().isEmpty() || !Validador.isCNPJValido(view.tex_cnpjInstalacao.getConteudo())) {
                    interromperInstalacao("O CNPJ informado está inválido!");
                    return;
                }
                if (view.tex_numeroContrato.getText() == null
                        || view.tex_numeroContrato.getText().isEmpty() || view.tex_numeroContrato.getText().length() != 9) {
                    interromperInstalacao("O número do contrato informado está inválido!");
                    return;
                }
                // Busca na API por C/N:
                // Obtém dados do cliente:

                if (cliente == null) { //precisa evitar varias requiseções http
                    // The wizard's cliente is reused; the login path, where it is null, loads it
                    // by CNPJ and contract.
                    EntityResponse<Participante> response = participanteService.buscarPorCNPJNumeroContrato(view.tex_cnpjInstalacao.getConteudo(), view.tex_numeroContrato.getConteudo());
                    if (!response.isSucesso()) {
                        interromperInstalacao("Não foi possível obter os dados de cadastro. Verifique o número do contrato e tente novamente.");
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
                    // Backup times must have five characters, as in HH:mm.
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
                        // The last four characters, lowercased, must be .sql. Example: BASE.SQL
                        // passes and base.txt fails.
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
                    // The master name is normalized before the length check.
                    view.tex_usuarioMaster.setText(Textos.formataTextoUTF8(view.tex_usuarioMaster.getText()));
                    if (view.tex_usuarioMaster.getText() == null || view.tex_usuarioMaster.getText().length() < 4) {
                        interromperInstalacao("O nome do usuário master está inválido, informe um nome com pelo menos 4 caracteres.");
                        view.tex_usuarioMaster.requestFocus();
                        return;
                    }

                    // A system email on the contract locks the email field; each stored password
                    // locks its field too, and a missing one must be typed.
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
                    // A client install needs the siitServer share on the named host and a database
                    // connection there.
                    File file = new File("\\\\" + view.tex_ipNomeServidor.getText() + "\\siitServer");
                    if (!file.exists()) {
                        interromperInstalacao("Não foi possível verificar o diretório do servidor (\\\\" + view.tex_ipNomeServidor.getText() + "\\siitServer)!");
                        return;
                    }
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
                // With registered terminals, this machine counts as registered when its C drive id
                // matches one. A full licence with an unknown machine stops Free and Micro and
                // asks for a new serial on other plans. Example: limit 2, two terminals listed and
                // a new drive blocks a Free install.
                if (cliente.getParticipanteCliente().getTerminais() != null
                        && !cliente.getParticipanteCliente().getTerminais().isEmpty()) {
                    // Verificar lista de terminais e limite:
                    terminalCadastrado = false;
                    String idUnidade = SistemaOperacional.getIdUnidadeHD("C");
                    for (ParticipanteClienteTerminais ter : cliente.getParticipanteCliente().getTerminais()) {
                        if (ter.getIdHD().equals(idUnidade)) {
                            terminalCadastrado = true;
                        }
                    }
                    if (cliente.getParticipanteCliente().getNumeroTerminais()
                            <= cliente.getParticipanteCliente().getTerminais().size()
                            && !terminalCadastrado) {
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
                // Runs after executarInstalacao, since the shortcuts point at the files it copied.
                criarAtalhosSistema();
                Diretorios.deletarArquivosTemp();
                gravarTerminalAWS();
                // Set only after every stage succeeded, which changes what closing the window
                // does.
                finalizouInstalacao = true;
                if (view.rbt_servidor.isSelected()) {
                    // The word MASTER in the login message is replaced by the chosen master user
                    // name.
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
