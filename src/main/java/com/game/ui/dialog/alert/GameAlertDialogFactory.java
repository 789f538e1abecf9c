/*
 * Builds and shows the app's confirmation dialogs. Each method creates a fresh GameAlertDialog,
 * sets content, type, texts, colours and an optional extra, then returns the result of
 * showWithListener. That call attaches the caller's listener and shows the dialog through the
 * activity's fragment manager. The numeric type set on each dialog is the value that separates
 * them. Some types are reused: 10007 for both delete prompts, 10002 for both exit-room prompts and
 * 10001 for spectate and seat-up.
 */
package com.game.ui.dialog.alert;

import androidx.appcompat.app.AppCompatActivity;

import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.dialog.GameAlertDialog;

import app.util.ResourceUtils;

public class GameAlertDialogFactory {

    /**
     * Sets only the content, the light theme and type 10003; no title, button text or extra is
     * set.
     */
    public static GameAlertDialog createChangeRoomDialog(AppCompatActivity activity, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_change_room_tip);
        dialog.setLightTheme(true);
        dialog.setDialogType(10003);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    //删除好友
    public static GameAlertDialog createDeleteFriendDialog(AppCompatActivity activity, GameBuddyExtendInfo extendInfo, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_friends_delete_tip_content);
        dialog.setConfirmText(ResourceUtils.getString2(R.string.string_game_friends_delete));
        // The title is formatted with the friend's user name, so extendInfo must be non-null. The
        // same object is set as the extra, so the listener receives the friend back.
        dialog.setTitle(ResourceUtils.getStringFormatted(R.string.string_game_friends_delete_tip_title,extendInfo.getUserName()));
        dialog.setExtra(extendInfo);
        dialog.setDialogType(10004);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    //删除系统消息
    public static GameAlertDialog createDeleteSystemMessageDialog(AppCompatActivity activity, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setTitle(ResourceUtils.getString2(R.string.string_sys_msg_delete_title));
        dialog.setContentRes(R.string.string_sys_msg_delete_content);
        // Uses type 10007, the same type as the non-system branch of
        // createDeleteConversationDialog.
        dialog.setDialogType(10007);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    public static GameAlertDialog createDeleteConversationDialog(AppCompatActivity activity, String gameName, boolean isSystem, GameDialogClickListener listener) {
        GameAlertDialog dialog = null;

        // When isSystem is true, the system-message dialog is returned and gameName is ignored.
        // Otherwise the conversation title is formatted with gameName. Both paths report type
        // 10007.
        if (isSystem) {
            dialog = GameAlertDialogFactory.createDeleteSystemMessageDialog(activity, listener);
        } else {
            dialog = GameAlertDialog.newInstance();
            dialog.setTitle(ResourceUtils.getStringFormatted(R.string.string_game_chat_delete_conv_title,gameName));
            dialog.setContentRes(R.string.string_game_chat_delete_conv_desc);
            dialog.setDialogType(10007);
            dialog = dialog.showWithListener(activity.getSupportFragmentManager(),listener);
        }

        return dialog;
    }


    public static GameAlertDialog createDeleteMessageDialog(AppCompatActivity activity, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_msg_opt_delete_confirm);
        dialog.setDialogType(10015);
        // A dim amount of 0.04 leaves the backdrop nearly clear. The delete and withdraw message
        // dialogs share this dim, cancelable flag, background and grey/red button colours, and
        // differ only in content and type (10015 vs 10014).
        dialog.setDimAmount(0.04f);
        dialog.setCancelableFlag(true);
        dialog.setDialogBgColor(R.drawable.common_dialog_bg);
        dialog.setCancelColor(ResourceUtils.getColor2(R.color.color888F9F));
        dialog.setConfirmColor(ResourceUtils.getColor2(R.color.colorFF384D));

        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }


