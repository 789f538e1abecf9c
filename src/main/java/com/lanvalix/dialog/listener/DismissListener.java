/*
 * Forwards a dialog dismissal to DialogHelper.dispatchClick as DIALOG_DISMISS with the stored
 * request code and extra, holding the activity weakly and dropping the event once it is gone.
 */
package com.lanvalix.dialog.listener;

import android.content.DialogInterface;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.lanvalix.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class DismissListener implements DialogInterface.OnDismissListener {
    private WeakReference<BaseActivity> activityRef;
    private int requestCode;
    private String extra;

	public DismissListener(BaseActivity activity, int requestCode, String extra) {
        this.activityRef = new WeakReference<>(activity);
		this.requestCode = requestCode;
		this.extra = extra;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
        BaseActivity activity = this.activityRef.get();
		if (CheckUtils.isNull(activity)) {
			TopLogger.logDebug("BaseDialogOnDismissListener baseActivity is null");
			return;
		}

		// A dialog is also dismissed after it is cancelled or after a button closes it, so this
		// often arrives after the CancelListener or ClickListener dispatch for the same code.
		DialogHelper.dispatchClick(this.requestCode,
				DialogWhich.DIALOG_DISMISS, activity, this.extra);
	}

}
