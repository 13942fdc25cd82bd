package tellalor.utilitarios;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Consultas e comandos do sistema operacional. Os comandos são do Windows (cmd /c); em outro sistema
 * a mesma linha vai para sh -c.
 */
public class SistemaOperacional {

    /**
     * Read once at class load. It picks cmd /c or sh -c and the fallback commands that open
     * addresses.
     */
    private static final boolean WINDOWS = System.getProperty("os.name").toLowerCase().contains("windows");

    /** Pasta do usuário, sem separador no fim. */
    public static String getDiretorioDoUsuario() {
        return System.getProperty("user.home");
    }

    /** Pasta temporária, sempre com separador no fim. */
    public static String getDiretorioTemp() {
        // Depending on the platform, java.io.tmpdir may or may not end with a separator.
        // Normalising it lets callers append names directly.
        String temp = System.getProperty("java.io.tmpdir");
        return temp.endsWith(File.separator) ? temp : temp + File.separator;
    }

    /**
     * Sobe "niveis" pastas a partir do arquivo desta classe (tellalor/utilitarios/SistemaOperacional.class)
     * e devolve o caminho com separador no fim: 3 é a raiz do jar (ou da pasta de classes) e 4 a pasta
     * onde está o jar em execução.
     */
    public static String getLocalExecutado(int niveis) {
        String local = SistemaOperacional.class.getResource("SistemaOperacional.class").toString();
        // The class URL is file:/... or jar:file:/...!/tellalor/...; stripping "jar:" and turning
        // "!/" into "/" treats the jar as a folder, so the levels count the same both ways.
        // Example: jar:file:/app/x.jar!/tellalor/utilitarios/SistemaOperacional.class gives
        // /app/x.jar at 3 and /app at 4.
        File arquivo = new File(URI.create(local.replaceFirst("^jar:", "").replace("!/", "/")));
        // This stops at the root, so a niveis beyond the depth returns the root and never null.
        for (int i = 0; i < niveis && arquivo.getParentFile() != null; i++) {
            arquivo = arquivo.getParentFile();
        }
        // A root path such as "/" already ends with the separator, so it is not doubled.
        return arquivo.getPath().endsWith(File.separator) ? arquivo.getPath() : arquivo.getPath() + File.separator;
    }

