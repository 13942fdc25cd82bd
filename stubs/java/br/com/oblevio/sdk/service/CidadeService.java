/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): cities, answered from the
 * local record store (see Dados).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.exception.ApiException;

import java.util.List;

public class CidadeService {

    private static final CidadeService INSTANCE = new CidadeService();

    public static CidadeService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    /** The cities of the UF with the given code (UFEnum.getCodigo()); none for an unknown code. */
    public EntityResponse<Cidade[]> buscar(String ufCodigo) throws ApiException {
        return Dados.ler(d -> EntityResponse.ok(d.cidades.getOrDefault(ufCodigo, List.of()).toArray(new Cidade[0])));
    }
}
