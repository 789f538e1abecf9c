/*
 * Finishes a log-upload request. On success it records the upload time, resets the error message
 * count to 0 and clears the stored upload task list. On either outcome it clears UploadLogHelper's
 * uploading flag, so the flag does not stay set after a response.
 */
package com.lanvalix.net.handler;

import base.sys.utils.UploadLogHelper;

import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.net.utils.CallResponseHandler;

import app.json.JsonNode;

public class UploadLogTaskHandler extends CallResponseHandler{
    public UploadLogTaskHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        ReqLimitPref.updateLastUpLoadTime();
        ReqLimitPref.updateErrorMsgCount(0);
        // 清空日志列表
        SysNotifyPref.clearUpLoadLogTask();
        UploadLogHelper.setUploading(false);
    }

    @Override
    public void onError(int errorCode) {
        // Nothing else is touched on error: the stored task list and the counters keep their
        // values.
        UploadLogHelper.setUploading(false);
    }
}
