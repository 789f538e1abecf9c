/*
 * Turns a tap on a failed outgoing message's status icon into a GAME_ROOM_SINGLE_CHAT_MSG socket
 * event. GameChatBaseViewHolder attaches it through ViewBinder with the message id and the
 * conversation id.
 */
package com.game.ui.chat.room.menu;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class MsgEventAction extends SafeClickListener {
    public MsgEventAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        String msgIdStr = (String) ViewUtil.getTag(v, R.id.id_tag_msgId);
        long convId = (long) ViewUtil.getTag(v, R.id.id_tag_uid);
        // Both tags must be present: an empty message id or a zero conversation id posts nothing.
        if (CheckUtils.isNotEmptyString(msgIdStr) && !CheckUtils.isZeroLong(convId)) {
            GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
            msgInfo.msgId = msgIdStr;
            msgInfo.convId = convId;
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_ROOM_SINGLE_CHAT_MSG, msgInfo);
        }
    }
}
