/*
 * Callbacks for download progress, completion and errors, each carrying the id.
 */
package galnevio.system;

public interface DownloadListener {
    void onProgressUpdate(int progress, int downloadId);
    void onDownloadComplete(String filePath, int downloadId);
    void onDownloadError(String message, int downloadId);
}
