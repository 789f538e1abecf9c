package app.download;

import app.util.CheckUtils;

import java.util.HashSet;

public class DownloadTasks {
    private static HashSet<String> downloadingUrls = new HashSet<>();

    protected static void markFinished(String url) {
        DownloadLog.log("finishDownloading:" + url);
        downloadingUrls.remove(url);
    }

    public static void startDownload(final String url, n.h.b action) {
        DownloadLog.log("start:" + url);
        if (CheckUtils.isStringEmpty(url)) {
            return;
        }
        // 是否在下载中
        if (downloadingUrls.contains(url)) {
            DownloadLog.log("start isDownloading" + url);
            return;
        }

        n.a.f(0).j(n.k.c.b()).n(action);

    }

    protected static void markStarted(String url) {
        DownloadLog.log("startDownloading:" + url);
        downloadingUrls.add(url);
    }
}
