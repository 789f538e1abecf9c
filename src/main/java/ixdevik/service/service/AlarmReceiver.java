/*
 * Keeps a background core service running by scheduling a repeating wakeup alarm whose broadcast
 * comes back into this receiver. On each alarm tick it asks for the core service to start when the
 * user is logged in, then sends one of two follow-up broadcasts that depend on that outcome. The
 * system events boot, unlock, package restart, media mount and power changes only make sure the
 * alarm is scheduled. A static flag limits scheduling to the first success in each process.
 */
package ixdevik.service.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import base.common.logger.TopLogger;

import com.lanvalix.common.logger.SyncLog;
import com.lanvalix.model.pref.data.UserPref;

import ixdevik.sdkservice.SdkServiceHelper;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set only after the alarm is registered and never cleared in this class, so later calls
     * return at once until the process restarts.
     */
    private static boolean alarmReped = false;

    /**
     * Returns true only when a service start was requested, which lets onReceive choose the
     * follow-up broadcast.
     */
    public static boolean startCoreIfLoggedIn(Context context) {
        if (UserPref.isLogined()) {
            SyncLog.ixdevikD("start CoreService by isLogin");
            SdkServiceHelper.startCoreService(context);

            return true;
        }

        return false;
    }

    /**
     * Synchronized so that two callers cannot both see the flag as false and register twice. If
     * any step throws, the failure is logged and the flag stays false, so the next event tries
     * again.
     */
    public synchronized static void startAlarmBroadcast(Context context) {
        if (alarmReped) {
            return;
        }
        try {
            AlarmManager am;

            TopLogger.logDebug("[startAlarmBroadcast][START]");
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.setAction("arui.alarm.action");
            PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            long firstime = SystemClock.elapsedRealtime();
            am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The first tick fires right away, then the alarm repeats every 2 * 60 * 1000 = 120000
            // ms. The elapsed-realtime wakeup type can wake the device from sleep.
            am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstime, 2 * 60 * 1000, sender);

            alarmReped = true;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("arui.alarm.action")) {
            // Not logged in sends "register.alarm.action". Logged in, with a start requested,
            // sends "mico.alarm.action".
            if (!startCoreIfLoggedIn(context)) {
                Intent i = new Intent();
                i.setAction("register.alarm.action");
                context.sendBroadcast(i);
            }
            else {
                Intent i = new Intent();
                i.setAction("mico.alarm.action");
                context.sendBroadcast(i);
            }
        } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)
                || action.equals(Intent.ACTION_USER_PRESENT)
                || action.equals(Intent.ACTION_PACKAGE_RESTARTED)
                || action.equals(Intent.ACTION_MEDIA_MOUNTED)
                || action.equals(Intent.ACTION_POWER_CONNECTED)
                || action.equals(Intent.ACTION_POWER_DISCONNECTED)
                ) {
            startAlarmBroadcast(context);
        }
    }
}
