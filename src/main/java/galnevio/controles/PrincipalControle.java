package galnevio.controles;

import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteDadosEtapa1Instalador;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.entities.Serial;
import br.com.oblevio.sdk.entities.TabelaPreco;
import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.entities.Usuario;
import br.com.oblevio.sdk.enums.TipoTelefoneEnum;
import br.com.oblevio.sdk.enums.UFEnum;
import br.com.oblevio.sdk.service.BairroService;
import br.com.oblevio.sdk.service.CidadeService;
import br.com.oblevio.sdk.service.ParticipanteService;
import br.com.oblevio.sdk.service.SerialService;
import br.com.oblevio.sdk.service.SiitInstaladorService;
import br.com.oblevio.sdk.service.SistemaClienteService;
import br.com.oblevio.sdk.service.TabelaPrecoService;
import br.com.oblevio.sdk.service.TipoNegocioService;
import br.com.oblevio.sdk.service.UsuarioService;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

import galnevio.Main;
import galnevio.database.beans.PlanoContratado;
import galnevio.system.APIConfig;
import galnevio.system.Config;
import galnevio.system.DownloadListener;
import galnevio.telas.Principal;

import tellalor.internet.Internet;
import tellalor.mensagens.controle.InformacaoControle;
import tellalor.mensagens.controle.PerguntaControle;
import tellalor.mensagens.controle.ProcessoControle;
import tellalor.utilitarios.DataHora;
import tellalor.utilitarios.Validador;

public class PrincipalControle implements DownloadListener {

	private Principal view;
	
	private Participante cliente;
	private Usuario usuarioImplantacao;
	private Serial serial = null;
	
	boolean terminalCadastrado = false;
	
	private final String porta_mysql = "3306";

	// TIPOS DE NEGÓCIOS___________________________________________
	public static final int Supermercado                  = 1;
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
	
	private String codigoConfirmacaoWhatsApp = null;
	private String codigoConfirmacaoEmail = null;
	
	private String planoContratado;
	
	private boolean clientePossuiCadastro = false;
	
	private boolean primeiroAcessoTela = false;

	private String CNPJInformado = null;
	
	private Thread theadEnvioCodigo = null;
	
	private ProcessoControle processoControle = null;
	
	private boolean finalizouInstalacao = false;
	
	private TabelaPreco tabelaPrecoFree;
	private TabelaPreco tabelaPrecoMicro;
	
	private volatile boolean downloadDepedenciasConcluido = false;
	private volatile boolean downloadSistemaConcluido = false;
	
	private String  confirmacaoWhatsApp = null;
	private String  confirmacaoEmail = null;
	
	private BairroService bairroService;
	private CidadeService cidadeService;
	private ParticipanteService participanteService;
	private SiitInstaladorService siitInstaladorService;
	private SistemaClienteService sistemaClienteService;
	private SerialService serialService;
	private TabelaPrecoService tabelaPrecoService;
	private TipoNegocioService tipoNegocioService;
	private UsuarioService usuarioService;
	
	private boolean iniciouSistema = false;

	public PrincipalControle() throws Exception {
		
		view = new Principal();
		view.setPainel(Config.isModoFreeMicro()?"pnl_planosFreeMicro":"pnl_planos");
		view.setVisible(true);
		
		setTeclasAtalhos();
		setEventos();
		
		new ThreadMSG().start();
		
		// The installer cannot run offline: without a connection the message is shown and the
		// process exits before any service is created.
		if(!Internet.isConexao()){
			InformacaoControle.exibirInformacao(0, "Não foi possível obter conexão com a Internet!!!");
			System.exit(0);
		}

		// Services must be created before configuracao, which already calls the business-type
		// service.
		setConexaoApi();
		configuracao();
	}
	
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
	
	private void configuracao() throws Exception {
		
		// An invalid version ends the process before the form is filled.
		if(!isVersaoValida())
			System.exit(0);
		
		List<TipoNegocio> tiposNegocio = new ArrayList<>(Arrays.asList(tipoNegocioService.buscar().getBody()));
			// Placeholder kept at index 0; confirmarEtapa1 treats a selection of index 0 as no
			// business type chosen.
			TipoNegocio tipoNegocio = new TipoNegocio();
			tipoNegocio.setCodigo(0);
			tipoNegocio.setDescricao("Selecione uma opção");
		view.cai_tipoNegocio.addItem(tipoNegocio);
		tiposNegocio.forEach(view.cai_tipoNegocio::addItem);
		
		view.exibirUFs(Arrays.asList(UFEnum.values()));
		
		// Marks the startup as finished, after the business types and states have been loaded.
		iniciouSistema = true;
		view.exibirBotoesInstalacao(true);
	}
	
