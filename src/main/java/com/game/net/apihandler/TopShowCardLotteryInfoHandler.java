/*
 * Stores the raw reply describing the top-show card lottery as a string in GameActivityPref, then
 * posts a success Result with no payload; onError posts a failed Result. Listeners do not receive
 * the reply itself and must read it back from GameActivityPref.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import game.pref.GameActivityPref;

import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class TopShowCardLotteryInfoHandler extends RetrofitResponseHandler {

    public TopShowCardLotteryInfoHandler(Object anchor) {
        super(anchor);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("TopShowCardLotteryInfoHandler onSuccess json:" + jsonNode);
        GameActivityPref.saveLotteryJson(jsonNode.toString());
        new Result(listener, true, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("TopShowCardLotteryInfoHandler onFailure errorCode:" + errorCode);
        // The error code is not passed on, so a failed Result here always carries 0.
        new Result(listener, false, 0).post();
    }

    public static class Result extends BaseResult {

        protected Result(Object anchor, boolean flag, int errorCode) {
            super(anchor, flag, errorCode);
        }
    }
}
