/*
 * Calls the report method of whichever of MDChatActivity, GameRoomActivity or
 * PrivateChatRoomActivity hosts the click, each with true, an empty string and
 * ReportPositionTypeEnum.SensitiveWord. SensitiveWordOffAction makes the same calls with false,
 * and other activities ignore the click.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.model.ReportPositionTypeEnum;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;

import app.ui.click.SafeClickListener;

/*
 * 疑似敏感词举报操作
 */
public class SensitiveWordOnAction extends SafeClickListener {

    public SensitiveWordOnAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).handleReportAction(true, "",ReportPositionTypeEnum.SensitiveWord);
        } else if (activity instanceof GameRoomActivity) {
            ((GameRoomActivity) activity).reportChatMessage(true, "",ReportPositionTypeEnum.SensitiveWord);
        } else if (activity instanceof PrivateChatRoomActivity) {
            ((PrivateChatRoomActivity) activity).reportOrCloseChat(true, "",ReportPositionTypeEnum.SensitiveWord);
        }
    }
}
