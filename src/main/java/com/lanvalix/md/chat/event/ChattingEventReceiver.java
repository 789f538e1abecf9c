/*
 * Broadcast receiver that passes every received intent, together with the handler given at
 * construction, to ChattingEventUtils.handleIntent, which filters the intent and posts the
 * resulting event to that handler.
 */
package com.lanvalix.md.chat.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 聊天界面的事件管理器
 *
 */
public class ChattingEventReceiver extends BroadcastReceiver {
    private ChattingEventHandler handler;

    public ChattingEventReceiver(ChattingEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        ChattingEventUtils.handleIntent(intent, handler);
    }
}
