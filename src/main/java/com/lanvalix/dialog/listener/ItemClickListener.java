/*
 * Turns a list-dialog click into a DialogHelper.dispatchAction call carrying the DialogItem at the
 * clicked position in options, under the stored request code. The activity is held weakly.
 */
package com.lanvalix.dialog.listener;

import android.content.DialogInterface;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.lanvalix.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class ItemClickListener implements DialogInterface.OnClickListener {
    private WeakReference<BaseActivity> activityRef;
    protected int requestCode;
    private List<DialogItem> options;

	public ItemClickListener(BaseActivity activity, int requestCode,
			List<DialogItem> options) {
        this.activityRef = new WeakReference<>(activity);
		this.requestCode = requestCode;
		this.options = options;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.activityRef.get();
		if (!CheckUtils.isNull(activity)) {
			// A null list, or a position at or beyond its size, such as which 3 with three
			// options, is logged with the index and not dispatched.
			if (CheckUtils.isNull(this.options)
					|| this.options.size() <= which) {
				TopLogger.logDebug("BaseDialogItemOnClickListener optionCodes is error:"
						+ which);
			} else {
				DialogHelper.dispatchAction(this.requestCode,
						this.options.get(which), activity);
			}
		} else {
			TopLogger.logDebug("BaseDialogItemOnClickListener baseActivity is null");
		}
	}
}
