/*
 * Shows the sensitive-word tips of whichever of three chat screens hosts the click:
 * MDChatActivity, GameRoomActivity, or PrivateChatRoomActivity, the last through its singular
 * showSensitiveWordsTip. Clicks in any other activity are ignored.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;

import app.ui.click.SafeClickListener;

/**
 * 点击后显示敏感词提示
 */
public class ClearChatAction extends SafeClickListener {

    public ClearChatAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        if (activity instanceof MDChatActivity)
            ((MDChatActivity) activity).showSensitiveWordsTips();
        else if (activity instanceof GameRoomActivity)
            ((GameRoomActivity) activity).showSensitiveWordsTips();
        else if (activity instanceof PrivateChatRoomActivity){
            ((PrivateChatRoomActivity) activity).showSensitiveWordsTip();
        }
    }
}
