/*
 * Download callback for video files: success renames the downloaded file into the video directory
 * under a hashed name of the tag, and both outcomes clear the downloading mark for the tag in the
 * video cache.
 */
package com.game.net.apihandler;

import app.digest.FileDigest;
import app.file.FileOps;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import com.game.net.cache.VideoFileCache;
import com.game.sys.resource.ResourcePaths;
import com.lanvalix.net.utils.FileDownloadCallback;

public class VideoDownloadHandler extends FileDownloadCallback {

    public VideoDownloadHandler(Object o, String downloadUrl, String cacheFilePath) {
        // The base class takes the path before the URL, the reverse of this constructor's order.
        super(o, cacheFilePath, downloadUrl);
    }

    @Override
    protected void onDownloadFailed() {
        VideoFileCache.unmarkDownloading(tag);

        TopLogger.logDebug("VideoDownloadHandler downloadUrl:" + tag + ",onFailed" );
    }

    @Override
    public void onDownloadProgress(long l, int progress) {
        // Progress is logged only in debug builds.
        if (AppInfoUtils.INSTANCE.isDebug()){
            TopLogger.logDebug("VideoDownloadHandler downloadUrl:" + tag + "," + progress + "%");
        }
    }

    @Override
    protected void onDownloadSucceeded() {
        // The rename result is only logged; the mark is cleared either way.
        boolean renameRet = FileOps.renameFile(filePath, ResourcePaths.getVideoDir() + FileDigest.hashFileName(tag));
        VideoFileCache.unmarkDownloading(tag);
        TopLogger.logDebug("VideoDownloadHandler downloadUrl:" + tag + ",onSuccess,renameResult:" + renameRet );
    }
}
