/*
 * Lists two kinds of commercial activity, pairing the short code "0" or "1" with a readable label.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AtividadeComercialEnum implements CodigoEnum {

    INDUSTRIAL("0", "Industrial ou equiparado a industrial"),
    OUTRA_ATIVIDADE("1", "Outros");

    private final String codigo;
    private final String descricao;

}
