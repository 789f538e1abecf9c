/*
 * Keeps at most one loading dialog per string key in a static map, where the key is also the hint
 * text shown. Showing under an existing key first dismisses and drops the old dialog. The dialog
 * cannot be cancelled by the user, so it stays on screen, and in the map, until dismissByKey is
 * called with the same string.
 */
package com.lanvalix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.logger.TopLogger;

import com.game.friends.android.R;

import androidx.collection.ArrayMap;

/**
 * 加载框
 */
public class LoadingDialogManager {

    private static ArrayMap<String, Dialog> dialogs = new ArrayMap<String, Dialog>();

    public static void dismissByKey(String key) {
        Dialog dialog = dialogs.get(key);
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
            // The entry is removed even when dismiss throws, so a broken dialog does not linger
            // under that key.
            dialogs.remove(key);
        }

    }

    public static void showLoadingDialog(String key, Activity activity, boolean isDisplayText) {
        dismissByKey(key);
        Dialog dialog = new Dialog(activity, R.style.ThemeDialogMico);
        View content = LayoutInflater.from(activity).inflate(R.layout.common_vertical_loading_dialog, null);
        TextView textHint = (TextView) content.findViewById(R.id.loading_text);
        textHint.setText(key);
        if (isDisplayText) {
            textHint.setVisibility(View.VISIBLE);
        } else {
            textHint.setVisibility(View.GONE);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The window is sized from the display at full height and 70% of the width. For example, a
        // 1080 x 2340 display gives 756 x 2340.
        lp.height = (int) (display.getHeight() * 1.0);
        lp.width = (int) (display.getWidth() * 0.7);
        dialog.getWindow().setDimAmount(0.7F);
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // the key doubles as the hint text and the lookup key for dismissal
        dialogs.put(key, dialog);
    }
}
