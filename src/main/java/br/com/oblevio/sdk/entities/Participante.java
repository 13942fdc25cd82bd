/*
 * Serializes a participant record (a person or company, optionally a customer with contract data)
 * into the JSON bodies an SDK call sends to create or update it. The public getJSON_insert and
 * getJSON_atualizar both route through getJSON. That method always writes the common identity,
 * address, phone and email fields, then adds either the insert-only classification plus the nested
 * customer block, or the flattened customer fields used on update. Private helpers each turn one
 * nested object or list into a JSONObject or JSONArray and return null when there is nothing to
 * send; because org.json's put removes a key whose value is null, such fields vanish from the
 * output instead of appearing as null. Formatted dates go out as text in the pattern yyyy-MM-dd
 * HH:mm:ss, using a new SimpleDateFormat per value, so no formatter is shared between calls.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.TipoContribuinteEnum;
import br.com.oblevio.sdk.enums.TipoDestinatarioEnum;
import br.com.oblevio.sdk.enums.TipoPessoaEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mutable data holder whose accessors come from Lombok; the JSON builders read the fields directly
 * on every call, so anything set through a setter is picked up by the next getJSON_insert or
 * getJSON_atualizar with nothing cached in between.
 */
@Getter
@Setter
public class Participante {

    /**
     * Kept as an int, so it defaults to 0 when unset; neither JSON payload writes it.
     */
    private int codigo;
    private String nomeRazao;
    private TipoPessoaEnum tipoPessoa;
    private TipoDestinatarioEnum tipoDestinatario;
    private TipoContribuinteEnum tipoContribuinte;
    private Usuario usuarioCadastro;

    /**
     * These flags are boxed and can be null; a null flag is dropped from the insert payload by
     * put, while true and false are sent as JSON booleans. Only the insert payload carries them.
     */
    private Boolean cliente;
    private Boolean fornecedor;
    private Boolean propulsor;

    private ParticipanteCliente participanteCliente;
    private ParticipantePJ pessoaJuridica;
    private Endereco endereco;
    private List<ParticipanteTelefone> telefones;
    private List<ParticipanteEmails> emails;
    private String observacao;

    /**
     * Every field from here down is sent only by the update payload. The int and double ones are
     * primitives, so the update body always carries them, as 0 or 0.0 when they were never set.
     */
    private Usuario usuarioEdicao;
    private int participanteClienteNumeroContrato;
    private String participanteClienteSerial;
    private double participanteClienteValorMensal;
    private int participanteClientenSuporteMensal;
    private int participanteClienteNumeroTerminais;
    private String participanteClientePlanoContratado;
    /**
     * Written as yyyy-MM-dd HH:mm:ss text on update and left out when null.
     */
    private Date participanteClienteDataUltimoUpgradePlano;
    private Date participanteClienteDataPrimeiroPagamento;
    private int participanteClienteDiaVencimentoFatura;
    private int participanteClienteDiaVencimentoSerial;
    /**
     * Read only on update; the insert payload takes its screen access entries from
     * participanteCliente instead.
     */
    private List<ParticipanteClienteAcesso> participanteClienteTelasAcesso;

