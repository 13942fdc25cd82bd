/*
 * Holds the installer's folder layout as public static path strings, which configuraDiretorios
 * builds from three chosen base folders plus the temp and home directories. It also provides file
 * helpers: a file-or-folder chooser, an xcopy tree copy, a channel-based file copy and recursive
 * deletion of the temp siit folder. The paths stay null until configuraDiretorios runs. Every
 * directory path it sets ends in a backslash, so file names can be appended directly.
 */
package galnevio.system;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import tellalor.utilitarios.SistemaOperacional;

public class Diretorios {

    /**
     * These fields are assigned only in configuraDiretorios, and each later call overwrites all of
     * them.
     */
    public static String SERVIDOR;  
    public static String DROPBOX;
    public static String CLIENTE;
    public static String BACKUP_LOCAL;
    public static String BACKUP_SERVIDOR;
    public static String PROGRAM_DATA;
    public static String DIRETORIO_MYSQL;
    public static String DIRETORIO_MYSQL_BIN;
    public static String DIRETORIO_WINDOWS_32;
    public static String DIRETORIO_WINDOWS_64;
    public static String INSTALACAO;
    public static String INSTALACAO_CLIENTE_64;
    public static String INSTALACAO_CLIENTE_32;
    public static String INSTALACAO_DLL_WINDOWS_32;
    public static String INSTALACAO_DLL_WINDOWS_64;
    public static String INSTALACAO_DLL_JAVA_32;
    public static String INSTALACAO_DLL_JAVA_64;
    public static String INSTALACAO_SERVIDOR;
    public static String INSTALACAO_MYSQL_x32;
    public static String INSTALACAO_MYSQL_x64;
    public static String PROGRAMA_DROPBOX_32;
    public static String PROGRAMA_DROPBOX_64;
    public static String PROGRAMA_VSCREDIST2013_32;
    public static String PROGRAMA_VSCREDIST2013_64;
    public static String PROGRAMA_VSCREDIST2017_32;
    public static String PROGRAMA_VSCREDIST2017_64;
    public static String PROGRAMA_HEIDISQL_32;
    public static String PROGRAMA_HEIDISQL_64;
    public static String PROGRAMA_DEPENDENCIA_WINDOWS_32;
    public static String PROGRAMA_DEPENDENCIA_WINDOWS_64;
    public static String DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_32;
    public static String DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_64;
    public static String SQL;
    public static String SQL_URL_NFCE;
    public static String SQL_AUTO_SERVICO;
    public static String SQL_SERVIDOR;
    public static String SQL_TIME_ZONE;
    public static String LOGIN_USUARIOS;

