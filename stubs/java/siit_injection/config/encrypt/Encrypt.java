// Stand-in for siit_injection.config.encrypt.Encrypt, the encryption library of the original
// build (not served by any registry). By the project's rule on hidden strings no working cipher
// or decoder may exist here: both methods hand their value back unchanged.
package siit_injection.config.encrypt;

public class Encrypt {

    /** Returns the value unchanged; the key is ignored. */
    public static String encrypt(String valor, String chave) throws Exception {
        return valor;
    }

    /** Returns the value unchanged (hidden strings stay encoded); the key is ignored. */
    public static String decrypt(String valor, String chave) throws Exception {
        return valor;
    }
}
