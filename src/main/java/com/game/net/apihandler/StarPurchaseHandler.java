/*
 * Handles the reply to buying stars. It stores the new coin balance in MeExtendPref and posts a
 * Result with the purchased count and the updated star and lucky counts. On a parse exception or
 * onError the Result is failed, still carries the requested count, and has zero star and lucky
 * counts.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;

import com.game.util.log.GameLog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class StarPurchaseHandler extends RetrofitResponseHandler {

    /**
     * Quantity requested by the caller, echoed back in every Result.
     */
    private int count;

    public StarPurchaseHandler(Object tag, int count) {
        super(tag);
        this.count = count;
    }

    public static class Result extends BaseResult {
        public int count;
        public int luckyCount;
        public int starCount;

        protected Result(Object tag, boolean flag, int errorCode, int count, int starCount, int luckyCount) {
            super(tag, flag, errorCode);
            this.count = count;
            this.starCount = starCount;
            this.luckyCount = luckyCount;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("StarPurchaseHandler, json:" + jsonNode + ",count:" + count);
        try {
            JsonNode jResult = jsonNode.getNode("result");
            // All three reads happen before the balance is stored, so a failure on any of them
            // leaves the stored balance untouched.
            int balance = jResult.getInt("balance");
            int starCount = jResult.getInt("starCount");
            int luckyCount = jResult.getInt("luckyCount");

            //更新标识币
            MeExtendPref.setMicoCoin(balance);
            new Result(listener, true, 0, count, starCount, luckyCount).post();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            new Result(listener, false, 0, count, 0, 0).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("StarPurchaseHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode, count, 0, 0).post();
    }
}
