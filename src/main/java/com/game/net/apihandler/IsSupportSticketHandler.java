/*
 * Asks whether the current user supports Sticket and posts the answer to the listener. On success
 * the Result's result flag is true, and isSupportSticket takes the boolean from the response's
 * result field. On error both are false and the error code is passed along.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 查询当前用户是否支持 Sticket
 */
public class IsSupportSticketHandler extends RetrofitResponseHandler {

    public IsSupportSticketHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("IsSupportSticketHandler json: " + json.toString());
        // Taken from the top-level result field; a false value still counts as a successful call.
        boolean isSupportSticket = json.getBoolean("result");
        new IsSupportSticketHandler.Result(this.listener, true, 0, isSupportSticket).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.debug("IsSupportSticketHandler error: " + errorCode);
        // isSupportSticket is false here as well, so a false flag alone does not tell an error
        // from a real negative answer; result does.
        new IsSupportSticketHandler.Result(this.listener, false, errorCode, false).post();
    }

    public static class Result extends BaseResult {
        public boolean isSupportSticket;

        protected Result(Object listener, boolean result, int errorCode, boolean isSupportSticket) {
            super(listener, result, errorCode);
            this.isSupportSticket = isSupportSticket;
        }
    }
}
