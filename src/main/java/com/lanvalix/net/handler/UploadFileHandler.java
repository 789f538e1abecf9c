/*
 * Reports the progress and outcome of a file upload as Progress and Result events, tagged with the
 * local file path. On success it reads the server's fid. On error it posts a failure with a null
 * fid and the HTTP code, and each progress callback posts the percent.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CallResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

public class UploadFileHandler extends CallResponseHandler {
    public String filePath;

    public UploadFileHandler(Object tag, String filePath) {
        super(tag);
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        String fid = jsonNode.getString("fid");
        // With no path, the four-argument constructor is used and Result.filePath stays null.
        // Otherwise the path is sent back so listeners can match the upload.
        if (CheckUtils.isStringEmpty(filePath)) {
            new Result(this.listener, true, fid, 0).post();
        } else {
            new Result(this.listener, true, fid, filePath, 0).post();
        }
    }

    @Override
    public void onError(int httpCode) {
        new Result(this.listener, false, null, filePath, httpCode).post();
    }

    @Override
    public void onProgress(long totalSize, int percent) {
        // Only the percent is forwarded; totalSize is dropped.
        new Progress(this.listener, percent, filePath).post();
    }

    public static class Progress extends BaseResult {
        public int ratio;
        public String filePath;

        public Progress(Object tag, int ratio, String filePath) {
            // A Progress event is always posted as success with errCode 0.
            super(tag, true, 0);
            this.ratio = ratio;
            this.filePath = filePath;
        }
    }

    public static class Result extends BaseResult {
        public String fid;
        public String filePath;

        public Result(Object tag, boolean success, String fid, String path, int errCode) {
            super(tag, success, errCode);
            this.fid = fid;
            this.filePath = path;
        }

        public Result(Object tag, boolean success, String fid, int errCode) {
            super(tag, success, errCode);
            this.fid = fid;
        }
    }
}
