/*
 * Downloads one sticker file and reports each stage on the event bus as a Result: progress ticks,
 * a final success, or a failure. On success the temp download at filePath is moved into place by
 * handleDownloaded, and success is reported only if the sticker file path then exists; otherwise
 * control goes to the failure path. Both final outcomes clear the URL's mark in
 * StickerDownloadTracker, post this handler's own event, then post the same outcome for every
 * entry in the shared StickersDownloadQueue before emptying it.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.game.net.cache.StickerDownloadTracker;
import com.game.util.log.GiftLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.info.DownloadStickersEntity;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;
import app.file.FileDeleteUtils;
import app.util.CheckUtils;
import widget.emoji.ui.picker.StickersDownloadQueue;

import java.io.File;
import java.util.List;

public class ToptopStickersDownloadHandler extends FileDownloadCallback {

    /**
     * Request context copied unchanged into every Result this handler posts, for progress, success
     * and failure alike.
     */
    private StickersEntity stickersEntity;
    private boolean isNeedSend;
    private String msgId;
    private boolean isFromRoom;

    public ToptopStickersDownloadHandler(Object tag, StickersEntity stickersEntity, String stickerUrl,
                                   boolean isNeedSend, String msgId, boolean isFromRoom) {
        // stickersEntity is dereferenced here, so a null entity throws before any field is set.
        super(tag, stickerUrl, stickersEntity.stickerUrl);
        this.stickersEntity = stickersEntity;
        this.isNeedSend = isNeedSend;
        this.msgId = msgId;
        this.isFromRoom = isFromRoom;
    }

    @Override
    protected void onDownloadSucceeded() {
        // filePath is the inherited download target; if that file is missing, handleDownloaded
        // does nothing and the existence check below sends control to onDownloadFailed.
        File file = new File(filePath);
        handleDownloaded(file);
        // The check is on the final sticker path, not on the rename's return value, so a failed
        // rename or an exception swallowed inside handleDownloaded still ends as a failure event.
        if (!new File(stickersEntity.getStickersFilePath()).exists()) {
            onDownloadFailed();
            return;
        }
        // The tracker mark is cleared before any event is posted, in this branch and in
        // onDownloadFailed.
        StickerDownloadTracker.unmarkDownloading(stickersEntity.stickerUrl);
        // A progress of 100 with isProgressUpdate false marks the final success event. It is
        // posted only when the sticker file is in place.
        EventBusManager.postEvent(new Result(listener, true, 0, 100, false, stickersEntity, isNeedSend, msgId, isFromRoom));

        // Queued entries get their success events after this handler's own event.
        postDownloadResults(true);
    }

    /**
     * Holds the queue's monitor for the whole loop and the clear, so other code that also locks
     * the queue waits until the batch is done. With success the events mirror the final one above
     * (flag 0, progress 100); without, they carry flag -1 and progress -1. An empty queue is left
     * untouched.
     */
    private void postDownloadResults(boolean success) {
        List<DownloadStickersEntity> queue = StickersDownloadQueue.getQueue();
        synchronized (queue) {
            if (CheckUtils.isNotEmptyCollection(queue)) {
                for (int i = 0; i < queue.size(); i++) {
                    DownloadStickersEntity entity = queue.get(i);
                    if (success) {
                        EventBusManager.postEvent(new Result(listener, true, 0, 100, false, entity.stickersEntity, entity.isNeedSend, entity.msgId, entity.isFromRoom));
                    } else {
                        EventBusManager.postEvent(new Result(listener, false, -1, -1, false, entity.stickersEntity, entity.isNeedSend, entity.msgId, entity.isFromRoom));
                    }
                }
                StickersDownloadQueue.clear();
            }
        }
    }

    @Override
    protected void onDownloadFailed() {
        // Reached from the download layer and also from onDownloadSucceeded when the sticker file
        // is missing after the move.
        StickerDownloadTracker.unmarkDownloading(stickersEntity.stickerUrl);
        // Failure is encoded as isSenderAlive false with flag and progress both -1.
        EventBusManager.postEvent(new Result(listener, false, -1, -1, false, stickersEntity, isNeedSend, msgId, isFromRoom));

        postDownloadResults(false);
    }

    @Override
    public void onDownloadProgress(long downloaded, final int progress) {
        // Progress events keep isSenderAlive true and set isProgressUpdate, which tells them apart
        // from the final events, where it is false.
        EventBusManager.postEvent(new Result(listener, true, 0, progress, true, stickersEntity, isNeedSend, msgId, isFromRoom));
    }

    /**
     * Replaces any file at the sticker path, then renames the downloaded file. Any exception is
     * logged and swallowed, so the caller checks the sticker file itself.
     */
    private void handleDownloaded(File tempFile) {
        // Returning early leaves the temp file where it is; the caller's existence check then
        // decides the outcome.
        if (CheckUtils.isNull(stickersEntity) || CheckUtils.isStringEmpty(stickersEntity.stickerUrl)) {
            return;
        }

        if (CheckUtils.isNull(tempFile) || !tempFile.exists()) {
            return;
        }
        try {
            GiftLog.logDebug("TOPTOP stickers 文件下载成功" + tempFile.getAbsolutePath());
            // Any stale file at the sticker path is removed first, so the existence check after
            // the move cannot pass on an old copy.
            File oldFile = new File(stickersEntity.getStickersFilePath());
            if (oldFile.exists()) {
                FileDeleteUtils.deleteFile(oldFile.getAbsolutePath());
            }

            // The new name goes in the temp file's own directory, the sticker path. The caller
            // checks the result.
            renameFile(tempFile, stickersEntity.getCompleteEffectFileDir());
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    /**
     * Builds the target as a sibling of oldFile named newFileName. Returns false on a missing
     * source, an empty name or an existing target, and otherwise whatever File.renameTo reports;
     * it never overwrites.
     */
    private boolean renameFile(File oldFile, String newFileName) {
        if (oldFile == null || !oldFile.exists() || CheckUtils.isStringEmpty(newFileName)) {
            return false;
        }

        File newFile = new File(oldFile.getParent() + File.separator + newFileName);
        return !newFile.exists() && oldFile.renameTo(newFile);
    }

    /**
     * Event payload for all three stages; subscribers tell them apart by isSenderAlive, progress
     * and isProgressUpdate.
     */
    public static class Result extends BaseResult {

        public int progress;
        public boolean isProgressUpdate;
        public StickersEntity stickersEntity;
        public boolean isNeedSend;
        public String msgId;
        public boolean isFromRoom;

        /**
         * Leaves progress at 0, the booleans false, and the entity and msgId null.
         */
        protected Result(Object tag, boolean isSenderAlive, int flag) {
            super(tag, isSenderAlive, flag);
        }

        public Result(Object tag, boolean isSenderAlive, int flag, int progress, boolean isProgressUpdate,
                      StickersEntity stickersEntity, boolean isNeedSend, String msgId, boolean isFromRoom) {
            super(tag, isSenderAlive, flag);
            this.progress = progress;
            this.isProgressUpdate = isProgressUpdate;
            this.stickersEntity = stickersEntity;
            this.isNeedSend = isNeedSend;
            this.msgId = msgId;
            this.isFromRoom = isFromRoom;
        }

        @Override
        public String toString() {
            // msgId and isFromRoom are not included in the text.
            return "Result{" +
                    "progress=" + progress +
                    ", isProgressUpdate=" + isProgressUpdate +
                    ", stickersGifEntity=" + stickersEntity +
                    ", isNeedSend=" + isNeedSend +
                    '}';
        }
    }

}
