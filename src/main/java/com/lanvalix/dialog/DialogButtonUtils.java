/*
 * Adjusts an AppCompat AlertDialog for right-to-left locales: one method flips the button bar and
 * the other flips the message text. Both return at once for a null dialog or a left-to-right
 * context. Both find the framework views by resource name at run time and apply the change only on
 * API 17 and above. Any Throwable is logged instead of escaping.
 */
package com.lanvalix.dialog;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ButtonBarLayout;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import com.lanvalix.md.base.ui.ActivityUiUtils;

/**
 * Fix AlertDialog button layout and message text direction for RTL languages
 */
public class DialogButtonUtils {

    public static void applyRtlButtonLayout(androidx.appcompat.app.AlertDialog dialog) {
        if (CheckUtils.isNull(dialog)) {
            return;
        }

        if (!ActivityUiUtils.isRtl(dialog.getContext())) {
            return;
        }

        try {
            // Resolves the framework positive-button id by its qualified name; 0 means the name
            // was not found.
            int buttonId = dialog.getContext().getResources().getIdentifier("android:id/button1", null, null);
            if (buttonId != 0) {
                Button button = dialog.findViewById(buttonId);
                if (CheckUtils.isNotNull(button)) {
                    // The cast assumes the button's parent is a ButtonBarLayout; any other parent
                    // throws ClassCastException, which the catch below logs.
                    LinearLayout parent = (ButtonBarLayout) button.getParent();
                    if (CheckUtils.isNotNull(parent) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        parent.requestLayout();
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }


    public static void applyMessageTextDirection(androidx.appcompat.app.AlertDialog dialog) {
        if (CheckUtils.isNull(dialog)) {
            return;
        }
        if (!ActivityUiUtils.isRtl(dialog.getContext())) {
            return;
        }
        try {
            // Same run-time name lookup, here for the framework message view.
            int messageViewId = dialog.getContext().getResources().getIdentifier("android:id/message", null, null);
            if (messageViewId != 0) {
                TextView message = dialog.findViewById(messageViewId);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    message.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
