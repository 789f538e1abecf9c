/*
 * Reports a cancelled item dialog to DialogHelper.dispatchAction rather than to dispatchClick. It
 * wraps DIALOG_CANCEL in a DialogItem built from the enum constant's name and value, so the
 * handler receives it in the same form as a chosen item. Once the activity has been collected, the
 * event is logged and dropped.
 */
package com.lanvalix.dialog.listener;

import android.content.DialogInterface;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.lanvalix.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class ItemCancelListener implements DialogInterface.OnCancelListener {
	private WeakReference<BaseActivity> activityRef;
	protected int requestCode;

	public ItemCancelListener(BaseActivity activity, int requestCode) {
		this.activityRef = new WeakReference<>(activity);
		this.requestCode = requestCode;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		BaseActivity activity = this.activityRef.get();
		if (!CheckUtils.isNull(activity)) {
			DialogHelper.dispatchAction(this.requestCode, new DialogItem(
					DialogWhich.DIALOG_CANCEL.name(), DialogWhich.DIALOG_CANCEL.value()), activity);
		} else {
			TopLogger
					.logDebug("BaseDialogItemOnCancelListener baseActivity is null");
		}
	}

}
