/*
 * Holds one adjustment record for a client participant. Lombok generates getters and setters for
 * every field except pReajuste, which has hand-written accessors.
 */
package br.com.oblevio.sdk.entities;

import br.com.oblevio.sdk.enums.MotivoReajusteEnum;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteClienteReajustes {
	private Date dataReajuste;
	private double valorAnterior;
	private double pReajuste;
	private MotivoReajusteEnum motivo;
	private Integer numeroTerminais; // Quantidade de terminais
	private double valorReajustado;
	private Date dataValidadeReajuste; // data de vencimento do reajuste
	private Date dataGeracaoCarneAnual;
	private String emailUtilizado;
	/**
	 * Written by hand so the accessor names keep the lowercase p. Bean-style property lookup then
	 * maps them to pReajuste.
	 */
	public double getpReajuste() {
		return pReajuste;
	}
	public void setpReajuste(double pReajuste) {
		this.pReajuste = pReajuste;
	}
	
}
