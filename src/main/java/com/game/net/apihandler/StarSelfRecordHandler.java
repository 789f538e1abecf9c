/*
 * Parses the user's own star prize record history into StatusRecord objects and posts them as a
 * Result. Only a "result" node that is a non-null array produces a successful Result. A missing or
 * non-array node, or any exception while parsing, falls through to the single failed post at the
 * end. isRefresh is carried unchanged into every Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.model.StatusRecord;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class StarSelfRecordHandler extends RetrofitResponseHandler {

    /**
     * Given by the caller and returned unchanged in each Result.
     */
    private boolean isRefresh;

    public StarSelfRecordHandler(Object tag, boolean isRefresh) {
        super(tag);
        this.isRefresh = isRefresh;
    }

    public static class Result extends BaseResult {
        public List<StatusRecord> priceRecords;
        public boolean isRefresh;

        protected Result(Object tag, boolean flag, int errorCode, List<StatusRecord> priceRecords, boolean isRefresh) {
            super(tag, flag, errorCode);
            this.priceRecords = priceRecords;
            this.isRefresh = isRefresh;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("StarSelfRecordHandler, json:" + jsonNode);
        try {
            JsonNode jResult = jsonNode.getNode("result");
            if (CheckUtils.isNotNull(jResult) && jResult.isArray()) {
                List<StatusRecord> statusRecords = new ArrayList<>();
                int count = jResult.size();
                for (int i = 0; i < count; i++) {
                    JsonNode item = jResult.getItem(i);
                    StatusRecord statusRecord = new StatusRecord();
                    statusRecord.key = item.getString("id");
                    statusRecord.timestamp = item.getLong("createTime");
                    int expire = item.getInt("expireDays");
                    int prizeDay = item.getInt("count");
                    // Timed records show their days. For example, expireDays 30 gives count 30 and
                    // enabled false, while expireDays 0 with count 2 gives count 2 and enabled
                    // true.
                    statusRecord.count = expire > 0 ? expire : prizeDay;
                    statusRecord.enabled = expire <= 0;
                    // The branch below replaces this value, picking name or nameEn by layout
                    // direction.
                    statusRecord.value = item.getString("name");
                    if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())){
                        statusRecord.value = item.getString("name");
                    }else {
                        statusRecord.value = item.getString("nameEn");
                    }
                    statusRecords.add(statusRecord);
                }
                new Result(listener, true, 0, statusRecords, isRefresh).post();
                // Returning here skips the failure post below; without it, both a success and a
                // failure Result would be sent.
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // Reached when result is absent or is not an array, or after an exception has been logged.
        new Result(listener, false, 0, null, isRefresh).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("StarSelfRecordHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode, null, isRefresh).post();
    }
}
