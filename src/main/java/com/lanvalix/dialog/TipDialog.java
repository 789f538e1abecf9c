/*
 * A tip dialog that shows an optional progress view and optional text, and can close itself after
 * a delay. Values set before the first show are only stored and are applied in onCreate; setters
 * called after creation also update the views directly. Auto-close posts hideRunnable on the tip
 * text view, and dismiss, hide and cancelAndDismiss remove it so it cannot fire later. showTip
 * covers the common case: transparent full screen, cancellable, text only, closing after three
 * seconds.
 */
package com.lanvalix.dialog;

import lib.basement.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.common.logger.TopLogger;

import app.util.CheckUtils;


import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TipDialog extends Dialog {

    public View progressView;
    public TextView tipTextView;
    public String tipText;
    public boolean progressVisible = false;
    public boolean fullScreen = false;
    public long delayMillis = 0;

    /**
     * Posted through the text view, so it runs on the main thread, and closes this dialog through
     * dismissSafely.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            TipDialog.dismissSafely(TipDialog.this);
        }
    };

    private View rootView;

    /**
     * The flag must be set here because onCreate reads it when configuring the window.
     */
    public TipDialog(Context context, int theme, boolean fullScreen) {
        super(context, theme);
        this.fullScreen = fullScreen;
    }

    public TipDialog(Context context, int theme) {
        super(context, theme);
    }

    public static TipDialog create(Context context) {
        return new TipDialog(context, R.style.CustomProgressDialog);
    }

    public static TipDialog createTrans(Context context) {
        return new TipDialog(context, R.style.CustomProgressTransDialog, true);
    }

    /**
     * Removes the pending auto-close and all listeners before dismissing, so no callbacks run.
     * tipTextView is null if the dialog was never created.
     */
    public static void cancelAndDismiss(TipDialog dialog){
        if (!CheckUtils.isNull(dialog)) {
            try {
                if(CheckUtils.isNotNull(dialog.tipTextView)) {
                    dialog.tipTextView.removeCallbacks(dialog.hideRunnable);
                }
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

    public static void dismissSafely(TipDialog dialog) {
        if (!CheckUtils.isNull(dialog)) {
            try {
                dialog.dismiss();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    public static void showSafely(TipDialog dialog) {
        if (!CheckUtils.isNull(dialog)) {
            try {
                dialog.show();
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    }

    public static TipDialog showTip(Context context, String text) {
        TipDialog tipDialog = TipDialog.createTrans(context);
        tipDialog.setCancelableAndOutside(true);
        tipDialog.setProgressVisible(false);
        // Called before show, while tipTextView is still null, so the 3000 ms is only stored and
        // onCreate posts it.
        tipDialog.setDelay(3000);
        tipDialog.setTipText(text);
        TipDialog.showSafely(tipDialog);

        return tipDialog;
    }

    /**
     * Removing the callback after dismiss keeps a pending auto-close from firing on a closed
     * dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(CheckUtils.isNotNull(tipTextView)) {
            tipTextView.removeCallbacks(hideRunnable);
        }
    }

    public TipDialog setCancelableAndOutside(boolean cancelableAndOutside) {
        this.setCanceledOnTouchOutside(cancelableAndOutside);
        this.setCancelable(cancelableAndOutside);
        return this;
    }

    public TipDialog setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        ViewVisibleUtils.setVisibleGone(progressView, progressVisible);
        return this;
    }

    /**
     * Before creation only the value is stored. After creation it posts right away, so setDelay(0)
     * on a shown dialog closes it on the next main-loop pass, and each call adds another posting.
     */
    public TipDialog setDelay(long delayMillis) {
        this.delayMillis = delayMillis;
        if(CheckUtils.isNotNull(tipTextView)) {
            tipTextView.postDelayed(hideRunnable, delayMillis);
        }
        return this;
    }

    /**
     * Stores the text for onCreate, and also updates the view when it already exists.
     */
    public TipDialog setTipText(String tipText) {
        this.tipText = tipText;
        ViewVisibleUtils.setVisibleGone(tipTextView, true);
        TextViewUtils.setText(tipTextView, tipText);
        return this;
    }

    @Override
    public void hide() {
        super.hide();
        if(CheckUtils.isNotNull(tipTextView)) {
            tipTextView.removeCallbacks(hideRunnable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.include_tip_dialog);

        progressView = findViewById(R.id.id_progress_view);
        tipTextView = (TextView) findViewById(R.id.id_tip_content_tv);
        rootView = findViewById(R.id.layout_root);

        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();

            // Full screen removes the decor padding and fills the window. Otherwise the dialog is
            // centered with a very light dim of 0.04.
            if (fullScreen) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            } else {
                lp.gravity = Gravity.CENTER;
                window.setDimAmount(0.04F);
                window.setAttributes(lp);
            }
        }

        // Any touch on the root closes the dialog; returning false leaves the event to other
        // handlers.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissSafely(TipDialog.this);
                return false;
            }
        });

        ViewVisibleUtils.setVisibleGone(progressView, progressVisible);
        // The stored text decides visibility at creation: null or empty text hides the text view.
        if (CheckUtils.isNotEmptyString(tipText)) {
            ViewVisibleUtils.setVisibleGone(tipTextView, true);
            TextViewUtils.setText(tipTextView, tipText);
        } else {
            ViewVisibleUtils.setVisibleGone(tipTextView, false);
        }

        // A zero or negative delay means no auto-close.
        if(delayMillis > 0) {
            tipTextView.postDelayed(hideRunnable, delayMillis);
        }
    }
}
