/*
 * Calls the report method of whichever of MDChatActivity, GameRoomActivity or
 * PrivateChatRoomActivity hosts the click, each with false, an empty string and
 * ReportPositionTypeEnum.SensitiveWord. SensitiveWordOnAction makes the same calls with true.
 * Clicks in any other activity are ignored.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.model.ReportPositionTypeEnum;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;

import app.ui.click.SafeClickListener;

/**
 * 取消疑似敏感词举报操作
 */
public class SensitiveWordOffAction extends SafeClickListener {

    public SensitiveWordOffAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).handleReportAction(false, "",ReportPositionTypeEnum.SensitiveWord);
        } else if (activity instanceof GameRoomActivity) {
            ((GameRoomActivity) activity).reportChatMessage(false, "", ReportPositionTypeEnum.SensitiveWord);
        } else if (activity instanceof PrivateChatRoomActivity) {
            ((PrivateChatRoomActivity) activity).reportOrCloseChat(false, "", ReportPositionTypeEnum.SensitiveWord);
        }
    }
}
