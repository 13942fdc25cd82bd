/*
 * Holds static helpers for hashing, AES encryption and hex conversion, and keeps no state beyond
 * constants. getHash joins strings and derives an int from md5's hex text, while getMD5 and md5
 * hex-encode an MD5 digest in two different ways. cifrar and decifrar are inverses that build the
 * same key and IV on each call: text goes to lowercase hex ciphertext and back, using the platform
 * default charset both ways. Crypto failures in those methods are shown through
 * SiitExcecao.exibirExcecao and turn into a null result, while criptografiaSHA1 throws instead.
 * The byte/hex converters stand apart, since the hashing and cipher methods encode hex inline.
 */
package tellalor.utilitarios;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.List;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import tellalor.mensagens.controle.SiitExcecao;

public class Criptografia {

    /**
     * AES key material for cifrar and decifrar; its 16 ASCII characters give 16 bytes, so AES runs
     * with a 128-bit key.
     */
    private static final byte[] CHAVE_CRIPTOGRAFIA = "*CHAVE-SECRETA!*".getBytes();
    private static final String ALGORITMO_MD5 = "MD5";
    private static final String ALGORITMO_AES = "AES";
    private static final String ALGORITMO_SHA1 = "SHA-1";
    private static final String ALGORITMO_AES_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding";
    /**
     * Lowercase digit table indexed by a 4-bit nibble value (0..15).
     */
    private static final char[] HEXAS = "0123456789abcdef".toCharArray();

    /**
     * Processa uma dada lista de valores e gera a partir das strings um hash.
     *
     * @param valores
     * @return
     */
    public static int getHash(List<String> valores) throws Exception {
        // A null list throws NullPointerException here; an empty list behaves like an empty
        // varargs call.
        return getHash(valores.toArray(new String[valores.size()]));
    }

    /**
     * Calcula um hash a partir dos valores definidos.
     *
     * @param valores
     * @return
     */
    public static int getHash(String... valores) throws Exception {
        // Values are joined with no separator, so ("ab","c") and ("a","bc") give the same hash,
        // and a null element counts as the text "null".
        StringBuilder concatenacao = new StringBuilder();
        for (Object valor : valores) {
            if (valor == null) {
                concatenacao.append("null");
            } else {
                concatenacao.append(valor.toString());
            }
        }
        String md5 = md5(concatenacao.toString());
        int hash = 3;
        // Fixed seed 3 times 89 plus the md5 text's hashCode, with int overflow wrapping; if md5
        // returned null, Objects.hashCode gives 0 and the result is 267.
        hash = 89 * hash + Objects.hashCode(md5);
        return hash;
    }