    public static void configuraDiretorios(String diretorioCliente, String diretorioServidor, String diretorioDados) {
        // Forward slashes become backslashes first, so the endsWith checks below and every derived
        // path use a single separator.
        diretorioCliente = diretorioCliente.replace("/", "\\");
        diretorioServidor = diretorioServidor.replace("/", "\\");
        diretorioDados = diretorioDados.replace("/", "\\");
        DIRETORIO_WINDOWS_32 = "C:\\windows\\system32\\";
        DIRETORIO_WINDOWS_64 = "C:\\windows\\syswow64\\";
        // The trailing backslash decides whether a separator is inserted: D:\ becomes
        // D:\siitServer\ and D:\dados becomes D:\dados\siitServer\. CLIENTE and PROGRAM_DATA
        // follow the same rule.
        SERVIDOR = diretorioServidor.concat(diretorioServidor.endsWith("\\") ? "siitServer\\" : "\\siitServer\\");
        // DROPBOX sits inside the server folder, so the server backup path below is built beneath
        // it as well.
        DROPBOX = SERVIDOR + "dropbox\\";
        CLIENTE = diretorioCliente.concat(diretorioCliente.endsWith("\\") ? "siit\\" : "\\siit\\");
        BACKUP_LOCAL = CLIENTE + "backup\\";
        BACKUP_SERVIDOR = DROPBOX + "backup\\";
        PROGRAM_DATA = diretorioDados.concat(diretorioDados.endsWith("\\") ? "siitData\\" : "\\siitData\\");
        // siit\ is appended straight to the temp directory, which is the same string
        // DownloadArquivos extracts into. All INSTALACAO_*, PROGRAMA_* and SQL paths therefore
        // point inside the unpacked download.
        INSTALACAO = SistemaOperacional.getDiretorioTemp().concat("siit\\");
        INSTALACAO_CLIENTE_64 = INSTALACAO.concat("sistema\\cliente\\siit\\");
        INSTALACAO_CLIENTE_32 = INSTALACAO.concat("sistema\\cliente\\siit-x32\\");
        INSTALACAO_DLL_WINDOWS_32 = INSTALACAO.concat("programas-winx32\\dll\\windowsx32\\");
        INSTALACAO_DLL_WINDOWS_64 = INSTALACAO.concat("programas-winx64\\dll\\windowsx64\\");
        INSTALACAO_DLL_JAVA_32 = INSTALACAO.concat("programas-winx32\\dll\\javax32\\");
        INSTALACAO_DLL_JAVA_64 = INSTALACAO.concat("programas-winx64\\dll\\javax64\\");
        INSTALACAO_SERVIDOR = INSTALACAO.concat("sistema\\servidor\\");
        INSTALACAO_MYSQL_x32 = INSTALACAO.concat("programas-winx32\\mysql-winx32\\");
        INSTALACAO_MYSQL_x64 = INSTALACAO.concat("programas-winx64\\mysql-winx64\\");
        // The MySQL paths point into the data folder, unlike the INSTALACAO_MYSQL sources above,
        // which are the files inside the temp download.
        DIRETORIO_MYSQL = PROGRAM_DATA.concat("mysql\\");
        DIRETORIO_MYSQL_BIN = PROGRAM_DATA.concat("mysql\\bin\\");
        PROGRAMA_DROPBOX_32 = INSTALACAO.concat("programas-winx32\\Dropbox.exe");
        PROGRAMA_DROPBOX_64 = INSTALACAO.concat("programas-winx64\\Dropbox.exe");
        PROGRAMA_VSCREDIST2013_32 = INSTALACAO.concat("programas-winx32\\vcredist\\2013\\vcredist_x86.exe");
        PROGRAMA_VSCREDIST2013_64 = INSTALACAO.concat("programas-winx64\\vcredist\\2013\\vcredist_x64.exe");
        PROGRAMA_VSCREDIST2017_32 = INSTALACAO.concat("programas-winx32\\vcredist\\2017\\vcredist_x86.exe");
        PROGRAMA_VSCREDIST2017_64 = INSTALACAO.concat("programas-winx64\\vcredist\\2017\\vcredist_x64.exe");
        PROGRAMA_HEIDISQL_32 = INSTALACAO.concat("programas-winx32\\Heidi.exe");
        PROGRAMA_HEIDISQL_64 = INSTALACAO.concat("programas-winx64\\Heidi.exe");
        PROGRAMA_DEPENDENCIA_WINDOWS_32 = INSTALACAO.concat("programas-winx32\\dependenciaWindows\\NDP461-KB3102436-x86-x64-AllOS-ENU.exe");
        PROGRAMA_DEPENDENCIA_WINDOWS_64 = INSTALACAO.concat("programas-winx64\\dependenciaWindows\\NDP461-KB3102436-x86-x64-AllOS-ENU.exe");
        DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_32 = INSTALACAO.concat("programas-winx32\\shortcut\\");
        DIRETORIO_PROGRAMA_DEPENDENCIA_SHORTCUT_64 = INSTALACAO.concat("programas-winx64\\shortcut\\");
        // The SQL scripts and the url_ncfe folder all hang off this temp sistema\sql\ folder.
        SQL = INSTALACAO.concat("sistema\\sql\\");
        SQL_URL_NFCE = SQL.concat("url_ncfe\\");
        SQL_AUTO_SERVICO = SQL.concat("default_auto_servico.sql");
        SQL_SERVIDOR = SQL.concat("default_servidor.sql");
        SQL_TIME_ZONE = SQL.concat("timezone_posix.sql");
        // Like Config's properties file, this file sits directly in the user's home directory,
        // joined with an explicit backslash.
        LOGIN_USUARIOS = SistemaOperacional.getDiretorioDoUsuario().concat("\\").concat("loginusuarios.txt");
    }
    
