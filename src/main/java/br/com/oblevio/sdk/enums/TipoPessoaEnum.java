/*
 * Lists the two person types named by their labels, coded "0" and "1".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoPessoaEnum implements CodigoEnum {

    PESSOA_FISICA("0", "Pessoa Física"),
    PESSOA_JURIDICA("1", "Pessoa Jurídica");

    private final String codigo;
    private final String descricao;

}
