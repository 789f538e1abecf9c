/*
 * Forwards a dialog button press to DialogHelper.dispatchClick, converting Android's which code
 * through DialogWhich.valueOf and passing the request code and an extra string. Before dispatch, a
 * non-empty extendInfo is folded into extra as a JSON field. The activity is held weakly, and once
 * it has been collected the click is logged and ignored.
 */
package com.lanvalix.dialog.listener;

import android.content.DialogInterface;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.lanvalix.dialog.DialogHelper;
import com.lanvalix.md.dialog.utils.DialogWhich;

import java.lang.ref.WeakReference;

public class ClickListener implements DialogInterface.OnClickListener {
	private String extendInfo;
    protected WeakReference<BaseActivity> activityRef;
	protected int requestCode;
	private String extra;

	public ClickListener(BaseActivity activity, int requestCode, String extra) {
		this.activityRef = new WeakReference<>(activity);
		this.requestCode = requestCode;
		this.extra = extra;
	}

	// Merges extendInfo into the JSON object held in extra, or wraps it in a new object
	private void appendExtendInfo() {
		try {
			if (CheckUtils.isStringEmpty(extendInfo)) {
				return;
			}

			if (!CheckUtils.isStringEmpty(extra)) {
				StringBuilder builder = new StringBuilder(extra);
				int indexOf = builder.lastIndexOf("}");
				// Example: extra {"a":1} with extendInfo {"b":2}: the last brace is the final
				// character, so the text is inserted before it, giving
				// {"a":1,"extendInfo":{"b":2}}. The length check sends {} to the wrapping branch,
				// so no leading comma is produced.
				if (indexOf == builder.length() - 1 && builder.length() >= 3) {
					builder.replace(indexOf, indexOf, ",\"extendInfo\":"
							+ extendInfo);
					extra = builder.toString();

				} else {
					extra = "{\"extendInfo\":" + extendInfo + "}";
				}
			} else {
				extra = "{\"extendInfo\":" + extendInfo + "}";
			}
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BaseActivity activity = this.activityRef.get();
		if (CheckUtils.isNull(activity)) {
			TopLogger.logDebug("BaseDialogOnClickListener baseActivity is null");
			return;
		}
		appendExtendInfo();
		DialogHelper.dispatchClick(this.requestCode, DialogWhich.valueOf(which),
				activity, this.extra);
	}
}
