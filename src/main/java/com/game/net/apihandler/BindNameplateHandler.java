/*
 * Reports the outcome of a bind-nameplate request by posting a Result whose flag is the reply's
 * boolean "result" field, or false with the error code when the request fails.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class BindNameplateHandler extends RetrofitResponseHandler {

    public BindNameplateHandler(Object sender) {
        super(sender);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("BindNameplateHandler json: " + json.toString());
        // The success flag comes from the reply body itself, so a reply saying false posts a
        // failure with errno 0.
        boolean flag = json.getBoolean("result");
        new Result(listener, flag, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("BindNameplateHandler error: " + errorCode);
        new Result(listener, false, errorCode).post();
    }

    public static class Result extends BaseResult {

        public Result(Object sender, boolean flag, int errno) {
            super(sender, flag, errno);
        }
    }
}
