/*
 * Builds and shows AlertDialogs whose results are delivered through dispatchClick and
 * dispatchAction to the static callback. Nothing reaches a handler until setCallback has installed
 * one. Button dialogs attach click, dismiss and cancel listeners only for a nonzero request code,
 * while list dialogs always attach an item listener. Every builder follows the same order: set
 * texts and buttons, create, show only if the activity is not finishing, then recolor buttons and
 * apply direction rules.
 */
package com.lanvalix.dialog;

import lib.basement.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import app.bridge.DialogListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.lanvalix.dialog.listener.CancelListener;
import com.lanvalix.dialog.listener.ClickListener;
import com.lanvalix.dialog.listener.DismissListener;
import com.lanvalix.dialog.listener.ItemCancelListener;
import com.lanvalix.dialog.listener.ItemClickListener;
import com.lanvalix.dialog.listener.SelectClickListener;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.ArrayList;
import java.util.List;


@SuppressWarnings({"unused"})
public class DialogHelper {
    // Global receiver for every dialog result; while null, results are dropped. It is public and
    // static, so any caller can replace it for all later dispatches.
    public static DialogListener callback;

    // Convenience form that passes no extra string to the listeners.
    public static AlertDialog showTwoButtonDialog(BaseActivity activity, String message, String positiveStr, String negativeStr, int requestCode) {
        return showTwoButtonDialogWithExtra(activity, message, positiveStr, negativeStr, requestCode, null);
    }

    public static AlertDialog showTwoButtonDialogWithExtra(BaseActivity activity, String message, String positiveStr, String negativeStr, final int requestCode, String extra) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        DialogInterface.OnClickListener listener = null;
        // A request code of 0 attaches no listeners. Buttons still close the dialog, but nothing
        // is reported, including dismiss and cancel.
        if (!CheckUtils.isZeroInt(requestCode)) {
            listener = new ClickListener(activity, requestCode, extra);
            builder.setOnDismissListener(new DismissListener(activity, requestCode, extra));
            builder.setOnCancelListener(new CancelListener(activity, requestCode, extra));
        }

        setMessageText(builder, message);
        setButtons(builder, positiveStr, negativeStr, listener);

        AlertDialog alertDialog = builder.create();
        // Coloring comes after show because getButton returns null until the dialog has been
        // shown. If showIfActive skipped the show, setButtonColorRes finds no button and does
        // nothing.
        showIfActive(alertDialog, activity);

        setButtonColor(alertDialog, AlertDialog.BUTTON_NEGATIVE);
        setButtonColor(alertDialog, AlertDialog.BUTTON_POSITIVE);

