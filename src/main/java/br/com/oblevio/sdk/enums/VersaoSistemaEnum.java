/*
 * Lists two system versions whose codes are the version strings "2.00" and "3.00".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum VersaoSistemaEnum implements CodigoEnum {

    VERSAO_2("2.00"),
    VERSAO_3("3.00");

    private final String codigo;

}
