/*
 * Posts the outcome of a wealth-club application, echoing the WealthUser back with the union id
 * from the response.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.game.model.user.WealthUser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;
import app.util.CheckUtils;

public class WealthApplyHandler extends RetrofitResponseHandler {

    private WealthUser wealthUser;

    public WealthApplyHandler(Object tag, WealthUser wealthUser) {
        super(tag);
        this.wealthUser = wealthUser;
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("WealthApplyHandler onSuccess json:" + json);
        // Stays 0 when result is absent or reading it throws, and a 0 id is what marks the Result
        // as failed.
        long unionId = 0;
        try {
            JsonNode result = json.getJsonObject("result");
            if (CheckUtils.isNotNull(result)) {
                unionId = result.getLong("unionId");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // Success is judged by the id alone: a response with result but unionId 0 still posts a
        // failure, with flag 0.
        new WealthApplyHandler.Result(listener, unionId != 0, 0, wealthUser, unionId).post();
    }

    @Override
    public void onError(int flag) {
        TopLogger.logDebug("WealthApplyHandler onFailure errorCode:" + flag);
        // Errors still carry the WealthUser, with unionId 0.
        new WealthApplyHandler.Result(listener, false, flag, wealthUser, 0).post();
    }

    public static class Result extends BaseResult {

        public WealthUser wealthUser;
        public long unionId;

        public Result(Object tag, boolean isAlive, int errorCode, WealthUser wealthUser, long unionId) {
            super(tag, isAlive, errorCode);
            this.wealthUser = wealthUser;
            this.unionId = unionId;
        }
    }


}
