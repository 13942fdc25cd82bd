/*
 * Names two tracking targets, TELA and RELATORIO, with no code, and does not implement CodigoEnum.
 */
package br.com.oblevio.sdk.enums;

public enum TipoTrackingEnum {
    TELA,
    RELATORIO;
}
