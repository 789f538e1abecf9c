/*
 * Uploads a local file through FileUploader and reports the outcome to an UploadCallback, retrying
 * when the network returns. Uploads started off the main thread are posted to a main-looper
 * handler first. Error code 1001 parks the helper in the static pendingUploads map under a fresh
 * message id and schedules a delayed message. If a Wi-Fi notification comes first, onNotify
 * cancels those messages and re-uploads each parked helper; if not, the message fires after
 * retryDelay and reports failure. A static initializer registers a callback-less instance as the
 * network listener.
 */
package com.lanvalix.micosocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanvalix.md.main.chat.utils.UploadFileProgress;
import com.lanvalix.micosocket.SendMsgListener.UploadCallback;
import com.lanvalix.micosocket.send.ImageSendTask;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CallResponseHandler;
import com.lanvalix.api.FileUploader;

import app.json.JsonNode;

import base.common.logger.TopLogger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tcp.listener.OnNetworkChangeListener;

public class UpLoadHelper implements OnNetworkChangeListener {
    private String localPath;
    private UploadCallback callback;

    public UpLoadHelper(UploadCallback callback) {
        this.callback = callback;
    }

    private void doUpload(String localPath) {
        FileUploader.uploadFile(localPath, new UploadListener(this.callback));
    }

    public void upload(final String path) {
        // remembered so that a pending upload can be restarted after the network returns
        localPath = path;
        // Main-thread calls upload directly and other threads hop to the main handler, so doUpload
        // always starts on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TopLogger.logDebug("主线程开始上传...本地文件:path" + path);
            doUpload(path);
            return;
        }
        TopLogger.logDebug("子线程开始上传...本地文件:path" + path);
        handler.post(new Runnable() {
            @Override
            public void run() {
                UpLoadHelper.this.doUpload(path);
            }
        });
    }

    @Override
    public void onNotify(boolean isWifi) {
        TopLogger.logDebug("UpLoadHelper net workchange is :" + isWifi);
        // Only a Wi-Fi notification triggers retries; any other network change is ignored.
        if (isWifi) {
            if (pendingUploads.size() > 0) {
                // The map is iterated and cleared under the same lock that handleMessage takes
                // when an entry expires.
                synchronized (pendingUploads) {
                    for (Map.Entry<Integer, UpLoadHelper> entry : pendingUploads.entrySet()) {
                        int messageId = entry.getKey().intValue();
                        // Removing the delayed message first stops the expiry callback from
                        // reporting failure for a helper that is being retried now.
                        handler.removeMessages(messageId);
                        UpLoadHelper pendingUpload = entry.getValue();
                        pendingUpload.upload(pendingUpload.localPath);
                    }
                    // Every parked helper is dropped here, so one that fails again with 1001 is
                    // parked under a new id.
                    pendingUploads.clear();
                }
                return;
            }
            TopLogger.logDebug("current upload is zero...");
        }
    }

    private static Map<Integer, UpLoadHelper> pendingUploads = new LinkedHashMap();
    /**
     * Milliseconds (two minutes) a parked upload waits for Wi-Fi before reporting failure.
     */
    private static int retryDelay = 120000;
    /**
     * Starts at 1 and only grows, so each parked upload gets its own Handler message code.
     */
    private static AtomicInteger messageIdGenerator = new AtomicInteger(1);

    public class Result extends BaseResult {
        public String msgId;

        public Result(Object sender, String msgId) {
            super(sender, true, 0);
            this.msgId = msgId;
        }
    }

    private class UploadListener extends CallResponseHandler {
        private UploadCallback callback;

        public UploadListener(UploadCallback callback) {
            super("DEFAULT_NET_TAG");
            this.callback = callback;
        }

        private void onUploadFinished(String msgId) {
            UploadFileProgress.INSTANCE.finishUploading(msgId);
        }

        /**
         * ImageSendTask callbacks also get progress tracking keyed by their message id. A progress
         * step records the percent and posts a Result, completion calls onUploadSuccess, clears
         * the record and posts, and failure calls onFailure and clears. Other callbacks see only
         * the final success or failure. Exceptions thrown by any callback are logged, not passed
         * on.
         */
        private void handleResult(boolean success, String fid, boolean isFinished, UploadCallback callback, int progress) {
            try {
                String msgId;
                if (callback instanceof ImageSendTask) {
                    msgId = String.valueOf(((ImageSendTask) callback).msgEntity.msgId);
                    if (success) {
                        if (isFinished) {
                            callback.onUploadSuccess(fid);
                            onUploadFinished(msgId);
                            postResult(msgId);
                        } else {
                            UploadFileProgress.INSTANCE.setProgressRecord(msgId, progress);
                            postResult(msgId);
                        }
                    } else {
                        callback.onFailure();
                        onUploadFinished(msgId);
                    }
                } else if (success) {
                    if (isFinished) {
                        callback.onUploadSuccess(fid);
                    }
                } else {
                    callback.onFailure();
                }
            } catch (Exception e) {
                TopLogger.logThrowable(e);
            }
        }

        private void postResult(String msgId) {
            new Result("DEFAULT_NET_TAG", msgId).post();
        }

        @Override
        public void onSuccess(JsonNode resultJson) {
            // A successful response always counts as finished at 100 percent, with the fid read
            // from the JSON.
            handleResult(true, resultJson.getString("fid"), true, this.callback, 100);
        }

        @Override
        public void onError(int error_code) {
            TopLogger.logError("upload onFailure error_code is " + error_code);
            // Any code other than 1001, or a null callback, fails at once; only 1001 is parked to
            // wait for a retry.
            if (1001 != error_code || this.callback == null) {
                handleResult(false, null, true, this.callback, 0);
                return;
            }
            int messageId = UpLoadHelper.messageIdGenerator.getAndIncrement();
            UpLoadHelper.pendingUploads.put(Integer.valueOf(messageId), UpLoadHelper.this);
            Message msg = UpLoadHelper.handler.obtainMessage();
            msg.what = messageId;
            // The helper rides in obj so the handler can reach its callback when the wait expires.
            msg.obj = UpLoadHelper.this;
            UpLoadHelper.handler.sendMessageDelayed(msg, (long) UpLoadHelper.retryDelay);
        }

        @Override
        public void onProgress(long progress, int percentProgress) {
            handleResult(true, null, false, this.callback, percentProgress);
        }
    }

    /**
     * Leaves callback null; the instance registered in the static block only listens for network
     * changes.
     */
    public UpLoadHelper() {
    }

    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // When a wait expires, the helper's callback gets onFailure and its entry leaves the
            // map under the lock.
            if (msg != null) {
                UpLoadHelper task = (UpLoadHelper) msg.obj;
                if (task.callback != null) {
                    task.callback.onFailure();
                }
                synchronized (UpLoadHelper.pendingUploads) {
                    if (UpLoadHelper.pendingUploads.containsKey(Integer.valueOf(msg.what))) {
                        UpLoadHelper.pendingUploads.remove(Integer.valueOf(msg.what));
                    }
                }
            }
        }
    };

    static {
        // Runs once at class load, after the static fields above it are set, so the handler and
        // pendingUploads exist before any notification arrives.
        ConnectionsManager.getInstance().setNetworkChangeListener(new UpLoadHelper());
    }
}
