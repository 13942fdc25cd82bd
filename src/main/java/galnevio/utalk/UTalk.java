/*
 * Sends a verification code as a text message by posting a multipart form to an HTTP endpoint. The
 * URL, bearer token, sender and organization values are decrypted on each call with the key from
 * Key.getKey(). enviarCodigoVerificacao wraps the code in a fixed Portuguese sentence and hands it
 * to enviarTexto. enviarTexto first calls verificaIntervaloEnvio, which throttles sends through
 * two static fields shared by every caller, then builds and executes the request. A send counts as
 * successful only when the response status is exactly 200.
 */
package galnevio.utalk;

import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

import siit_injection.config.encrypt.Encrypt;

import galnevio.system.Key;

import tellalor.utilitarios.DataHora;

public class UTalk {

    /**
     * Time of the previous send. It starts at class load, so a send made within a few seconds of
     * loading the class already has to wait.
     */
    private static Date ultimoEnvio = new Date();
    /**
     * Minimum gap in seconds between sends. It grows by 5 each time a send has to wait and resets
     * to 5 once it exceeds 15, so successive waits use gaps of 5, 10, 15, 20, then 5 again.
     */
    private static int tempoEspera = 5;

    public static boolean enviarCodigoVerificacao(String contato, String codigo) throws Exception {
        String mensagem = "Seu código de verificação para continuar a instalação do Siit Sistemas é: " + codigo + ". Não o compartilhe com ninguém.";
        return enviarTexto(contato, mensagem);
    }

    private static boolean enviarTexto(String contato, String texto) throws Exception {
        // Runs before the request is built, so any sleep happens first and ultimoEnvio records the
        // moment this send starts.
        verificaIntervaloEnvio();

        // The contact is sent exactly as passed in, with no formatting; every part except toPhone
        // and message has a fixed value.
        HttpEntity entity = MultipartEntityBuilder
                .create()
                .addPart("toPhone", new StringBody(contato, ContentType.TEXT_PLAIN))
                .addPart("fromPhone", new StringBody(Encrypt.decrypt("a10dfe2424f55a7a6d90995514b2b3d0", Key.getKey()), ContentType.TEXT_PLAIN))
                .addPart("organizationId", new StringBody(Encrypt.decrypt("b83674b4383abdf7b2b761576816e0e6cd664280a89ce29235354c4a883a8c5f", Key.getKey()), ContentType.TEXT_PLAIN))
                .addPart("message", new StringBody(texto, ContentType.TEXT_PLAIN))
                .addPart("file", new StringBody("null", ContentType.TEXT_PLAIN))
                .addPart("skipReassign", new StringBody("false", ContentType.TEXT_PLAIN))
                .addPart("contactName", new StringBody("\"String\"", ContentType.TEXT_PLAIN))
                .build();

        // The endpoint URL is the concatenation of two separately decrypted pieces.
        HttpPost request = new HttpPost(Encrypt.decrypt("4bad897130e829e962d34e34ddee9e23ac1ed3f332c02dda72dc02a1e3cad9830ea2041823d06e1d14387f8d3188510a", Key.getKey()).concat(Encrypt.decrypt("a428bd332b88f6af68bbe1cc09c00d6c5fc99d3d9b59636dc65f7d3866165ce9", Key.getKey())));
        request.setHeader("Authorization", "Bearer ".concat(Encrypt.decrypt("a09755e6aa60535aac145a3c09e0b16e9ae829047a053b8eac3ea6ed7191bf9de718f5f6204170c55b34a5d8073b09142814e24cbe8087d38f768ba578fb81453848cf5037d715d560fcf6fa3b845a9921a269139ad7792a1faa0c767aa97530d45492410f3b971c52faf3dede7267a9", Key.getKey())));
        request.setEntity(entity);

        CloseableHttpClient client = HttpClientBuilder.create().build();
        CloseableHttpResponse response = client.execute(request);
        StatusLine statusLine = response.getStatusLine();

        // Any other status, including other 2xx codes, gives false. Network and decryption errors
        // propagate as exceptions instead.
        return statusLine.getStatusCode() == 200;
    }

    private static void verificaIntervaloEnvio() throws Exception {
        if(tempoEspera > 15){
            tempoEspera = 5;
        }
        // The difference is treated as whole seconds, since the shortfall below is multiplied by
        // 1000 for Thread.sleep.
        Long tempoPassado = DataHora.getDiferencaEntreDatas(new Date(), ultimoEnvio, 0);

        if (tempoPassado < tempoEspera) {
            // Example: tempoEspera 5 and tempoPassado 2 sleeps 3000 ms, and the required gap for
            // the next send becomes 10.
            Thread.sleep((tempoEspera - tempoPassado) * 1000);
            tempoEspera += 5;
        }

        // Recorded after any sleep, so the next gap is measured from this send.
        ultimoEnvio = new Date();
    }

}
