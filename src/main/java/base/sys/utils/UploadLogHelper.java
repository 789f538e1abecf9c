/*
 * Uploads a zipped log bundle when SysNotifyPref holds a pending upload task. requestLogUpload
 * saves the task's priority and calls uploadPendingLogs, which respects the Wi-Fi-only priority,
 * removes any old zip and asks MicoLogger to build a new one. The Handler then uploads the zip on
 * message 1 or deletes it on message 0. The static uploading flag blocks overlapping runs.
 */
package base.sys.utils;

import android.os.Handler;
import android.os.Message;

import app.util.CheckUtils;

import base.common.device.NetworkUtils;
import base.common.logger.MicoLogger;

import com.lanvalix.api.FileUploader;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

public class UploadLogHelper {
    public static boolean uploading;

    public static void uploadPendingLogs() {
        if (!SysNotifyPref.isHaveUpLoadLogTask() || uploading) {
            return;
        }
        setUploading(true);
        MsgUploadLogEntity.Priority priority = SysNotifyPref.getUpLoadLogTask();
        // An Unknown priority is treated like Wi-Fi only. Without a Wi-Fi connection, the task
        // stays stored and the flag is cleared so a later call can retry.
        if (priority == MsgUploadLogEntity.Priority.JustWifi|| priority == MsgUploadLogEntity.Priority.Unknown) {
            //检查Wifi是否有打开
            if (!NetworkUtils.isWifiConnected()) {
                setUploading(false);
                return;
            }
        }

        try {
            // The no-argument Handler binds to the calling thread's Looper; if that thread has
            // none, the constructor throws and the catch below clears the flag.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1:
                            String path = MicoLogger.getZipLogFile();
                            if (!CheckUtils.isStringEmpty(path)) {
                                FileUploader.uploadLogSimple("DEFAULT_NET_TAG", path, "");
                            }
                            break;
                        case 0:
                            MicoLogger.deleteLogZipFile();
                            break;
                    }

                }
            };
            // Any leftover zip is deleted first, so the new bundle is built from scratch.
            MicoLogger.deleteLogZipFile();
            MicoLogger.createZipFile(handler, MeExtendUtils.getUserId());
        } catch (Exception e) {
            setUploading(false);
        }

    }

    public static void requestLogUpload(MsgUploadLogEntity.Priority priority) {
        // Unknown is rejected here, although a stored Unknown task is still handled by
        // uploadPendingLogs.
        if (priority == MsgUploadLogEntity.Priority.Unknown) {
            return;
        }
        if (uploading) {
            return;
        }
        // The task is saved before starting, so if Wi-Fi is missing now it stays pending for a
        // later uploadPendingLogs call.
        SysNotifyPref.saveUpLoadLogTask(priority);
        uploadPendingLogs();
    }

    public static void setUploading(boolean uploading) {
        UploadLogHelper.uploading = uploading;
    }

}
