/*
 * Reports a log file upload as Progress and Result events. Each event carries a caller tag and the
 * isZegoLogUpload flag so listeners can tell uploads apart. A non-null response body counts as
 * success; a null body or an HTTP error counts as failure. The error code is never forwarded,
 * because every Result is built with errCode 0.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CallResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * 上传日志文件回调处理类
 */
public class UploadLogHandler extends CallResponseHandler {
    public String filePath;
    /**
     * Caller-chosen label, separate from the Object tag given to the superclass and used as the
     * event tag.
     */
    public String tag;
    public boolean isZegoLogUpload;

    public UploadLogHandler(Object tag, String filePath, String ctag, boolean isZegoLogUpload) {
        super(tag);
        this.filePath = filePath;
        this.tag = ctag;
        this.isZegoLogUpload = isZegoLogUpload;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        // On success filePath is left out. On a null body it is included, so Result.filePath is
        // set only in that failure case.
        if (!CheckUtils.isNull(jsonNode)) {
            new Result(this.listener, true, tag, isZegoLogUpload).post();
        } else {
            new Result(this.listener, false, filePath, tag, isZegoLogUpload).post();
        }
    }

    @Override
    public void onError(int httpCode) {
        // Neither httpCode nor filePath is passed on; listeners get only success=false, the tag
        // and the flag.
        new Result(this.listener, false, null, tag, isZegoLogUpload).post();
    }

    @Override
    public void onProgress(long totalSize, int percent) {
        // Progress carries the percent and the flag, but not the tag or the path.
        new Progress(this.listener, percent, isZegoLogUpload).post();
    }

    public static class Progress extends BaseResult {
        public int ratio;
        public boolean isZegoLogUpload;

        public Progress(Object tag, int ratio, boolean isZegoLogUpload) {
            super(tag, true, 0);
            this.ratio = ratio;
            this.isZegoLogUpload = isZegoLogUpload;
        }
    }

    public static class Result extends BaseResult {

        public String filePath;
        public String tag;
        public boolean isZegoLogUpload;

        public Result(Object tag, boolean success, String filePath, String rtag, boolean
                isZegoLogUpload) {
            // errCode is fixed at 0 in both constructors.
            super(tag, success, 0);
            this.filePath = filePath;
            this.tag = rtag;
            this.isZegoLogUpload = isZegoLogUpload;
        }

        public Result(Object tag, boolean success, String rtag, boolean isZegoLogUpload) {
            super(tag, success, 0);
            this.tag = rtag;
            this.isZegoLogUpload = isZegoLogUpload;
        }

    }
}
