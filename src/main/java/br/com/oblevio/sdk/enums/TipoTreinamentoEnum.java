/*
 * Lists training kinds coded "0" to "5", pairing in-person and remote variants of implementation,
 * training and migration.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoTreinamentoEnum implements CodigoEnum {

    IMPLANTACAO_PRESENCIAL("0", "IMPLANTACAO PRESENCIAL"),
    IMPLANTACAO_REMOTA("1", "IMPLANTACAO REMOTA"),
    TREINAMENTO_PRESENCIAL("2", "TREINAMENTO PRESENCIAL"),
    TREINAMENTO_REMOTO("3", "TREINAMENTO REMOTO"),
    /**
     * The migration labels name "2.00" and "3.00", which are the same strings VersaoSistemaEnum
     * uses as its codes.
     */
    MIGRACAO_PRESENCIAL("4", "MIGRACAO 2.00 TO 3.00 PRESENCIAL"),
    MIGRACAO_REMOTO("5", "MIGRACAO 2.00 TO 3.00 REMOTO");

    private final String codigo;
    private final String descricao;

}
