/*
 * Holds a business type code, description and notes; Lombok adds the constructors, whose all-args
 * order is codigo, descricao, observacoes.
 */
package br.com.oblevio.sdk.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TipoNegocio {
    private Integer codigo;
    private String descricao;
    private String observacoes;

    @Override
    public String toString() {
        return descricao;
    }
}
