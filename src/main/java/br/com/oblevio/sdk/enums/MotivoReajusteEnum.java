/*
 * Lists reasons for a price adjustment, coded "0" to "2", each with a readable label.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum MotivoReajusteEnum implements CodigoEnum {

    AJUSTE_ANUAL("0", "Reajuste Anual"),
    RENEGOCIACAO("1", "Renegocição"),
    ADICAO_TERMINAL("2", "Adição de Terminais");

    private final String codigo;
    private final String descricao;

}
