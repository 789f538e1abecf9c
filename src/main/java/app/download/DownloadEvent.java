/*
 * Download outcome posted on the event bus. It carries the URL and, on success, the local path,
 * with flag as the success marker and the sender as target. Each instance is logged when it is
 * created.
 */
package app.download;

import app.request.FlaggedRequest;

public class DownloadEvent extends FlaggedRequest {
    public String url;
    public String filePath;

    protected DownloadEvent(String url, Object target, boolean flag, int errorCode, String filePath) {
        super(target, flag, errorCode);
        this.url = url;
        this.filePath = filePath;
        DownloadLog.log("DownloadEvent:url:" + url
                + "\nsender:" + target
                + "\nflag:" + flag
                + "\nerrorCode:" + errorCode
                + "\nfilePath:" + filePath
        );
    }

    /**
     * Failure form: flag is false, filePath stays null, and errorCode appears only in the log
     * line.
     */
    protected DownloadEvent(String url, Object target, int errorCode) {
        super(target, false, errorCode);
        this.url = url;
        DownloadLog.log("DownloadEvent:url:" + url
                + "\nsender:" + target
                + "\nflag:" + flag
                + "\nerrorCode:" + errorCode
        );
    }
}
