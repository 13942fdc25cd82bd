/*
 * Lists plans from FREE to ELITE_II, and each constant holds one value that serves as both display
 * name and code; for example, ESSENCIAL_I has the code "Essencial I".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum PlanoObleVioEnum implements CodigoEnum {
    FREE("Free"),
    MICRO("Micro"),
    ESSENCIAL_I("Essencial I"),
    ESSENCIAL_II("Essencial II"),
    PROPULSOR_I("Propulsor I"),
    PROPULSOR_II("Propulsor II"),
    ELITE_I("Elite I"),
    ELITE_II("Elite II");

    private final String codigo;
}
