/*
 * Delivers chat-screen events to a listener on the handler's thread. Each Message carries a
 * ChattingEvent in obj, which handleMessage unpacks and passes to onChattingEvent. The listener is
 * held only weakly, so once it has been collected, incoming messages are dropped. Any failure
 * while dispatching is logged rather than thrown.
 */
package com.lanvalix.md.chat.event;

import android.os.Handler;
import android.os.Message;

import app.util.CheckUtils;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import java.lang.ref.WeakReference;

/**
 * 聊天界面的事件管理器
 *
 */
public class ChattingEventHandler extends Handler {

    public WeakReference<ChattingEventListener> listenerRef;

    public ChattingEventHandler(ChattingEventListener listener) {
        this.listenerRef = new WeakReference<ChattingEventListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        final ChattingEventListener listener = this.listenerRef.get();
        ChattingEvent event = null;
        try {
            if (CheckUtils.isNotNull(listener)) {
                TestLogger.debug("xq_dnsadnsaldsamdd", "1111");
                event = (ChattingEvent) msg.obj;
                listener.onChattingEvent(event);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        super.handleMessage(msg);
    }
}
