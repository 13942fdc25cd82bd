/*
 * Lists annexes 1 to 5 with zero-padded codes "01" to "05", so a code such as "1" matches none of
 * them.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoAnexoSimplesEnum implements CodigoEnum {

    ANEXO_1("01", "Anexo 1"),
    ANEXO_2("02", "Anexo 2"),
    ANEXO_3("03", "Anexo 3"),
    ANEXO_4("04", "Anexo 4"),
    ANEXO_5("05", "Anexo 5");

    private final String codigo;
    private final String descricao;

}