    /**
     * Shows a modal chooser that accepts files or folders, starting at the user's home directory,
     * and returns the chosen path, or an empty string on cancel.
     */
    public static String abrirArquivosDiretorios() throws Exception {
        JFileChooser fileChooser = new JFileChooser() {
            // Overriding createDialog is what lets the logo be set as the window icon before the
            // dialog is shown.
            @Override
            protected JDialog createDialog(Component parent) throws HeadlessException {
                JDialog dialog = super.createDialog(parent);
                Toolkit tk = Toolkit.getDefaultToolkit();
                dialog.setIconImage(tk.getImage(getClass().getResource("/galnevio/images/logo.png")));
                return dialog;
            }
        };
        
        String arquivoSelecionado = "";
        File diretorio = new File(SistemaOperacional.getDiretorioDoUsuario());
        fileChooser.setSelectedFile(diretorio);
        fileChooser.setDialogTitle("Pesquisa de Diretórios ou Arquivos");
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        int resposta = fileChooser.showOpenDialog(null);

        // The selection is read before the answer is checked. It starts as the home folder set
        // above, so any answer other than CANCEL_OPTION returns at least that path.
        if (fileChooser.getSelectedFile() != null) {
            arquivoSelecionado = fileChooser.getSelectedFile().getPath();
        }
        if (resposta == JFileChooser.CANCEL_OPTION) {
            return "";
        }
        return arquivoSelecionado;
    }

    public static boolean copiarPastasSubPastasArquivos(String diretorioOrigem, String diretorioDestino) {
        try {
            // The source must end in a separator because *.* is appended directly to it. /E copies
            // subfolders including empty ones, /Y overwrites without asking, /C keeps going after
            // errors, /H includes hidden and system files, and /R overwrites read-only files.
            String arquivo = "xcopy \"".concat(diretorioOrigem).concat("*.*\" \"")
                    .concat(diretorioDestino).concat("\" /R/E/Y/C/H");
            Process p = Runtime.getRuntime().exec(arquivo);
            // The child's output is read to the end before waitFor. Each carriage return clears s,
            // so s only ever holds the text since the last line break.
            InputStream in = p.getInputStream();
            int nextByte = in.read();
            StringBuilder s = new StringBuilder();
            int t;
            for (t = 0; nextByte != (int) -1; nextByte = in.read()) {
                if (nextByte == (int) '\r') {
                    s.delete(0, s.length());
                } else {
                    s.append((char) ((int) nextByte));
                }
            }
            p.waitFor();
            int saida = p.exitValue();
            p.destroy();
            // Exit codes 0, 1 and 4 give true. Any other exit code, and any exception while
            // starting or reading the process, gives false.
            return ((saida == 0) || (saida == 4) || (saida == 1));
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean copiarArquivo(String arquivoDeOrigem, String arquivoDeDestino, boolean deletarOriginal) throws Exception {
        try {
            // The whole file is copied in one transferFrom call from position 0. FileOutputStream
            // truncates any existing destination first.
            FileChannel canalDeOrigem = new FileInputStream(arquivoDeOrigem).getChannel();
            FileChannel canalDeDestino = new FileOutputStream(arquivoDeDestino).getChannel();
            canalDeDestino.transferFrom(canalDeOrigem, 0, canalDeOrigem.size());
            canalDeOrigem.close();
            canalDeDestino.close();

            // The result of the delete is not checked, so true is returned even when the source
            // remains.
            if (deletarOriginal) {
                new File(arquivoDeOrigem).delete();
            }
            return true;
        } catch (java.io.IOException ex) {
            // I/O failures are rethrown wrapped in a plain Exception, so the method either returns
            // true or throws and never returns false.
            throw new Exception("Erro de IO", ex);
        }
    }

    /**
     * Children are deleted depth-first because File.delete removes only empty directories. Only
     * the result for dirFile itself is returned.
     */
    private static boolean deletarDiretorio(File dirFile) throws Exception {
        if (dirFile.isDirectory()) {
            File[] files = dirFile.listFiles();
            for (File file : files) {
                deletarDiretorio(file);
            }
        }
        return dirFile.delete();
    }
    
    public static void deletarArquivosTemp() throws Exception {
        // This is the same temp siit folder that downloads and extraction write into; File accepts
        // it without a trailing separator.
        String tempDir = SistemaOperacional.getDiretorioTemp() + "siit";
        deletarDiretorio(new File(tempDir));
    }
}
