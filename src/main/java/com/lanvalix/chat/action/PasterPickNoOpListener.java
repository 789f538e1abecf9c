/*
 * Receives paster picks from the emoji panel of a game-room chat through PasterItemSendListener.
 * Its onSend has an empty body, so a pick triggers no message, event or UI change.
 */
package com.lanvalix.chat.action;

import android.app.Activity;

import com.game.ui.chat.room.GameRoomBaseAdapter;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.lang.ref.WeakReference;

import widget.emoji.ui.PasterItemSendListener;

/**
 * 游戏房间-聊天界面操作事件监听
 */
public class PasterPickNoOpListener implements PasterItemSendListener {
    public PasterPickNoOpListener(
            Activity activity,
            GameRoomBaseAdapter adapter,
            ChattingKeyBoardBar keyBoardBar,
            long talkId, TalkType talkType, ConvType convType) {

        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        WeakReference<GameRoomBaseAdapter> chatRoomRef = new WeakReference<>(adapter);
        WeakReference<ChattingKeyBoardBar> weakReference = new WeakReference<ChattingKeyBoardBar>(keyBoardBar);
    }

    /**
     * A picked paster is dropped here; nothing reaches the chat adapter or the keyboard bar.
     */
    @Override
    public void onSend(PasterItem pasterInfo) {

    }
}
