/*
 * Forwards a chat message, found by the message id in the clicked view's tag, along one of two
 * routes: as a SHOW_FORWARD event through SocketEventCenter, or straight to
 * MDChatActivity.handleFriendRoomInvite. The two constructor booleans pick the route and supply
 * the flag carried along. Nothing happens when the id matches no stored message.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

/**
 * 消息转发好友
 */
public class ChatMsgForwardAction extends SafeClickListener {

    private boolean flag;
    private boolean sendToSocket;

    public ChatMsgForwardAction(Activity activity, boolean flag, boolean sendToSocket) {
        super(activity);
        this.flag = flag;
        this.sendToSocket = sendToSocket;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgid);
        if (CheckUtils.isNotNull(msgEntity)) {
            // The socket route packs the serializable entity and the flag into a Bundle under the
            // keys "msg" and "flag". Receivers must read them by those same names.
            if (sendToSocket) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("msg", msgEntity);
                bundle.putBoolean("flag", flag);
                SocketEventCenter.getInstance().send(SocketEventCenter.SHOW_FORWARD, bundle);
            } else {
                if (activity instanceof MDChatActivity) {
                    MDChatActivity ac = (MDChatActivity) activity;
                    ac.handleFriendRoomInvite(msgEntity, flag);
                }
            }
        }
    }
}
