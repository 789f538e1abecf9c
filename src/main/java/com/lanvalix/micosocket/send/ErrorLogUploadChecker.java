/*
 * Counts bad packets in ReqLimitPref. Once the saved count reaches 50, it requests a log upload
 * with JustWifi priority, provided automatic upload is allowed.
 */
package com.lanvalix.micosocket.send;

import base.sys.utils.UploadLogHelper;

import com.lanvalix.model.pref.user.ReqLimitPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

public class ErrorLogUploadChecker {
    // 错包计数达到上限后尝试上传日志

    private static int errorCountLimit = 50;

    public static void checkAndUploadLog() {

        // The count is saved before the check and is not reset here, so every call after the 50th
        // also tries an upload.
        int errorCount = ReqLimitPref.getErrorMsgCount();
        errorCount++;
        ReqLimitPref.updateErrorMsgCount(errorCount);

        if (errorCount >= errorCountLimit) {

            if (ReqLimitPref.isCanAutoUpLoadLog()) {
                UploadLogHelper.requestLogUpload(MsgUploadLogEntity.Priority.JustWifi);
            }
        }

    }
}
