/*
 * Sends a game-buddy apply request through GameBuddyRelationRequests for the uid in the clicked
 * view's tag. The request goes out only while the tagged message still exists in
 * NewMessageService.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.net.GameBuddyRelationRequests;
import com.lanvalix.listener.BaseActivityClickListener;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

/**
 * 关联游戏玩伴请求状态设置
 * 增加/更新关联申请状态
 */
public class GameBuddyApplyAction extends BaseActivityClickListener {

    public GameBuddyApplyAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgid);
        if (CheckUtils.isNotNull(msgEntity)) {
            // Skips the request when RelationService already reports kRelationBuddy for this uid,
            // so clicking for an existing buddy sends nothing. Any other status sends kApply.
            PbGameBuddy.GameBuddyRelationStatus statusValue = RelationService.getGameBuddyRelationStatus(uid);
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != statusValue) {
                GameBuddyRelationRequests.modifyRelation("", uid, PbGameBuddy.GameBuddyRelationOpt.kApply);
            }
        }
    }
}
