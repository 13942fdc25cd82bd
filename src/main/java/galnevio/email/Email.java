/*
 * Sends a verification-code email by POSTing a JSON body with Apache Commons HttpClient, and
 * returns true only when the response status is 200.
 */
package galnevio.email;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.json.JSONObject;

import siit_injection.config.encrypt.Encrypt;

import galnevio.system.Key;

public class Email {
    public static boolean enviar(String emailDestinatario, String nomeDestinatario, String codigoVerificacao) throws UnsupportedEncodingException, IOException, Exception {
    	HttpClient client = new HttpClient();
		// Both the target URL and the x-api-key header value are kept encrypted and are decrypted
		// on every call with Key.getKey().
		PostMethod method = new PostMethod(Encrypt.decrypt("d9720090c5c39e8aea6e059a78d00c0e5ee868649e09012fda84ef5d2b580fe2973a2ebc9ff4db9a5f9304b829d8edf1", galnevio.system.Key.getKey()));
		method.setRequestHeader("x-api-key", Encrypt.decrypt("83f82e3132a11bfdf98baaef4a8b9abbd0a18bed1f95f7b8d4587bc3fe7c9fbd6e2d1284b4222c79f582d56556763903", galnevio.system.Key.getKey()));
		method.setRequestHeader("Content-Type", "application/json");

		// The template field is always codigo_verificacao, so only the recipient address, the
		// recipient name and the code change between calls.
		JSONObject json_email = new JSONObject().put("toEmail", emailDestinatario)
												.put("nomeDestinatario", nomeDestinatario)
												.put("codigoVerificacao", codigoVerificacao)
												.put("template", "codigo_verificacao");

		StringRequestEntity requestEntity = new StringRequestEntity(json_email.toString(), "application/json", "UTF-8");
		method.setRequestEntity(requestEntity);
		// Any status other than 200 OK gives false, including other 2xx codes, while connection
		// failures surface as thrown exceptions instead.
		return client.executeMethod(method) == HttpStatus.SC_OK;
    }
}
