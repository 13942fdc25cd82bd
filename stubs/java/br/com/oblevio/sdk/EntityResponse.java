/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): the answer of a service call.
 * A successful answer carries its body; a refused one carries the reason in bodyErro and no body.
 */
package br.com.oblevio.sdk;

public class EntityResponse<T> {

    private final boolean sucesso;
    private final T body;
    private final String bodyErro;

    private EntityResponse(boolean sucesso, T body, String bodyErro) {
        this.sucesso = sucesso;
        this.body = body;
        this.bodyErro = bodyErro;
    }

    public static <T> EntityResponse<T> ok(T body) {
        return new EntityResponse<>(true, body, null);
    }

    public static <T> EntityResponse<T> erro(String motivo) {
        return new EntityResponse<>(false, null, motivo);
    }

    public boolean isSucesso() {
        return sucesso;
    }

    public T getBody() {
        return body;
    }

    public String getBodyErro() {
        return bodyErro;
    }
}
