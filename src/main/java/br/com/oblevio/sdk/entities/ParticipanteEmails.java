/*
 * One email address with four flags choosing which mailings it receives; unset flags read as
 * false.
 */
package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteEmails {
	private String email;
	private boolean enviaNFe;
	private boolean enviaMalaDireta;
	private boolean enviaBoletoCarne;
	private boolean enviaBoletim;
}
