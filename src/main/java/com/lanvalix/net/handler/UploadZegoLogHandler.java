/*
 * Finishes a Zego log-upload request. On success it clears the stored Zego upload task list. On
 * either outcome it resets ZegoLogUploader's uploading flag, so the flag is cleared whatever the
 * server answers.
 */
package com.lanvalix.net.handler;

import base.sys.utils.ZegoLogUploader;

import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.net.utils.CallResponseHandler;

import app.json.JsonNode;

public class UploadZegoLogHandler extends CallResponseHandler{
    public UploadZegoLogHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        // 清空zego日志列表
        SysNotifyPref.clearUpLoadZegoLogTask();
        ZegoLogUploader.setUploading(false);
    }

    @Override
    public void onError(int errorCode) {
        // On error the stored Zego task list is kept unchanged.
        ZegoLogUploader.setUploading(false);
    }
}
