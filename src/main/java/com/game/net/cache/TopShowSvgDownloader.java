/*
 * Starts the download of a top-show SVG file to a caller-chosen path, logging the entity's own
 * path for index 0 next to the target path and URL. The URL is passed in separately from the
 * entity and marked through TopShowSvgCache.markDownloading. It is then enqueued with a
 * TopShowSVGDownloadHandler that also receives it.
 */
package com.game.net.cache;

import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.apihandler.TopShowSVGDownloadHandler;
import com.game.util.log.TopShowLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.net.utils.FileDownloadCallback;

public class TopShowSvgDownloader extends AudioDownloader {

    public static void downloadSvg(Object tag, String saveFilePath, TopShowSVGEntity topShowSVGEntity, String downloadUrl) {

        TopShowLog.logDebug("path1: " + topShowSVGEntity.getSvgFilePath(0));
        TopShowLog.logDebug("path2: " + saveFilePath);
        TopShowLog.logDebug("downloadUrl: " + downloadUrl);

        startDownload(downloadUrl, new TopShowSVGDownloadHandler(tag, topShowSVGEntity, saveFilePath, downloadUrl));
    }

    private static void startDownload(String url, FileDownloadCallback callback) {

        TopShowSvgCache.markDownloading(url);

        HttpServiceFactory.createDownloadClient(url, callback)
                .newCall(MultipartRequestBase.buildGetRequestUrl(url))
                .enqueue(callback);

    }
}
