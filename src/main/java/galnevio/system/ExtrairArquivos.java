/*
 * Unzips an archive into a target folder one entry at a time. It creates folders as needed,
 * overwrites existing files, restores each entry's timestamp and can delete the archive
 * afterwards. An entry whose resolved path falls outside the target aborts the run before it is
 * written. An optional ProgressListener receives the percentage of entries processed after each
 * entry. IOExceptions are rethrown as plain Exceptions with a Portuguese message.
 */
package galnevio.system;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ExtrairArquivos {

    private static final String ERRO_ENTRADA_OU_SAIDA_INTERRUPCAO = "Ocorreu um erro de I/O ou interrupção no sistema.";
    public static final String ERRO_ERA_ESPERADO_ARQUIVO_INFORMADO_DIRETORIO = "Era esperado ser informado um arquivo, porém foi informado um diretorio.";
    public static final String ERRO_ARQUIVO_NAO_ENCONTRADO = "Arquivo não encontrado:";
    public static final String ERRO_DIRETORIO_NAO_ENCONTRADO = "Diretório não encontrado.";

    // Sobrecarga do método sem listener de progresso
    public static void descompactar(File arquivo, File diretorio, boolean deletarZip) throws Exception {
        // Passing null turns off progress callbacks; the loop checks for null before each
        // callback.
        descompactar(arquivo, diretorio, deletarZip, null);
    }

    // Método principal com progress listener
    public static void descompactar(File arquivo, File diretorio, boolean deletarZip, ProgressListener listener) throws Exception {
        if (arquivo.exists()) {
            if (arquivo.isDirectory()) {
                throw new Exception(ERRO_ERA_ESPERADO_ARQUIVO_INFORMADO_DIRETORIO);
            }
            // A target that does not exist yet is accepted, because the mkdirs calls below create
            // it; only an existing regular file in its place is refused.
            if (diretorio.exists() && diretorio.isFile()) {
                throw new Exception(ERRO_DIRETORIO_NAO_ENCONTRADO);
            }
            try {
                ZipFile zip = new ZipFile(arquivo);
                int totalEntries = zip.size();
                int processedEntries = 0;

                Enumeration<? extends ZipEntry> elementos = zip.entries();
                while (elementos.hasMoreElements()) {
                    ZipEntry elemento = elementos.nextElement();
                    // Both slash kinds are mapped to the platform separator, so entries written
                    // with either one resolve beneath the target.
                    String nome = elemento.getName().replace(
                            '/',
                            File.separatorChar).replace(
                                    '\\',
                                    File.separatorChar
                            );

                    File arquivoExtraido = new File(diretorio, nome);
                    // For example, an entry named ../x.txt resolves to a sibling of the target and
                    // fails the prefix test. The whole run then stops, and entries already written
                    // stay on disk.
                    if (!estaDentroDoDiretorio(diretorio, arquivoExtraido)) {
                        throw new Exception("Entrada do ZIP fora do diretório de destino: " + elemento.getName());
                    }
                    if (elemento.isDirectory()) {
                        arquivoExtraido.mkdirs();
                    } else {
                        // Parent folders are created here for entries whose folder entry comes
                        // later or is missing from the archive. FileOutputStream then writes the
                        // file, truncating any existing content.
                        if (!arquivoExtraido.exists()) {
                            File parent = arquivoExtraido.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }
                            arquivoExtraido.createNewFile();
                        }
                        try (OutputStream saida = new FileOutputStream(arquivoExtraido)) {
                            try (InputStream entrada = zip.getInputStream(elemento)) {
                                copiaConteudoStream(entrada, saida);
                            }
                        }
                    }

                    // Folders get their timestamp too. When getTime() is -1 (unknown),
                    // setLastModified throws IllegalArgumentException, which the IOException
                    // handler below does not catch.
                    arquivoExtraido.setLastModified(elemento.getTime());
                    processedEntries++;

                    // Chama o listener para atualizar o progresso
                    if (listener != null) {
                        // The percentage counts entries, not bytes: with 4 entries the listener
                        // sees 25, 50, 75 and 100. totalEntries is at least 1 whenever this line
                        // runs.
                        int progress = (processedEntries * 100) / totalEntries;
                        listener.onExtractionProgress(progress);
                    }
                }

                // The archive is closed before it is deleted, because Windows does not allow
                // deleting a file that is still open.
                zip.close();

                if (deletarZip && !arquivo.delete()) {
                    throw new Exception("Não foi possível deletar o arquivo ZIP: " + arquivo.getPath());
                }
            } catch (java.io.IOException ex) {
                // Opening, reading and writing errors become a plain Exception with the cause
                // attached, so callers that only catch IOException do not catch them.
                throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
            }
        } else {
            throw new Exception("Arquivo não encontrado: " + arquivo.getPath());
        }
    }

    private static boolean estaDentroDoDiretorio(File diretorio, File arquivo) throws IOException {
        String base = diretorio.getCanonicalPath();
        String destino = arquivo.getCanonicalPath();
        // Adding the separator to the prefix keeps a sibling such as C:\siit2 from counting as
        // inside C:\siit, while destino.equals(base) still accepts the target itself.
        String prefixo = base.endsWith(File.separator) ? base : base + File.separator;
        return destino.equals(base) || destino.startsWith(prefixo);
    }

    private static void copiaConteudoStream(InputStream entrada, OutputStream saida) throws Exception {
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = entrada.read(buffer)) != -1) {
                saida.write(buffer, 0, bytesRead);
            }
            // The output is flushed before the caller's try-with-resources closes the stream.
            saida.flush();
        } catch (java.io.IOException ex) {
            throw new Exception("Ocorreu um erro de I/O ou interrupção no sistema.", ex);
        }
    }

    /**
     * Called once per processed entry with a 0 to 100 percentage of entries done.
     */
    public interface ProgressListener {
        void onExtractionProgress(int progress);
    }
}
