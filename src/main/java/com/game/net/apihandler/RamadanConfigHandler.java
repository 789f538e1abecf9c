/*
 * Handles a config reply: when the reply is non-null and valid, it stamps the
 * GameRamadanRefreshTime refresh time, stores the result string through GameActivityPref and posts
 * a successful Result to the listener. Any other reply, a throw, or onError posts a failed Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GameActivityPref;
import game.pref.GameTimePref;

public class RamadanConfigHandler extends RetrofitResponseHandler {


    public RamadanConfigHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {

        // A throw while reading or saving is swallowed here and still ends in the failure post at
        // the bottom of the method.
        try {

            if (CheckUtils.isNotNull(json) && json.isValid()) {
                GameLog.logDebug("RamadanConfigHandler config:"+json.toString());
                GameTimePref.saveGameTime("GameRamadanRefreshTime");
                GameActivityPref.saveRamadanJson(json.getString("result"));
                // Returning here keeps the failure post below from also firing.
                new Result(listener, true, 0).post();
                return;
            }
        } catch (Throwable t) {

        }
        new Result(listener, false, 0).post();

    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("RamadanConfigHandler, errorCode:" + errorCode);
        new Result(listener, false, errorCode).post();
    }

    public static class Result extends BaseResult {

        protected Result(Object object, boolean flag, int errorCode) {
            super(object, flag, errorCode);
        }
    }
}
