/*
 * Starts and stops CoreService for the SDK connection. startSdkService also schedules the alarm
 * broadcast before starting, while the other start methods only start the service.
 * restartSdkServiceIfDisconnected starts it only for a logged-in user whose connection manager
 * reports no connection.
 */
package ixdevik.sdkservice;

import android.content.Context;
import android.content.Intent;

import base.common.app.AppInfoUtils;

import com.lanvalix.common.logger.SyncLog;
import com.lanvalix.model.pref.data.UserPref;

import app.common.service.compat.ServiceStarter;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.service.service.AlarmReceiver;
import ixdevik.service.service.CoreService;

public class SdkServiceHelper {
    public static void restartSdkServiceIfDisconnected() {
        if (UserPref.isLogined() && !ConnectionsManager.getInstance().isConnected()) {
            startSdkService(AppInfoUtils.getAppContext());
        }
    }

    public static void startCoreServiceAfterLogin(Context context) {
        SyncLog.ixdevikD("start CoreService by loginSdkService");
        ServiceStarter.startService(context, CoreService.class);
    }

    public static void startCoreService(Context context) {
        ServiceStarter.startService(context, CoreService.class);
    }

    public static void startSdkService(Context context) {
        AlarmReceiver.startAlarmBroadcast(context);
        SyncLog.ixdevikD("start CoreService by startSdkService");
        ServiceStarter.startService(context, CoreService.class);
    }

    public static void stopSdkService(Context context) {
        SyncLog.ixdevikD("stop CoreService by stopSdkService");
        // Records false for the core restart flag in PushManager before the service is stopped.
        PushManager.getInstance().saveCoreRestart(false);
        context.stopService(new Intent(context, CoreService.class));
    }
}
