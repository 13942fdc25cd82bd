/*
 * Declares the one accessor through which an enum exposes its string code.
 */
package br.com.oblevio.sdk.enums;

public interface CodigoEnum {

    String getCodigo();

}
