/*
 * Handles the response to an upload of web report events. Both outcomes are logged. On success,
 * each uploaded model's original event name is removed from EventStatPref. On error nothing is
 * removed, so the stored events are left as they were.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLogger;

import com.lanvalix.model.pref.extend.EventStatPref;
import com.lanvalix.model.vo.info.WebReportModel;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.List;

public class GameStatWebEventHandler extends RetrofitResponseHandler {

    private List<WebReportModel> reportModels;

    public GameStatWebEventHandler(List<WebReportModel> reportModels) {
        super("DEFAULT_NET_TAG");
        this.reportModels = reportModels;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logError("GameStatWebEventHandler, onSuccess:" + jsonNode
                + ", reportModels:" + reportModels);

        // An empty list skips the cleanup. Entries with an empty eventNameOrigin are skipped one
        // by one instead of being passed to removeEventWithUid.
        if (CheckUtils.isNotEmptyCollection(reportModels)) {
            for (WebReportModel reportModel : reportModels) {
                String eventName = reportModel.eventNameOrigin;
                if (CheckUtils.isNotEmptyString(eventName)) {
                    // Removal is keyed only by the event name, so every stored entry under that
                    // name is targeted, not just the one in this batch.
                    EventStatPref.removeEventWithUid(eventName);
                }
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("GameStatWebEventHandler, errorCode:" + errorCode
                + ", reportModels:" + reportModels);
    }
}
