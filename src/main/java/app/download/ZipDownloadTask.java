/*
 * Download callback that holds the target folder name and expected MD5. It hands both success and
 * failure to ZipDownloads.onZipDownloaded, together with the listener, tag and file path kept by
 * FileDownloadCallback.
 */
package app.download;

import com.lanvalix.net.utils.FileDownloadCallback;

public class ZipDownloadTask extends FileDownloadCallback {
    private String zipFileName;
    private String zipMd5;

    public ZipDownloadTask(Object listener, String filePath, String tag, String zipFileName, String zipMd5) {
        super(listener, filePath, tag);
        this.zipFileName = zipFileName;
        this.zipMd5 = zipMd5;
    }

    private void notifyResult(boolean success) {
        // downloadZip passes the URL as the tag, so it arrives as downloadUrl.
        ZipDownloads.onZipDownloaded(listener, success, tag, filePath, zipFileName, zipMd5);
    }

    @Override
    protected void onDownloadFailed() {
        notifyResult(false);
    }

    @Override
    protected void onDownloadSucceeded() {
        notifyResult(true);
    }
}
