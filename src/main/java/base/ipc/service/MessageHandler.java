/*
 * Handler that passes each incoming Message to a MessageReceiver held weakly. Once the receiver is
 * collected, messages are dropped silently.
 */
package base.ipc.service;

import android.os.Handler;
import android.os.Message;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {

    private WeakReference<MessageReceiver> receiverRef;

    public MessageHandler(MessageReceiver receiver) {
        receiverRef = new WeakReference<>(receiver);
    }

    @Override
    public void handleMessage(Message msg) {
        // Any throwable from the receiver is caught and logged, so one failing message does not
        // propagate out of the handler.
        try {
            MessageReceiver receiver = receiverRef.get();
            if (CheckUtils.isNotNull(receiver))  {
                receiver.onReceive(msg);
            }
        }catch (Throwable t) {
            MessengerLogger.logError(t);
        }
    }
}
