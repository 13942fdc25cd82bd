/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): the published client-system
 * records (the current installer version among them), answered from the local record store (see
 * Dados).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.SistemaCliente;
import br.com.oblevio.sdk.exception.ApiException;

public class SistemaClienteService {

    private static final SistemaClienteService INSTANCE = new SistemaClienteService();

    public static SistemaClienteService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    public EntityResponse<SistemaCliente[]> buscar() throws ApiException {
        return Dados.ler(d -> EntityResponse.ok(d.sistemasCliente.toArray(new SistemaCliente[0])));
    }
}
