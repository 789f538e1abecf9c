/*
 * Renders the footer of a reward gift message from one of two reward payload types found in the
 * message's extension data, and leaves the views untouched for any other type. Both paths set the
 * gift icon and card background first. For received messages they then tag the claim text and
 * attach the menu's profile listener. Visibility is chosen from whether the reward has been got.
 * For sent messages both status texts are hidden.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatRewardGiftViewHolder extends GameChatBaseViewHolder {
    /**
     * All four views are bound with optional lookups, so any of them may be null when the layout
     * lacks that id; only the newer payload path checks the two image views for null.
     */
    @BindView(R.id.id_gift_bg_view)
    MicoImageView giftBgIv;
    @BindView(R.id.id_gift_center_iv)
    MicoImageView giftCenterIv;
    @BindView(R.id.id_game_reward_tv)
    TextView gameRewardTv;
    @BindView(R.id.id_game_reward_received_tv)
    TextView gameRewardReceivedTv;

    public MDChatRewardGiftViewHolder(View itemView, ConvType convType, boolean isGroup) {
        super(itemView, convType, isGroup);
    }

    @Override
    public void onBindFooter(final Activity activity, MsgEntity msgEntity, String messageId, ChatDirection direction,
                             ChatType chatType, ChatMenuBase menuBase) {
        MsgExtensionData msgData = msgEntity.extensionData;

        // Older payload type: always shows the bundled gift icon and card background, with no
        // per-message images.
        if (msgData instanceof MsgRewardInfo) {
            MsgRewardInfo rewardInfo = (MsgRewardInfo) msgData;
            ViewImageLoader.showResourceId(R.drawable.ic_gift_60, giftCenterIv);
            ViewImageLoader.showResourceId(R.drawable.bg_giftcard, giftBgIv);
            if (ChatDirection.RECV == direction) {
                // The conversation id and message id are stored as view tags under separate keys
                // on the claim text before the shared profile listener is attached.
                ViewUtil.setTag(gameRewardTv, msgEntity.convId, R.id.id_tag_uid);
                ViewUtil.setTag(gameRewardTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
                ViewUtil.setOnClickListener(gameRewardTv, menuBase.profileListener);
                // Exactly one of the two texts is visible: hasGotIt false shows the claim text and
                // hides the received text; hasGotIt true does the reverse.
                ViewVisibleUtils.setVisibleGone(gameRewardTv, !rewardInfo.hasGotIt);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, rewardInfo.hasGotIt);
            } else {
                // Sent side uses the visible/invisible helper for the claim text, unlike the gone
                // helper used for the received text.
                ViewVisibleUtils.setVisibleInVisible(gameRewardTv, false);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);
            }
        } else if (msgData instanceof NewMsgRewardInfo) {
            NewMsgRewardInfo rewardInfo = (NewMsgRewardInfo) msgData;
            if (CheckUtils.isNotNull(giftCenterIv)) {
                if (CheckUtils.isNotEmptyString(rewardInfo.boxCloseImage)) {
                    ViewImageLoader.showWithTransparent(rewardInfo.boxCloseImage, GameImageSource.ORIGIN_IMAGE, giftCenterIv);
                } else {
                    ViewImageLoader.showResourceId(R.drawable.ic_gift_60, giftCenterIv);
                }
            }
            if (CheckUtils.isNotNull(giftBgIv)) {
                if (CheckUtils.isNotEmptyString(rewardInfo.bgImage)) {
                    ViewImageLoader.showWithTransparent(rewardInfo.bgImage, GameImageSource.ORIGIN_IMAGE, giftBgIv);
                } else {
                    ViewImageLoader.showResourceId(R.drawable.bg_giftcard, giftBgIv);
                }
            }
            if (ChatDirection.RECV == direction) {
                ViewUtil.setTag(gameRewardTv, msgEntity.convId, R.id.id_tag_uid);
                ViewUtil.setTag(gameRewardTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
                // Once the reward is got, the listener passed for both the claim text and the gift
                // icon is null; before that, both views get the profile listener.
                ViewUtil.setOnClickListener(rewardInfo.hasGotIt ? null : menuBase.profileListener, gameRewardTv, giftCenterIv);
                ViewVisibleUtils.setVisibleGone(gameRewardTv, !rewardInfo.hasGotIt);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, rewardInfo.hasGotIt);
            } else {
                ViewVisibleUtils.setVisibleInVisible(gameRewardTv, false);
                ViewVisibleUtils.setVisibleGone(gameRewardReceivedTv, false);
            }
        }

    }
}
