/*
 * Lists bands 1 to 6 with zero-padded two-digit codes "01" to "06", the same format
 * TipoAnexoSimplesEnum uses.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoFaixaSimplesEnum implements CodigoEnum {

    FAIXA_1("01", "Faixa 1"),
    FAIXA_2("02", "Faixa 2"),
    FAIXA_3("03", "Faixa 3"),
    FAIXA_4("04", "Faixa 4"),
    FAIXA_5("05", "Faixa 5"),
    FAIXA_6("06", "Faixa 6");

    private final String codigo;
    private final String descricao;

}
