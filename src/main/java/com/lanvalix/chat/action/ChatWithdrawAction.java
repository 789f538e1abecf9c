/*
 * Long-click handler for a chat message. It reads the message id from the view's tags and looks
 * the message up in the current conversation. It shows the withdraw popup only for VOICE, TEXT or
 * PASTER_IMG messages that are not still SENDING.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.listener.BaseActivityLongClickListener;
import com.lanvalix.md.chat.ui.WithDrawOptPopView;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class ChatWithdrawAction extends BaseActivityLongClickListener {
    /**
     * Set once in the constructor and never changed, so every popup from this instance gets the
     * same position.
     */
    private int position;
    public ChatWithdrawAction(BaseActivity activity, int position) {
        super(activity);
        this.position = position;
    }

    @Override
    protected boolean onBaseLongClick(View v, BaseActivity activity) {
        String msgId = (String) v.getTag(R.id.id_tag_msgId);
        String timeMsgId = (String) v.getTag(R.id.id_tag_after_msgId);

        // An optional view stored under id_tag_view replaces v as the popup anchor; the message
        // ids have already been read from v.
        View clickView = (View) v.getTag(R.id.id_tag_view);
        if(CheckUtils.isNotNull(clickView)){
            v = clickView;
        }
        if (!CheckUtils.isStringEmpty(msgId)) {
            MsgEntity msgEntity = NewMessageService.getInstance().getCurrentConvMsgEntity(msgId);
            if (CheckUtils.isNotNull(msgEntity)) {
                ChatType type = msgEntity.msgType;
                ChatStatus status = msgEntity.status;
                if (ChatType.VOICE == type || ChatType.TEXT == type || ChatType.PASTER_IMG == type) {
                    if (ChatStatus.SENDING != status) {
                        WithDrawOptPopView.showFor(v, msgEntity, timeMsgId, false, position);
                    }
                }
            }
        }
        // Returns true on every path, including when no popup is shown.
        return true;
    }
}
