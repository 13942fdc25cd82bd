/*
 * Lists training statuses coded "0" to "5".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum StatusTreinamentoEnum implements CodigoEnum {

    EM_ABERTO("0", "Em Aberto"),
    EM_ANDAMENTO("1", "Em Andamento"),
    NAO_REALIZADO("2", "Não Realizado"),
    CONCLUIDO("3", "Concluído"),
    /**
     * This label starts with the same text as EM_ABERTO's, so tell the two apart by code, not by
     * label prefix.
     */
    ADIADO("4", "Em Aberto (Adiado)"),
    CANCELADO("5", "Cancelado");

    private final String codigo;
    private final String descricao;

}
