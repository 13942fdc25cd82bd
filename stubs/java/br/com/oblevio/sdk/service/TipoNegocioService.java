/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): business types, answered from
 * the local record store (see Dados).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.exception.ApiException;

public class TipoNegocioService {

    private static final TipoNegocioService INSTANCE = new TipoNegocioService();

    public static TipoNegocioService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    public EntityResponse<TipoNegocio[]> buscar() throws ApiException {
        return Dados.ler(d -> EntityResponse.ok(d.tiposNegocio.toArray(new TipoNegocio[0])));
    }
}