        DialogButtonUtils.applyMessageTextDirection(alertDialog);
        DialogButtonUtils.applyRtlButtonLayout(alertDialog);
        return alertDialog;
    }

    public static AlertDialog showThreeFieldDialog(BaseActivity activity, String title, String message, String positiveStr, String negativeStr, int requestCode) {
        return showThreeFieldDialogWithExtra(activity, title, message, positiveStr, negativeStr, requestCode, null);
    }

    // Same flow as the two-button dialog, with a title set before the message.
    public static AlertDialog showThreeFieldDialogWithExtra(BaseActivity activity, String title, String message, String positiveStr, String negativeStr, final int requestCode, String extra) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        DialogInterface.OnClickListener listener = null;
        if (!CheckUtils.isZeroInt(requestCode)) {
            listener = new ClickListener(activity, requestCode, extra);
            builder.setOnDismissListener(new DismissListener(activity, requestCode, extra));
            builder.setOnCancelListener(new CancelListener(activity, requestCode, extra));
        }

        setTitleText(builder, title);
        setMessageText(builder, message);
        setButtons(builder, positiveStr, negativeStr, listener);

        AlertDialog alertDialog = builder.create();
        showIfActive(alertDialog, activity);

        setButtonColor(alertDialog, AlertDialog.BUTTON_NEGATIVE);
        setButtonColor(alertDialog, AlertDialog.BUTTON_POSITIVE);

        DialogButtonUtils.applyMessageTextDirection(alertDialog);
        DialogButtonUtils.applyRtlButtonLayout(alertDialog);
        return alertDialog;
    }


    // Plain item list with no buttons. Unlike the button dialogs, ItemClickListener receives the
    // items and request code for every request code, including 0.
    static AlertDialog showSingleChoiceDialog(BaseActivity activity, String title, List<DialogItem> items, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        setTitleText(builder, title);

        // only this request code reports a cancel
        if (235 == requestCode) {
            builder.setOnCancelListener(new ItemCancelListener(activity, requestCode));
        }

        DialogInterface.OnClickListener listener = new ItemClickListener(activity, requestCode, items);
        builder.setItems(buildColoredItems(items), listener);

        AlertDialog alertDialog = builder.create();
        showIfActive(alertDialog, activity);

        return alertDialog;
    }

    // One SelectClickListener, seeded with the initial checkedItem, receives both the row taps and
    // the button presses. With request code 0 there is no listener, so taps only move the check or
    // close the dialog. A checkedItem of -1 leaves no row checked.
    static AlertDialog showSingleChoiceDialogWithButtons(BaseActivity activity, String title, List<DialogItem> items, String positiveStr, String negativeStr, int checkedItem, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ThemeAlertDialogSingleChoose);

        DialogInterface.OnClickListener listener = null;
        if (!CheckUtils.isZeroInt(requestCode)) {
            listener = new SelectClickListener(activity, requestCode, items, checkedItem);
        }

        builder.setSingleChoiceItems(buildColoredItems(items), checkedItem, listener);

        setTitleText(builder, title);
        setButtons(builder, positiveStr, negativeStr, listener);

        AlertDialog alertDialog = builder.create();
        showIfActive(alertDialog, activity);

        setButtonColor(alertDialog, AlertDialog.BUTTON_POSITIVE);
        setButtonColor(alertDialog, AlertDialog.BUTTON_NEGATIVE);
        DialogButtonUtils.applyRtlButtonLayout(alertDialog);

        return alertDialog;
    }

    // Wraps each label in a full-length color span so list rows match the dialog text color. The
    // array keeps the input order and is empty for an empty list.
    public static SpannableString[] buildColoredItems(List<DialogItem> items) {
        List<SpannableString> coloredItems = new ArrayList<>();
        for (DialogItem item : items) {
            String label = item.getLabel();

            SpannableString labelSpan = new SpannableString(label);
            labelSpan.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)), 0, label.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            coloredItems.add(labelSpan);
        }

        SpannableString[] spannableStrings = new SpannableString[coloredItems.size()];
        coloredItems.toArray(spannableStrings);
        return spannableStrings;
    }

    // Forwards a DialogWhich result to the callback and does nothing when no callback is set. Any
    // Throwable from the handler is logged, so a failing handler cannot crash the click.
    public static void dispatchClick(int requestCode, DialogWhich DialogWhich, BaseActivity activity, String extra) {
        if (!CheckUtils.isNull(callback)) {
            try {
                callback.onDialogChoice(requestCode, DialogWhich, activity, extra);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    // Same guard for list-item results, so exceptions raised while handling a malformed item end
    // up in the log.
    public static void dispatchAction(int requestCode, DialogItem item, BaseActivity activity) {
        if (!CheckUtils.isNull(callback)) {
            try {
                callback.onDialogAction(requestCode, item, activity);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    // A null label leaves that button out. Both buttons share one listener, and Android passes
    // BUTTON_POSITIVE or BUTTON_NEGATIVE as the which argument.
    public static void setButtons(AlertDialog.Builder builder, String positiveButtonTxt, String nagativeButtonTxt, DialogInterface.OnClickListener listener) {
        if (!CheckUtils.isNull(nagativeButtonTxt)) {
            builder.setNegativeButton(nagativeButtonTxt, listener);
        }
        if (!CheckUtils.isNull(positiveButtonTxt)) {
            builder.setPositiveButton(positiveButtonTxt, listener);
        }
    }

    // Applies the default accent color resource to one button.
    public static void setButtonColor(AlertDialog dialog, int whichButton) {
        setButtonColorRes(dialog, whichButton, R.color.color6050FF);
    }

    // Does nothing when the button is absent, for example when the dialog was never shown or that
    // button was not configured.
    public static void setButtonColorRes(AlertDialog dialog, int whichButton, int colorRes) {
        Button button = dialog.getButton(whichButton);
        if (!CheckUtils.isNull(button)) {
            button.setTextColor(ResourceUtils.getResources2().getColor(colorRes));
        }
    }

    // Null or empty text leaves the builder without a title.
    public static void setTitleText(AlertDialog.Builder builder, String text) {
        if (!CheckUtils.isStringEmpty(text)) {
            SpannableString textSpan = new SpannableString(text);
            textSpan.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            builder.setTitle(textSpan);
        }
    }

    // Null or empty text leaves the builder without a message.
    public static void setMessageText(AlertDialog.Builder builder, String text) {
        if (!CheckUtils.isStringEmpty(text)) {
            SpannableString textSpan = new SpannableString(text);
            textSpan.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            builder.setMessage(textSpan);
        }
    }

    // Replaces the single global handler; every dispatch after this goes to the new one.
    public static void setCallback(DialogListener callback) {
        DialogHelper.callback = callback;
    }

    // Skips the show for a finishing activity, and logs any failure from show instead of
    // rethrowing it.
    public static void showIfActive(AlertDialog dialog, Activity activity) {
        try {
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
