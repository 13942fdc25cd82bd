/*
 * Downloads a file by HTTP GET into the temp siit folder, then unzips it there and deletes the
 * archive. Progress is reported through a DownloadListener, with every callback tagged with the
 * caller's downloadId. Progress is split into two phases: 0 to 80 covers the byte transfer and 80
 * to 100 covers extraction. The run ends with onProgressUpdate(100) followed by
 * onDownloadComplete.
 */
package galnevio.system;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tellalor.mensagens.controle.SiitExcecao;
import tellalor.utilitarios.SistemaOperacional;

public class DownloadArquivos {

    public static void downloadArquivos(String fileURL, DownloadListener listener, int downloadId) {
        try {
            String tempDir = SistemaOperacional.getDiretorioTemp().concat("siit");
            // The local name is the last segment of the URL path, so a query string is dropped: a
            // path /a/pkg.zip with query v=2 is saved as pkg.zip.
            String fileName = new File(new URL(fileURL).getPath()).getName();

            String filePath = tempDir + File.separator + fileName;

            File dir = new File(tempDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            URL url = new URL(fileURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            int fileSize = connection.getContentLength();

            // An unknown Content-Length (getContentLength returns -1) or an empty body reports an
            // error before any file is written, because the size is the divisor for progress.
            if (fileSize <= 0) {
                listener.onDownloadError("Não foi possível obter o tamanho do arquivo.", downloadId);
                return;
            }

            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(filePath)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                long totalBytesRead = 0;

                while ((bytesRead = in.read(buffer)) != -1) {
                    out.write(buffer, 0, bytesRead);
                    totalBytesRead += bytesRead;

                    // Atualizar o progresso durante a fase de download (0% a 80%)
                    int progress = (int) ((totalBytesRead * 80) / fileSize);
                    // For example, 512 of 2048 bytes read gives 512*80/2048 = 20. Computing with
                    // the long total keeps the product from overflowing on large files.
                    listener.onProgressUpdate(progress, downloadId);
                }
            }

            // Progresso atingiu 80% ao final do download
            listener.onProgressUpdate(80, downloadId);

            // Agora, iniciamos a extração, que irá consumir de 80% a 100%
            ExtrairArquivos.descompactar(new File(filePath), new File(SistemaOperacional.getDiretorioTemp().concat("siit\\")), true, new ExtrairArquivos.ProgressListener() {
                @Override
                public void onExtractionProgress(int progress) {
                    // Mapeia a extração para o intervalo de 80 a 100
                    int mappedProgress = 80 + (progress * 20) / 100;
                    // For example, extraction progress 50 maps to 80 + 50*20/100 = 90, and 100
                    // maps to 100.
                    listener.onProgressUpdate(mappedProgress, downloadId);
                }
            });

            // Agora, o progresso atinge 100% quando a extração estiver concluída
            listener.onProgressUpdate(100, downloadId);

            listener.onDownloadComplete(filePath, downloadId);

        } catch (IOException e) {
            listener.onDownloadError("Erro ao baixar o arquivo: " + e.getMessage(), downloadId);
        } catch (Exception ex) {
            // Extraction errors arrive here, because descompactar wraps its IOExceptions in plain
            // Exceptions. In that case they are shown in a dialog, and the listener gets neither
            // completion nor error.
            SiitExcecao se = new SiitExcecao("Instalador Siit Sistemas", ex);
            se.exibirExcecao();
        }
    }
}
