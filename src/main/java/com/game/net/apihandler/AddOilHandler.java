/*
 * Turns the server reply to an add-oil request into a Result event posted to the sender given at
 * construction. onSuccess reads the car id and oil figures from the "result" object. onError posts
 * a failed Result that carries only the error code. Both paths echo back the count the caller
 * asked to add, because the reply does not carry it.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class AddOilHandler extends RetrofitResponseHandler {

    /**
     * Amount requested by the caller; it is copied unchanged into every Result, whether the
     * request succeeded or failed.
     */
    private int addOilCount;

    public AddOilHandler(Object sender, int addOilCount) {
        super(sender);
        this.addOilCount = addOilCount;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("AddOilHandler json: " + json.toString());
        JsonNode result = json.getNode("result");
        long carId = result.getLong("carId");
        // The keys map to the Result fields like this: "oil" fills totalCount, "oilRemainder"
        // fills remainderOil and "totoalCount" fills oilCountInTank.
        int totalCount = result.getInt("oil");
        int remainderOil = result.getInt("oilRemainder");
        int oilCountInTank = result.getInt("totoalCount");
        new Result(listener, true, 0, carId, totalCount, remainderOil, addOilCount, oilCountInTank).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("AddOilHandler error: " + errorCode);
        // On failure the car id and all oil figures are zero, so receivers must check the flag
        // before reading them.
        new Result(listener, false, errorCode, 0, 0, 0, addOilCount, 0).post();
    }

    public static class Result extends BaseResult {
        public long carId;
        public int totalCount;
        public int remainderOil;
        public int addOilCount;
        public int oilCountInTank;

        public Result(Object sender, boolean flag, int errorCode, long carId, int totalCount,
                      int remainderOil, int addOilCount, int oilCountInTank) {
            super(sender, flag, errorCode);
            this.carId = carId;
            this.totalCount = totalCount;
            this.remainderOil = remainderOil;
            this.addOilCount = addOilCount;
            this.oilCountInTank = oilCountInTank;
        }
    }
}
