/*
 * Adds a plano string to Solucao; Lombok here generates accessors only for plano.
 */
package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SolucaoPlano extends Solucao {

    private String plano;
}
