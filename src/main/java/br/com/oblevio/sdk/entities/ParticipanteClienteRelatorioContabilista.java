/*
 * Records one report sending: year and month as strings, send date, recipient email and sending
 * user, with Lombok accessors.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteClienteRelatorioContabilista {
	private String ano;
	private String mes;
	private Date dataEnvio;
	private String emailContabilista;
	private String usuarioEnvio;
}
