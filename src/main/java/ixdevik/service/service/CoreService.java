/*
 * Android service that runs the push channel and the socket connection for the logged-in user.
 * Creating it starts push, marks the core for restart and connects if the user is logged in. Each
 * start command reconnects only when logged in and not yet connected, then echoes push. Destroying
 * it logs the connection out and broadcasts a restart request while the restart mark is set.
 * Binding hands back the push manager's echo binder.
 */
package ixdevik.service.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import base.common.logger.TopLogger;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.micosocket.sdk.push.PushService;

public class CoreService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The binder comes from the PushManager singleton, not from this instance's fields.
        return PushManager.getInstance().getPushEcho();
    }

    @Override
    public void onCreate() {
        TopLogger.logDebug("==========CoreService onCreate=========");

        PushService.startPush(PushManager.getInstance().getContext());
        // onDestroy reads this flag to decide whether to broadcast the restart intent.
        PushManager.getInstance().saveCoreRestart(true);

        if (UserPref.isLogined()) {
            TopLogger.logDebug("ConnectionsManager.startInit from onCreate");
            // At creation it connects without checking isConnected. onStartCommand adds that
            // check, so repeated starts don't open a second connection.
            ConnectionsManager.getInstance().startInit(this, MeService.getMeUid());
        }

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        TopLogger.logDebug("=========coreService onDestroy==============");
        // Logout runs before the restart check, so the connection is torn down even when a restart
        // is requested.
        ConnectionsManager.getInstance().logout(this);

        if (PushManager.getInstance().coreRestart()) {
            Log.i("mico_push", "=====restart coreservice is true========");
            sendBroadcast(new Intent("com.lanvalix.core.restart"));
        } else {
            Log.i("mico_push", "=====restart coreservice is false========");
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TopLogger.logDebug("==========coreService onStartCommand=========");

        if (UserPref.isLogined() && !ConnectionsManager.getInstance().isConnected()) {
            TopLogger.logDebug("ConnectionsManager.startInit from onStartCommand");
            ConnectionsManager.getInstance().startInit(this, MeService.getMeUid());
        }

        PushManager.getInstance().echoPush();
        return super.onStartCommand(intent, flags, startId);
    }
}
