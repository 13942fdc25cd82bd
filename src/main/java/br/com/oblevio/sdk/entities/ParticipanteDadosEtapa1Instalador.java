/*
 * Carries installer step-one data for a participant, with Lombok accessors.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteDadosEtapa1Instalador {
	private TipoNegocio tipoNegocio;
	private String nomeSocio;
	private String email;
	private String contato;
	private String planoContratado;
	private Date dataCancelamentoContrato;
	/**
	 * Primitive boolean, so an unset value reads as false, never null.
	 */
	private boolean existeNumeroContrato;
}
