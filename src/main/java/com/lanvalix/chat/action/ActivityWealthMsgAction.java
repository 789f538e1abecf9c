/*
 * Handles a click on a wealth-activity or reward chat message. It reads the message id from the
 * view's tag, loads the MsgEntity from NewMessageService, and sorts its ChatType into the five
 * wealth types or everything else. Inside MDChatActivity the entity goes to
 * handleWealthMessageClick or handleRewardGet. In any other activity the click only shows a toast
 * string picked by message type. Nothing happens when no entity is found for the id.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.ui.click.SafeClickListener;
import app.util.CheckUtils;

/**
 * 活动消息点击处理
 */
public class ActivityWealthMsgAction extends SafeClickListener {

    public ActivityWealthMsgAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        long uid = (long) v.getTag(R.id.id_tag_uid);
        String msgid = (String) v.getTag(R.id.id_tag_msgId);
        MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgid);
        if (CheckUtils.isNotNull(msgEntity)) {
            ChatType msgType = msgEntity.msgType;
            // True for the five ACTIVITY_WEALTH_* types. Any other type takes the reward branch
            // below: handleRewardGet in the chat screen, or the reward-room toast elsewhere.
            boolean type = ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == msgType ||
                    ChatType.ACTIVITY_WEALTH_JOINED == msgType ||
                    ChatType.ACTIVITY_WEALTH_INVITE_ME == msgType ||
                    ChatType.ACTIVITY_WEALTH_COIN == msgType ||
                    ChatType.ACTIVITY_WEALTH_REMIND == msgType;
            if (activity instanceof MDChatActivity) {
                MDChatActivity ac = (MDChatActivity) activity;
                if (type) {
                    ac.handleWealthMessageClick(msgEntity);
                } else {
                    ac.handleRewardGet(msgEntity);
                }
            } else {
                // Outside MDChatActivity only a toast is shown, chosen per type. JOINED and REMIND
                // share the recharge text; for example, a REMIND message shows
                // string_game_wealth_in_room_to_recharge.
                if (type) {
                    if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == msgType) {
                        ToastUtil.showResToast(R.string.string_game_wealth_in_room_invite);
                    } else if (ChatType.ACTIVITY_WEALTH_JOINED == msgType || ChatType.ACTIVITY_WEALTH_REMIND == msgType) {
                        ToastUtil.showResToast(R.string.string_game_wealth_in_room_to_recharge);
                    } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == msgType) {
                        ToastUtil.showResToast(R.string.string_game_wealth_in_room_invite_me);
                    } else if (ChatType.ACTIVITY_WEALTH_COIN == msgType) {
                        ToastUtil.showResToast(R.string.string_game_wealth_in_room_coin);
                    }
                } else {
                    ToastUtil.showResToast(R.string.string_game_reward_room);
                }
            }
        }
    }
}
