/*
 * Fills the listener and action fields inherited from ChatMenuBase with handlers bound to the
 * given activity, after passing that activity to the superclass. Some fields hold a handler
 * directly; others hold a ClickableLinkSpan wrapping one, so those handlers are reached through a
 * text span. All wiring happens in the constructor, so each field is set once per instance.
 */
package com.lanvalix.chat.action;

import base.sys.activity.BaseActivity;

import com.game.ui.chat.room.menu.ChatMenuBase;
import com.lanvalix.listener.AvatarClickListener;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.protocol.link.ClickableLinkSpan;

public class ChatActionFactory extends ChatMenuBase {

    public ChatActionFactory(Object thisT, BaseActivity activity, MDChatAdapter adapter, int adapterPosition) {
        super(activity);
        this.listener = new AvatarClickListener(activity);
        this.msgEventListener = new ResendAction(activity);
        new ImagePreviewAction(activity, adapter);
        // Only this handler receives adapterPosition; it keeps the value fixed and passes it to
        // the withdraw popup.
        this.longClickListener = new ChatWithdrawAction(activity, adapterPosition);
        this.audioListener = new VoicePlayAction(activity);
        this.friendApplyListener = new GameBuddyApplyAction(activity);
        this.forwardListener = new DoubleGameRefuseAction(activity);
        this.deleteListener = new DoubleGameAcceptAction(activity);
        this.recallListener = new DoubleGameSelectAction(activity);
        this.profileListener = new ActivityWealthMsgAction(activity);
        this.copyAction = new ClickableLinkSpan(new ChatListRefreshAction(activity));
        this.translateAction = new ClickableLinkSpan(new ActivityUtilAction(activity));
        this.quoteAction = new ClickableLinkSpan(new SensitiveWordOnAction(activity));
        this.collectAction = new ClickableLinkSpan(new SensitiveWordOffAction(activity));
        this.resendListener = new VoiceDownloadAction(activity);
        this.gameInviteAction = new ChatMsgForwardAction(activity, false, false);
        // Same action type as the line above; only the second constructor flag differs, true here
        // and false above.
        this.gameInviteAcceptAction = new ChatMsgForwardAction(activity, true, false);
        this.cardAction = new ClickableLinkSpan(new ForwardMsgAction(activity, false));
        this.reportAction = new ClickableLinkSpan(new UrlOpenAction(activity, false));
        this.multiSelectAction = new StickerAction(activity);
        this.shareAction = new ClickableLinkSpan(new ClearChatAction(activity));
    }

}
