/*
 * Binds a game activity to a service chosen by the subclass and exchanges messages with it through
 * a pair of Messengers. onCreate binds with auto-create. When the connection arrives, the service
 * Messenger is stored, the activity's own Messenger is handed over in an init message, and
 * onServiceReady lets the subclass begin. Replies come back through MessageHandler into onReceive,
 * which routes them by message code to callbacks registered with sendMessageForResult. onDestroy
 * unbinds.
 */
package base.ipc.service.client;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import base.common.device.SystemInfo;
import base.ipc.service.BundleHandler;
import base.ipc.service.MessageHandler;
import base.ipc.service.MessageReceiver;
import base.ipc.service.MessengerLogger;
import base.ipc.service.MessengerSender;

import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;

import java.util.HashMap;

import org.cocos2dx.javascript.CocosLoadActivity;

public abstract class MessengerGameActivity extends CocosLoadActivity implements MessageReceiver {


    private Messenger serviceMessenger;
    /**
     * Keyed by message code, so registering a second callback for the same code replaces the
     * first. Entries are not removed after a reply, so each later message with that code reaches
     * the same callback.
     */
    private HashMap<Integer, BundleHandler> callbacks = new HashMap<>();

    @Override
    public void onReceive(Message message) {
        // A message whose code has no registered callback is dropped without handling.
        BundleHandler callback = callbacks.get(message.what);
        if (CheckUtils.isNotNull(callback)) {
            callback.handleBundle(message.getData());
        }
    }

    private Messenger clientMessenger = new Messenger(new MessageHandler(this));

    /**
     * serviceMessenger stays null until onServiceConnected runs, so sends belong after
     * onServiceReady.
     */
    public void sendMessage(int code, Bundle data) {
        MessengerSender.sendMessage(serviceMessenger, code, data, true);
    }

    public void sendMessageForResult(int code, Bundle data, BundleHandler callback) {
        if (CheckUtils.isNotNull(callback)) {
            callbacks.put(code, callback);
        }
        MessengerSender.sendMessage(serviceMessenger, code, data, true);
    }

    /**
     * Same as sendMessage, except that the last flag passed to MessengerSender is false.
     */
    public void sendOneWay(int code, Bundle data) {
        MessengerSender.sendMessage(serviceMessenger, code, data, false);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MessengerLogger.debug("MessengerGameActivity onServiceConnected:" + componentName);
            serviceMessenger = new Messenger(iBinder);
            // Handing clientMessenger over first gives the service a reply target before the
            // subclass sends anything from onServiceReady.
            MessengerSender.sendInitMessage(serviceMessenger, clientMessenger);
            onServiceReady();
            MessengerLogger.debug("onServiceConnected:" + SystemInfo.getProcessName(android.os.Process.myPid()));
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            MessengerLogger.debug("MessengerGameActivity onServiceDisconnected:" + componentName);
        }
    };

    public abstract Class<? extends Service> getServiceClass();

    protected abstract void onServiceReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, getServiceClass());
        boolean isBindService = bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        MessengerLogger.debug("onCreate bindService:" + isBindService);
        ActivityUiUtils.applyImmersiveFlags(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }
}
