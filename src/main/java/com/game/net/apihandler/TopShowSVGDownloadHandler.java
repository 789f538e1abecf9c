/*
 * Reports the end of a top-show SVG file download through EventBusManager. Both outcomes first
 * clear the downloading mark in TopShowSvgCache for the path, then post a Result with the entity.
 * A failure has errorCode and progress -1, and a success has errorCode 0 and progress 100.
 * Progress callbacks post nothing, so isProgressUpdate is false in every Result sent from here.
 */
package com.game.net.apihandler;

import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.cache.TopShowSvgCache;
import com.game.util.log.TopShowLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;

public class TopShowSVGDownloadHandler extends FileDownloadCallback {

    private TopShowSVGEntity topShowSVGEntity;
    /**
     * Holds resultFilePath, the destination path, and is the key used to clear the download mark
     * in TopShowSvgCache.
     */
    private String downloadUrl;

    public TopShowSVGDownloadHandler(Object anchor, TopShowSVGEntity topShowSVGEntity, String tempfilePath, String resultFilePath) {
        super(anchor, tempfilePath, resultFilePath);
        this.topShowSVGEntity = topShowSVGEntity;
        this.downloadUrl = resultFilePath;
    }

    @Override
    protected void onDownloadFailed() {
        TopShowLog.logDebug("onFailed topShowSVG,downloadUrl: " + downloadUrl);
        // Cleared on failure as well as on success, so the path is not left marked after either
        // outcome.
        TopShowSvgCache.unmarkDownloading(downloadUrl);
        EventBusManager.postEvent(new TopShowSVGDownloadHandler.Result(listener, false, -1, -1, false, topShowSVGEntity));
    }

    @Override
    protected void onDownloadSucceeded() {
        TopShowLog.logDebug("onSuccess topShowSVG,downloadUrl: " + downloadUrl);
        TopShowSvgCache.unmarkDownloading(downloadUrl);
        EventBusManager.postEvent(new TopShowSVGDownloadHandler.Result(listener, true, 0, 100, false, topShowSVGEntity));
    }

    @Override
    public void onDownloadProgress(long downloaded, int percentage) {
        // progress is not reported for SVG downloads
    }

    public static class Result extends BaseResult {
        public int progress;
        public boolean isProgressUpdate;
        public TopShowSVGEntity topShowSVGEntity;

        /**
         * Leaves progress at 0, isProgressUpdate false and the entity null.
         */
        protected Result(Object anchor, boolean flag, int errorCode) {
            super(anchor, flag, errorCode);
        }

        public Result(Object anchor, boolean flag, int errorCode, int progress, boolean isProgressUpdate, TopShowSVGEntity topShowSVGEntity) {
            super(anchor, flag, errorCode);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.topShowSVGEntity = topShowSVGEntity;
        }
    }

}
