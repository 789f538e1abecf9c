/*
 * On any broadcast it receives, uploads pending logs and then the ZegoLogUploader log, but only
 * while NetworkUtils reports a connection.
 */
package com.lanvalix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.common.device.NetworkUtils;
import base.sys.utils.UploadLogHelper;
import base.sys.utils.ZegoLogUploader;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (NetworkUtils.isNetworkConnected()) {
            UploadLogHelper.uploadPendingLogs();

            ZegoLogUploader.uploadZegoLog();
        }
    }
}
