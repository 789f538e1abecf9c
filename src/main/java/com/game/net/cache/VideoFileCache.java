/*
 * Downloads remote videos into the video directory under a name derived from a digest of the URL,
 * and finds them there later. A shared map records URLs in flight, so a request for a URL already
 * being fetched, or for a file already stored, returns at once. The download is written to a name
 * with a timestamp suffix and handed to the HTTP client to run asynchronously, with a handler that
 * receives the URL; unmarkDownloading is how the mark is cleared.
 */
package com.game.net.cache;

import app.digest.FileDigest;
import app.file.FileOps;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.net.apihandler.VideoDownloadHandler;
import com.game.sys.resource.ResourcePaths;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.http.HttpServiceFactory;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class VideoFileCache extends AudioDownloader {
    private static final ConcurrentHashMap<String, Integer> downloadingVideoUrls = new ConcurrentHashMap<String, Integer>(4);

    private static void markDownloading(String url) {
        synchronized (downloadingVideoUrls) {
            if (CheckUtils.isStringEmpty(url)) {
                return;
            }

            downloadingVideoUrls.put(url, 0);
        }
    }

    public static void downloadVideo(final String videoURL) {
        // The same URL always maps to the same local path, which is how getLocalVideoPath finds a
        // stored video.
        final String videoLocalFile = ResourcePaths.getVideoDir() + FileDigest.digest(videoURL);

        if (isDownloading2(videoURL) || !CheckUtils.isNull(FileOps.getExistingFile(videoLocalFile))) {
//檔案正在下載或已經存在，不再重複下載
            return;
        }

        // The partial download goes to a timestamped name rather than the final path checked
        // above.
        String tempFileName = videoLocalFile + "_" + System.currentTimeMillis();
        VideoDownloadHandler request = new VideoDownloadHandler("DEFAULT_NET_TAG", videoURL, tempFileName);
        // Marked before enqueueing, so the URL is already recorded when the asynchronous call
        // starts.
        VideoFileCache.markDownloading(videoURL);
        HttpServiceFactory.getDownloadClient(videoURL, request)
                .newCall(MultipartRequestBase.buildGetRequestUrl(videoURL))
                .enqueue(request);
    }

    public static String getLocalVideoPath(String videoURL) {
        final String videoLocalFile = ResourcePaths.getVideoDir() + FileDigest.digest(videoURL);

        File file = FileOps.getExistingFile(videoLocalFile);
        TopLogger.logDebug("videoLocalFile:" + videoLocalFile + ",exist:" + CheckUtils.isNotNull(file));

        // Returns null when nothing is stored at the derived path.
        return CheckUtils.isNotNull(file) ? file.getAbsolutePath() : null;
    }

    public static boolean isDownloading2(String url) {
        if (CheckUtils.isStringEmpty(url)) {
            return false;
        }

        synchronized (downloadingVideoUrls) {
            return downloadingVideoUrls.containsKey(url);
        }
    }

    public static void unmarkDownloading(String url) {
        synchronized (downloadingVideoUrls) {
            downloadingVideoUrls.remove(url);
        }
    }

}
