/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): raised when a call cannot be
 * carried out at all (here: the local record file cannot be read or written). A refused request is
 * not an exception; it comes back as an unsuccessful EntityResponse.
 */
package br.com.oblevio.sdk.exception;

public class ApiException extends Exception {

    public ApiException(String mensagem, Throwable causa) {
        super(mensagem, causa);
    }
}