    public static void abrirPaginaInternet(String endereco) throws IOException {
        // When the desktop API can't browse (headless, or the action is unsupported), the system's
        // own opener is started instead.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(URI.create(endereco));
        } else {
            // The address goes as a single argument with no shell, so its characters are not
            // interpreted by one.
            new ProcessBuilder(WINDOWS ? new String[]{"rundll32", "url.dll,FileProtocolHandler", endereco}
                    : new String[]{"xdg-open", endereco}).start();
        }
    }

    /** Inicia o programa (ou abre o arquivo) sem esperar que termine. */
    public static void abrirPrograma(String programa) throws IOException {
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
            Desktop.getDesktop().open(new File(programa));
        } else {
            // The whole string is the program name. No splitting into arguments happens here.
            new ProcessBuilder(programa).start();
        }
    }

    public static void criarDiretorio(String diretorio) {
        // The result is ignored: an existing folder and a failure both pass silently.
        new File(diretorio).mkdirs();
    }

    /** Executa a linha de comando; com "aguardar" espera o fim e devolve o código de saída (senão 0). */
    public static int executarComando(String comando, boolean aguardar) throws IOException, InterruptedException {
        // Output and errors are merged and discarded, so the child never blocks on a full pipe,
        // even when nobody waits for it.
        Process processo = processo(comando).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Without waiting, this returns 0 whatever the command's outcome.
        return aguardar ? processo.waitFor() : 0;
    }

    /** Executa a linha de comando e devolve as linhas da saída que contêm o filtro (sem diferenciar maiúsculas). */
    public static List<String> getRetornoCMD(String comando, String filtro) throws IOException, InterruptedException {
        List<String> linhas = new ArrayList<>();
        // Errors are discarded so the child can't block on a full error pipe while standard output
        // is being read.
        Process processo = processo(comando).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // The output is read to the end before waitFor. Waiting first could hang once the output
        // fills the pipe buffer. The platform's default charset is used.
        try (BufferedReader saida = new BufferedReader(new InputStreamReader(processo.getInputStream()))) {
            for (String linha; (linha = saida.readLine()) != null; ) {
                // An empty filter matches every line.
                if (linha.toLowerCase().contains(filtro.toLowerCase())) {
                    linhas.add(linha.trim());
                }
            }
        }
        // The exit code is ignored; only the collected lines count.
        processo.waitFor();
        return linhas;
    }

    private static ProcessBuilder processo(String comando) {
        // The line goes to the shell as one argument, so quoting, pipes and redirections work as
        // typed.
        return WINDOWS ? new ProcessBuilder("cmd", "/c", comando) : new ProcessBuilder("sh", "-c", comando);
    }

    /** "64" ou "32": a arquitetura da JVM em execução. */
    public static String getArquiteturaJava() {
        // sun.arch.data.model is set by HotSpot JVMs. Without it, os.arch containing "64" decides.
        return System.getProperty("sun.arch.data.model", System.getProperty("os.arch").contains("64") ? "64" : "32");
    }

    /** Arquitetura do sistema (ex.: "AMD64", "x86"), mesmo com uma JVM de 32 bits num Windows de 64. */
    public static String getArquiteturaSistemaOperacional() {
        // A 32-bit process on 64-bit Windows sees "x86" in PROCESSOR_ARCHITECTURE; the real
        // architecture is in PROCESSOR_ARCHITEW6432. Outside Windows both are null and os.arch is
        // used.
        String arquitetura = System.getenv("PROCESSOR_ARCHITEW6432");
        if (arquitetura == null) {
            arquitetura = System.getenv("PROCESSOR_ARCHITECTURE");
        }
        return arquitetura != null ? arquitetura : System.getProperty("os.arch");
    }

    /**
     * Número de série do volume da unidade (ex.: "C" -> "1A2B-3C4D"), a última palavra da saída de "vol C:".
     * Sem unidades com letra (fora do Windows), devolve o id da máquina (/etc/machine-id).
     */
    public static String getIdUnidadeHD(String unidade) throws IOException, InterruptedException {
        if (!WINDOWS) {
            // Here the drive letter is ignored.
            return Files.readString(Paths.get("/etc/machine-id")).trim();
        }
        // The "-" filter keeps the lines that carry the serial's dash, and the last of them is
        // used. If no line has a dash, the result is null.
        List<String> linhas = getRetornoCMD("vol " + unidade + ":", "-");
        if (linhas.isEmpty()) {
            return null;
        }
        String linha = linhas.get(linhas.size() - 1);
        // This takes the text after the last space. A line without spaces is returned whole.
        return linha.substring(linha.lastIndexOf(' ') + 1);
    }

    /** Primeiro IPv4 de uma interface de rede ativa (não loopback) ou, sem ela, o do nome local. */
    public static String getIPComputador() throws IOException {
        for (NetworkInterface rede : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            // Interfaces that are down, loopback or virtual are skipped. The first IPv4 wins, in
            // the order the system lists interfaces.
            if (rede.isUp() && !rede.isLoopback() && !rede.isVirtual()) {
                for (InetAddress endereco : Collections.list(rede.getInetAddresses())) {
                    if (endereco instanceof Inet4Address) {
                        return endereco.getHostAddress();
                    }
                }
            }
        }
        // This fallback can be a loopback address.
        return InetAddress.getLocalHost().getHostAddress();
    }

    public static String getNomeComputador() throws IOException {
        return InetAddress.getLocalHost().getHostName();
    }

    /** Nome completo (com domínio) do computador. */
    public static String getNomeCompletoComputador() throws IOException {
        return InetAddress.getLocalHost().getCanonicalHostName();
    }

    public static String getNomeSistemaOperacional() {
        return System.getProperty("os.name");
    }

    /**
     * Compartilha a pasta na rede com o próprio nome (ex.: \\SERVIDOR\siitServer), com controle total
     * para todos ("Todos" no Windows em português, "Everyone" em inglês).
     */
    public static void compartilharPastaServidor(String pasta) throws IOException, InterruptedException {
        pasta = semSeparadorFinal(pasta);
        // The share name is the last path component, with either separator. Example:
        // "C:\dados\siitServer\" gives "siitServer".
        String nome = pasta.substring(Math.max(pasta.lastIndexOf('\\'), pasta.lastIndexOf('/')) + 1);
        // The Portuguese group name is tried first. On a nonzero exit code the English one is
        // tried. If both fail, the method returns silently.
        for (String todos : new String[]{"Todos", "Everyone"}) {
            if (executarComando("net share " + nome + "=\"" + pasta + "\" /GRANT:" + todos + ",FULL", true) == 0) {
                return;
            }
        }
    }

    /** Dá controle total da pasta e do que há nela a todos (SID S-1-1-0, que independe do idioma). */
    public static void segurancaPastaServidor(String pasta) throws IOException, InterruptedException {
        // (OI)(CI) makes new files and subfolders inherit the grant, /T applies it recursively, /C
        // carries on past errors and /Q stays quiet. The exit code is ignored.
        executarComando("icacls \"" + semSeparadorFinal(pasta) + "\" /grant *S-1-1-0:(OI)(CI)F /T /C /Q", true);
    }

    /** Ativa no firewall a descoberta de rede e o compartilhamento de arquivos (grupos pelo id, que independe do idioma). */
    public static void configuraOpcoesRede() throws IOException, InterruptedException {
        // Exit codes are ignored for both groups.
        executarComando("netsh advfirewall firewall set rule group=\"@FirewallAPI.dll,-32752\" new enable=Yes", true);
        executarComando("netsh advfirewall firewall set rule group=\"@FirewallAPI.dll,-28502\" new enable=Yes", true);
    }

    // Uma barra antes das aspas de fechamento (C:\pasta\") seria lida como aspas escapadas pelo programa chamado.
    private static String semSeparadorFinal(String pasta) {
        // Only one trailing separator is removed.
        return pasta.endsWith("\\") || pasta.endsWith("/") ? pasta.substring(0, pasta.length() - 1) : pasta;
    }
}
