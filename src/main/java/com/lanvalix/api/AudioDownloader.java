/*
 * Starts asynchronous downloads of voice messages and other files over OkHttp, each enqueued
 * through Firebase Performance's OkHttp wrapper with a handler that receives the response. Voice
 * downloads also record their local target path in a shared concurrent queue, which isDownloading
 * reads and cancelDownload removes from, so callers on any thread can ask whether a path is being
 * fetched.
 */
package com.lanvalix.api;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.net.handler.DownloadVoiceHandler;
import com.lanvalix.net.utils.FileDownloadCallback;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AudioDownloader extends MultipartRequestBase {

    /**
     * Local paths of voice files requested by downloadVoice; a ConcurrentLinkedQueue lets adds,
     * removes and contains run from different threads without an extra lock, and a path requested
     * twice is held twice, so one cancelDownload removes only one of them.
     */
    private static ConcurrentLinkedQueue<String> pendingDownloads = new ConcurrentLinkedQueue<>();

    /**
     * 下载音频
     *
     * @param msg
     * @param allowRetry
     */
    public static void downloadVoice(MsgEntity msg, boolean allowRetry) {
        // A null message is ignored; otherwise extensionData must be a MsgVoiceEntity or the cast
        // throws.
        if (CheckUtils.isNotNull(msg)) {
            MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msg.extensionData;

            TopLogger.logDebug("ChatAudioFile 开始下载...voiceEntity:" + voiceEntity.toString());

            String fid = FileConstants.getAudioUrl(voiceEntity.fId);
            String localPath = AudioStore.getAudioPath(msg.convId, voiceEntity.name);

            // The path is registered before the old file is deleted and the call is queued, so
            // isDownloading already reports true by the time the request starts.
            pendingDownloads.add(localPath);
            FileStore.removeFile(localPath);
            DownloadVoiceHandler downloadVoiceHandler = new DownloadVoiceHandler(localPath, msg, allowRetry);
            OkHttpClient client = HttpServiceFactory.createDownloadClient(fid, downloadVoiceHandler);
            Request request = buildGetRequestUrl(fid);
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), downloadVoiceHandler);
        }
    }

    public static void cancelDownload(String localPath) {
        pendingDownloads.remove(localPath);
    }

    /**
     * isPrivate only chooses getDownloadClient over createDownloadClient; the request and callback
     * are built the same way in both branches.
     */
    public static void downloadFile(boolean isPrivate, String fid, FileDownloadCallback fileDownloadCallback) {
        if (isPrivate) {
            OkHttpClient client = HttpServiceFactory.getDownloadClient(fid, fileDownloadCallback);
            Request request = buildGetRequestUrl(fid);
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), fileDownloadCallback);
        } else {
            OkHttpClient client = HttpServiceFactory.createDownloadClient(fid, fileDownloadCallback);
            Request request = buildGetRequestUrl(fid);
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), fileDownloadCallback);
        }
    }

    public static boolean isDownloading(String localPath) {
        return pendingDownloads.contains(localPath);
    }
}
