/*
 * Stand-in for the maker's download host and, for the installer's connectivity check, for the
 * public internet: a small HTTP/1.1 server on localhost (port: system property "servidor.porta",
 * default 8765). One request per connection.
 *  - Used as the JVM's HTTP proxy (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=<port>), it answers
 *    any request for another host with 200 and a short text, so no outside host is called. The
 *    installer asks for "http://www.google.com.br" with an empty path, which the JDK's
 *    com.sun.net.httpserver refuses with 404 (no context matches ""), hence the plain socket.
 *  - /sistema.zip, /programas-winx64.zip and /programas-winx32.zip are zips, built on each request,
 *    of the folders of the same name under the system property "servidor.pacotes" (default
 *    stubs/pacotes); each entry keeps the top folder name, as the installer extracts them into its
 *    temp folder and reads e.g. sistema\cliente\siit\.
 */
package servidorlocal;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ServidorLocal implements Closeable {

    private static final List<String> PACOTES = List.of("sistema", "programas-winx64", "programas-winx32");
    private static final List<String> HOSTS_LOCAIS = List.of("localhost", "127.0.0.1", "[::1]");

    private final ServerSocket socket;

    private ServidorLocal(ServerSocket socket) {
        this.socket = socket;
    }

    public static void main(String[] args) throws IOException {
        ServidorLocal servidor = iniciar(Integer.getInteger("servidor.porta", 8765));
        System.out.println("Servidor local em http://localhost:" + servidor.getPorta() + "/");
    }

    /** Starts listening on the loopback address; port 0 picks a free port. Stop it with close(). */
    public static ServidorLocal iniciar(int porta) throws IOException {
        ServidorLocal servidor = new ServidorLocal(new ServerSocket(porta, 50, InetAddress.getLoopbackAddress()));
        new Thread(servidor::aceitar, "servidor-local").start();
        return servidor;
    }

    public int getPorta() {
        return socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void aceitar() {
        while (!socket.isClosed()) {
            try {
                Socket conexao = socket.accept();
                // The installer downloads both zips at once, so each connection gets its own thread.
                Thread atendimento = new Thread(() -> atender(conexao), "servidor-local-conexao");
                atendimento.setDaemon(true);
                atendimento.start();
            } catch (IOException e) {
                // close() ends accept with an exception; the loop then stops.
            }
        }
    }

    private static void atender(Socket conexao) {
        try (conexao; InputStream entrada = new BufferedInputStream(conexao.getInputStream());
                OutputStream saida = conexao.getOutputStream()) {
            conexao.setSoTimeout(10000);
            String[] requisicao = lerLinha(entrada).split(" ");
            while (!lerLinha(entrada).isEmpty()) {
                // The headers are not needed.
            }
            if (requisicao.length != 3) {
                responder(saida, "400 Bad Request", texto("Requisicao invalida."));
                return;
            }
            URI uri = URI.create(requisicao[1]);
            if (uri.getHost() != null && !HOSTS_LOCAIS.contains(uri.getHost().toLowerCase())) {
                responder(saida, "200 OK", texto("Conexao verificada pelo servidor local."));
                return;
            }
            String caminho = uri.getPath() == null ? "" : uri.getPath();
            String nome = caminho.startsWith("/") && caminho.endsWith(".zip") ? caminho.substring(1, caminho.length() - 4) : null;
            Path pacotes = Paths.get(System.getProperty("servidor.pacotes", "stubs/pacotes"));
            if (nome == null || !PACOTES.contains(nome) || !Files.isDirectory(pacotes.resolve(nome))) {
                responder(saida, "404 Not Found", texto("Nao encontrado: " + caminho));
                return;
            }
            byte[] zip = compactar(pacotes, nome);
            saida.write(cabecalho("200 OK", "application/zip", zip.length));
            saida.write(zip);
        } catch (IOException | IllegalArgumentException e) {
            // A dropped connection or an unreadable request line: there is no one left to answer.
        }
    }

    /** Reads one line of the request head without its CR LF; "" at the end of the stream. */
    private static String lerLinha(InputStream entrada) throws IOException {
        ByteArrayOutputStream linha = new ByteArrayOutputStream();
        int b;
        while ((b = entrada.read()) != -1 && b != '\n') {
            if (b != '\r') {
                linha.write(b);
            }
        }
        return linha.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] texto(String mensagem) {
        return (mensagem + "\n").getBytes(StandardCharsets.UTF_8);
    }

    private static void responder(OutputStream saida, String status, byte[] corpo) throws IOException {
        saida.write(cabecalho(status, "text/plain; charset=UTF-8", corpo.length));
        saida.write(corpo);
    }

    private static byte[] cabecalho(String status, String tipo, int tamanho) {
        return ("HTTP/1.1 " + status + "\r\nContent-Type: " + tipo + "\r\nContent-Length: " + tamanho
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Zips pacotes/nome with entry names relative to pacotes, so they start with "nome/". */
    private static byte[] compactar(Path pacotes, String nome) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> caminhos = Files.walk(pacotes.resolve(nome))) {
            for (Path caminho : (Iterable<Path>) caminhos.sorted()::iterator) {
                String entrada = pacotes.relativize(caminho).toString().replace('\\', '/');
                if (Files.isDirectory(caminho)) {
                    zip.putNextEntry(new ZipEntry(entrada + "/"));
                } else {
                    zip.putNextEntry(new ZipEntry(entrada));
                    Files.copy(caminho, zip);
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
