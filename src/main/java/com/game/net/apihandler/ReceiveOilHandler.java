/*
 * Reads two counts from the reply's result node, totoalCount as the total and count as the amount
 * received, and posts them in a successful Result. Errors post zero for both.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ReceiveOilHandler extends RetrofitResponseHandler {

    public ReceiveOilHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("ReceiveOilHandler json: " + json.toString());
        JsonNode resultNode = json.getNode("result");
        // The lookup uses this key exactly as written, so renaming it changes which field is read.
        int totalCount = resultNode.getInt("totoalCount");
        int receiveOil = resultNode.getInt("count");
        new Result(listener, true, 0, totalCount, receiveOil).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("ReceiveOilHandler error: " + errorCode);
        // Zeros here mean no data, so listeners should check the flag before using the counts.
        new Result(listener, false, errorCode, 0, 0).post();
    }

    public static class Result extends BaseResult {

        public int totalCount;
        public int receiveOil;

        public Result(Object listener, boolean flag, int errorCode, int totalCount, int receiveOil) {
            super(listener, flag, errorCode);
            this.totalCount = totalCount;
            this.receiveOil = receiveOil;
        }
    }
}
