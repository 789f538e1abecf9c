/*
 * Handles a restart broadcast by starting the core service through SdkServiceHelper. On KitKat and
 * later it then cancels an alarm keyed to a service PendingIntent for CoreService.
 */
package ixdevik.micosocket.sdk.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ixdevik.sdkservice.SdkServiceHelper;
import ixdevik.service.service.CoreService;

public class CoreRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if("com.lanvalix.core.restart".equals(intent.getAction())) {
            // The cancel step uses the context stored in PushManager rather than the receiver's
            // own context, so it relies on setContext having been called in this process.
            Context pushContext = PushManager.getInstance().getContext();
            SdkServiceHelper.startCoreService(context);

            //重启Core后也取消Alarm
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Request code 0, flags 0 and the bare CoreService intent have to match the
                // PendingIntent the alarm was scheduled with for cancel to find it.
                PendingIntent pendingIntent = PendingIntent.getService(pushContext, 0, new Intent(pushContext, CoreService.class), 0);
                AlarmManager alarmManager = (AlarmManager) pushContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
            }
        }

    }
}
