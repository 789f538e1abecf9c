/*
 * Carries chat events across the app as broadcasts and turns them back into handler messages.
 * Senders build an intent holding the event type name, an info string and a message id, and
 * broadcast it to the app's own package. A receiver created through register converts each
 * matching intent into a ChattingEvent and posts it to a ChattingEventHandler. Callers pair
 * register with unregister on the same context.
 */
package com.lanvalix.md.chat.event;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

public class ChattingEventUtils {

    public static void handleIntent(Intent intent, ChattingEventHandler handler) {
        // Broadcasts with any other action are ignored; a null action also fails this equals test.
        if (!"CHAT_EVENT_BID".equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra("CHAT_EVENT_TYPE");

        // A missing or empty type, or the CONV_INIT type, posts nothing.
        if (CheckUtils.isStringEmpty(type) || "CONV_INIT".equals(type)) {
            return;
        }
        try {
            // valueOf throws for a name that is not a ChattingEventType constant; the catch below
            // logs it and drops the intent.
            ChattingEventType e = ChattingEventType.valueOf(type);
            String info = intent.getStringExtra("CHAT_EVENT_INFO");
            String msgId = intent.getStringExtra("CHAT_MSGID");
            // sendToTarget queues the message on the handler's looper, where
            // ChattingEventHandler.handleMessage gives it to the listener.
            Message msg = handler.obtainMessage(0, new ChattingEvent(e, info, msgId));
            msg.sendToTarget();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static ChattingEventReceiver register(Context context, ChattingEventHandler handler) {
        IntentFilter filter = new IntentFilter();
        ChattingEventReceiver receiver = new ChattingEventReceiver(handler);
        filter.addAction("CHAT_EVENT_BID");
        // From Android 13, a receiver registered at runtime must declare whether other apps may
        // reach it; RECEIVER_NOT_EXPORTED limits it to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    public static void send(ChattingEventType type) {
        send(type, " ");
    }

    public static void send(ChattingEventType type, String info) {
        sendBroadcast2(type, info, "");
    }

    public static void sendBroadcast2(ChattingEventType type, String info, String msgId) {
        Intent intent = new Intent();
        intent.setAction("CHAT_EVENT_BID");
        intent.putExtra("CHAT_EVENT_TYPE", type.name());
        intent.putExtra("CHAT_EVENT_INFO", info);
        intent.putExtra("CHAT_MSGID", msgId);
        Context appContext = AppInfoUtils.getAppContext();
        // Setting the package restricts delivery to receivers inside this app.
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    public static void sendUpdatePartById(long convId, long msgId) {
        sendUpdatePartMsg(convId, String.valueOf(msgId));
    }

    public static void sendUpdatePartMsg(long convId, String msgId) {
        // Example: sendUpdatePartById(42, 7) broadcasts UPDATE_PART with info "42" and msg id "7".
        sendBroadcast2(ChattingEventType.UPDATE_PART, String.valueOf(convId), msgId);
    }

    public static void unregister(Context context, ChattingEventReceiver receiver) {
        if (!CheckUtils.isNull(receiver)) {
            context.unregisterReceiver(receiver);
        }
    }

}
