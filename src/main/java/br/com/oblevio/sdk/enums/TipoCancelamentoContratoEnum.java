/*
 * Lists reasons for cancelling a contract, coded "0" to "5", each with a readable label.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoCancelamentoContratoEnum implements CodigoEnum {

    /**
     * Shares its constant name with a constant in CanalOrigemClienteEnum, but its code is "0", so
     * the two cannot be swapped.
     */
    MUDANCA_CNPJ("0", "Mudança de CNPJ"),
    ENCERRAMENTO_ATIVIDADES("1", "Encerramentos das Atividades / Falência"),
    TROCOU_DE_SISTEMA("2", "Trocou o Vortexa Sistema por Outro"),
    NAO_QUALIFICADO("3", "Ramo do Cliente não Atendido pela Vortexa"),
    INADIMPLENCIA("4", "Cliente inadimplente com a Vortexa"),
    INSATISFEITO("5", "Cliente insatifeito com o Atendimento da Vortexa");

    private final String codigo;
    private final String descricao;

}
