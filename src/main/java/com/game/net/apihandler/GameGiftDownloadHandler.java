/*
 * Handles a finished gift animation zip download. It unpacks the archive into the gift resource
 * folder named by the entity, clears the effect's downloading mark in GiftEffectCache and posts a
 * Result through EventBusManager. A download failure or an unpack error takes the failure path,
 * which also clears the mark and posts an unsuccessful Result with error code and progress both
 * -1.
 */
package com.game.net.apihandler;

import app.file.FileDeleteUtils;
import app.util.CheckUtils;
import com.game.model.goods.GiftAnimationEntity;
import com.game.net.cache.GiftEffectCache;
import com.game.sys.resource.ResourcePaths;
import com.game.util.log.GiftLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;
import base.common.logger.TopLogger;
import org.zeroturnaround.zip.ZipUtil;

import java.io.File;

public class GameGiftDownloadHandler extends FileDownloadCallback {

    private GiftAnimationEntity giftAnimation;
    private boolean unpackFailed;

    public GameGiftDownloadHandler(Object tag, GiftAnimationEntity giftAnimation, String gfImgUrl) {
        super(tag, gfImgUrl, giftAnimation.effect);
        this.giftAnimation = giftAnimation;
    }

    /**
     * Returns without doing anything when the entity or file is null or the file does not exist.
     * unpackFailed then stays false, and success is posted.
     */
    private void unzipGiftFile(File file) {
        if (CheckUtils.isNull(giftAnimation) || CheckUtils.isNull(file) || !file.exists()) {
            return;
        }
        try {
            GiftLog.logDebug("Gift 文件下载成功" + file.getAbsolutePath());

            final File destFolder = new File(ResourcePaths.getGiftDir(), giftAnimation.getEffectFileDir());
            // An existing folder for this effect is deleted first, so files from an older unpack
            // are not mixed with the new ones.
            if (destFolder.exists()) {
                FileDeleteUtils.deletePathQuietly(destFolder.getAbsolutePath());
            }
            ZipUtil.unpack(file, destFolder);

            // The zip is deleted only when unpacking returned normally; the logged value is the
            // boolean File.delete returns.
            GiftLog.logDebug("Gift 解压完之后删除zip文件：" + file.delete());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            unpackFailed = true;
        }
    }

    /**
     * Left empty, so no progress events are posted; listeners see only the final success or
     * failure Result.
     */
    @Override
    public void onDownloadProgress(long bytesRead, int percent) {

    }

    @Override
    protected void onDownloadFailed() {
        GiftEffectCache.unmarkDownloading(giftAnimation.effect);
        EventBusManager.postEvent(new Result(
                this.listener,
                false,
                -1,
                -1,
                false,
                this.giftAnimation));
    }

    @Override
    protected void onDownloadSucceeded() {
        // Unpack errors are reported as a failed download; otherwise success with progress 100 is posted.
        unzipGiftFile(new File(this.filePath));
        if (unpackFailed) {
            onDownloadFailed();
            return;
        }
        GiftEffectCache.unmarkDownloading(giftAnimation.effect);
        EventBusManager.postEvent(new Result(
                this.listener,
                true,
                0,
                100,
                false,
                this.giftAnimation));
    }


    /**
     * progress is 100 on success and -1 on failure, and isProgressUpdate is false in every Result
     * posted here.
     */
    public static class Result extends BaseResult {
        public int progress;
        public boolean isProgressUpdate;
        public GiftAnimationEntity giftAnimationEntity;

        protected Result(Object o, boolean success, int mico_error_code) {
            super(o, success, mico_error_code);
        }

        public Result(Object o, boolean success, int mico_error_code, int progress, boolean isProgressUpdate, GiftAnimationEntity giftAnimationEntity) {
            super(o, success, mico_error_code);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.giftAnimationEntity = giftAnimationEntity;
        }
    }
}
