/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): neighbourhoods and their CEPs,
 * answered from and added to the local record store (see Dados).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cep;
import br.com.oblevio.sdk.exception.ApiException;

import java.util.List;

public class BairroService {

    private static final BairroService INSTANCE = new BairroService();

    public static BairroService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    public EntityResponse<Bairro[]> buscar(int cidade) throws ApiException {
        return Dados.ler(d -> EntityResponse.ok(d.bairros.stream()
                .filter(b -> b.getCidade_codigo() != null && b.getCidade_codigo() == cidade)
                .toArray(Bairro[]::new)));
    }

    public EntityResponse<String[]> buscarCeps(int bairro) throws ApiException {
        return Dados.ler(d -> EntityResponse.ok(d.ceps.stream()
                .filter(c -> c.getBairro_codigo() == bairro)
                .map(Cep::getCep)
                .toArray(String[]::new)));
    }

    /** Stores the neighbourhood under its city with the next free code. */
    public EntityResponse<Bairro> inserirBairro(Bairro bairro) throws ApiException {
        return Dados.alterar(d -> {
            if (bairro.getNome() == null || bairro.getNome().isBlank()) {
                return EntityResponse.erro("Informe o nome do bairro.");
            }
            if (d.cidades.values().stream().flatMap(List::stream)
                    .noneMatch(c -> c.getCodigo().equals(bairro.getCidade_codigo()))) {
                return EntityResponse.erro("Cidade " + bairro.getCidade_codigo() + " não encontrada.");
            }
            if (d.bairros.stream().anyMatch(b -> bairro.getCidade_codigo().equals(b.getCidade_codigo())
                    && b.getNome().equalsIgnoreCase(bairro.getNome().trim()))) {
                return EntityResponse.erro("O bairro " + bairro.getNome() + " já está cadastrado nesta cidade.");
            }
            bairro.setNome(bairro.getNome().trim());
            bairro.setCodigo(d.bairros.stream().mapToInt(Bairro::getCodigo).max().orElse(0) + 1);
            d.bairros.add(bairro);
            return EntityResponse.ok(bairro);
        });
    }

    /** Stores an 8-digit CEP under an existing neighbourhood. */
    public EntityResponse<Cep> inserirCep(Cep cep) throws ApiException {
        return Dados.alterar(d -> {
            if (cep.getCep() == null || !cep.getCep().matches("\\d{8}")) {
                return EntityResponse.erro("O CEP deve ter 8 dígitos.");
            }
            if (d.bairros.stream().noneMatch(b -> b.getCodigo() == cep.getBairro_codigo())) {
                return EntityResponse.erro("Bairro " + cep.getBairro_codigo() + " não encontrado.");
            }
            if (d.ceps.stream().anyMatch(c -> c.getBairro_codigo() == cep.getBairro_codigo() && c.getCep().equals(cep.getCep()))) {
                return EntityResponse.erro("O CEP " + cep.getCep() + " já está cadastrado neste bairro.");
            }
            d.ceps.add(cep);
            return EntityResponse.ok(cep);
        });
    }
}
