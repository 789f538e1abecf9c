/*
 * Acts on a chat message found by the id in the clicked view's tag. With toSocket set, it sends
 * the entity as a FORWARD_MSG event through SocketEventCenter. Otherwise it hands the entity to
 * MDChatActivity.handleWithdrawEntityText when that activity hosts the view. Unknown ids and other
 * activities are ignored.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

/**
 * 消息转发操作
 */
public class ForwardMsgAction extends SafeClickListener {

    /**
     * Fixed at construction for the listener's whole life; it decides between the socket event and
     * the direct activity call.
     */
    private boolean toSocket;

    public ForwardMsgAction(Activity activity, boolean toSocket) {
        super(activity);
        this.toSocket = toSocket;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgid);
        if (CheckUtils.isNotNull(msgEntity)) {
            if (toSocket) {
                SocketEventCenter.getInstance().send(SocketEventCenter.FORWARD_MSG, msgEntity);
            } else {
                if (activity instanceof MDChatActivity) {
                    MDChatActivity ac = (MDChatActivity) activity;
                    ac.handleWithdrawEntityText(msgEntity);
                }
            }
        }
    }
}