    /**
     * Método para a conversão das sequencias de caracteres dada pelo objeto
     * String correspondente a frase dada pelo parâmetro, para uma sequencia
     * correspondente a cifra do MD5 referente a essa frase.
     *
     * @param frase
     * @return
     */
    public static String getMD5(String frase) {
        try {
            String senha = frase;
            // Uses the platform default charset, so the same text can hash differently on JVMs
            // with different defaults.
            byte[] defaultBytes = senha.getBytes();
            MessageDigest algorithm = MessageDigest.getInstance(ALGORITMO_MD5);
            algorithm.reset();
            algorithm.update(defaultBytes);
            byte messageDigest[] = algorithm.digest();
            StringBuilder hexadecimal = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Rebuilds the high nibble as a multiple of 16; masking with 0xf after the
                // sign-extending shift keeps negative bytes correct, e.g. 0xF3 gives 0xF0.
                int parteAlta = ((messageDigest[i] >> 4) & 0xf) << 4;
                int parteBaixa = messageDigest[i] & 0xf;
                // A zero high nibble means toHexString would print one digit, so a '0' is added
                // first: byte 0x0A becomes "0a", keeping the result at 32 characters.
                if (parteAlta == 0) {
                    hexadecimal.append('0');
                }
                hexadecimal.append(Integer.toHexString(parteAlta | parteBaixa));
            }
            return hexadecimal.toString();
        } catch (Exception ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", ex);
            se.exibirExcecao();
            return null;
        }

    }

    /**
     * Gera o MD5 da frase em hexadecimal, sem completar com zero os bytes
     * menores que 0x10.
     *
     * @param frase
     * @return
     */
    public static String md5(String frase) {
        try {
            String senha = frase;
            byte[] defaultBytes = senha.getBytes();
            MessageDigest algorithm = MessageDigest.getInstance(ALGORITMO_MD5);
            algorithm.reset();
            algorithm.update(defaultBytes);
            byte messageDigest[] = algorithm.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Without padding, each byte gives one or two characters, so the result can be 16
                // to 32 characters long; e.g. bytes 0x05,0xAB give "5ab".
                hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
            }
            return hexString.toString();
        } catch (Exception ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", ex);
            se.exibirExcecao();
            return null;
        }
    }

    /**
     * Método que faz a codificação da frase definida através do parâmetro.
     *
     * @param frase
     * @return
     */
    public static String cifrar(String frase) {
        String retorno = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(CHAVE_CRIPTOGRAFIA, ALGORITMO_AES);
            // Sixteen zero bytes, the AES block size; decifrar builds the same IV, and both sides
            // must match for decryption to succeed.
            AlgorithmParameterSpec paramSpec = new IvParameterSpec(new byte[16]);
            Cipher cifra = Cipher.getInstance(ALGORITMO_AES_CBC_PKCS5PADDING);
            cifra.init(Cipher.ENCRYPT_MODE, skeySpec, paramSpec);
            // PKCS5 padding always adds 1 to 16 bytes, so 5 input bytes give 16 cipher bytes (32
            // hex chars) and 16 input bytes give 32 (64 hex chars); a null frase throws
            // NullPointerException, which is not caught.
            byte[] cifrado = cifra.doFinal(frase.getBytes());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cifrado.length; i++) {
                // Adding 0x100 forces a three-digit hex number and substring(1) drops the leading
                // '1', e.g. 0x0A becomes "10a" and then "0a".
                sb.append(Integer.toString((cifrado[i] & 0xff) + 0x100, 16).substring(1));
            }
            retorno = sb.toString();
        } catch (NoSuchPaddingException ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", new Exception("O mecanismo de criptografia Cipher não foi encontrado no ambiente java atual.", ex));
            se.exibirExcecao();
        } catch (NoSuchAlgorithmException ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", new Exception("Algoritmo criptográfico especial solicitada (" + ALGORITMO_AES_CBC_PKCS5PADDING + ") não disponível no ambiente.", ex));
            se.exibirExcecao();
        } catch (InvalidKeyException ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", new Exception("A chave utilizada para criptografia é inválida, tem o comprimento erro ou não foi inicializada.", ex));
            se.exibirExcecao();
        } catch (InvalidAlgorithmParameterException ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", new Exception("O parâmetro de inicialização da criptografia está inválido.", ex));
            se.exibirExcecao();
        } catch (IllegalBlockSizeException ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", new Exception("O comprimento dos dados fornecidos para uma cifra de bloco não coincide com o tamanho do bloco da cifra.", ex));
            se.exibirExcecao();
        } catch (BadPaddingException ex) {
            SiitExcecao se = new SiitExcecao("Criptografia", new Exception("Foi esperado um mecanismo de crifra específico, mas os dados não foram preenchidos corretamente.", ex));
            se.exibirExcecao();
        }
        return retorno;
    }

    /**
     * Método que faz a decodificacao da cifra definida pelo String passado por
     * parâmetro.
     *
     * @param cifra
     */
    public static String decifrar(String cifra) {
        String retorno = null;
        // A null input skips all work and returns null.
        if (cifra != null) {
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(CHAVE_CRIPTOGRAFIA, ALGORITMO_AES);
                AlgorithmParameterSpec paramSpec = new IvParameterSpec(new byte[16]);

                int len = cifra.length();
                byte[] decoded = new byte[len / 2];
                // Reads two hex chars per byte; an odd length throws
                // StringIndexOutOfBoundsException, which is not caught, and a non-hex char makes
                // Character.digit return -1 and yields a wrong byte.
                for (int i = 0; i < len; i += 2) {
                    decoded[i / 2] = (byte) ((Character.digit(cifra.charAt(i), 16) << 4)
                            + Character.digit(cifra.charAt(i + 1), 16));
                }

                Cipher cipher = Cipher.getInstance(ALGORITMO_AES_CBC_PKCS5PADDING);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, paramSpec);
                // Decodes with the platform default charset, mirroring cifrar; a wrong key or
                // altered data usually ends in BadPaddingException, and a length that is not a
                // multiple of 16 bytes in IllegalBlockSizeException, both giving null.
                retorno = new String(cipher.doFinal(decoded));

            } catch (NoSuchPaddingException ex) {
                SiitExcecao se = new SiitExcecao("Criptografia", new Exception("O mecanismo de criptografia Cipher não foi encontrado no ambiente java atual.", ex));
                se.exibirExcecao();
            } catch (NoSuchAlgorithmException ex) {
                SiitExcecao se = new SiitExcecao("Criptografia", new Exception("Algoritmo criptográfico especial solicitada (" + ALGORITMO_AES_CBC_PKCS5PADDING + ") não disponível no ambiente.", ex));
                se.exibirExcecao();
            } catch (InvalidKeyException ex) {
                SiitExcecao se = new SiitExcecao("Criptografia", new Exception("A chave utilizada para criptografia é inválida, tem o comprimento erro ou não foi inicializada.", ex));
                se.exibirExcecao();
            } catch (InvalidAlgorithmParameterException ex) {
                SiitExcecao se = new SiitExcecao("Criptografia", new Exception("O parâmetro de inicialização da criptografia está inválido.", ex));
                se.exibirExcecao();
            } catch (IllegalBlockSizeException ex) {
                SiitExcecao se = new SiitExcecao("Criptografia", new Exception("O comprimento dos dados fornecidos para uma cifra de bloco não coincide com o tamanho do bloco da cifra.", ex));
                se.exibirExcecao();
            } catch (BadPaddingException ex) {
                SiitExcecao se = new SiitExcecao("Criptografia", new Exception("Foi esperado um mecanismo de crifra específico, mas os dados não foram preenchidos corretamente.", ex));
                se.exibirExcecao();
            }
        }
        return retorno;
    }

    /**
     * Método que faz a criptografia da frase dada através do parâmetro e
     * retorna uma criptografia baseado no algoritmo SHA-1;
     *
     * @param frase
     * @return A frase em uma codificação compatível com o padrão SHA-1.
     * @throws Exception
     */
    public static String criptografiaSHA1(String frase) throws Exception {
        String retorno = null;
        try {
            MessageDigest algorithm = MessageDigest.getInstance(ALGORITMO_SHA1);
            // Hashes the UTF-8 bytes, unlike the MD5 methods; UnsupportedEncodingException and a
            // NullPointerException for null frase propagate to the caller.
            byte messageDigest[] = algorithm.digest(frase.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // Two uppercase digits per byte, so the 20-byte digest gives 40 characters.
                hexString.append(String.format("%02X", 0xFF & b));
            }
            retorno = hexString.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new Exception("Algoritmo criptográfico especial solicitada (" + ALGORITMO_AES_CBC_PKCS5PADDING + ") não disponível no ambiente.", ex);
        }
        return retorno;
    }

    /**
     * Converte o dado byte para uma sequencia de caracteres hexadecimal.
     *
     * @param bits
     * @return
     */
    public static final String converterByteParaHexadecimal(byte bits) {
        int lo = (bits & 0xF);
        // The byte is promoted to a sign-extended int before the shift, so masking with 0xF is
        // needed: (byte)0xF3 gives hi 15 and lo 3, i.e. "f3".
        int hi = (bits >>> 4 & 0xF);

        return String.valueOf(HEXAS[hi]) + String.valueOf(HEXAS[lo]);
    }

    /**
     * Converte o array de bytes para uma sequencia de caracteres hexadecimal.
     *
     * @param bytes
     * @return
     */
    public static final String converterArrayByteParaHexadecimal(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        // Two characters per byte; an empty array yields "".
        int length = bytes.length;

        for (int i = 0; i < length; i++) {
            buffer.append(converterByteParaHexadecimal(bytes[i]));
        }

        return buffer.toString();
    }

    /**
     * Converte a sequencia de caracteres hexadecimal para um valor de byte.
     *
     * @param hexa
     * @return
     */
    public static final byte converterHexadecimalParaByte(String hexa) {
        // Parses as short and keeps only the low 8 bits: "ff" gives 255 and then -1, and "1ff"
        // also gives -1; non-hex text throws NumberFormatException.
        return (byte) Short.parseShort(hexa.toUpperCase(), 16);
    }

    /**
     * Converte uma sequencia de caracteres hexadecimal para um array de bytes.
     *
     * @param hexaString
     * @return
     */
    public static final byte[] converterArrayHexadecimalParaByte(String hexaString) {
        char[] chars = hexaString.toCharArray();
        int length = chars.length;
        byte[] byteArray = new byte[length / 2];
        String hexa = null;
        // Walks pairs of chars, with j as the output index; "0aff" gives {10, -1}, and an odd
        // length throws ArrayIndexOutOfBoundsException on chars[i + 1].
        for (int i = 0, j = 0; i < length; i += 2, j++) {
            hexa = new String(new char[]{chars[i], chars[i + 1]});
            byteArray[j] = converterHexadecimalParaByte(hexa);
        }

        return byteArray;
    }

    public static void main(String[] args) {
        try {
            // Prints the decrypted text, or "null" when decifrar reports a failure.
            System.out.println(decifrar("341d7c80d2ff48685d585da38a4dc727"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
