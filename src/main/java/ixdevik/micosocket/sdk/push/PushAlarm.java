/*
 * Schedules a one-shot wakeup broadcast one minute ahead, and cancels it. Both methods build the
 * same PendingIntent from the fixed request code and action, which is what lets stopAlarm target
 * the alarm that setAlarm made. startAlarm cancels before scheduling, so repeated calls leave one
 * pending alarm rather than several.
 */
package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.util.CheckUtils;
import app.util.DeviceModelChecker;

import base.common.logger.TopLogger;

public class PushAlarm {

    public static final String PUSH_ALARM_ACTION = "com.lanvalix.push.alarm";
    private static final int PUSH_ALARM_CODE = 300500;
    /**
     * One minute in milliseconds: 1 * 60 * 1000 = 60000.
     */
    private static final long PUSH_DELAY = 1 * 60 * 1000;

    private static void setAlarm(Context context, int code, String action, long delay) {
        try {
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(action);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            if(CheckUtils.isNotNull(alarmManager)) {
                // On KitKat and later, plain set may be batched by the system. setWindow with a
                // zero-length window asks for delivery at the given time instead, except on
                // devices DeviceModelChecker flags. The elapsed-realtime wakeup type counts time
                // spent asleep and wakes the device.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && !DeviceModelChecker.isRmxDevice()) {
                    alarmManager.setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, 0, pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pendingIntent);
                }
            }
        } catch (Throwable e) {
            // Any failure, including a null context, is logged and swallowed, so callers never see
            // an exception from scheduling.
            TopLogger.logThrowable(e);
        }
    }

    public static void startAlarm(Context context) {
        stopAlarm(context);
        setAlarm(context, PUSH_ALARM_CODE, PUSH_ALARM_ACTION, PUSH_DELAY);
    }

    public static void stopAlarm(Context context) {
        // FLAG_UPDATE_CURRENT creates the PendingIntent if none exists, and cancel does nothing
        // when no matching alarm is set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PUSH_ALARM_CODE, new Intent(PUSH_ALARM_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        if(CheckUtils.isNotNull(alarmManager)) {
            alarmManager.cancel(pendingIntent);
        }
    }
}
