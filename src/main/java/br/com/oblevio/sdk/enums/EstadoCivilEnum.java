/*
 * Lists marital statuses, coded "0" through "4" in declaration order, each with a readable label.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum EstadoCivilEnum implements CodigoEnum {

    SOLTEIRO("0", "Solteiro"),
    CASADO("1", "Casado"),
    SEPARADO("2", "Separado"),
    DIVORCIADO("3", "Divorciado"),
    VIUVO("4", "Viúvo");

    private final String codigo;
    private final String descricao;

}
