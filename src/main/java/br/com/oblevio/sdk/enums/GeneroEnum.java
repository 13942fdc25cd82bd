/*
 * Lists genders with the one-letter codes "M" and "F" and their readable labels.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum GeneroEnum implements CodigoEnum {

    MASCULINO("M", "Masculino"),
    FEMINIMO("F", "Feminino");

    private final String codigo;
    private final String descricao;


}
