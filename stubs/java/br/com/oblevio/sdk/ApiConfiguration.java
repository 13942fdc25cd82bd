/*
 * Stand-in for the maker's API client library (br.com.oblevio.sdk): the configuration the services
 * are created with. The stand-in services answer in-process from a local store, so the credentials
 * are accepted but not used; only the environment is kept.
 */
package br.com.oblevio.sdk;

public class ApiConfiguration {

    public enum Environment {
        PRODUCAO,
        HOMOLOGACAO
    }

    private final Environment environment;

    public ApiConfiguration(String id, String secret, Environment environment) throws Exception {
        if (environment == null) {
            throw new IllegalArgumentException("Informe o ambiente da API.");
        }
        this.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
