/*
 * Handles taps on the not-friend tip, which GameChatBaseViewHolder tags with the conversation id.
 * On a tap it posts a buddy-relation apply event for that id through SocketEventCenter.
 */
package com.game.ui.chat.room.menu;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class FriendApplyAction extends SafeClickListener {
    public FriendApplyAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        long convId = (long) ViewUtil.getTag(v, R.id.id_tag_uid);
        // A zero id posts nothing; otherwise the event carries the id and the kApply enum number.
        if (!CheckUtils.isZeroLong(convId)) {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_BUDDY_RELATION_OPT, convId,
                    PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber());
        }
    }
}
