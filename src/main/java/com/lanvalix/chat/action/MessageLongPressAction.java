/*
 * Turns a long press on a text message into a MESSAGE_LONG_PRESS socket event. The event carries
 * the message id, the string under id_tag_after_msgId and an anchor view.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

/**
 * 文本消息长按事件
 */
public class MessageLongPressAction extends LongClickAction {

    public MessageLongPressAction(Activity activity) {
        super(activity);
    }

    @Override
    protected boolean handleLongClick(View view, Activity activity) {
        String msgId = (String) view.getTag(R.id.id_tag_msgId);
        String name = (String) view.getTag(R.id.id_tag_after_msgId);
        // A view stored under id_tag_view, when present, replaces the pressed view as the anchor
        // sent with the event.
        View v = (View) view.getTag(R.id.id_tag_view);
        if (CheckUtils.isNotNull(v))
            view = v;
        if (!CheckUtils.isStringEmpty(msgId)) {
            SocketEventCenter.getInstance().send(SocketEventCenter.MESSAGE_LONG_PRESS, msgId, name, view);
        }
        // Always reports the press as consumed, even when no id was tagged and no event was sent.
        return true;
    }
}
