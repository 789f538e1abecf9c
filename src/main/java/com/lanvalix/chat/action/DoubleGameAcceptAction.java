/*
 * Posts a DOUBLE_GAME_ACCEPT_INVITE_MSG event carrying the uid from the view's tag and the message
 * id converted by IdConverter.parseId. Posting that event is all this handler does; it does not
 * look up the message.
 */
package com.lanvalix.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.listener.BaseActivityClickListener;

import app.util.IdConverter;

/**
 * 双人游戏接受邀请
 */
public class DoubleGameAcceptAction extends BaseActivityClickListener {

    public DoubleGameAcceptAction(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void onBaseClick(View v, BaseActivity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);

        DoubleGameEvent.postEvent(uid, IdConverter.parseId(msgid), GameEventType.DOUBLE_GAME_ACCEPT_INVITE_MSG);
    }
}
