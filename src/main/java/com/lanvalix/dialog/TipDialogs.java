/*
 * Shows a tips dialog with request code 316, then replaces its message with content parsed by
 * Html.fromHtml, so HTML markup in the content appears as styled text rather than raw tags.
 */
package com.lanvalix.dialog;

import android.text.Html;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import lib.basement.R;

public class TipDialogs extends DialogHelper {
    public static void showTipsDialog(BaseActivity activity, String content) {
        androidx.appcompat.app.AlertDialog dialog = DialogHelper.showThreeFieldDialog(activity,
                ResourceUtils.getString2(R.string.tips),
                content,
                ResourceUtils.getString2(R.string.permission_request_confirm),
                ResourceUtils.getString2(R.string.string_cancel),
                316);

        // Skipped when DialogHelper returns no dialog.
        if (!CheckUtils.isNull(dialog)) {
            dialog.setMessage(Html.fromHtml(content));
        }
    }
}
