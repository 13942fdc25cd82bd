/*
 * Lists taxpayer kinds whose codes run "9", "2", "1" in declaration order, so look them up by code
 * and never by ordinal.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoContribuinteEnum implements CodigoEnum {

    NAO_CONTRIBUINTE("9", "Não Contribuinte"),
    CONTRIBUINTE_ISENTO("2", "Contribuinte Isento"),
    CONTRIBUINTE_ICMS("1", "Contribuinte ICMS");

    private final String codigo;
    private final String descricao;

}
