/*
 * A centered progress dialog built from a fixed layout, plus static helpers that accept a null
 * dialog and log failures instead of throwing. create applies the progress theme, and showLoading,
 * dismissLoading and isLoadingShowing wrap the usual calls behind null checks.
 */
package com.lanvalix.dialog;

import lib.basement.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import base.common.logger.TopLogger;

import app.util.CheckUtils;


public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context, R.style.CustomProgressDialog);
    }

    /**
     * Clears the cancel, dismiss, show and key listeners before dismissing, so closing the dialog
     * this way runs none of its callbacks. It accepts any Dialog, not only a LoadingDialog.
     */
    public static void dismissDialog(Dialog dialog) {
        if (!CheckUtils.isNull(dialog)) {
            try {
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
                dialog.setOnShowListener(null);
                dialog.setOnKeyListener(null);
                dialog.dismiss();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    /**
     * Keeps the listeners in place, so an attached dismiss listener still runs.
     */
    public static void dismissLoading(LoadingDialog dialog) {
        if (!CheckUtils.isNull(dialog)) {
            try {
                dialog.dismiss();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    public static boolean isLoadingShowing(LoadingDialog dialog) {
        return !CheckUtils.isNull(dialog) && dialog.isShowing();
    }

    public static void showLoading(LoadingDialog dialog) {
        if (!CheckUtils.isNull(dialog)) {
            try {
                dialog.show();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    /**
     * Runs on first show. It sets the fixed layout and forces the window gravity to center.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.include_progress_dialog);
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }
}
