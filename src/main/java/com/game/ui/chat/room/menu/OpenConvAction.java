/*
 * Opens a one-to-one chat from a tapped conversation entry, choosing the host by the activity's
 * runtime type. Each branch reads the MDConvInfo tag from the view. It calls that activity's
 * openSingleChat with the conversation id, ConvType.SINGLE and TalkType.C2CTalk, but only when the
 * entry's view type is CONV_VIEW_TYPE_CONV. Activities of any other type ignore the tap.
 */
package com.game.ui.chat.room.menu;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.luckymatch.LuckyMatchActivity;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

/**
 * 玩法聊天打开好友成
 */

public class OpenConvAction extends SafeClickListener {
    public OpenConvAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        if (CheckUtils.isNull(v) || CheckUtils.isNull(activity)) {
            return;
        }
        // The three type checks run in order, so an activity that passes more than one of them
        // takes the first matching branch.
        if (activity instanceof GameRoomActivity) {
            GameRoomActivity roomActivity = (GameRoomActivity) activity;
            // The tag must be an MDConvInfo; any other object type fails the cast with
            // ClassCastException.
            MDConvInfo bean = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
            // A null tag is ignored in this branch.
            if (CheckUtils.isNotNull(bean)) {
                MDConvViewType convViewType = bean.getConvViewType();
                long chatUid = bean.getConvId();
                // Any other view type leaves the tap without effect.
                if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
                    roomActivity.openSingleChat(chatUid, ConvType.SINGLE, TalkType.C2CTalk);
                }
            }
        } else if (activity instanceof PrivateChatRoomActivity) {
            PrivateChatRoomActivity roomActivity = (PrivateChatRoomActivity) activity;
            MDConvInfo bean = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
            MDConvViewType convViewType = bean.getConvViewType();
            long chatUid = bean.getConvId();
            if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
                roomActivity.openSingleChat(chatUid, ConvType.SINGLE, TalkType.C2CTalk);
            }
        }else if (activity instanceof LuckyMatchActivity) {
            LuckyMatchActivity roomActivity = (LuckyMatchActivity) activity;
            MDConvInfo bean = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);
            MDConvViewType convViewType = bean.getConvViewType();
            long chatUid = bean.getConvId();
            if (MDConvViewType.CONV_VIEW_TYPE_CONV == convViewType) {
                roomActivity.openSingleChat(chatUid, ConvType.SINGLE, TalkType.C2CTalk);
            }
        }
    }
}
