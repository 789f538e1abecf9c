/*
 * Handles the game-select button of a two-player invite message. It loads the message by the id in
 * the view's tag and posts a DOUBLE_GAME_SELECT_GAME event carrying the tagged uid and the
 * invite's game as a GameType. An unknown id posts nothing.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.listener.BaseActivityClickListener;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

/**
 * 游戏选择按钮事件
 */
public class DoubleGameSelectAction extends BaseActivityClickListener {

    public DoubleGameSelectAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);

        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgid);
        if (CheckUtils.isNotNull(msgEntity)) {
            // The message must carry a MsgDoubleGameInviteEntity as extension data, or the cast
            // throws. Its long gameId is narrowed to int before GameType.valueOf looks it up.
            MsgDoubleGameInviteEntity inviteEntity = (MsgDoubleGameInviteEntity) msgEntity.extensionData;

            DoubleGameEvent.postEvent(uid, GameType.valueOf((int)inviteEntity.gameId), GameEventType.DOUBLE_GAME_SELECT_GAME);
        }
    }
}
