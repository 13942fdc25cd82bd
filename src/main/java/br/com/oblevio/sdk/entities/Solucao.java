/*
 * Holds an id and a description with Lombok accessors; SolucaoPlano extends it.
 */
package br.com.oblevio.sdk.entities;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Solucao {
    private String id;
    private String descricao;
}
