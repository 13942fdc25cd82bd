/*
 * Describes one terminal under a CNPJ and contract number, linked to the Usuario that set it up,
 * with Lombok accessors.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteClienteTerminais {
	/**
	 * Lombok builds accessor names from these upper-case field names, giving getCNPJ and getIP.
	 */
	private String CNPJ;
	private int numeroContrato;
	private String idHD;
	private boolean servidor;
	private String sistemaOperacional;
	private String nome;
	private String nomeCompleto;
	private String IP;
	private Date dataImplantacao;
	private Usuario usuarioImplantacao;
	private String versaoInstalador;
}
