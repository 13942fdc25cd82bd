/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): the client registry
 * (participants and their contracts), answered from and written to the local record store (see
 * Dados). Participants are found by the digits of their CNPJ and by contract number.
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.ParticipanteCliente;
import br.com.oblevio.sdk.entities.ParticipanteClienteTerminais;
import br.com.oblevio.sdk.entities.ParticipanteDadosEtapa1Instalador;
import br.com.oblevio.sdk.entities.ParticipanteEmails;
import br.com.oblevio.sdk.entities.ParticipanteTelefone;
import br.com.oblevio.sdk.exception.ApiException;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public class ParticipanteService {

    private static final ParticipanteService INSTANCE = new ParticipanteService();

    /** Contract numbers have 9 digits; the first one handed out is 100000001. */
    private static final int MENOR_CONTRATO = 100000000;
    private static final int MAIOR_CONTRATO = 999999999;

    public static ParticipanteService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    /**
     * What the installer's first step needs about an already registered CNPJ, taken from the
     * participant with the highest contract number under it.
     */
    public EntityResponse<ParticipanteDadosEtapa1Instalador> buscarPorCNPJDadosEtapa1Instalador(String cnpj) throws ApiException {
        return Dados.ler(d -> {
            Participante p = ultimoPorCNPJ(d, cnpj);
            if (p == null) {
                return EntityResponse.erro(naoEncontrado(cnpj));
            }
            ParticipanteCliente pc = p.getParticipanteCliente();
            ParticipanteDadosEtapa1Instalador dados = new ParticipanteDadosEtapa1Instalador();
            dados.setNomeSocio(p.getPessoaJuridica() == null || p.getPessoaJuridica().getSocios() == null
                    ? null : p.getPessoaJuridica().getSocios().stream().map(s -> s.getNome()).filter(Objects::nonNull).findFirst().orElse(null));
            dados.setEmail(primeiroEmail(p));
            dados.setContato(p.getTelefones() == null ? null : p.getTelefones().stream()
                    .sorted(Comparator.comparing(t -> !t.isWhatsApp()))
                    .map(ParticipanteTelefone::getNumero).filter(Objects::nonNull).findFirst().orElse(null));
            if (pc != null) {
                dados.setTipoNegocio(pc.getTipoNegocio());
                dados.setPlanoContratado(pc.getPlanoContratado());
                dados.setDataCancelamentoContrato(pc.getDataCancelamentoContrato());
                dados.setExisteNumeroContrato(pc.getNumeroContrato() > 0);
            }
            return EntityResponse.ok(dados);
        });
    }

    public EntityResponse<Participante> buscarPorCNPJNumeroContrato(String cnpj, Integer numeroContrato) throws ApiException {
        return Dados.ler(d -> {
            Participante p = porContrato(d, cnpj, numeroContrato);
            return p == null
                    ? EntityResponse.erro("Nenhum cadastro com o CNPJ " + cnpj + " e o contrato " + numeroContrato + ".")
                    : EntityResponse.ok(p);
        });
    }

    /** The contract number after the highest one stored. */
    public EntityResponse<Integer> buscarProximoNumeroContratoCliente() throws ApiException {
        return Dados.ler(d -> {
            int proximo = Math.max(MENOR_CONTRATO, d.participantes.stream().mapToInt(ParticipanteService::contrato).max().orElse(0)) + 1;
            return proximo > MAIOR_CONTRATO
                    ? EntityResponse.erro("Não há mais números de contrato disponíveis.")
                    : EntityResponse.ok(proximo);
        });
    }

    /** Registers a new client; its CNPJ must not hold an active contract and its number must be free. */
    public EntityResponse<Participante> inserirParticipante(Participante participante) throws ApiException {
        return Dados.alterar(d -> {
            String cnpj = cnpj(participante);
            int numero = contrato(participante);
            if (cnpj == null || numero <= 0) {
                return EntityResponse.erro("O cadastro precisa do CNPJ e do número de contrato.");
            }
            if (d.participantes.stream().anyMatch(p -> cnpj.equals(cnpj(p)) && p.getParticipanteCliente() != null
                    && p.getParticipanteCliente().getDataCancelamentoContrato() == null)) {
                return EntityResponse.erro("Já existe um contrato ativo com o CNPJ " + cnpj + ".");
            }
            if (d.participantes.stream().anyMatch(p -> contrato(p) == numero)) {
                return EntityResponse.erro("O número de contrato " + numero + " já está em uso.");
            }
            participante.setCodigo(d.participantes.stream().mapToInt(Participante::getCodigo).max().orElse(0) + 1);
            d.participantes.add(participante);
            return EntityResponse.ok(participante);
        });
    }

    /**
     * Applies what an update carries (see Participante.getJSON_atualizar): the common fields when
     * present and the flat participanteCliente* fields, to the contract named by the CNPJ and
     * participanteClienteNumeroContrato.
     */
    public EntityResponse<Participante> atualizarParticipante(Participante dados) throws ApiException {
        return Dados.alterar(d -> {
            Participante p = porContrato(d, cnpj(dados), dados.getParticipanteClienteNumeroContrato());
            if (p == null) {
                return EntityResponse.erro("Nenhum cadastro com o CNPJ " + cnpj(dados) + " e o contrato "
                        + dados.getParticipanteClienteNumeroContrato() + ".");
            }
            se(dados.getNomeRazao(), p::setNomeRazao);
            se(dados.getTipoPessoa(), p::setTipoPessoa);
            se(dados.getPessoaJuridica(), p::setPessoaJuridica);
            se(dados.getEndereco(), p::setEndereco);
            se(dados.getTelefones(), p::setTelefones);
            se(dados.getEmails(), p::setEmails);
            se(dados.getObservacao(), p::setObservacao);
            se(dados.getUsuarioEdicao(), p::setUsuarioEdicao);
            ParticipanteCliente pc = p.getParticipanteCliente();
            se(dados.getParticipanteClienteSerial(), pc::setSerial);
            pc.setValorMensal(dados.getParticipanteClienteValorMensal());
            pc.setnSuporteMensal(dados.getParticipanteClientenSuporteMensal());
            pc.setNumeroTerminais(dados.getParticipanteClienteNumeroTerminais());
            se(dados.getParticipanteClientePlanoContratado(), pc::setPlanoContratado);
            se(dados.getParticipanteClienteDataUltimoUpgradePlano(), pc::setDataUltimoUpgradePlano);
            se(dados.getParticipanteClienteDataPrimeiroPagamento(), pc::setDataPrimeiroPagamento);
            pc.setDiaVencimentoFatura(dados.getParticipanteClienteDiaVencimentoFatura());
            pc.setDiaVencimentoSerial(dados.getParticipanteClienteDiaVencimentoSerial());
            se(dados.getParticipanteClienteTelasAcesso(), pc::setTelasAcesso);
            return EntityResponse.ok(p);
        });
    }

    public EntityResponse<Boolean> atualizarDadosEmail(String cnpj, int numeroContrato, String email, String senhaEmail,
            String senhaDropbox) throws ApiException {
        return Dados.alterar(d -> {
            Participante p = porContrato(d, cnpj, numeroContrato);
            if (p == null) {
                return EntityResponse.erro("Nenhum cadastro com o CNPJ " + cnpj + " e o contrato " + numeroContrato + ".");
            }
            p.getParticipanteCliente().setEmailSistema(email);
            p.getParticipanteCliente().setSenhaEmail(senhaEmail);
            p.getParticipanteCliente().setSenhaDropbox(senhaDropbox);
            return EntityResponse.ok(true);
        });
    }

    /**
     * Records the terminal under its contract, replacing one with the same disk id; a server
     * terminal unmarks every other terminal as server.
     */
    public EntityResponse<Boolean> atualizarDadosTerminais(ParticipanteClienteTerminais terminal) throws ApiException {
        return Dados.alterar(d -> {
            Participante p = porContrato(d, terminal.getCNPJ(), terminal.getNumeroContrato());
            if (p == null) {
                return EntityResponse.erro("Nenhum cadastro com o CNPJ " + terminal.getCNPJ() + " e o contrato "
                        + terminal.getNumeroContrato() + ".");
            }
            List<ParticipanteClienteTerminais> terminais = p.getParticipanteCliente().getTerminais();
            if (terminais != null) {
                terminais.removeIf(t -> Objects.equals(t.getIdHD(), terminal.getIdHD()));
                if (terminal.isServidor()) {
                    terminais.forEach(t -> t.setServidor(false));
                }
            }
            p.getParticipanteCliente().adicionaTerminal(terminal);
            return EntityResponse.ok(true);
        });
    }

    /** Sends the contract number to the first e-mail of the CNPJ's latest contract. */
    public EntityResponse<Boolean> enviarNumeroContratoParaEmail(String cnpj) throws ApiException {
        return Dados.alterar(d -> {
            Participante p = ultimoPorCNPJ(d, cnpj);
            if (p == null || contrato(p) <= 0) {
                return EntityResponse.erro(naoEncontrado(cnpj));
            }
            String email = primeiroEmail(p);
            if (email == null) {
                return EntityResponse.erro("O cadastro do CNPJ " + cnpj + " não possui e-mail.");
            }
            Dados.EmailEnviado enviado = new Dados.EmailEnviado();
            enviado.para = email;
            enviado.assunto = "Número de Contrato";
            enviado.corpo = "Olá, " + p.getNomeRazao() + ".\nO seu Número de Contrato é " + contrato(p) + ".";
            enviado.data = new Date();
            d.emailsEnviados.add(enviado);
            return EntityResponse.ok(true);
        });
    }

    /** An update body drops null values and empty lists, so those leave the stored field as it is. */
    private static <V> void se(V valor, Consumer<V> campo) {
        if (valor != null && !(valor instanceof List<?> lista && lista.isEmpty())) {
            campo.accept(valor);
        }
    }

    private static String digitos(String texto) {
        return texto == null ? null : texto.replaceAll("\\D", "");
    }

    private static String cnpj(Participante p) {
        return p.getPessoaJuridica() == null ? null : digitos(p.getPessoaJuridica().getCNPJ());
    }

    private static int contrato(Participante p) {
        return p.getParticipanteCliente() == null ? 0 : p.getParticipanteCliente().getNumeroContrato();
    }

    private static Participante ultimoPorCNPJ(Dados d, String cnpj) {
        String procurado = digitos(cnpj);
        return d.participantes.stream()
                .filter(p -> procurado != null && procurado.equals(cnpj(p)))
                .max(Comparator.comparingInt(ParticipanteService::contrato))
                .orElse(null);
    }

    private static Participante porContrato(Dados d, String cnpj, Integer numeroContrato) {
        String procurado = digitos(cnpj);
        return d.participantes.stream()
                .filter(p -> procurado != null && procurado.equals(cnpj(p))
                        && numeroContrato != null && numeroContrato > 0 && contrato(p) == numeroContrato)
                .findFirst()
                .orElse(null);
    }

    private static String primeiroEmail(Participante p) {
        return p.getEmails() == null ? null
                : p.getEmails().stream().map(ParticipanteEmails::getEmail).filter(Objects::nonNull).findFirst().orElse(null);
    }

    private static String naoEncontrado(String cnpj) {
        return "Nenhum cadastro com o CNPJ " + cnpj + ".";
    }
}
