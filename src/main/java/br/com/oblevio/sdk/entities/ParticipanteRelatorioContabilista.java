/*
 * Logs one report sending tied to a CNPJ and contract, with the error outcome.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteRelatorioContabilista {
	private String CNPJ;
	private int numeroContrato;
	private String ano;
	private String mes;
	private Date dataHoraEnvio;
	private String emailContabilista;
	private String usuarioEnvio;
	/**
	 * Boolean wrapper, so null can mean no outcome recorded, distinct from false.
	 */
	private Boolean erro;
	private String motivoErro;
}
