/*
 * Lists signature types coded "0" to "2": individual, joint, or none.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoAssinaturaEnum implements CodigoEnum {

    INDIVIDUAL("0", "Individual"),
    CONJUNTA("1", "Conjunta"),
    NAO_ASSINA("2", "Não Assina");

    private final String codigo;
    private final String descricao;

}
