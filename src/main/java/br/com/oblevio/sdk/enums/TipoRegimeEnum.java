/*
 * Lists two tax regimes, Lucro Real and Lucro Presumido, with the zero-padded codes "01" and "02".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoRegimeEnum implements CodigoEnum {

    LUCRO_REAL("01", "Lucro Real"),
    LUCRO_PRESUMIDO("02", "Lucro Presumido");

    private final String codigo;
    private final String descricao;


}
