/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): in place of the remote server
 * its services call, this store keeps the server's records in one JSON file. The working copy is
 * <oblevio.dados>/dados.json (system property "oblevio.dados", default
 * <java.io.tmpdir>/oblevio-dados); on first use it is copied from the seed resource
 * /oblevio/dados.json. Every call reads the file again, so edits made to it between calls count.
 */
package br.com.oblevio.sdk.service;

import br.com.oblevio.sdk.entities.Bairro;
import br.com.oblevio.sdk.entities.Cep;
import br.com.oblevio.sdk.entities.Cidade;
import br.com.oblevio.sdk.entities.Participante;
import br.com.oblevio.sdk.entities.SistemaCliente;
import br.com.oblevio.sdk.entities.TabelaPreco;
import br.com.oblevio.sdk.entities.TipoNegocio;
import br.com.oblevio.sdk.exception.ApiException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Dados {

    List<TipoNegocio> tiposNegocio = new ArrayList<>();
    List<TabelaPreco> tabelasPreco = new ArrayList<>();
    List<SistemaCliente> sistemasCliente = new ArrayList<>();
    /** Cities by UF code, the code UFEnum.getCodigo() gives ("52" for GO). */
    Map<String, List<Cidade>> cidades = new HashMap<>();
    List<Bairro> bairros = new ArrayList<>();
    List<Cep> ceps = new ArrayList<>();
    List<Login> usuarios = new ArrayList<>();
    List<Participante> participantes = new ArrayList<>();
    List<EmailEnviado> emailsEnviados = new ArrayList<>();

    /** A user that may sign in; senhaMD5 is the hex MD5 of the password. */
    static final class Login {
        Integer codigo;
        String nome;
        String senhaMD5;
    }

    /** A message the server has sent, kept as the record of the sending. */
    static final class EmailEnviado {
        String para;
        String assunto;
        String corpo;
        Date data;
    }

    private static final Gson GSON = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setPrettyPrinting()
            .create();

    private Dados() {
    }

    static synchronized <T> T ler(Function<Dados, T> consulta) throws ApiException {
        return consulta.apply(carregar());
    }

    /** Runs the change on freshly read records and writes them back. */
    static synchronized <T> T alterar(Function<Dados, T> alteracao) throws ApiException {
        Dados dados = carregar();
        T resultado = alteracao.apply(dados);
        Path arquivo = arquivo();
        try {
            Path temporario = arquivo.resolveSibling("dados.json.tmp");
            Files.writeString(temporario, GSON.toJson(dados), StandardCharsets.UTF_8);
            Files.move(temporario, arquivo, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new ApiException("Não foi possível gravar os dados em " + arquivo, e);
        }
        return resultado;
    }

    private static Path arquivo() {
        String pasta = System.getProperty("oblevio.dados",
                Paths.get(System.getProperty("java.io.tmpdir"), "oblevio-dados").toString());
        return Paths.get(pasta, "dados.json");
    }

    private static Dados carregar() throws ApiException {
        Path arquivo = arquivo();
        try {
            if (!Files.exists(arquivo)) {
                Files.createDirectories(arquivo.getParent());
                try (InputStream semente = Dados.class.getResourceAsStream("/oblevio/dados.json")) {
                    if (semente == null) {
                        throw new IOException("recurso /oblevio/dados.json ausente do classpath");
                    }
                    Files.copy(semente, arquivo);
                }
            }
            try (Reader leitor = Files.newBufferedReader(arquivo, StandardCharsets.UTF_8)) {
                Dados dados = GSON.fromJson(leitor, Dados.class);
                if (dados == null) {
                    throw new IOException("arquivo vazio");
                }
                return dados;
            }
        } catch (IOException | JsonParseException e) {
            throw new ApiException("Não foi possível ler os dados de " + arquivo, e);
        }
    }
}
