/*
 * Holds a client participant's contract, billing, deployment, access and support data as a mutable
 * bean. Lombok's class-level annotations generate getters and setters for the fields. No method
 * here validates or cross-checks any value.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.TipoCancelamentoContratoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteCliente {

    private String canalOrigem;
    private TipoNegocio tipoNegocio;
    private String tipoCliente;
    private String versaoSistema;
    /**
     * Primitive booleans default to false, and Lombok exposes them through is-prefixed getters
     * such as isTrackingSistema.
     */
    private boolean trackingSistema;
    private Date trackingDataInicio;
    private String sistemaCartaoCredito;
    private boolean utilizaSchantech;
    private String sistemaClassificacaoFiscal;
    private String planoContratado;
    private String tipoImplantacao;
    /**
     * Lombok derives the accessor names getSCC and setSCC from this upper-case field name.
     */
    private String SCC;
    private String usuarioDB;
    private String senhaDB;
    private String senhaSiit;
    private Date dataUltimoUpgradePlano;
    private int kmDistancia;
    private double valorKM;
    private double valorPassagemTerrestre;
    private double valorPassagemAerea;
    private double valorDiariaHotel;
    private double valorAlimentacaoDiaria;
    private double valorDiariaPropulsor;
    private int numeroContrato;
    private Date dataContrato;
    private Date dataProximaRenovacao;
    /**
     * Integer rather than int, so this may be null; the primitive counters and amounts instead
     * default to zero and cannot be null.
     */
    private Integer leadID;
    private Usuario usuarioVendedor;
    private Usuario propulsorSDR;
    private Usuario propulsorCloser;
    private String serial;
    private int diaVencimentoSerial;
    private int diaVencimentoFatura;
    private int numeroTerminais;
    private int numeroUsuarios;
    private int numeroReativacoes;
    private int nSuporteMensal;


    /**
     * Written by hand with a lowercase n after get; Lombok adds no accessor of its own here
     * because a method of that name, ignoring case, already exists.
     */
    public int getnSuporteMensal() {
        return nSuporteMensal;
    }

    public void setnSuporteMensal(int nSuporteMensal) {
        this.nSuporteMensal = nSuporteMensal;
    }
    private double valorMensal;
    private boolean reajustePorSalario;
    /**
     * Double rather than double, so it may be null even while reajustePorSalario is true.
     */
    private Double quantidadeSalarioReajuste;
    private Date dataPrimeiroPagamento;
    private double valorInicial;
    private Date dataUltimoValorInicial;
    private double valorImplantacao;
    private int numeroDiasImplantacao;
    private int numeroTecnicosImplantacao;
    private boolean migracaoDados;
    private String datasImplantacao;
    private String horarioImplantacao;
    private String emailSistema;
    private String senhaEmail;
    private String senhaDropbox;
    private String observacao;
    private String observacaoPagamentoImplantacao;
    private String testemunha1_nome;
    private String testemunha1_CPF;
    private String testemunha2_nome;
    private String testemunha2_CPF;
    private boolean contratoDefinitivo;
    private boolean emiteNFe;
    private Date dataCancelamentoContrato;
    private TipoCancelamentoContratoEnum tipoCancelamento;
    private String motivoCancelamento;
    private boolean contratoVinculadoNaoContabilizado;
    private int anoReajuste;
    /**
     * All these lists start null; callers must handle null until a setter, or adicionaTerminal for
     * terminais, assigns one.
     */
    private List<ParticipanteClienteReajustes> reajustes;
    private List<ParticipanteClienteTerminais> terminais;
    private List<Treinamento> treinamentos;
    private List<ParticipanteClienteAtualizacao> updatesInstalados;
    private List<ParticipanteClienteRelatorioContabilista> relatoriosEnviadosContabilista;
    private List<ParticipanteClienteAcesso> telasAcesso;
    private List<SerialProvisorio> seriaisProvisorios;
    private List<SolucaoPlano> solucoesPlanos;

    /**
     * Creates the terminal list on first use, then appends; the argument is not checked, so null
     * or duplicate terminals are added as given, in call order.
     */
    public void adicionaTerminal(ParticipanteClienteTerminais terminal) {
        if (terminais == null)
            terminais = new ArrayList<>();

        terminais.add(terminal);
    }
}