    /**
     * Returns null for both a null and an empty list, so getJSON omits the telefones key in either
     * case rather than sending an empty array. Elements are converted by geteTelefonesJSON in list
     * order.
     */
    private JSONArray geteTelefonesJSONArray() {
        if (telefones == null || telefones.isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        telefones.forEach((t) -> jsonArray.put(geteTelefonesJSON(t)));
        return jsonArray;
    }

    /**
     * Also used for a partner's single telephone in getSociosJSON. The phone type is reduced to
     * its codigo only, so a type whose codigo is 2 becomes {"codigo":2}; a null type drops the
     * tipoTelefone key.
     */
    private JSONObject geteTelefonesJSON(ParticipanteTelefone telefone) {
        if (telefone == null) {
            return null;
        }
        JSONObject json = new JSONObject()
                .put("numero", telefone.getNumero())
                .put("tipoTelefone", telefone.getTipoTelefone() == null ? null : new JSONObject().put("codigo", telefone.getTipoTelefone().getCodigo()))
                .put("observacao", telefone.getObservacao())
                .put("whatsApp", telefone.isWhatsApp())
                .put("whatsAppFinanceiro", telefone.isWhatsAppFinanceiro())
                .put("whatsAppSuporte", telefone.isWhatsAppSuporte());

        return json;
    }

    /**
     * Shared by the participant's own address and each partner's address. References are shaped
     * differently: uf is cut down to its codigo, cidade is expanded by org.json's bean constructor
     * from its public getters, and bairro keeps codigo and nome through getBairroJSON. Any null
     * part drops its key.
     */
    private JSONObject getEnderecoJSON(Endereco end) {
        if (end == null) {
            return null;
        }
        JSONObject json = new JSONObject()
                .put("logradouro", end.getLogradouro())
                .put("numero", end.getNumero())
                .put("complemento", end.getComplemento())
                .put("uf", end.getUf() == null ? null : new JSONObject().put("codigo", end.getUf().getCodigo()))
                .put("cidade", end.getCidade() == null ? null : new JSONObject(end.getCidade()))
                .put("bairro", end.getBairro() == null ? null : getBairroJSON(end.getBairro()))
                .put("CEP", end.getCEP())
                .put("pontoReferencia", end.getPontoReferencia());
        return json;
    }

    /**
     * Static because it reads only its argument; its own null check lets callers pass the value
     * without testing it first.
     */
    private static JSONObject getBairroJSON(Bairro bairro) {
        if (bairro == null) {
            return null;
        }
        return new JSONObject()
                .put("codigo", bairro.getCodigo())
                .put("nome", bairro.getNome());
    }

    /**
     * Each ParticipanteEmails is converted by org.json's bean constructor, so the keys are
     * whatever public getters that class exposes rather than a list fixed here. A null or empty
     * list gives null and the emails key is omitted.
     */
    private JSONArray geteEmailsJSON() {
        if (emails == null || emails.isEmpty()) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        emails.forEach((e) -> jsonArray.put(new JSONObject(e)));

        return jsonArray;
    }

    /**
     * Builds the update-only list of screen access entries, keeping just nTela and tituloTela from
     * each element; it has the same shape as getTelasAcessoJSON but reads the top-level field.
     */
    private JSONArray getParticipanteClienteTelasAcessoJSON() {
        if (participanteClienteTelasAcesso == null || participanteClienteTelasAcesso.isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        participanteClienteTelasAcesso.forEach((t) -> jsonArray.put(new JSONObject()
                .put("nTela", t.getnTela())
                .put("tituloTela", t.getTituloTela())
        ));

        return jsonArray;
    }

    // <editor-fold defaultstate="collapsed" desc="GetParticipanteCliente JSON">
    private JSONArray getReajustesJSON() {
        // Called only from getParticipanteClienteJSON after participanteCliente has been checked
        // for null; called on its own with no customer block, it would throw NullPointerException
        // here.
        if (participanteCliente.getReajustes() == null || participanteCliente.getReajustes().isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        participanteCliente.getReajustes().forEach((r) -> {
            // Each of the three dates gets its own new SimpleDateFormat in the JVM default time
            // zone; a null date drops that key from the element, and motivo is reduced to its
            // codigo.
            jsonArray.put(new JSONObject()
                    .put("dataReajuste", r.getDataReajuste() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(r.getDataReajuste()))
                    .put("valorAnterior", r.getValorAnterior())
                    .put("pReajuste", r.getpReajuste())
                    .put("motivo", r.getMotivo() == null ? null : new JSONObject().put("codigo", r.getMotivo().getCodigo()))
                    .put("numeroTerminais", r.getNumeroTerminais())
                    .put("valorReajustado", r.getValorReajustado())
                    .put("dataValidadeReajuste", r.getDataValidadeReajuste() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(r.getDataValidadeReajuste()))
                    .put("dataGeracaoCarneAnual", r.getDataGeracaoCarneAnual() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(r.getDataGeracaoCarneAnual()))
                    .put("emailUtilizado", r.getEmailUtilizado())
            );
        });
        return jsonArray;
    }

    /**
     * Same precondition as getReajustesJSON: participanteCliente must be non-null. A null or empty
     * terminal list yields null, so the terminais key is left out.
     */
    private JSONArray getTerminaisJSON() {
        if (participanteCliente.getTerminais() == null || participanteCliente.getTerminais().isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        participanteCliente.getTerminais().forEach((t) -> {
            // The implementing user is expanded by org.json's bean constructor into all its public
            // getter values, unlike usuarioCadastro and usuarioEdicao, which are sent as codigo
            // only.
            jsonArray.put(new JSONObject()
                    .put("CNPJ", t.getCNPJ())
                    .put("numeroContrato", t.getNumeroContrato())
                    .put("idHD", t.getIdHD())
                    .put("servidor", t.isServidor())
                    .put("sistemaOperacional", t.getSistemaOperacional())
                    .put("nome", t.getNome())
                    .put("nomeCompleto", t.getNomeCompleto())
                    .put("IP", t.getIP())
                    .put("dataImplantacao", t.getDataImplantacao() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(t.getDataImplantacao()))
                    .put("usuarioImplantacao", t.getUsuarioImplantacao() == null ? null : new JSONObject(t.getUsuarioImplantacao()))
                    .put("versaoInstalador", t.getVersaoInstalador())
            );
        });

        return jsonArray;
    }

    /**
     * Insert-side counterpart of getParticipanteClienteTelasAcessoJSON, reading the screens from
     * participanteCliente; it requires participanteCliente to be non-null.
     */
    private JSONArray getTelasAcessoJSON() {
        if (participanteCliente.getTelasAcesso() == null || participanteCliente.getTelasAcesso().isEmpty()) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        participanteCliente.getTelasAcesso().forEach((t) -> jsonArray.put(new JSONObject()
                .put("nTela", t.getnTela())
                .put("tituloTela", t.getTituloTela())
        ));
        return jsonArray;
    }

    /**
     * Keeps id, plano and descricao of each solution plan; it requires participanteCliente to be
     * non-null and returns null for an empty list.
     */
    private JSONArray getSolucoesPlanosJSON() {
        if (participanteCliente.getSolucoesPlanos() == null || participanteCliente.getSolucoesPlanos().isEmpty()) {
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        participanteCliente.getSolucoesPlanos().forEach((t) -> jsonArray.put(new JSONObject()
                .put("id", t.getId())
                .put("plano", t.getPlano())
                .put("descricao", t.getDescricao())
        ));
        return jsonArray;
    }

    /**
     * Builds the nested customer block sent only on insert; it returns null when there is no
     * participanteCliente, so the key is absent instead of being sent as an empty object.
     */
    private JSONObject getParticipanteClienteJSON() {
        if (participanteCliente == null) {
            return null;
        }

        // The date fields wrapped in SimpleDateFormat become yyyy-MM-dd HH:mm:ss strings.
        // tipoNegocio, usuarioVendedor and tipoCancelamento are expanded by the bean constructor.
        // The four lists go to helpers whose own checks already turn an empty list into null, so
        // the outer null tests only skip the call. Primitive-valued getters always produce a key,
        // while null values drop theirs.
        JSONObject json = new JSONObject()
                .put("canalOrigem", participanteCliente.getCanalOrigem())
                .put("tipoNegocio", participanteCliente.getTipoNegocio() == null ? null : new JSONObject(participanteCliente.getTipoNegocio()))
                .put("tipoCliente", participanteCliente.getTipoCliente())
                .put("versaoSistema", participanteCliente.getVersaoSistema())
                .put("trackingSistema", participanteCliente.isTrackingSistema())
                .put("trackingDataInicio", participanteCliente.getTrackingDataInicio() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteCliente.getTrackingDataInicio()))
                .put("sistemaCartaoCredito", participanteCliente.getSistemaCartaoCredito())
                .put("utilizaSchantech", participanteCliente.isUtilizaSchantech())
                .put("sistemaClassificacaoFiscal", participanteCliente.getSistemaClassificacaoFiscal())
                .put("planoContratado", participanteCliente.getPlanoContratado())
                .put("tipoImplantacao", participanteCliente.getTipoImplantacao())
                .put("SCC", participanteCliente.getSCC())
                .put("usuarioDB", participanteCliente.getUsuarioDB())
                .put("senhaDB", participanteCliente.getSenhaDB())
                .put("senhaSiit", participanteCliente.getSenhaSiit())
                .put("dataUltimoUpgradePlano", participanteCliente.getDataUltimoUpgradePlano() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteCliente.getDataUltimoUpgradePlano()))
                .put("kmDistancia", participanteCliente.getKmDistancia())
                .put("valorKM", participanteCliente.getValorKM())
                .put("valorPassagemTerrestre", participanteCliente.getValorPassagemTerrestre())
                .put("valorPassagemAerea", participanteCliente.getValorPassagemAerea())
                .put("valorDiariaHotel", participanteCliente.getValorDiariaHotel())
                .put("valorAlimentacaoDiaria", participanteCliente.getValorAlimentacaoDiaria())
                .put("valorDiariaPropulsor", participanteCliente.getValorDiariaPropulsor())
                .put("numeroContrato", participanteCliente.getNumeroContrato())
                .put("numeroUsuarios", participanteCliente.getNumeroUsuarios())
                .put("dataContrato", participanteCliente.getDataContrato() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteCliente.getDataContrato()))
                .put("dataProximaRenovacao", participanteCliente.getDataProximaRenovacao() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteCliente.getDataProximaRenovacao()))
                .put("usuarioVendedor", participanteCliente.getUsuarioVendedor() == null ? null : new JSONObject(participanteCliente.getUsuarioVendedor()))
                .put("serial", participanteCliente.getSerial())
                .put("diaVencimentoSerial", participanteCliente.getDiaVencimentoSerial())
                .put("diaVencimentoFatura", participanteCliente.getDiaVencimentoFatura())
                .put("numeroTerminais", participanteCliente.getNumeroTerminais())
                .put("numeroReativacoes", participanteCliente.getNumeroReativacoes())
                .put("nSuporteMensal", participanteCliente.getnSuporteMensal())
                .put("valorMensal", participanteCliente.getValorMensal())
                .put("reajustePorSalario", participanteCliente.isReajustePorSalario())
                .put("quantidadeSalarioReajuste", participanteCliente.getQuantidadeSalarioReajuste())
                .put("dataPrimeiroPagamento", participanteCliente.getDataPrimeiroPagamento() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteCliente.getDataPrimeiroPagamento()))
                .put("valorInicial", participanteCliente.getValorInicial())
                .put("dataUltimoValorInicial", participanteCliente.getDataUltimoValorInicial())
                .put("valorImplantacao", participanteCliente.getValorImplantacao())
                .put("numeroDiasImplantacao", participanteCliente.getNumeroDiasImplantacao())
                .put("numeroTecnicosImplantacao", participanteCliente.getNumeroTecnicosImplantacao())
                .put("migracaoDados", participanteCliente.isMigracaoDados())
                .put("datasImplantacao", participanteCliente.getDatasImplantacao())
                .put("horarioImplantacao", participanteCliente.getHorarioImplantacao())
                .put("emailSistema", participanteCliente.getEmailSistema())
                .put("senhaEmail", participanteCliente.getSenhaEmail())
                .put("senhaDropbox", participanteCliente.getSenhaDropbox())
                .put("observacao", participanteCliente.getObservacao())
                .put("observacaoPagamentoImplantacao", participanteCliente.getObservacaoPagamentoImplantacao())
                .put("testemunha1_nome", participanteCliente.getTestemunha1_nome())
                .put("testemunha1_CPF", participanteCliente.getTestemunha1_CPF())
                .put("testemunha2_nome", participanteCliente.getTestemunha2_nome())
                .put("testemunha2_CPF", participanteCliente.getTestemunha2_CPF())
                .put("contratoDefinitivo", participanteCliente.isContratoDefinitivo())
                .put("emiteNFe", participanteCliente.isEmiteNFe())
                .put("dataCancelamentoContrato", participanteCliente.getDataCancelamentoContrato() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteCliente.getDataCancelamentoContrato()))
                .put("tipoCancelamento", participanteCliente.getTipoCancelamento() == null ? null : new JSONObject(participanteCliente.getTipoCancelamento()))
                .put("motivoCancelamento", participanteCliente.getMotivoCancelamento())
                .put("contratoVinculadoNaoContabilizado", participanteCliente.isContratoVinculadoNaoContabilizado())
                .put("anoReajuste", participanteCliente.getAnoReajuste())
                .put("reajustes", participanteCliente.getReajustes() == null ? null : getReajustesJSON())
                .put("terminais", participanteCliente.getTerminais() == null ? null : getTerminaisJSON())
                .put("telasAcesso", participanteCliente.getTelasAcesso() == null ? null : getTelasAcessoJSON())
                .put("solucoesPlanos", participanteCliente.getSolucoesPlanos() == null ? null : getSolucoesPlanosJSON())
        ;

