/*
 * Builds Message objects and sends them through a Messenger, reporting success as a boolean
 * instead of throwing. sendInitMessage sends what = 1 with the client's reply messenger attached.
 * MessengerService.onReceive reads that message to learn where to send replies. sendMessage
 * carries any other business code.
 */
package base.ipc.service;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import app.util.CheckUtils;

public class MessengerSender {

    private static Message buildInitMessage(Messenger replyMessenger) {
        Message msg = Message.obtain();
        msg.what = 1; //客户端标识
        Bundle bundle = new Bundle();
        bundle.putString("msg", "this is message from client.");
        msg.setData(bundle);
        msg.replyTo = replyMessenger; //这里把客户端Messenger传递到服务端

        return msg;
    }

    /**
     * The bundle is optional, and a null bundle leaves the message without data. The verbose flag
     * controls both the debug line and error logging.
     */
    public static boolean sendMessage(Messenger msger, int what, Bundle bundle, boolean verbose) {
        if (verbose) {
            MessengerLogger.debug("sendBizMessage:" + what + ",bundle:" + bundle);
        }
        Message msg = Message.obtain();
        msg.what = what;
        if (CheckUtils.isNotNull(bundle)) {
            msg.setData(bundle);
        }

        return doSend(msger, msg, verbose);
    }

    public static void sendInitMessage(Messenger messenger, Messenger replyMessenger) {
        MessengerLogger.debug("sendInitMessage:" + messenger + ",bundle:" + replyMessenger);
        Message msg = buildInitMessage(replyMessenger);

        doSend(messenger, msg, true);
    }

    /**
     * Returns false when the messenger is null or send throws. A throw happens, for example, when
     * the remote side is gone. The stack trace is printed whether or not verbose is set.
     */
    private static boolean doSend(Messenger msger, Message msg, boolean verbose) {
        if (CheckUtils.isNotNull(msger)) {
            try {
                msger.send(msg);
                return true;
            } catch (Throwable t) {
                if (verbose) {
                    MessengerLogger.logError(t);
                }
                t.printStackTrace();
            }
        }
        return false;
    }
}
