/*
 * The message id from the clicked view's tag selects the MsgEntity from NewMessageService, and
 * DoubleGameInviteHelper sets its invite status to Refuse. This status change is all the handler
 * does; it posts no DoubleGameEvent itself, unlike the accept and select actions.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.listener.BaseActivityClickListener;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.chat.gameinvite.DoubleGameInviteHelper;

/**
 * 双人游戏拒绝邀请
 */
public class DoubleGameRefuseAction extends BaseActivityClickListener {

    public DoubleGameRefuseAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgid);

        DoubleGameInviteHelper.updateInviteStatus(msgEntity, DoubleGameInviteMsgStatus.Refuse);
    }
}
