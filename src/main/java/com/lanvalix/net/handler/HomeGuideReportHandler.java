/*
 * Debug-logs the JSON returned for the request. In debug builds, as reported by AppInfoUtils, it
 * also shows that JSON in a toast. Errors are only debug-logged.
 */
package com.lanvalix.net.handler;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class HomeGuideReportHandler extends RetrofitResponseHandler {
    public HomeGuideReportHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("HomeGuideReportHandler json: " + jsonNode.toString());

        // The toast runs only when isDebug() is true, so release builds get the log line alone.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            ToastUtil.show(jsonNode.toString());
        }
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("HomeGuideReportHandler error: " + errorCode);
    }
}
