/*
 * Shared holder for conversation rows. It holds the bound views, resets the count, status and mute
 * views on each bind, then hands the conversation to the subclass's bindConvInfo. bindNotifyState,
 * which subclasses call, derives the mute icon, muted-unread marker, unread count and official
 * badge from the conversation.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.image.widget.MicoImageView;

import app.json.JsonNode;
import app.util.CheckUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDConvViewHolder extends BaseConvViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIV;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTV;
    @BindView(R.id.id_user_distance_tv)
    TextView timeLineTV;
    @BindView(R.id.tv_msg_count)
    NewTipsCountView tipsCountView;
    @BindView(R.id.iv_msg_send_status)
    MsgStatusView msgStatusView;

    @BindView(R.id.id_user_desc_tv)
    MicoTextView recentMsgTV;
    @BindView(R.id.iv_chat_notification_off)
    View notificationIV;
    @BindView(R.id.id_new_msg_tips_mute_iv)
    View newMsgMuteTips;
    @BindView(R.id.id_msg_desc_content_view)
    View msgDescContentView;
    @BindView(R.id.id_official_img)
    ImageView officialImg;
    public MDConvViewHolder(View itemView) {
        super(itemView);
    }

    abstract protected void bindConvInfo(MDConvInfo convInfo);

    @Override
    public void bindInfo(MDConvInfo convInfo) {
        // 初始化控件
        ViewVisibleUtils.setVisibleGone(false, tipsCountView, msgStatusView, notificationIV);
        bindConvInfo(convInfo);
    }

    public void setDescVisible(boolean visible) {
        ViewVisibleUtils.setVisibleGone(msgDescContentView, !visible);
    }

    protected void bindNotifyState(MDConvInfo conv) {
        // 提示屏蔽
        boolean isNotRemind = conv.isNotRemind();
        ViewVisibleUtils.setVisibleGone(notificationIV, isNotRemind);

        // 提示未读消息数被屏蔽图标
        if (CheckUtils.isZeroInt(conv.getUnreadCount())) {
            ViewVisibleUtils.setVisibleGone(newMsgMuteTips, false);
        } else {
            ViewVisibleUtils.setVisibleGone(newMsgMuteTips, isNotRemind);
        }

        // 显示未读消息
        if (isNotRemind) {
            ViewVisibleUtils.setVisibleGone(tipsCountView, false);
        } else {
            updateTipsCount(conv.getUnreadCount());
        }

        // getUserInfo must be non-null here. An empty extend, or the literal text "null", leaves
        // isOfficial false; anything else is parsed as JSON, so {"isOfficial":true} shows the
        // official badge.
        String extend = conv.getUserInfo().getExtend();
        boolean isOfficial = false;
        if (CheckUtils.isNotEmptyString(extend) && !"null".equals(extend)) {
            JsonNode json = new JsonNode(extend);
            isOfficial = json.getBoolean("isOfficial");
        }
        if (isOfficial) {
            ViewVisibleUtils.setVisibleGone(officialImg, true);
        } else {
            ViewVisibleUtils.setVisibleGone(officialImg, false);
        }
    }

    void updateTipsCount(int count) {
        // The null check covers holders whose count view was never bound.
        if (CheckUtils.isNotNull(tipsCountView)) {
            ViewVisibleUtils.setVisibleGone(tipsCountView, true);
            tipsCountView.setTipsCount(count);
        }
    }
}
