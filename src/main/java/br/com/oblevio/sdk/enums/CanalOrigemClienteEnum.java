/*
 * Lists the channels a customer can come from, and each constant holds a single value: its
 * readable label, which is also its code.
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CanalOrigemClienteEnum implements CodigoEnum {

    MUDANCA_CNPJ("Mudança CNPJ"),
    INDICACAO_CLIENTE("Indicação de Cliente"),
    INDICACAO_PARCEIRO("Indicação de Parceiro"),
    INDICACAO_CONTABILIDADE("Indicação de Contabilidade"),
    REDES_SOCIAIS("Redes Sociais"),
    GOOGLE("Google"),
    YOUTUBE("YouTube"),
    SITE("Site"),
    PROSPECCAO_ATIVA("Prospecção Ativa");

    /**
     * Since the label is the code, editing a label changes what getCodigo returns, so any stored
     * or exchanged codes must change with it.
     */
    private final String codigo;

}
