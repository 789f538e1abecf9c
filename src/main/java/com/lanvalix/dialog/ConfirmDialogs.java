/*
 * Builds and shows two AlertDialogs for a BaseActivity: an account-delete confirmation whose body
 * is an inflated layout with a checkbox, and a single-button offline notice. Both attach click,
 * dismiss and cancel listeners that report back through DialogHelper under one request code. Each
 * dialog is shown first and only then has its buttons and text direction styled, because button
 * lookups work only on a dialog that has been shown. In the delete dialog the positive button
 * starts unclickable and gray, and CheckedChangeListener unlocks it when the checkbox is ticked.
 */
package com.lanvalix.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.dialog.listener.CancelListener;
import com.lanvalix.dialog.listener.CheckedChangeListener;
import com.lanvalix.dialog.listener.ClickListener;
import com.lanvalix.dialog.listener.DismissListener;

/**
 * Account-delete confirmation and offline-notice dialogs.
 */
public class ConfirmDialogs extends DialogHelper {
    public static void showConfirmDialog(final BaseActivity baseActivity) {
        String confirmText = ResourceUtils.getString2(R.string.string_confirm);
        String cancelText = ResourceUtils.getString2(R.string.string_cancel);
        // The request code 213 is nonzero, so the click, dismiss and cancel listeners are attached
        // and every outcome reaches DialogHelper under that code.
        createDeleteAccountDialog(baseActivity, confirmText, cancelText, 213);
    }

    static AlertDialog createDeleteAccountDialog(final BaseActivity baseActivity, String button1String, String button2String, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        ClickListener clickListener;
        // A zero request code builds a dialog with no listeners at all: the buttons are still set,
        // but nothing is dispatched.
        if (!CheckUtils.isZeroInt(requestCode)) {
            clickListener = new ClickListener(baseActivity, requestCode, null);
            builder.setOnDismissListener(new DismissListener(baseActivity, requestCode, null));
            builder.setOnCancelListener(new CancelListener(baseActivity, requestCode, null));
        } else {
            clickListener = null;
        }

        View inflate = View.inflate(baseActivity, R.layout.include_dialog_account_delete, null);
        // findViewById returns null if the layout lacks this id; the null is kept and later makes
        // bindConfirmCheckbox return early.
        CheckBox confirmCheckbox = (CheckBox) inflate.findViewById(R.id.account_delete_checkbox);
        builder.setView(inflate);

        setButtons(builder, button1String, button2String, clickListener);

        AlertDialog alertDialog = builder.create();
        showIfActive(alertDialog, baseActivity);
        setButtonColor(alertDialog, AlertDialog.BUTTON_NEGATIVE);
        // Runs after showIfActive. If the positive button is null, bindConfirmCheckbox returns
        // and the checkbox stays unbound.
        bindConfirmCheckbox(baseActivity, alertDialog, confirmCheckbox);
        DialogButtonUtils.applyMessageTextDirection(alertDialog);
        DialogButtonUtils.applyRtlButtonLayout(alertDialog);
        return alertDialog;
    }

    public static void showOfflineNotice(BaseActivity baseActivity, String content) {
        String title = ResourceUtils.getString2(R.string.string_offline_notice);
        // 349 is nonzero, so the notice reports its button press, dismissal and cancellation under
        // that code.
        createDialog(baseActivity, title, content, ResourceUtils.getString2(R.string.string_confirm), 349);
    }

    private static AlertDialog createDialog(final BaseActivity baseActivity, String title, String content, String button1String, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
        ClickListener clickListener;
        if (!CheckUtils.isZeroInt(requestCode)) {
            clickListener = new ClickListener(baseActivity, requestCode, null);
            builder.setOnDismissListener(new DismissListener(baseActivity, requestCode, null));
            builder.setOnCancelListener(new CancelListener(baseActivity, requestCode, null));
        } else {
            clickListener = null;
        }

        setMessageText(builder, content);
        setTitleText(builder, title);

        setButtons(builder, button1String, null, clickListener);

        AlertDialog alertDialog = builder.create();
        showIfActive(alertDialog, baseActivity);
        setButtonColor(alertDialog, AlertDialog.BUTTON_NEGATIVE);
        alertDialog.setCanceledOnTouchOutside(false);
        // With both touch-outside and back-key cancellation turned off, the user can close the
        // notice only through its button.
        alertDialog.setCancelable(false);
        setButtonColor(alertDialog, AlertDialog.BUTTON_POSITIVE);
        DialogButtonUtils.applyMessageTextDirection(alertDialog);
        DialogButtonUtils.applyRtlButtonLayout(alertDialog);
        return alertDialog;
    }

    private static void bindConfirmCheckbox(final Activity activity, final AlertDialog alertDialog, final CheckBox checkBox) {
        if (CheckUtils.isNull(checkBox)) {
            return;
        }
        // getButton yields null until the dialog's views exist, which happens when the dialog is
        // shown.
        final Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (CheckUtils.isNull(btnPositive)) {
            return;
        }
        // The button is made unclickable rather than disabled and is tinted dark gray;
        // CheckedChangeListener reverses both when the box is checked and restores them when it is
        // unchecked.
        btnPositive.setClickable(false);
        setButtonColorRes(alertDialog, AlertDialog.BUTTON_POSITIVE, R.color.dark_gray);
        checkBox.setOnCheckedChangeListener(new CheckedChangeListener(activity, btnPositive));
    }
}
