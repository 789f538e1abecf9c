/*
 * Tracks one voice-message download and keeps the stored message and the chat UI in step with it.
 * The constructor marks the voice as downloading, saves the message and schedules a VOICE_DOWNLOAD
 * broadcast 500 ms later. onDownloadSucceeded or onDownloadFailed then cancels that pending
 * broadcast, stores the final status, broadcasts at once and posts a Result. The voice status
 * lives on the MsgVoiceEntity held in msgEntity.extensionData, so every status change is followed
 * by updateChatMessage on the whole message.
 */
package com.lanvalix.net.handler;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.FileDownloadCallback;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.util.concurrent.TimeUnit;

/**
 * 语音文件下载回调处理
 *
 */
public class DownloadVoiceHandler extends FileDownloadCallback {
    private MsgVoiceEntity voiceEntity;
    /**
     * Pending delayed broadcast, or null when none is scheduled; the null state lets cancelTimeout
     * be called more than once.
     */
    private Subscriber<Long> timeoutSubscriber;
    private MsgEntity msgEntity;
    private boolean reDownload;
    private String path;

    /**
     * msgEntity.extensionData must be a MsgVoiceEntity, or the cast below throws
     * ClassCastException before any status is written.
     */
    public DownloadVoiceHandler(String path, MsgEntity msgEntity, boolean reDownload) {
        super("DEFAULT_NET_TAG", path, "");
        this.path = path;
        this.msgEntity = msgEntity;
        this.voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;

        this.voiceEntity.voice_status = 1;  //语音下载中
        NewMessageService.getInstance().updateChatMessage(msgEntity);
        // The broadcast is delayed rather than sent now. If the download ends within 500 ms, the
        // finish handler cancels it and the UI sees only the final state.
        startTimeout(true);

        this.reDownload = reDownload;
    }

    private void cancelTimeout() {
        // Unsubscribing stops a timer that has not fired yet. Clearing the field makes later calls
        // do nothing.
        if (CheckUtils.isNotNull(timeoutSubscriber)) {
            timeoutSubscriber.unsubscribe();
            timeoutSubscriber = null;
        }
    }

    private void startTimeout(boolean enable) {
        if (enable) {
            // Both callbacks run on the main thread because of the observeOn below. Timer errors
            // are ignored by the empty onError.
            timeoutSubscriber = new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    ChattingEventUtils.sendBroadcast2(ChattingEventType.VOICE_DOWNLOAD, "", msgEntity.msgId + "");
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aLong) {
                    // Clears the pending subscription before broadcasting, so the field no longer
                    // points at a timer that has already fired.
                    cancelTimeout();
                    ChattingEventUtils.sendBroadcast2(ChattingEventType.VOICE_DOWNLOAD, "", msgEntity.msgId + "");
                }
            };
            // 500 毫秒后刷新语音消息状态
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(timeoutSubscriber);
        } else {
            // 立即刷新语音消息状态
            ChattingEventUtils.sendBroadcast2(ChattingEventType.VOICE_DOWNLOAD, "", msgEntity.msgId + "");
        }
    }

    @Override
    protected void onDownloadFailed() {
        TopLogger.logError("ChatAudioFile 语音下载失败，path：" + path);
        // cancelDownload is called with the same path on both outcomes.
        AudioDownloader.cancelDownload(path);
        // Cancels the 500 ms broadcast if it has not fired, so a late refresh cannot arrive after
        // the final status is stored.
        cancelTimeout();

        this.voiceEntity.voice_status = 2;  //语音下载失败
        NewMessageService.getInstance().updateChatMessage(msgEntity);

        // false sends the broadcast immediately, after the new status has been saved.
        startTimeout(false);

        // errCode is always 0 here, so success alone tells the outcome. reDownload is passed
        // through unchanged.
        new Result(this.listener, false, 0, path, msgEntity, reDownload).post();
    }

    @Override
    protected void onDownloadSucceeded() {
        TopLogger.logDebug("ChatAudioFile 语音下载完毕，path：" + path);
        AudioDownloader.cancelDownload(path);
        cancelTimeout();

        this.voiceEntity.voice_status = 0;  //语音下载成功
        NewMessageService.getInstance().updateChatMessage(msgEntity);

        startTimeout(false);

        new Result(this.listener, true, 0, path, msgEntity, reDownload).post();
    }

    /**
     * Carries the message and path back to the listener, so it can tell which voice finished and
     * whether it was a re-download.
     */
    public static class Result extends BaseResult {
        public MsgEntity msgEntity;
        public String path;
        public boolean isReDownload;

        public Result(Object tag, boolean success, int errCode, String path, MsgEntity msgEntity,
                      boolean isReDownload) {
            super(tag, success, errCode);
            this.path = path;
            this.msgEntity = msgEntity;
            this.isReDownload = isReDownload;
        }
    }
}