    public static GameAlertDialog createWithdrawDialog(AppCompatActivity activity, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_msg_opt_withdraw_tip);
        dialog.setDialogType(10014);
        dialog.setDimAmount(0.04f);
        dialog.setCancelableFlag(true);
        dialog.setDialogBgColor(R.drawable.common_dialog_bg);
        dialog.setCancelColor(ResourceUtils.getColor2(R.color.color888F9F));
        dialog.setConfirmColor(ResourceUtils.getColor2(R.color.colorFF384D));

        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }


    public static GameAlertDialog createReportDialog(AppCompatActivity activity, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.is_report_tips);
        dialog.setDialogType(10011);
        // With the cancelable flag off, the dialog has to be closed with a button. setBothNormal
        // is applied only to this report prompt.
        dialog.setCancelableFlag(false);
        dialog.setConfirmText(ResourceUtils.getString2(R.string.yes_report));
        dialog.setBothNormal(true);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    /**
     * Same content and settings as createRoomPasswordRetryDialog; the two differ only in type
     * (10016 vs 10017). The extra is handed back to the listener.
     */
    public static GameAlertDialog createRoomPasswordDialog(AppCompatActivity activity, GameDialogClickListener listener, Object extra) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_contain_pwd_tips);
        dialog.setDialogType(10016);
        dialog.setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send));
        dialog.setExtra(extra);
        dialog.setCancelableFlag(false);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    /**
     * Same setup as the single-chat variant apart from content and type (10005 vs 10008). Both
     * reuse the room input send text for the confirm button.
     */
    public static GameAlertDialog createSensitiveWordDialog(AppCompatActivity activity, GameDialogClickListener listener, Object extra) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_room_sensitive_tip);
        dialog.setDialogType(10005);
        dialog.setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send));
        dialog.setExtra(extra);
        dialog.setCancelableFlag(false);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    public static GameAlertDialog createSingleChatSensitiveDialog(AppCompatActivity activity, GameDialogClickListener listener, Object extra) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_chat_single_sensitive_tip);
        dialog.setDialogType(10008);
        dialog.setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send));
        dialog.setExtra(extra);
        dialog.setCancelableFlag(false);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    /**
     * Reuses the password content text; type 10017 is the only thing that sets it apart from the
     * first-attempt dialog.
     */
    public static GameAlertDialog createRoomPasswordRetryDialog(AppCompatActivity activity, GameDialogClickListener listener, Object extra) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_contain_pwd_tips);
        dialog.setDialogType(10017);
        dialog.setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send));
        dialog.setExtra(extra);
        dialog.setCancelableFlag(false);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }


    /**
     * Cancelable and counting down for the given number of seconds. It shares type 10002 with
     * createExitRoomDialog and carries exitRoomEnum as its extra.
     */
    public static GameAlertDialog createExitRoomTimeDialog(AppCompatActivity activity, GameDialogClickListener listener, int seconds, ExitRoomToOtherActivityEnum exitRoomEnum) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_room_get_out_time_tip);
        dialog.setCancelableFlag(true);
        dialog.setCountdownSeconds(seconds);
        dialog.setDialogType(10002);
        dialog.setExtra(exitRoomEnum);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    public static GameAlertDialog createExitRoomDialog(AppCompatActivity activity, final GameDialogClickListener listener, ExitRoomToOtherActivityEnum exitRoomToOtherActivityEnum) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_room_get_out_tip);
        dialog.setDialogType(10002);
        // Only this exit prompt blocks long clicks; the timed variant does not set that flag.
        dialog.setLongClickBlocked(true);
        dialog.setCancelableFlag(true);
        dialog.setExtra(exitRoomToOtherActivityEnum);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    /**
     * Shares type 10001 with createSeatUpDialog and adds a countdown of the given number of
     * seconds.
     */
    public static GameAlertDialog createSpectateCountdownDialog(AppCompatActivity activity, GameDialogClickListener listener, int seconds) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_spectate_countdown_tips);
        dialog.setCountdownSeconds(seconds);
        dialog.setDialogType(10001);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

    /**
     * Type 10001 and content only; no countdown and no extra are set.
     */
    public static GameAlertDialog createSeatUpDialog(AppCompatActivity activity, GameDialogClickListener listener) {
        GameAlertDialog dialog = GameAlertDialog.newInstance();
        dialog.setContentRes(R.string.string_game_room_seat_up_tip);
        dialog.setDialogType(10001);
        return dialog.showWithListener(activity.getSupportFragmentManager(),listener);
    }

}
