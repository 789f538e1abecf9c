/*
 * Handles a restart broadcast by starting PushService through ServiceStarter with the context
 * stored in PushManager. On KitKat and later it then cancels an alarm keyed to a service
 * PendingIntent for PushService.
 */
package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.common.service.compat.ServiceStarter;

public class PushRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if("com.lanvalix.push.restart".equals(intent.getAction())) {
            Context pushContext = PushManager.getInstance().getContext();
            // Both the start and the cancel use pushContext, so setContext must have run in this
            // process; the receiver's own context is not used.
            ServiceStarter.startService(pushContext, PushService.class);

            //重启push后也取消Alarm
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Request code 0, flags 0 and the bare PushService intent have to match the
                // alarm's PendingIntent for cancel to find it.
                PendingIntent pendingIntent = PendingIntent.getService(pushContext, 0, new Intent(pushContext, PushService.class), 0);
                AlarmManager alarmManager = (AlarmManager) pushContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
            }
        }

    }
}
