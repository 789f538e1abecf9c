/*
 * Renders a system text message as a bubble with an optional title, the body with link handling,
 * and an optional tappable action line. The action line comes from the first action tip. The
 * warning and risk tips shared with the plain text layout are always hidden. The action line is
 * underlined and carries the menu's report action as a span over its full length. The tip's URL is
 * stored as a tag on the same view.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.SysTextActionTip;

import app.util.CheckUtils;

import java.util.List;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatSysTextViewHolder extends GameChatBaseViewHolder {
    @BindView(R.id.chatting_content_tv)
    MicoTextView chattingContent;
    @BindView(R.id.id_chatting_has_sensitive_text_tip_view)
    View sensitiveTipView;
    @BindView(R.id.id_chatting_has_sensitive_text_tip_tv)
    MicoTextView sensitiveTipTv;
    @BindView(R.id.id_chatting_account_risk_tv)
    MicoTextView chattingAccountRiskTv;
    @BindView(R.id.id_chatting_password_risk_tv)
    MicoTextView chattingPasswordRiskTv;
    @BindView(R.id.id_liar_tip_tv)
    MicoTextView liarTipsTv;
    @BindView(R.id.chatting_title_tv)
    MicoTextView titleTv;
    @BindView(R.id.id_chatting_sys_click_tv)
    MicoTextView sysClickTv;

    /**
     * The group flag is always false for this holder.
     */
    public MDChatSysTextViewHolder(View itemView, ConvType convType) {
        super(itemView, convType, false);
    }

    @Override
    public void onBindExtra(Activity activity, MsgEntity msgEntity, MsgEntity singlePreMsgEntity, String messageId, ChatDirection direction,
                            ChatType chatType, ChatMenuBase menuBase) {
        bindBubble(chattingCardContent, direction, msgEntity.fromId, chatType);

        // Hidden unconditionally for system text; these views come from optional lookups and may
        // be null.
        ViewVisibleUtils.setVisibleGone(false, sensitiveTipTv, sensitiveTipView, chattingAccountRiskTv, chattingPasswordRiskTv, liarTipsTv);

        bindCardContent(chattingContent, chattingCardContent, messageId, singlePreMsgEntity, menuBase);

        // The cast assumes text extension data; any other type throws here.
        MsgTextEntity msgTextEntity = (MsgTextEntity) msgEntity.extensionData;
        String sourceText = msgTextEntity.content;
        String sysTextTitle = msgTextEntity.sysMsgTitle;
        // The title is set first and then shown only when it is non-empty.
        TextViewUtils.setText(titleTv, sysTextTitle);
        ViewVisibleUtils.setVisibleGone(titleTv, CheckUtils.isNotEmptyString(sysTextTitle));
        ChatMessageTextUtils.setLinkText(activity, chattingContent, messageId, sourceText, null);

        List<SysTextActionTip> sysTextActionTipList = msgTextEntity.sysTextActionTips;
        // Only index 0 is read: a list of three tips shows just the first tip's text and URL.
        if (CheckUtils.isNotEmptyCollection(sysTextActionTipList)) {
            ViewVisibleUtils.setVisibleGone(sysClickTv, true);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(sysTextActionTipList.get(0).actionTip);
            // 设置下划线
            SpannableString content = new SpannableString(stringBuilder);
            content.setSpan(new UnderlineSpan(), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The report action spans the same full range as the underline; the LinkMovementMethod
            // set below routes touches to clickable spans in the text.
            content.setSpan(menuBase.reportAction, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The action URL is stored under its own tag key on the clickable view.
            ViewUtil.setTag(sysClickTv, sysTextActionTipList.get(0).actionUrl, R.id.id_url_text);
            TextViewUtils.setText(sysClickTv, content);
            // A transparent highlight keeps the tapped span from being tinted on press.
            sysClickTv.setHighlightColor(Color.TRANSPARENT);
            sysClickTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // A null or empty tip list hides the action line.
            ViewVisibleUtils.setVisibleGone(sysClickTv, false);
        }
    }
}
