/*
 * Handles the claim-free response for a top-show activity group and posts a Result that echoes the
 * group back. A true result or an activity-ended error also resets the activity's tip through
 * TipUpdater, so both a successful claim and an expired activity clear it.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.game.model.activity.TopShowGroup;
import com.game.util.log.GameLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;

public class TwoYearsGetFreeHandler extends RetrofitResponseHandler {

    private TopShowGroup activity;

    public TwoYearsGetFreeHandler(Object tag, TopShowGroup activity) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("TwoYearsActivityGetFreeHandler, json:" + json);
        try {
            // Reading the field inside the try means a malformed response posts a failure with
            // flag 0 instead of escaping.
            boolean isGetSuccess = json.getBoolean("result");
            if (isGetSuccess) {
                TipUpdater.postTipReset(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW);
            }

            // isSenderAlive doubles as the claim verdict here.
            new Result(listener, isGetSuccess, 0, activity).post();
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            new Result(listener, false, 0, activity).post();
        }
    }

    @Override
    public void onError(int flag) {
        GameLog.logError("TwoYearsActivityGetFreeHandler, errorCode:" + flag);

        if (flag == RestApiError.ACTIVITY_HAS_ENDED.getErrorCode()) {
            //需重置活动红点
            TipUpdater.postTipReset(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW);
        }
        // Any other error leaves the tip as it is and only reports the code.
        new Result(listener, false, flag, activity).post();
    }

    public static class Result extends BaseResult {
        public TopShowGroup twoYearsActivityFree;

        protected Result(Object tag, boolean isSenderAlive, int flag, TopShowGroup twoYearsActivityFree) {
            super(tag, isSenderAlive, flag);
            this.twoYearsActivityFree = twoYearsActivityFree;
        }
    }
}
