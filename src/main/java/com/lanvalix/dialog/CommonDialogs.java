/*
 * Static helpers that show prompts through DialogHelper, each tagged with a request code, plus a
 * result handler for codes 1002 and 1003. Code 1002 comes from showSaveProfileBackDialog and
 * showTopshowSaveDialog; 1003 comes from showConfirmDialog when diff is false. The other codes
 * used here (1001, 348, 216) are not interpreted by handleConfirmResult.
 */
package com.lanvalix.dialog;

import android.app.Activity;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.dialog.utils.DialogWhich;

public class CommonDialogs extends DefaultDialogHelper {

    /**
     * diff selects which button finishes the activity in handleConfirmResult: true gives 1002,
     * where negative finishes, and false gives 1003, where positive finishes.
     */
    private static void showConfirmDialog(BaseActivity activity, String content, String positive, String negative, boolean diff) {
        int requestCode;
        if (diff) {
            requestCode = 1002;
        } else {
            requestCode = 1003;
        }

        DialogHelper.showThreeFieldDialog(activity,
                ResourceUtils.getString2(R.string.tips),
                content,
                positive,
                negative,
                requestCode);
    }

    public static void showSaveProfileBackDialog(BaseActivity activity) {
        String positive = ResourceUtils.getString2(R.string.string_save);
        String negative = ResourceUtils.getString2(R.string.btn_no_thanks_text);
        String content = ResourceUtils.getString2(R.string.profile_edit_back_tips);
        // Passing true means the no-thanks button finishes the activity, while save returns true
        // from handleConfirmResult.
        showConfirmDialog(activity, content, positive, negative, true);
    }

    public static void showExitDialog(BaseActivity activity) {
        String positive = ResourceUtils.getString2(R.string.string_confirm);
        String negative = ResourceUtils.getString2(R.string.cancel);
        String content = ResourceUtils.getString2(R.string.string_exit_tips);
        DialogHelper.showThreeFieldDialog(activity, ResourceUtils.getString2(R.string.tips), content, positive, negative, 348);
    }

    public static void showTopshowSaveDialog(BaseActivity activity) {
        String positive = ResourceUtils.getString2(R.string.string_confirm);
        String negative = ResourceUtils.getString2(R.string.cancel);
        String content = ResourceUtils.getString2(R.string.string_save_topshow_tips) + "\n";
        // This dialog has no title, unlike the three-field dialogs; the shared code 1002 makes its
        // cancel button finish the activity in handleConfirmResult.
        DialogHelper.showTwoButtonDialog(activity,
                content,
                positive,
                negative,
                1002);
    }

    public static void showLogoutDialog(BaseActivity activity) {
        String positive = ResourceUtils.getString2(R.string.string_confirm);
        String negative = ResourceUtils.getString2(R.string.cancel);
        String title = ResourceUtils.getString2(R.string.string_game_account_logout_title);
        String content = ResourceUtils.getString2(R.string.string_game_account_logout_desc);
        // Unlike the other three-field dialogs here, this one uses its own title string instead of
        // the generic tips title.
        DialogHelper.showThreeFieldDialog(activity,
                title,
                content,
                positive,
                negative,
                1001);
    }

    public static void showBlockDialog(BaseActivity activity, long uid) {
        // A zero uid shows no dialog.
        if (CheckUtils.isZeroLong(uid)) {
            return;
        }
        // The uid travels with the dialog as a decimal string extra under code 216.
        String ext = String.valueOf(uid);
        String content = ResourceUtils.getString2(R.string.relation_block_dialog_tip);
        DialogHelper.showThreeFieldDialogWithExtra(activity,
                ResourceUtils.getString2(R.string.tips),
                content,
                ResourceUtils.getString2(R.string.string_confirm),
                ResourceUtils.getString2(R.string.string_cancel),
                216,
                ext);

    }

    /**
     * Handles the result of a confirm dialog: finishes the activity on the discard choice
     * and returns true when the other choice was picked.
     */
    public static boolean handleConfirmResult(int requestCode, DialogWhich which, Activity activity) {

        // Example: code 1002 with the positive button returns true and leaves the activity open;
        // code 1003 with the same button finishes it and returns false.
        if (1002 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                return true;
            } else if (DialogWhich.DIALOG_NEGATIVE == which) {
                activity.finish();
                return false;
            }
        } else if (1003 == requestCode) {
            if (DialogWhich.DIALOG_POSITIVE == which) {
                activity.finish();
                return false;
            } else if (DialogWhich.DIALOG_NEGATIVE == which) {
                return true;
            }
        }
        // Other codes, or a which value that is neither positive nor negative, return false
        // without finishing.
        return false;
    }

}
