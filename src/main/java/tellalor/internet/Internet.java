/*
 * Checks whether a web address answers over HTTP, and downloads a file from a URL into a local
 * folder.
 */
package tellalor.internet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

public class Internet {

    public Internet(){
    }
    
    /**
     * Tests connectivity against a fixed public address. The String overload turns its argument
     * into a URL and forwards to the URL version.
     */
    public static boolean isConexao() throws Exception {
        return isConexao("http://www.google.com.br");
    }
    
    public static boolean isConexao(String URL1) throws Exception {
        return isConexao(new URL(URL1));
    }

    /**
     * Redirects are not followed, so a 3xx answer itself counts as reachable: any code from 200 to
     * 399 gives true. Only the connect step has the 5000 ms limit. Unknown host, socket errors and
     * timeouts give false; other failures, such as a non-HTTP URL failing the cast, reach the
     * caller.
     */
    public static boolean isConexao(URL url) throws Exception {
        
        try {
        URLConnection conn = url.openConnection();
        HttpURLConnection httpConn = (HttpURLConnection) conn;
        httpConn.setInstanceFollowRedirects(false);
        httpConn.setConnectTimeout(5000);
        httpConn.connect();
        int respCode = httpConn.getResponseCode();
        return respCode >= 200 && respCode < 400;
      }
      catch (UnknownHostException | SocketException | SocketTimeoutException e) {
        return false;
      }
        
        
    }

    
    /**
     * The local name is the URL path appended to the folder string, so path /a/b.zip under C:\tmp
     * becomes C:\tmp/a/b.zip. Every directory in that result must already exist.
     */
    public static File baixarArquivoURL(String URLDownload, String diretorioGravacao) throws Exception {
        URL url = new URL(URLDownload);
        String nomeArquivoLocal = url.getPath();
        InputStream is = url.openStream();
        FileOutputStream fos = new FileOutputStream(diretorioGravacao + nomeArquivoLocal);
        int umByte = 0;
        while ((umByte = is.read()) != -1) {
            fos.write(umByte);
        }
        is.close();
        fos.close();
        return new File(diretorioGravacao + nomeArquivoLocal);
    }
    
    
    public static void main(String[] args) {
    }
}
