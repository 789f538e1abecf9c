/*
 * Builds the listener set for chat rows in a game-play chat. The constructor fills the public
 * fields inherited from ChatMenuBase with action objects tied to one activity, and view holders
 * read those fields when they bind rows. Several actions are wrapped in ClickableLinkSpan before
 * they are assigned.
 */
package com.game.ui.chat.room.menu;

import android.app.Activity;

import base.sys.activity.BaseActivity;

import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.chat.action.ActivityWealthMsgAction;
import com.lanvalix.chat.action.ChatMsgForwardAction;
import com.lanvalix.chat.action.ClearChatAction;
import com.lanvalix.chat.action.ForwardMsgAction;
import com.lanvalix.chat.action.MessageLongPressAction;
import com.lanvalix.chat.action.SensitiveWordOffAction;
import com.lanvalix.chat.action.SensitiveWordOnAction;
import com.lanvalix.chat.action.StickerRoomAction;
import com.lanvalix.chat.action.VoicePlayAction;
import com.lanvalix.protocol.link.ClickableLinkSpan;

import java.util.List;

/**
 * 玩法聊天菜单
 */

public class ChatMenu extends ChatMenuBase {

    public ChatMenu(Activity activity, boolean hasAudio, List<MsgEntity> list) {
        super(activity);
        msgEventListener = new MsgEventAction(activity);
        // When hasAudio is true, audio taps only show the unsupported toast. Otherwise
        // VoicePlayAction is built, which needs the activity to be a BaseActivity, or the cast
        // throws ClassCastException.
        audioListener = hasAudio ? new UnsupportedAudioAction(activity) : new VoicePlayAction((BaseActivity) activity);
        friendApplyListener = new FriendApplyAction(activity);
        profileListener = new ActivityWealthMsgAction(activity);
        quoteAction = new ClickableLinkSpan(new SensitiveWordOnAction(activity));
        collectAction = new ClickableLinkSpan(new SensitiveWordOffAction(activity));
        // The forward actions differ only in their first flag: the invite card's refuse (gameInviteAction) marks the
        // invite handled, its accept has the server check it, as outside rooms.
        gameInviteAction = new ChatMsgForwardAction(activity, false, true);
        gameInviteAcceptAction = new ChatMsgForwardAction(activity, true, true);
        longClickListener = new MessageLongPressAction(activity);
        cardAction = new ClickableLinkSpan(new ForwardMsgAction(activity, true));
        // The multi-select action receives the row list and the same hasAudio flag.
        multiSelectAction = new StickerRoomAction(activity, list, hasAudio);
        shareAction = new ClickableLinkSpan(new ClearChatAction(activity));
    }
}
