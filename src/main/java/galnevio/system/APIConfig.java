/*
 * Keeps one cached SDK configuration built from Key's API id and secret. It picks production or
 * homologation from Config on every call and rebuilds the instance when that choice no longer
 * matches the cached one.
 */
package galnevio.system;

import br.com.oblevio.sdk.ApiConfiguration;

public class APIConfig extends ApiConfiguration {

	private static APIConfig instance;
	
	private APIConfig(String client_id, String client_secret, Environment environment) throws Exception {
		super(client_id, client_secret, environment);
	}

	public static APIConfig getInstance() throws Exception {
		Environment environment = Config.isProducao() ? Environment.PRODUCAO : Environment.HOMOLOGACAO;
		if (instance == null || !instance.getEnvironment().equals(environment))
			instance = new APIConfig(Key.getApiId(), Key.getApiSecret(), environment);
		return instance;
	}
}
