/*
 * Forwards a dialog cancellation to DialogHelper.dispatchClick as DIALOG_CANCEL, with the request
 * code and extra string given at construction. The activity is held through a WeakReference, so a
 * listener kept by a dialog does not keep the activity reachable. Once the activity has been
 * collected, the event is logged and dropped.
 */
package com.lanvalix.dialog.listener;

import android.content.DialogInterface;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.lanvalix.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class CancelListener implements DialogInterface.OnCancelListener {
    private WeakReference<BaseActivity> activityRef;
    private int requestCode;
    private String extra;

	public CancelListener(BaseActivity activity, int requestCode, String extra) {
        this.activityRef = new WeakReference<>(activity);
		this.requestCode = requestCode;
		this.extra = extra;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
        BaseActivity activity = this.activityRef.get();
		if (CheckUtils.isNull(activity)) {
			TopLogger.logDebug("BaseDialogOnCancelListener baseActivity is null");
			return;
		}

		DialogHelper.dispatchClick(this.requestCode,
				DialogWhich.DIALOG_CANCEL, activity, this.extra);
	}
}
