/*
 * Tracks the URLs currently downloading in a static set guarded by the class lock. It runs a start
 * action on RxJava's io scheduler unless the URL is empty or already in the set. Subclasses add
 * the URL with markStarted inside that action and remove it with markFinished when the transfer
 * ends.
 */
package app.download;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.util.CheckUtils;

import java.util.HashSet;

public class DownloadTasks {
    private static HashSet<String> downloadingUrls = new HashSet<>();

    /**
     * Must run on every ending, success or failure, or the URL stays blocked for later starts.
     */
    protected static synchronized void markFinished(String url) {
        DownloadLog.log("finishDownloading:" + url);
        downloadingUrls.remove(url);
    }

    public static void startDownload(final String url, Action1 action) {
        DownloadLog.log("start:" + url);
        // An empty URL returns silently and never runs the action.
        if (CheckUtils.isStringEmpty(url)) {
            return;
        }
        // 是否在下载中
        synchronized (DownloadTasks.class) {
            if (downloadingUrls.contains(url)) {
                DownloadLog.log("start isDownloading" + url);
                return;
            }
        }

        // The emitted 0 only serves to run the action on an io thread; its value is ignored.
        Observable.just(0).observeOn(Schedulers.io()).subscribe(action);

    }

    protected static synchronized void markStarted(String url) {
        DownloadLog.log("startDownloading:" + url);
        downloadingUrls.add(url);
    }
}
