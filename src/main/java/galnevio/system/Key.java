/*
 * Reads three environment variables once, at class load. It returns the key as is, and uses that
 * key to decrypt the API id and secret on each call.
 */
package galnevio.system;

import siit_injection.config.encrypt.Encrypt;

public class Key {

    /**
     * These values are fixed when the class is initialized, so environment changes made afterwards
     * are not seen by this JVM.
     */
    private static final String SCC_VALUE = System.getenv("KEYSCC");
    private static final String API_ID = System.getenv("API_ID");
    private static final String API_SECRET = System.getenv("API_SECRET");

    public static String getKey(){
        return SCC_VALUE;
    }

    /** Retorna já descriptografado */
    public static String getApiId() throws Exception {
        return Encrypt.decrypt(API_ID, SCC_VALUE);
    }

    /** Retorna já descriptografado */
    public static String getApiSecret() throws Exception {
        return Encrypt.decrypt(API_SECRET, SCC_VALUE);
    }

}
