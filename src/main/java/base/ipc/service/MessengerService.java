/*
 * Base bound service for Messenger-based IPC. onBind hands clients the binder of a Messenger whose
 * handler routes messages back to onReceive. A what = 1 message registers the client's replyTo
 * messenger. Every other code goes to the subclass through onMessageReceived. Replies from
 * sendToReplyMessenger only reach a client after that registration.
 */
package base.ipc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import app.util.CheckUtils;

import base.sys.utils.IdGenerator;

/**
 * @ClassName MessengerService
 * @Description 进程间通信服务
 */
public abstract class MessengerService extends Service implements MessageReceiver {

    /**
     * The handler holds this service only weakly, so messages arriving after the service is
     * collected are ignored.
     */
    private Messenger serviceMessenger = new Messenger(new MessageHandler(this));

    private Messenger replyMessenger;
    private String serviceName;

    @Override
    public void onReceive(Message msg) {
        // Code 102 is excluded from the debug log, but it is still passed on to onMessageReceived.
        if (msg.what != 102) {
            MessengerLogger.debug("MessengerService onRecvMessage：" + msg.what);
        }

        // what == 1 carries the client's reply messenger
        if (msg.what != 1) {
            onMessageReceived(msg);
        } else {
            Messenger reMsg = msg.replyTo;
            // A registration without replyTo is logged and ignored, and any earlier reply
            // messenger is kept.
            if (CheckUtils.isNull(reMsg)) {
                MessengerLogger.debug("MessengerService onInitMessanger error replyMessenger is null");
                return;
            }
            // A later registration replaces the stored reply messenger, so only the most recent
            // client gets replies.
            replyMessenger = reMsg;
        }
    }

    protected abstract void onMessageReceived(Message msg);


    /**
     * Built once on first call from the class name through IdGenerator, then cached for this
     * instance.
     */
    protected String getServiceName() {
        if (CheckUtils.isNull(serviceName)) {
            serviceName = IdGenerator.nextUniqueId(getClass().getName());
        }

        return serviceName;
    }

    /**
     * Returns false while no client has registered, because the reply messenger is still null.
     */
    public boolean sendToReplyMessenger(int what, Bundle bundle) {
        return MessengerSender.sendMessage(replyMessenger, what, bundle, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return serviceMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MessengerLogger.debug("MessengerService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessengerLogger.debug("MessengerService onDestroy");
    }
}
