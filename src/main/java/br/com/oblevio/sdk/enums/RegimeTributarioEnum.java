/*
 * Lists tax regimes with a code and a label, and the codes skip "2", running "0", "1", "3".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RegimeTributarioEnum implements CodigoEnum {

    MEI("0", "Micro Empreendedor"),
    SIMPLES_NACIONAL("1", "Simples Nacional"),
    REGIME_NORMAL("3", "Normal");

    private final String codigo;
    private final String descricao;

    /**
     * Returns the label, so concatenation or logging shows "Simples Nacional" instead of
     * SIMPLES_NACIONAL, while name() still gives the constant name.
     */
    @Override
    public String toString() {
        return this.descricao;
    }
}
