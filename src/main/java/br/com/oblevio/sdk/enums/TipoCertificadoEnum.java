/*
 * Lists certificate sources (a file, Windows, or A3) with zero-padded codes "00" to "02".
 */
package br.com.oblevio.sdk.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum TipoCertificadoEnum implements CodigoEnum {

    ARQUIVO("00", "Arquivo"),
    WINDOWS("01", "Windows"),
    A3("02", "Certificado A3");

    private final String codigo;
    private final String descricao;

}
