/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): the licence (serial) server.
 * There is no licence server here, so every request is refused.
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Serial;

public class SerialService {

    private static final SerialService INSTANCE = new SerialService();

    private static final String RECUSA = "O servidor de licenças não está disponível: nenhum serial pode ser gerado ou consultado.";

    public static SerialService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    public EntityResponse<Serial> gerarNovoSerial(Serial serial) {
        return EntityResponse.erro(RECUSA);
    }

    public EntityResponse<Serial> obterDadosSerial(String cnpj, int numeroContrato, String serial) {
        return EntityResponse.erro(RECUSA);
    }
}
