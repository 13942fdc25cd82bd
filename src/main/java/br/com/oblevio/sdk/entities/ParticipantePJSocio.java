/*
 * Personal and contact data for one partner of a legal-entity participant, with Lombok accessors.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.EstadoCivilEnum;
import br.com.oblevio.sdk.enums.GeneroEnum;
import br.com.oblevio.sdk.enums.TipoAssinaturaEnum;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipantePJSocio {
	private String CPF;
	private String nome;
	private GeneroEnum genero;
	private String nacionalidade;
	private EstadoCivilEnum estadoCivil;
	private String profissao;
	private String RG;
	private String emissorRG;
	/**
	 * The underscore is kept in the accessor names, giving getUF_emissorRG.
	 */
	private String UF_emissorRG;
	private Date dataExpedicao;
	private Date dataNascimento;
	private String filiacaoPAI;
	private String filiacaoMAE;
	/**
	 * A single ParticipanteEmails object, so each partner holds one address with its mailing
	 * flags.
	 */
	private ParticipanteEmails email;
	private ParticipanteTelefone telefone;
	private String cargo;
	private TipoAssinaturaEnum tipoAssinatura;
	private Endereco endereco;
}
