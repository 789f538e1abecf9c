/*
 * Chooses the directory used for zip downloads and unpacked folders: the external cache if
 * present, otherwise the internal cache. It returns an empty string when neither exists, which
 * ZipDownloads treats as failure.
 */
package app.download;

import android.content.Context;

import java.io.File;

public class DownloadPaths {
    public static String getDownloadDir(Context context) {
        File downloadDir;
        if (context.getExternalCacheDir() == null) { // 外部缓存目录
            downloadDir = context.getCacheDir();
        } else {
            downloadDir = context.getExternalCacheDir();
        }
        String zipDownloadFilePath = "";
        if (null != downloadDir) {
            zipDownloadFilePath = downloadDir.getAbsolutePath();
        }
        return zipDownloadFilePath;
    }
}
