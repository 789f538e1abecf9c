/*
 * Handles forbid and forced-logout outcomes: it logs the event, syncs the current room, logs out
 * and sends the user to a follow-up screen. showForbidDialog picks the screen from the status.
 * startForbidActivity opens the forbid screen with its texts as extras. showForceLogoutDialog
 * opens a separate screen carrying the last login time.
 */
package com.lanvalix.dialog;

import android.app.Activity;
import android.content.Intent;

import com.lanvalix.common.logger.SsoLog;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.session.logout.LogoutHelper;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.dialog.extend.AlertDialogForbidActivity;
import com.lanvalix.md.dialog.extend.AlertDialogSsoActivity;

import app.chat.gameinvite.DoubleGameInviteHelper;

public class SsoDialogHelper {

    /**
     * 显示封禁，冻结对话框
     */
    public static void showForbidDialog(Activity activity, int status, String forbidContent, String forbidTime, String forbidBtnStr, String forbidBtnClickUrl) {
        SsoLog.eventD("alertDialogForbid:" + activity.getClass().getName() + ",forbidContent:" + forbidContent + ",forbidTime:" + forbidTime + ",status:" + status + ",forbidBtnStr:" + forbidBtnStr + ",forbidBtnClickUrl:" + forbidBtnClickUrl);
        // Statuses 0 and 1 only log. Any other status forces a room sync and logout first. Status
        // 2 then opens the main screen with the forbid details, and every other value, for example
        // 3, opens a different main tab.
        if (status != 0 && status != 1) {
            DoubleGameInviteHelper.syncCurrentRoomWithForce(true);
            LogoutHelper.logout(activity, false);

            if (status == 2) {
                GameNavigator.openMainTagMessage(activity, forbidContent, forbidTime, forbidBtnStr, forbidBtnClickUrl);
            } else {
                GameNavigator.openMainTagTwo(activity);
            }
        }
    }

    public static void startForbidActivity(Activity activity, String forbidContent, String forbidTime, String forbidBtnStr, String forbidBtnClickUrl) {
        // The four texts are stored under the extra keys content, time, clickStr and url.
        ActivityNavigator.startWithIntentSetter(activity, AlertDialogForbidActivity.class, intent -> {
            intent.putExtra("content", forbidContent);
            intent.putExtra("time", forbidTime);
            intent.putExtra("clickStr", forbidBtnStr);
            intent.putExtra("url", forbidBtnClickUrl);
        });
        // Zero animation resources turn off the transition animation.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 显示强制登出弹窗
     */
    public static void showForceLogoutDialog(Activity activity, long lastLoginTime) {
        SsoLog.eventD("alertDialogForceLogout:" + activity.getClass().getName());
        DoubleGameInviteHelper.syncCurrentRoomWithForce(true);
        LogoutHelper.logout(activity, false);
        Intent intent = new Intent(activity, AlertDialogSsoActivity.class);
        intent.putExtra("timestamp", lastLoginTime);
        activity.startActivity(intent);
        // Started after logout, with the transition animation turned off.
        activity.overridePendingTransition(0, 0);
    }
}
