/*
 * Tracks which SVG URLs are being fetched and, for each SVG listed on an entity, either reports an
 * already complete local file or starts a download for it. A shared map keyed by URL serves as the
 * set of downloads in flight; its values are always 0 and only the keys matter. markDownloading
 * adds a URL and unmarkDownloading removes it, and while a URL is present downloadMissingSvg skips
 * it. Every read and write of the map takes a lock on the map itself.
 */
package com.game.net.cache;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.apihandler.TopShowSVGDownloadHandler;
import com.game.util.GameLogger;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.eventbus.EventBusManager;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class TopShowSvgCache {

    /**
     * Keys are the URLs in flight; the stored value carries no meaning.
     */
    private static final ConcurrentHashMap<String, Integer> downloadingSvgUrls = new ConcurrentHashMap<>(2);

    public static void markDownloading(String url) {
        synchronized (downloadingSvgUrls) {
            // Empty URLs are never recorded, which matches isDownloading returning false for them.
            if (CheckUtils.isStringEmpty(url)) {
                return;
            }

            downloadingSvgUrls.put(url, 0);
        }
    }

    /**
     * Walks svgList by index, so index i picks both the URL and the local path given by
     * getSvgFilePath(i); the two must line up.
     */
    public static void downloadMissingSvg(TopShowSVGEntity obj) {
        for (int i = 0; i < obj.svgList.size(); i++) {
            // Skips empty entries, entries holding the literal text "null" in any case, and URLs
            // already marked as downloading.
            if (
                    CheckUtils.isNull(obj) ||
                            CheckUtils.isStringEmpty(obj.svgList.get(i)) ||
                            "null".equalsIgnoreCase(obj.svgList.get(i)) ||
                            TopShowSvgCache.isDownloading(obj.svgList.get(i))
            ) {
                GameLogger.GiftLog.logDebug("TopShow 下载中或者无对应资源:" + obj.svgList.get(i));
                continue;
            }

            File file = new File(obj.getSvgFilePath(i));
            String content = FileUtils.readTextFromFile(obj.getSvgFilePath(i));

            if (file.exists()) {
                // A file whose trimmed text ends with the closing svg tag counts as complete, so a
                // success event with progress 100 is posted instead of downloading; one event is
                // posted per complete file, each carrying the whole entity.
                if (content.trim().endsWith("</svg>")) {
                    EventBusManager.post(
                            new TopShowSVGDownloadHandler.Result("DEFAULT_NET_TAG",
                                    true, 0, 100,
                                    false, obj));
                } else {
                    // 文件不完整，删除后重新下载
                    file.delete();
                    if (CheckUtils.isNull(file)) {
                        continue;
                    }
                    try {
                        // The new download targets the path just deleted; any throwable from
                        // starting it is logged so the loop goes on with the next SVG.
                        TopShowSvgDownloader.downloadSvg("DEFAULT_NET_TAG", file.getAbsolutePath(), obj, obj.svgList.get(i));
                    } catch (Throwable e) {
                        TopLogger.logThrowable(e);
                    }
                }
            } else {
                if (CheckUtils.isNull(file)) {
                    continue;
                }
                try {
                    // No local file yet, so a download to that path is started.
                    TopShowSvgDownloader.downloadSvg("DEFAULT_NET_TAG", file.getAbsolutePath(), obj, obj.svgList.get(i));
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
        }
    }

    public static boolean isDownloading(String url) {
        if (CheckUtils.isStringEmpty(url)) {
            return false;
        }

        synchronized (downloadingSvgUrls) {
            return downloadingSvgUrls.containsKey(url);
        }
    }

    /**
     * True while any SVG URL is marked, whichever entity it came from.
     */
    public static boolean hasDownloading() {
        synchronized (downloadingSvgUrls) {
            return !downloadingSvgUrls.isEmpty();
        }
    }

    /**
     * Removing a URL that is not marked leaves the map unchanged.
     */
    public static void unmarkDownloading(String url) {
        synchronized (downloadingSvgUrls) {
            downloadingSvgUrls.remove(url);
        }
    }
}
