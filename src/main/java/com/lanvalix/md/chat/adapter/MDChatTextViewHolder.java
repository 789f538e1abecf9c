/*
 * Renders an ordinary text message in a bubble. Warning tips are bound first through a shared
 * helper, and the card content after them. Guard-info messages return early: sent ones get span
 * text and received ones get clickable text tied to the copy action. Other messages take their
 * display text from the message. An empty result shows a not-supported string, and received text
 * has sensitive URLs masked before it is set with URL handling.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.msg.GuardMsgUtil;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class MDChatTextViewHolder extends GameChatBaseViewHolder {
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

    public MDChatTextViewHolder(View itemView, ConvType convType, boolean isGroup) {
        super(itemView, convType, isGroup);
    }

    @Override
    public void onBindExtra(Activity activity, MsgEntity msgEntity, MsgEntity singlePreMsgEntity, String messageId, ChatDirection direction,
                            ChatType chatType, ChatMenuBase menuBase) {
        bindBubble(chattingCardContent, direction, msgEntity.fromId, chatType);
        // The warning views are passed with the message, direction and chat type to a shared
        // helper that decides their state.
        ChatMessageTextUtils.bindTextWarnings(sensitiveTipView, sensitiveTipTv, chattingAccountRiskTv, chattingPasswordRiskTv, liarTipsTv, msgEntity, messageId, direction, chatType, menuBase);

        bindCardContent(chattingContent, chattingCardContent, messageId, singlePreMsgEntity, menuBase);

        // Guard info is chosen by chat type alone, and the extension data is then cast without a
        // type check.
        if (ChatType.GUARD_INFO == chatType) {
            GameGuardInfo guardInfo = (GameGuardInfo) msgEntity.extensionData;
            if (ChatDirection.SEND == direction) {
                TextViewUtils.setText(chattingContent, GuardMsgUtil.getGuardSpanText(chattingContent, guardInfo));
            } else {
                // groupChat, a base class field, only affects the received guard text.
                TextViewUtils.setText(chattingContent, GuardMsgUtil.getGuardClickableText(chattingContent, guardInfo, menuBase.copyAction, groupChat));
            }
            return;
        }
        String sourceText = ChatMessageTextUtils.getChatContent(msgEntity, direction, chatType);
        if (CheckUtils.isStringEmpty(sourceText)) {
            // The fallback string is used when the derived content is empty and is not passed
            // through URL masking.
            sourceText = ResourceUtils.getString2(R.string.string_game_chat_type_not_support);
        } else {
            // Only received text is masked; sent text is shown as getChatContent returns it.
            if (ChatDirection.RECV == direction) {
                sourceText = SensitiveWordFilter.maskSensitiveUrls(sourceText);
            }
        }
        ChatMessageTextUtils.setUrlText(activity, chattingContent, messageId, sourceText, null);
    }

    /**
     * The second constructor fixes the group flag to false.
     */
    public MDChatTextViewHolder(View itemView, ConvType convType) {
        super(itemView, convType, false);
    }
}
