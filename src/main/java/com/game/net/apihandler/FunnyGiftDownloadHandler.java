/*
 * Handles a finished gift animation zip download. On success it unpacks the archive into the gift
 * resource folder named by the entity, then clears the entity's pending, downloading and ready
 * entries in GameCacheHelper and posts a Result through EventBusManager. A failed download or a
 * failed unpack clears the same cache entries and posts an unsuccessful Result with error code and
 * progress both -1. While the effect is recorded as downloading, progress callbacks post a
 * GiftDownloadingEvent and mark the entity ready.
 */
package com.game.net.apihandler;

import app.file.FileDeleteUtils;
import app.util.CheckUtils;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.net.cache.GameCacheHelper;
import com.game.sys.resource.ResourcePaths;
import com.game.util.log.GiftLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;
import base.common.logger.TopLogger;
import org.zeroturnaround.zip.ZipUtil;

import java.io.File;

public class FunnyGiftDownloadHandler extends FileDownloadCallback {

    private FunnyGiftAnimEntity funnyGiftAnimEntity;
    private boolean unzipFailed;

    /**
     * The entity's effect value is read here and handed to the download callback with the URL, so
     * the entity must be non-null when the handler is built.
     */
    public FunnyGiftDownloadHandler(Object tag, FunnyGiftAnimEntity funnyGiftAnimEntity, String gfImgUrl) {
        super(tag, gfImgUrl, funnyGiftAnimEntity.effect);
        this.funnyGiftAnimEntity = funnyGiftAnimEntity;
    }

    /**
     * Returns without doing anything when the entity or file is null or the file is absent. In
     * that case unzipFailed stays false and the caller goes on to report success.
     */
    private void unzipGiftFile(File file) {
        if (CheckUtils.isNull(funnyGiftAnimEntity) || CheckUtils.isNull(file) || !file.exists()) {
            return;
        }
        try {
            GiftLog.logDebug("Gift 文件下载成功" + file.getAbsolutePath());

            final File destFolder = new File(ResourcePaths.getGiftDir(), funnyGiftAnimEntity.getEffectFileDir());
            // Any existing folder for this effect is deleted before unpacking, so files left by an
            // earlier unpack do not mix with the new ones.
            if (destFolder.exists()) {
                FileDeleteUtils.deletePathQuietly(destFolder.getAbsolutePath());
            }

            ZipUtil.unpack(file, destFolder);

            // The archive is deleted only after unpacking returns; if unpacking throws, the zip
            // stays on disk and the error is logged.
            GiftLog.logDebug("Gift 解压完之后删除zip文件：" + file.delete());
        } catch (Throwable e) {
            // The flag is set only here; onDownloadSucceeded checks it right after this method
            // returns to switch to the failure path.
            unzipFailed = true;
            TopLogger.logThrowable(e);
        }
    }

    @Override
    protected void onDownloadFailed() {
        // The three cache entries are cleared before the event is posted, so a listener that
        // queries GameCacheHelper already sees them removed.
        GameCacheHelper.removePendingGift(funnyGiftAnimEntity);
        GameCacheHelper.removeDownloading(funnyGiftAnimEntity.effect);
        GameCacheHelper.removeReady(funnyGiftAnimEntity);
        EventBusManager.postEvent(new Result(
                this.listener,
                false,
                -1,
                -1,
                false,
                this.funnyGiftAnimEntity));
    }

    @Override
    protected void onDownloadSucceeded() {
        // Unpacking runs before the state is cleared and the event posted, so listeners find the
        // files in place. Errors inside unzipGiftFile are reported as a failed download instead
        // of success.
        unzipGiftFile(new File(this.filePath));
        if (unzipFailed) {
            onDownloadFailed();
            return;
        }
        GameCacheHelper.removePendingGift(funnyGiftAnimEntity);
        GameCacheHelper.removeDownloading(funnyGiftAnimEntity.effect);
        GameCacheHelper.removeReady(funnyGiftAnimEntity);
        EventBusManager.postEvent(new Result(
                this.listener,
                true,
                0,
                100,
                false,
                this.funnyGiftAnimEntity));
    }

    @Override
    public void onDownloadProgress(long bytesRead, int percent) {
        // Returns early when the effect is already ready, is null, or is not recorded as
        // downloading. Otherwise it posts the downloading event and marks the entity ready.
        // bytesRead and percent are never read.
        if (GameCacheHelper.isReady(funnyGiftAnimEntity.effect)) {
            return;
        }

        if (!CheckUtils.isNotNull(funnyGiftAnimEntity.effect)) {
            return;
        }

        if (!GameCacheHelper.isDownloading(funnyGiftAnimEntity.effect)) {
            return;
        }
        GiftDownloadingEvent.post(funnyGiftAnimEntity, true);
        GameCacheHelper.markReady(funnyGiftAnimEntity);
    }

    /**
     * progress is 100 on success and -1 on failure, and isProgressUpdate is false in every Result
     * this handler posts.
     */
    public static class Result extends BaseResult {
        public int progress;
        public boolean isProgressUpdate;
        public FunnyGiftAnimEntity funnyGiftAnimEntity;

        protected Result(Object o, boolean success, int mico_error_code) {
            super(o, success, mico_error_code);
        }

        public Result(Object o, boolean success, int mico_error_code, int progress, boolean isProgressUpdate, FunnyGiftAnimEntity funnyGiftAnimEntity) {
            super(o, success, mico_error_code);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.funnyGiftAnimEntity = funnyGiftAnimEntity;
        }
    }
}
