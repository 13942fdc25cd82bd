/*
 * Names two system variants with no code or label; unlike most enums here, it does not implement
 * CodigoEnum.
 */
package br.com.oblevio.sdk.enums;

public enum TipoSistemaEnum {
    SISTEMA_32,
    SISTEMA_64
}
