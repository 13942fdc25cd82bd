package galnevio.system;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Códigos e senhas aleatórios de um cliente novo. Os caracteres evitam aspas, barras, ';', '#', '%' e
 * espaços, porque os valores vão para SQL, linhas de comando, variáveis de ambiente e arquivos de configuração.
 */
public class Random {

    private static final String LETRAS_NUMEROS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String[] GRUPOS_SENHA = {"ABCDEFGHIJKLMNOPQRSTUVWXYZ", "abcdefghijklmnopqrstuvwxyz", "0123456789", "@*_"};
    /**
     * One shared SecureRandom serves every call; SecureRandom is safe to use from several threads.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Código de 16 letras e números (SCC e senha inicial do usuário do sistema). */
    public static String generateRandomCode() {
        StringBuilder codigo = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            codigo.append(sortear(LETRAS_NUMEROS));
        }
        return codigo.toString();
    }

    /** Senha de 16 caracteres do banco de dados, com ao menos uma maiúscula, minúscula, número e símbolo. */
    public static String generateRandomPassword() {
        List<Character> senha = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            // Positions 0 to 3 take one character from each group in turn: a capital, a lower-case
            // letter, a digit, then one of @*_. This guarantees every group appears. The other
            // twelve positions each pick a group at random.
            senha.add(sortear(GRUPOS_SENHA[i < GRUPOS_SENHA.length ? i : RANDOM.nextInt(GRUPOS_SENHA.length)]));
        }
        // Shuffling breaks up the fixed group order of the first four characters.
        Collections.shuffle(senha, RANDOM);
        StringBuilder texto = new StringBuilder();
        senha.forEach(texto::append);
        return texto.toString();
    }

    private static char sortear(String caracteres) {
        return caracteres.charAt(RANDOM.nextInt(caracteres.length()));
    }
}