	private void setPainelLogin(){
		view.setPainel("pnl_login");
	}
	
	private void buscarParticipanteByCNPJ() throws Exception{
		EntityResponse<ParticipanteDadosEtapa1Instalador> p = null;
		
		if(view.tex_cnpj.getConteudo() != null && Validador.isCNPJValido(view.tex_cnpj.getConteudo())){		
			/** Zera informações anteriores quando informar novamente o CPNJ*/
			this.clientePossuiCadastro = false;
			this.primeiroAcessoTela = false;
			this.cliente = null;
			
			view.limparDadosPainelEtapa1(false);
			view.limparDadosPainelEtapa2();
			view.limparDadosPainelEtapa3();
			view.limparDadosPainelEtapa4();
			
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
						
						InformacaoControle.exibirInformacao(1,"Já existe um cadastro com o CNPJ informado na Siit Sistemas com o" +
									" Plano "+p.getBody().getPlanoContratado()+".");
						
						view.habilitaCamposPainelEtapa1(false);
						return;
					}
					
					// A registered client is refused only when both the partner name and business
					// type are missing; one of them alone is enough to continue.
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
						InformacaoControle.exibirInformacao(1,"Foi encotrado um cadastro com o CNPJ informado com o contrato cancelado."
								+"\n Entre em contato com a Siit.");
						
						view.habilitaCamposPainelEtapa1(false);
						return;
					}
				}
				
				//Verifica se possui número do contrato
				if(!p.getBody().isExisteNumeroContrato()) {
					InformacaoControle.exibirInformacao(0,"Foi encotrado um cadastro com o CNPJ informado porém não existe um Número de Contrato."
							+"\n Entre em contato com a Siit.");
					
					view.habilitaCamposPainelEtapa1(false);
					return;
				}
				
				// Earlier confirmations are dropped so the contacts of the found registration have
				// to be confirmed again.
				confirmacaoWhatsApp = null;
				confirmacaoEmail = null;
				
				view.exibirContatoParticipante(p.getBody());
				
				this.clientePossuiCadastro = true;
				this.primeiroAcessoTela = true; //quando já existe um participante cadastrado será a primeira vez que está acessando a tela 2 do instalador.
			} 
		}
		// The due-day panel is shown only for the Micro plan, and then only for a new CNPJ, a
		// cancelled contract, or an existing Free registration being upgraded; an active Micro
		// registration keeps its billing day.
		view.pnl_diaVencimentoFatura.setVisible(planoContratado.equals(PlanoContratado.Micro.toString())
				&& (!clientePossuiCadastro || (p != null && p.getBody() != null && p.getBody().getDataCancelamentoContrato() != null) 
						|| (clientePossuiCadastro && p != null && p.getBody() != null
								&& PlanoContratado.Free.toString().equals(p.getBody().getPlanoContratado()))));
		
		// The Free and Micro price tables are fetched once and cached; a failed response leaves
		// both null, so the fetch is retried on the next CNPJ lookup.
		if(tabelaPrecoFree == null || tabelaPrecoMicro == null) {
			List<String> planos = new ArrayList<String>();
			planos.add("Free");
			planos.add("Micro");
			EntityResponse<TabelaPreco[]> response 
					= tabelaPrecoService.buscarPorPlanos(planos);
			
			if(response.isSucesso()) {
				TabelaPreco[] tabelaPrecos = response.getBody();
				
				for (TabelaPreco tp : tabelaPrecos) {
					if(tp.getPlano().equals("Free")) {
						tabelaPrecoFree = tp;
					}else if(tp.getPlano().equals("Micro")) {
						tabelaPrecoMicro = tp;
					}
				}
			}
		}
		
		view.habilitaCamposPainelEtapa1(true);
	}
	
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
	
	private void confirmarEtapa1() throws Exception{

		// The same action both validates the form and checks a typed code: while any confirmation
		// code is pending, the branch at the bottom compares the input instead of re-validating.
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
				InformacaoControle.exibirInformacao(0, "Informe o Número de Contrato.");
				view.tex_numeroContratoEtapa1.requestFocus();
				return;
			}else {

				// A visible contract field means the client must be loaded by CNPJ plus contract
				// number; that loaded client replaces any earlier one and is then updated from the
				// form rather than rebuilt.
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
				
				if(!Internet.isConexao()){
					InformacaoControle.exibirInformacao(0, "Sem conexão com a Internet no momento.");
					return;
				}

				if(cliente == null) {
					cliente = view.getNovoParticipante(planoContratado);
				}else {
					cliente.setParticipanteCliente(
							view.getParticipanteCliente(cliente.getParticipanteCliente(), planoContratado));
				}

				cliente.getParticipanteCliente().setTipoNegocio( ((TipoNegocio)view.cai_tipoNegocio.getSelectedItem()) );

				boolean enviarCodigoWhats = true;
				boolean enviarCodigoEmail = true;
				
				if(!clientePossuiCadastro) {
					//verifica se os contatos foram alterados se foram serão cadastrados manualmente.
					if(!primeiroAcessoTela) {
						//Remove a informação de telefone e email para cadastrar a alteração.

						if(!cliente.getTelefones().isEmpty()) {
							//se o telefone for diferente verifica o código
							enviarCodigoWhats = !view.tel_whatsApp.getConteudo().equals(cliente.getTelefones().get(0).getNumero());

							cliente.getTelefones().clear(); // limpa a lista
						}

						if(!cliente.getEmails().isEmpty()) {
							//se o email for diferente verifica o código
							enviarCodigoEmail = !view.tex_emailCorporativo.getConteudo().equals(cliente.getEmails().get(0).getEmail());

							cliente.getEmails().clear(); // limpa a lista
						}
					}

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
					
					// The contacts are locked before the codes go out, so the numbers being
					// verified cannot change while a code is pending.
					view.tel_whatsApp.setEditable(false);
					view.tex_emailCorporativo.setEditable(false);

					ParticipanteTelefone telefone = new ParticipanteTelefone();
					telefone.setNumero(view.tel_whatsApp.getConteudo());
					// A 10-digit number is treated as a landline and any other length as a mobile,
					// e.g. 1133334444 is fixed and 11933334444 is mobile.
					telefone.setTipoTelefone((view.tel_whatsApp.getConteudo().length() == 10 ?
							TipoTelefoneEnum.TELEFONE_FIXO : TipoTelefoneEnum.TELEFONE_CELULAR));
					telefone.setObservacao("Numero de WhatsApp confirmado utilizado por "+view.tex_representante.getConteudo()+" ao instalar o sistema.");
					telefone.setWhatsApp(true);
					telefone.setWhatsAppFinanceiro(true);
					telefone.setWhatsAppSuporte(true);
					cliente.adicionaTelefones(telefone);			
					
					ParticipanteEmails email = new ParticipanteEmails();
					email.setEmail(view.tex_emailCorporativo.getConteudo());
					email.setEnviaBoletoCarne(true);
					email.setEnviaMalaDireta(true);
					email.setEnviaNFe(true);
					cliente.adicionaEmail(email);
				}else {
					//Participante já cadastrado: fora do primeiro acesso à tela não reenvia os códigos.
					if(!primeiroAcessoTela) {
						enviarCodigoWhats = false;
						enviarCodigoEmail = false;
					}
				}
				
				// With nothing to verify the flow moves on directly; otherwise the code sending
				// runs on its own thread so the window stays responsive, and its handle is kept so
				// going back can stop it.
				if(!enviarCodigoWhats && !enviarCodigoEmail) {
					primeiroAcessoTela = false;
					
					view.setPainel("pnl_etapa2");
				}else {
					theadEnvioCodigo = new EnviarCodigoVerificacao(enviarCodigoWhats, enviarCodigoEmail);
					theadEnvioCodigo.start();					
				}
			}
		}else {
			// Only the WhatsApp code is checked when it alone was sent; in every other case the
			// email code is checked, so when both were sent the email code comes first and a null
			// email code here would throw.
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
	
	private void exibirPainel2() throws Exception {
		// The registration data fills stage 2 only when a company name exists, so a new client
		// reaches it with empty fields.
		if(cliente.getNomeRazao() != null) {
			view.exibirDadosParticipante(cliente);
		}
		primeiroAcessoTela = false;
		view.setPainel("pnl_etapa2");
		view.tex_razaoSocial.requestFocus();
	}
	
	private void voltarEtapa1(boolean voltar) {
		if(voltar) {
			view.setPainel(Config.isModoFreeMicro()?"pnl_planosFreeMicro":"pnl_planos");
		}
		
		view.limparDadosPainelEtapa1(true);
		view.limparDadosPainelEtapa2();
		view.limparDadosPainelEtapa3();
		view.limparDadosPainelEtapa4();
		
		// Stops a code sending still in progress, so no code arrives for a form that has just been
		// cleared.
		if(theadEnvioCodigo != null)
			theadEnvioCodigo.stop();
		// Clearing the pending codes returns confirmarEtapa1 to form validation on its next call.
		codigoConfirmacaoWhatsApp = null;
		codigoConfirmacaoEmail = null;
		
		clientePossuiCadastro = false;
		CNPJInformado = null;
		
		confirmacaoWhatsApp = null;
		confirmacaoEmail = null;
		
		cliente = null;
	}
}
