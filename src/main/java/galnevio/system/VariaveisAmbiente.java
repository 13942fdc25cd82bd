/*
 * Sets up per-installation secrets on Windows. Each embedded ciphertext is decrypted with
 * Key.getKey() and re-encrypted with the SCC supplied by the caller. criarVariaveis writes the
 * results as machine-level environment variables through setx, while getVariaveis returns the same
 * names and values in a map without touching the system. Each write first deletes any user-level
 * variable of that name.
 */
package galnevio.system;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import siit_injection.config.encrypt.Encrypt;

import tellalor.mensagens.controle.SiitExcecao;

public class VariaveisAmbiente {
    
    /**
     * SCC is written first. An exception from decrypt or encrypt stops the run and leaves earlier
     * variables in place, while a failed setx is ignored because its boolean result is discarded.
     */
    public static void criarVariaveis(String SCC) throws Exception {
        salvarVariavelAmbienteSistema("SCC", SCC);
        salvarVariavelAmbienteSistema("API_EMAIL_SIIT",
                Encrypt.encrypt(
                        Encrypt.decrypt("83f8aa42abbc6cad4bb8a31824d9dedb037c9d05a14d57ab70632fc80a94d26fde37acfffc5f8c0a87c174a65eab7647",
                                Key.getKey()), SCC));
        salvarVariavelAmbienteSistema("API_SISTEMA_INTERNO_ID",
                Encrypt.encrypt(Encrypt.decrypt("3b5951e09604b53263bf1b52240e9941", Key.getKey()), SCC));
        salvarVariavelAmbienteSistema("API_SISTEMA_INTERNO_SECRET",
                Encrypt.encrypt(
                        Encrypt.decrypt("9df3ef2477e5da3fe0f265705b10678de7b6846d0e4d142260108d96b94350de", Key.getKey()),
                        SCC));
    }

    /**
     * Yields the same four names and values that criarVariaveis would write, for callers that
     * apply them another way.
     */
    public static Map<String, String> getVariaveis(String SCC) throws Exception {
        Map<String, String> variaveis = new HashMap<>();
        variaveis.put("SCC", SCC);
        variaveis.put("API_EMAIL_SIIT",
                Encrypt.encrypt(
                        Encrypt.decrypt("83f8aa42abbc6cad4bb8a31824d9dedb037c9d05a14d57ab70632fc80a94d26fde37acfffc5f8c0a87c174a65eab7647",
                            Key.getKey()), SCC));
        variaveis.put("API_SISTEMA_INTERNO_ID",
                Encrypt.encrypt(Encrypt.decrypt("3b5951e09604b53263bf1b52240e9941", Key.getKey()), SCC));
        variaveis.put("API_SISTEMA_INTERNO_SECRET",
                Encrypt.encrypt(
                        Encrypt.decrypt("9df3ef2477e5da3fe0f265705b10678de7b6846d0e4d142260108d96b94350de", Key.getKey()),
                        SCC));
        return variaveis;
    }
    
    /**
     * The user-level copy is deleted because on Windows a user variable overrides a machine
     * variable of the same name. setx with /M needs elevated rights; without them the exit code is
     * non-zero and false is returned. The value is wrapped in quotes for the command line, and
     * waitFor blocks until setx ends.
     */
    private static boolean salvarVariavelAmbienteSistema(String nome, String valor) {
        try {
            removeEnvVariable(nome);
            
            ProcessBuilder pb = new ProcessBuilder("cmd.exe", "/c",
                    "setx", nome, "\"" + valor + "\"", "/M");
            Process process = pb.start();
            int exitCode = process.waitFor();
            
            return exitCode == 0;
            
        } catch (Exception ex) {
            SiitExcecao se = new SiitExcecao("Instalador", ex);
            se.exibirExcecao();
            return false;
        }
    }

    /**
     * Deletes the named value under HKCU\Environment. REG returns a non-zero code when the value
     * does not exist, and this result is not checked by the caller.
     */
    private static boolean removeEnvVariable(String variableName) {
        try {
            String command = "REG DELETE \"HKCU\\Environment\" /F /V \"" + variableName + "\"";
            ProcessBuilder builder = new ProcessBuilder("cmd.exe", "/c", command);
            Process process = builder.start();
            int exitCode = process.waitFor();
            return exitCode == 0;
        } catch (IOException | InterruptedException e) {
            SiitExcecao se = new SiitExcecao("Instalador", e);
            se.exibirExcecao();
            return false;
        }
    }
}
