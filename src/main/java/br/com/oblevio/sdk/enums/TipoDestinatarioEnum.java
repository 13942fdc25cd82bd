/*
 * Lists two consumer recipient kinds, PF and PJ, coded "01" and "02", each with a readable label.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoDestinatarioEnum implements CodigoEnum {

    CONSUMIDOR_PF("01", "Consumidor PF"),
    CONSUMIDOR_PJ("02", "Consumidor PJ");

    private final String codigo;
    private final String descricao;

}
