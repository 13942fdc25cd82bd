/*
 * Records one installed update: its version, the prior version and the install date.
 */
package br.com.oblevio.sdk.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ParticipanteClienteAtualizacao {

    private String versao;
    private String versaoAnterior;
    private Date dataInstalacao;

}
