/*
 * Lists phone types coded "0" to "3", and the last two, 0800 and 0300 business numbers, differ
 * only in code and label.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoTelefoneEnum implements CodigoEnum {

    TELEFONE_FIXO("0", "Telefone Fixo"),
    TELEFONE_CELULAR("1", "Telefone Móvel"),
    TELEFONE_EMPRESARIAL_0800("2", "Empresarial 0800"),
    TELEFONE_EMPRESARIAL_0300("3", "Empresarial 0300");

    private final String codigo;
    private final String descricao;
}
