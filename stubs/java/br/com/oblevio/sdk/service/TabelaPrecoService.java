/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): price tables, answered from
 * the local record store (see Dados).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.TabelaPreco;
import br.com.oblevio.sdk.exception.ApiException;

import java.util.List;

public class TabelaPrecoService {

    private static final TabelaPrecoService INSTANCE = new TabelaPrecoService();

    public static TabelaPrecoService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    /** The tables whose plan is one of the given names, e.g. "Free" and "Micro". */
    public EntityResponse<TabelaPreco[]> buscarPorPlanos(List<String> planos) throws ApiException {
        return Dados.ler(d -> EntityResponse.ok(d.tabelasPreco.stream()
                .filter(t -> planos.contains(t.getPlano()))
                .toArray(TabelaPreco[]::new)));
    }
}