        return json;
    }
    // </editor-fold>

    private JSONArray getSociosJSON() {
        // Called only from getPessoaJuridicaJSON after pessoaJuridica is known to be non-null.
        // Each partner's phone and address reuse geteTelefonesJSON and getEnderecoJSON, so they
        // have the same shape as the participant's own; genero, estadoCivil and tipoAssinatura
        // send only codigo, while email is expanded by the bean constructor.
        if (pessoaJuridica.getSocios() == null || pessoaJuridica.getSocios().isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        pessoaJuridica.getSocios().forEach((s) -> jsonArray.put(new JSONObject()
                .put("CPF", s.getCPF())
                .put("nome", s.getNome())
                .put("genero", s.getGenero() == null ? null : new JSONObject().put("codigo", s.getGenero().getCodigo()))
                .put("nacionalidade", s.getNacionalidade())
                .put("estadoCivil", s.getEstadoCivil() == null ? null : new JSONObject().put("codigo", s.getEstadoCivil().getCodigo()))
                .put("profissao", s.getProfissao())
                .put("RG", s.getRG())
                .put("emissorRG", s.getEmissorRG())
                .put("UF_emissorRG", s.getUF_emissorRG())
                .put("dataExpedicao", s.getDataExpedicao() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.getDataExpedicao()))
                .put("dataNascimento", s.getDataNascimento() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.getDataNascimento()))
                .put("filiacaoPAI", s.getFiliacaoPAI())
                .put("filiacaoMAE", s.getFiliacaoMAE())
                .put("email", s.getEmail() == null ? null : new JSONObject(s.getEmail()))
                .put("telefone", geteTelefonesJSON(s.getTelefone()))
                .put("cargo", s.getCargo())
                .put("tipoAssinatura", s.getTipoAssinatura() == null ? null : new JSONObject().put("codigo", s.getTipoAssinatura().getCodigo()))
                .put("endereco", getEnderecoJSON(s.getEndereco()))
        )
        );
        return jsonArray;
    }

    /**
     * Returns null when the participant has no company data, which drops pessoaJuridica from both
     * payloads.
     */
    private JSONObject getPessoaJuridicaJSON() {
        if (pessoaJuridica == null) {
            return null;
        }
        // Coded references such as regimeTributario, tipoRegime, anexo, faixa and atividade are
        // sent as {"codigo":...} objects, contabilista is expanded by the bean constructor, and
        // the two dates use the shared text pattern. socios is omitted when the partner list is
        // null or empty.
        JSONObject json = new JSONObject()
                .put("orgaoPublico", pessoaJuridica.isOrgaoPublico())
                .put("regimeTributario", pessoaJuridica.getRegimeTributario() == null ? null : new JSONObject().put("codigo", pessoaJuridica.getRegimeTributario().getCodigo()))
                .put("faturamentoMensal", pessoaJuridica.getFaturamentoMensal())
                .put("tipoRegime", pessoaJuridica.getTipoRegime() == null ? null : new JSONObject().put("codigo", pessoaJuridica.getTipoRegime().getCodigo()))
                .put("anexo", pessoaJuridica.getAnexo() == null ? null : new JSONObject().put("codigo", pessoaJuridica.getAnexo().getCodigo()))
                .put("faixa", pessoaJuridica.getFaixa() == null ? null : new JSONObject().put("codigo", pessoaJuridica.getFaixa().getCodigo()))
                .put("contribuinteIPI", pessoaJuridica.isContribuinteIPI())
                .put("atividade", pessoaJuridica.getAtividade() == null ? null : new JSONObject().put("codigo", pessoaJuridica.getAtividade().getCodigo()))
                .put("CNAEFiscal", pessoaJuridica.getCNAEFiscal())
                .put("CNPJ", pessoaJuridica.getCNPJ())
                .put("IE", pessoaJuridica.getIE())
                .put("IM", pessoaJuridica.getIM())
                .put("juntaComercial", pessoaJuridica.getJuntaComercial())
                .put("juntaComercial_dataInscricao", pessoaJuridica.getJuntaComercial_dataInscricao() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pessoaJuridica.getJuntaComercial_dataInscricao()))
                .put("nomeFantasia", pessoaJuridica.getNomeFantasia())
                .put("dataConstituicao", pessoaJuridica.getDataConstituicao() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pessoaJuridica.getDataConstituicao()))
                .put("paginaWEB", pessoaJuridica.getPaginaWEB())
                .put("funcionamento_segundaSexta", pessoaJuridica.getFuncionamento_segundaSexta())
                .put("funcionamento_sabados", pessoaJuridica.getFuncionamento_sabados())
                .put("funcionamento_domingosFeriados", pessoaJuridica.getFuncionamento_domingosFeriados())
                .put("melhoresDiasContato", pessoaJuridica.getMelhoresDiasContato())
                .put("melhorHorarioContato", pessoaJuridica.getMelhorHorarioContato())
                .put("socios", getSociosJSON())
                .put("contabilista", pessoaJuridica.getContabilista() == null ? null : new JSONObject(pessoaJuridica.getContabilista()));
        return json;
    }

    /**
     * Create-request body: the common fields plus the classification, usuarioCadastro and the
     * nested customer block, rendered by toString as compact JSON text.
     */
    public String getJSON_insert() {
        return getJSON(true).toString();
    }

    /**
     * Update-request body: the common fields plus usuarioEdicao and the flattened
     * participanteCliente* fields; neither the nested customer block nor the insert flags are
     * sent.
     */
    public String getJSON_atualizar() {
        return getJSON(false).toString();
    }

    /**
     * The keys put first appear in both payloads, and the flag then picks one of two disjoint key
     * sets. Because put with null removes a key, any null reference or helper result leaves its
     * key out, so this builder never emits an explicit JSON null.
     */
    private JSONObject getJSON(boolean inserir) {
        JSONObject json = new JSONObject()
                .put("nomeRazao", nomeRazao)
                .put("tipoPessoa", tipoPessoa == null ? null : new JSONObject().put("codigo", tipoPessoa.getCodigo()))
                .put("pessoaJuridica", getPessoaJuridicaJSON())
                .put("endereco", getEnderecoJSON(endereco))
                .put("telefones", geteTelefonesJSONArray())
                .put("emails", geteEmailsJSON())
                .put("observacao", observacao);

        // Example: with cliente true, fornecedor null and propulsor false, the body carries
        // "cliente":true and "propulsor":false and has no fornecedor key.
        if (inserir) {
            json.put("tipoDestinatario", tipoDestinatario == null ? null : new JSONObject().put("codigo", tipoDestinatario.getCodigo()))
                    .put("tipoContribuinte", tipoContribuinte == null ? null : new JSONObject().put("codigo", tipoContribuinte.getCodigo()))
                    .put("usuarioCadastro", usuarioCadastro == null ? null : new JSONObject().put("codigo", usuarioCadastro.getCodigo()))
                    .put("cliente", cliente)
                    .put("fornecedor", fornecedor)
                    .put("propulsor", propulsor)
                    .put("participanteCliente", getParticipanteClienteJSON())
            ;
        } else {
            // Primitive fields are always written here, so a Participante built only for an update
            // sends 0 for any contract number, terminal count or due day left unset. put with a
            // double throws JSONException if participanteClienteValorMensal is NaN or infinite.
            json
                    .put("usuarioEdicao", usuarioEdicao == null ? null : new JSONObject().put("codigo", usuarioEdicao.getCodigo()))
                    .put("participanteClienteNumeroContrato", participanteClienteNumeroContrato)
                    .put("participanteClienteSerial", participanteClienteSerial)
                    .put("participanteClienteValorMensal", participanteClienteValorMensal)
                    .put("participanteClientenSuporteMensal", participanteClientenSuporteMensal)
                    .put("participanteClienteNumeroTerminais", participanteClienteNumeroTerminais)
                    .put("participanteClientePlanoContratado", participanteClientePlanoContratado)
                    .put("participanteClienteDataUltimoUpgradePlano", participanteClienteDataUltimoUpgradePlano == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteClienteDataUltimoUpgradePlano))
                    .put("participanteClienteDataPrimeiroPagamento", participanteClienteDataPrimeiroPagamento == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(participanteClienteDataPrimeiroPagamento))
                    .put("participanteClienteDiaVencimentoFatura", participanteClienteDiaVencimentoFatura)
                    .put("participanteClienteDiaVencimentoSerial", participanteClienteDiaVencimentoSerial)
                    .put("participanteClienteTelasAcesso", getParticipanteClienteTelasAcessoJSON());
        }

        // Returned unconverted so that each public method can render it with toString.
        return json;
    }

    /**
     * Creates the list on first use so callers need not initialize it. Phones are appended in call
     * order, duplicates are kept and null is not rejected, and the order added is the order
     * serialized.
     */
    public void adicionaTelefones(ParticipanteTelefone telefone) {
        if (telefones == null) {
            telefones = new ArrayList<>();
        }
        telefones.add(telefone);
    }

    /**
     * Uses the same lazy creation as adicionaTelefones; the parameter shadows the field, which is
     * why the field is reached through this.
     */
    public void adicionaEmail(ParticipanteEmails emails) {
        if (this.emails == null) {
            this.emails = new ArrayList<>();
        }
        this.emails.add(emails);
    }
}
