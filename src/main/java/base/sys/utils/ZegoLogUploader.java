/*
 * Runs a one-time upload of the Zego log files when a task has been stored in SysNotifyPref.
 * scheduleUpload stores a task and calls uploadZegoLog, which checks the network, deletes old log
 * files and asks ZegoLogManager to pack a zip. ZegoLogManager reports back through a Handler:
 * message 1 uploads the zip and message 0 deletes the logs and clears the task. The static
 * uploading flag stops a second run while one is in progress.
 */
package base.sys.utils;

import android.os.Handler;
import android.os.Message;

import app.util.CheckUtils;
import app.zego.log.ZegoLogManager;

import base.common.device.NetworkUtils;

import com.lanvalix.api.FileUploader;
import com.lanvalix.model.pref.user.SysNotifyPref;
import com.lanvalix.model.vo.newmsg.MsgUploadLogEntity;

public class ZegoLogUploader {
    /**
     * Set to true before packing starts and cleared only by handler message 0 or by an exception
     * while starting, so every other call to uploadZegoLog does nothing until then.
     */
    public static boolean uploading = false;

    public static void uploadZegoLog() {
        if (SysNotifyPref.isHaveUpLoadZegoLogTask() && !uploading) {
            // JustWifi and Unknown tasks wait for WiFi, and any other priority uploads on any
            // network. The early return leaves the stored task in place, so a later call can still
            // run it.
            int uploadLogPriority = SysNotifyPref.getUpLoadZegoLogTask();
            //仅WIFI或未知网络的任务，没有WIFI时不上传
            if (uploadLogPriority == MsgUploadLogEntity.Priority.JustWifi.value ||
                    uploadLogPriority == MsgUploadLogEntity.Priority.Unknown.value) {
                if (!NetworkUtils.isWifiConnected()) {
                    return;
                }
            }
            // Set before the handler and zip work start, so a second call made during packing is
            // turned away by the check above.
            setUploading(true);
            try {
                // The no-argument Handler binds to the calling thread's Looper, so the caller's
                // thread must have one. If it does not, the constructor throws, and the catch
                // below resets the flag.
                Handler logHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            // Message 0 ends the task. It deletes the logs, removes the stored
                            // task and frees the flag, so the next stored task can start.
                            case 0:
                                // 删除日志文件并清除上传任务
                                ZegoLogManager.deleteLogFiles(MeExtendUtils.getUserId());
                                SysNotifyPref.clearUpLoadZegoLogTask();
                                ZegoLogUploader.setUploading(false);
                                break;
                            // An empty zip path skips the upload. This branch does not reset
                            // uploading.
                            case 1:
                                String fileName = ZegoLogManager.getZipPath(MeExtendUtils.getUserId());
                                if (!CheckUtils.isStringEmpty(fileName)) {
                                    FileUploader.uploadLogWithCallback("DEFAULT_NET_TAG" , fileName , "");
                                }
                                break;
                        }
                    }
                };

                ZegoLogManager.deleteLogFiles(MeExtendUtils.getUserId());
                ZegoLogManager.packZipAndNotify(logHandler, MeExtendUtils.getUserId());
            } catch (Exception e) {
                setUploading(false);
            }
        }
    }


    /**
     * Unknown priority is ignored. A task is saved and started only when none is pending, so a
     * pending task's priority is never replaced by a later call.
     */
    public static void scheduleUpload(int uploadPriority) {
        if (uploadPriority == MsgUploadLogEntity.Priority.Unknown.value) {
            return;
        }

        boolean haveUpLoadZegoLogTask = SysNotifyPref.isHaveUpLoadZegoLogTask();
        if (!haveUpLoadZegoLogTask) {
            SysNotifyPref.saveUpLoadZegoLogTask(uploadPriority);
            uploadZegoLog();
        }
    }

    public static void setUploading(boolean uploading) {
        ZegoLogUploader.uploading = uploading;
    }
}
