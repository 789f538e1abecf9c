/*
 * Binds the footer of a wealth-activity chat item, which holds an icon, an action button and a
 * received-state text, choosing each from the message direction and its ChatType. For received
 * messages, the button carries the conversation id and message id as tags and is wired to the chat
 * menu's profile listener. Its background, icon and label depend on the type, and for the
 * invite-me type the hasGotIt flag from the MsgWealthInfo extension switches between showing the
 * button and showing the received text. Sent messages only get an icon: the button is made
 * invisible and the received text is hidden.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;

import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatWealthInfoViewHolder extends GameChatBaseViewHolder {

    /**
     * All three views are assigned by the binding class with optional lookups, so a layout that
     * lacks one of these ids leaves that field null.
     */
    @BindView(R.id.id_game_reward_received_tv)
    TextView gameRewardReceivedTv;
    @BindView(R.id.id_game_wealth_iv)
    ImageView wealthIv;
    @BindView(R.id.id_game_reward_tv)
    TextView gameRewardTv;

    /**
     * The adapter always passes false for isStack; the flag is simply forwarded to the base
     * holder.
     */
    public MDChatWealthInfoViewHolder(View itemView, ConvType convType, boolean isStack) {
        super(itemView, convType, isStack);
    }

    @Override
    public void onBindFooter(Activity activity, final MsgEntity msgEntity, final String convIdStr, final ChatDirection direction, final ChatType chatViewType, final ChatMenuBase chatMenu) {
        // The cast requires extensionData to be a MsgWealthInfo. The value is only read in the
        // invite-friend and invite-me branches, where a null would fail when hasGotIt is read.
        MsgWealthInfo wealthInfo = (MsgWealthInfo) msgEntity.extensionData;

        if (ChatDirection.RECV == direction) {
            // The ids are attached to the clicked view itself, so the profile listener receives
            // them with the click.
            ViewUtil.setTag(gameRewardTv, msgEntity.convId, R.id.id_tag_uid);
            ViewUtil.setTag(gameRewardTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
            ViewUtil.setOnClickListener(gameRewardTv, chatMenu.profileListener);

            // These are the defaults for every received type; only the invite-me branch overrides
            // them. Both visibilities are set on every call in either direction, so nothing
            // carries over from an earlier bind of the same holder.
            ViewVisibleUtils.setVisibleGone(gameRewardTv, true);
            ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);

            // A received type that matches none of these branches gets only the defaults above;
            // its background, icon and label keep whatever values they already had.
            if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatViewType) {   // 引导邀请好友加入
                BitmapViewUtils.setBackgroundResourceSafely(gameRewardTv, R.drawable.game_btn_wealth_msg_invite);
                BitmapViewUtils.setResource(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_join_in));
                // The received text is set here but stays hidden, because it was made gone above
                // and this branch never shows it.
                TextViewUtils.setText(gameRewardReceivedTv, wealthInfo.hasGotIt ? R.string.string_game_invited : R.string.string_game_invite);
            } else if (ChatType.ACTIVITY_WEALTH_JOINED == chatViewType ||
                    ChatType.ACTIVITY_WEALTH_REMIND == chatViewType) {  // 已加入 / 提醒
                BitmapViewUtils.setBackgroundResourceSafely(gameRewardTv, R.drawable.md_login_main_button);
                // Joined and remind share the same background and label and differ only in their
                // icon.
                BitmapViewUtils.setResource(wealthIv, ChatType.ACTIVITY_WEALTH_JOINED == chatViewType ? R.drawable.icon_wealth_msg_join : R.drawable.icon_wealth_msg_remind_coin);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_game_wealth_msg_btn_joined));
            } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == chatViewType) { // 邀请好友加入
                BitmapViewUtils.setBackgroundResourceSafely(gameRewardTv, R.drawable.game_btn_wealth_msg_invite);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_game_invite));
                TextViewUtils.setText(gameRewardReceivedTv, wealthInfo.hasGotIt ? R.string.string_game_invited : R.string.string_game_invite);
                BitmapViewUtils.setResource(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
                // hasGotIt true hides the button and shows the received text; false does the
                // reverse.
                ViewVisibleUtils.setVisibleGone(gameRewardTv, !wealthInfo.hasGotIt);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, wealthInfo.hasGotIt);
            } else if (ChatType.ACTIVITY_WEALTH_COIN == chatViewType) {     // 收钱
                BitmapViewUtils.setBackgroundResourceSafely(gameRewardTv, R.drawable.game_btn_wealth_msg_collect);
                BitmapViewUtils.setResource(wealthIv, R.drawable.icon_wealth_msg_coin);
                TextViewUtils.setText(gameRewardTv, ResourceUtils.getString2(R.string.string_game_wealth_msg_btn_coin));
            }
        } else {
            // Sent messages set only the icon, using the same icon for each type as the received
            // branch.
            if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == chatViewType) {   // 引导邀请好友加入
                BitmapViewUtils.setResource(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
            } else if (ChatType.ACTIVITY_WEALTH_JOINED == chatViewType ||
                    ChatType.ACTIVITY_WEALTH_REMIND == chatViewType) {  // 已加入 / 提醒
                BitmapViewUtils.setResource(wealthIv, ChatType.ACTIVITY_WEALTH_JOINED == chatViewType ? R.drawable.icon_wealth_msg_join : R.drawable.icon_wealth_msg_remind_coin);
            } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == chatViewType) { // 邀请好友加入
                BitmapViewUtils.setResource(wealthIv, R.drawable.icon_wealth_msg_invite_and_invite_me);
            } else if (ChatType.ACTIVITY_WEALTH_COIN == chatViewType) {     // 我的收钱
                BitmapViewUtils.setResource(wealthIv, R.drawable.icon_wealth_msg_coin);
            }
            // Invisible keeps the button's space in the layout, while gone removes the received
            // text's space.
            ViewVisibleUtils.setVisibleInVisible(gameRewardTv, false);
            ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);
        }
    }
}
