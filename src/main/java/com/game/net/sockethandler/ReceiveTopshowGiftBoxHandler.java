/*
 * Turns the reply to a top-show gift box request into a Result event posted to the listener.
 * onSuccess reads topshowFid and topshowGendar from the reply's result object. onError posts a
 * failed Result with the error code, a null fid and 0. Both paths copy the isThirdGameEnd flag
 * given at construction into the Result.
 */
package com.game.net.sockethandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ReceiveTopshowGiftBoxHandler extends RetrofitResponseHandler {
    private boolean isThirdGameEnd;

    public ReceiveTopshowGiftBoxHandler(Object listener,boolean isThirdGameEnd) {
        super(listener);
        this.isThirdGameEnd = isThirdGameEnd;
    }

    @Override
    public void onSuccess(JsonNode jn) {
        GameLog.logDebug("ReceiveTopshowGiftBoxHandler json: " + jn.toString());
        JsonNode result = jn.getObject("result");
        String topFid = result.getString("topshowFid");
        int gendar = result.getInt("topshowGendar");
        new Result(listener, true, 0, topFid, gendar,this.isThirdGameEnd).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("ReceiveTopshowGiftBoxHandler error: " + errorCode);
        new Result(listener, false, errorCode, null, 0, this.isThirdGameEnd).post();
    }

    /**
     * Event payload delivered through post(); its public fields are set only by this constructor,
     * and gendarValue is 0 on the error path.
     */
    public static class Result extends BaseResult {
        public String topshowFid;
        public int gendarValue;
        public boolean isThirdGameEnd;

        public Result(Object listener, boolean flag, int errorCode, String topshowFid,int gendarValue,boolean isThirdGameEnd) {
            super(listener, flag, errorCode);
            this.topshowFid = topshowFid;
            this.gendarValue = gendarValue;
            this.isThirdGameEnd = isThirdGameEnd;
        }
    }
}
