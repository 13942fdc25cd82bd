/*
 * Lists two A3 certificate forms, token and card, coded "0" and "1".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoCertificadoA3Enum implements CodigoEnum {

    TOKEN("0", ""),
    CARTAO("1", "");

    private final String codigo;
    private final String descricao;

}
