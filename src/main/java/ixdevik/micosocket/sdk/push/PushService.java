/*
 * The service half of the push pair. On create it writes true to the pushRestart file and arms the
 * one-minute PushAlarm. Each start command starts the core service and, below Android N, enters
 * the foreground. On destroy it stops the alarm and broadcasts a restart request if the stored
 * flag still reads true. stopPush writes false before stopping, so a deliberate stop sends no
 * restart broadcast, and binding returns PushManager's exchange binder for the peer to call.
 */
package ixdevik.micosocket.sdk.push;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import base.common.logger.TopLogger;

import app.common.service.compat.ServiceStarter;

import java.util.concurrent.atomic.AtomicInteger;

import ixdevik.R;
import ixdevik.sdkservice.SdkServiceHelper;

public class PushService extends Service {

    /**
     * The counter that startTime writes into the pushRestart file, starting at 1.
     */
    private AtomicInteger startPushIndex = new AtomicInteger(1);

    private static final int CODE_START_TIME = 300210;
    private static final int CODE_UPLOAD_ALIVEDURTION = 300211;
    /**
     * The notification ID shared by this service and PushInnerService.
     */
    private static final int MICO_SERVICE_ID = 300100;
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

                case CODE_UPLOAD_ALIVEDURTION:
                    int cmd = (int)msg.obj;
                    break;
            }
        }
    };

    public PushService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return PushManager.getInstance().getPushEcho();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(PushManager.TAG,"--------PushService  onCreate--------");
        // Writes through PushManager's stored context, so setContext must have been called in this
        // process; onDestroy reads the same file back.
        PushManager.getInstance().savePush(PushManager.getInstance().getContext(),"true");
        PushAlarm.startAlarm(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command also asks SdkServiceHelper to start the core service.
        startCoreService(this);
        // Below API 18 a bare Notification is used. From API 18 through 23, PushInnerService is
        // started and a built notification is shown. At API 24 and above startForeground is not
        // called here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(MICO_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            ServiceStarter.startService(this, PushInnerService.class);
            startForeground(MICO_SERVICE_ID, obtainNotification());
        }


        // START_STICKY asks the system to recreate the service after it kills the process.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        // PendingIntent matching ignores which context created it, so cancelling through
        // PushManager's context matches the alarm that onCreate set through the service itself.
        PushAlarm.stopAlarm(PushManager.getInstance().getContext());

        // Reads true only while the file holds true, which onCreate writes and stopPush replaces
        // with false.
        boolean pushRestart = PushManager.getInstance().pushRestart();
        if(pushRestart) {
            Log.i(PushManager.TAG, "--------PushService  onDestroy--------restart push--------:" + pushRestart);
            sendBroadcast(new Intent("com.lanvalix.push.restart"));
        } else {
            Log.i(PushManager.TAG, "--------PushService  onDestroy--------restart push--------:" + pushRestart);
        }
    }

    /**
     * Builds the notification from PushManager's stored context; setAutoCancel is called twice and
     * the later false is what takes effect.
     */
    private static Notification obtainNotification() {
        Context mContext = PushManager.getInstance().getContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.emoji_smiley);
        builder.setContentTitle("you have a process");
        builder.setContentText("push alive");
        builder.setWhen(System.currentTimeMillis());
        builder.setColor(0xff607d8b);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setAutoCancel(false);
        return builder.build();
    }

    public static void startPush(Context context) {
        ServiceStarter.startService(context, PushService.class);
    }

    /**
     * Writes false first so that onDestroy finds no restart request; any error is logged and
     * swallowed.
     */
    public static void stopPush(Context context) {
        try {
            if (context != null) {
                PushManager.getInstance().savePush(context, "false");
                context.stopService(new Intent(context, PushService.class));
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static class PushInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground with the same ID PushService uses, then stopForeground(true)
            // removes the notification with that ID, and the service stops itself.
            startForeground(MICO_SERVICE_ID, obtainNotification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * Writes the counter text into pushRestart, replacing any true or false flag there, and queues
     * CODE_START_TIME one minute later.
     */
    private void startTime() {
        Log.i(PushManager.TAG, "----push time :" + startPushIndex.get());
        PushManager.getInstance().savePush(this, startPushIndex.getAndIncrement() + "");
        mHandler.sendEmptyMessageDelayed(CODE_START_TIME, 1 * 60 * 1000);
    }

    public static void startCoreService(Context context) {
        SdkServiceHelper.startCoreService(context);
    }

}
