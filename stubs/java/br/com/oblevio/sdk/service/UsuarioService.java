/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): sign-in of the maker's staff,
 * checked against the users in the local record store (see Dados).
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.ApiConfiguration;
import br.com.oblevio.sdk.EntityResponse;
import br.com.oblevio.sdk.entities.Usuario;
import br.com.oblevio.sdk.exception.ApiException;

public class UsuarioService {

    private static final UsuarioService INSTANCE = new UsuarioService();

    public static UsuarioService getInstance(ApiConfiguration configuracao) {
        return INSTANCE;
    }

    /**
     * The user whose name and password hash match. Both compare without regard to case: the
     * installer upper-cases the typed name and the hash is hex.
     */
    public EntityResponse<Usuario> buscar(String nome, String senhaMD5) throws ApiException {
        return Dados.ler(d -> d.usuarios.stream()
                .filter(u -> u.nome.equalsIgnoreCase(nome) && u.senhaMD5.equalsIgnoreCase(senhaMD5))
                .findFirst()
                .map(u -> EntityResponse.ok(new Usuario(u.codigo, u.nome)))
                .orElseGet(() -> EntityResponse.erro("Nome do usuário ou senha inválida.")));
    }
}
