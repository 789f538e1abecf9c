/*
 * Relays the outcome of a try-on request for a list of top-show items: the server's boolean
 * verdict and the caller's list go out together in one posted Result.
 */
package com.game.net.apihandler;

import com.game.model.topshow.TopShowInfo;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;

import java.util.List;

public class TryOnTopshowHandler extends RetrofitResponseHandler {

    private List<TopShowInfo> topShowInfos;

    public TryOnTopshowHandler(Object tag, List<TopShowInfo> topShowInfos) {
        super(tag);
        this.topShowInfos = topShowInfos;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("TryOnTopshowHandler success: " + json.toString());
        // isSenderAlive stays true whenever a response arrives; the server's verdict travels
        // separately in success, so a false verdict still counts as a delivered response.
        boolean result = json.getBoolean("result");
        new TryOnTopshowHandler.Result(listener, true, 0, result, topShowInfos).post();
    }

    @Override
    public void onError(int flag) {
        GameLog.logDebug("TryOnTopshowHandler errorCode: " + flag);
        // On error the list is not echoed back, so topShowInfoList is null.
        new TryOnTopshowHandler.Result(listener, false, flag, false, null).post();
    }

    public static class Result extends BaseResult {

        public boolean success;
        public List<TopShowInfo> topShowInfoList;

        protected Result(Object tag, boolean isSenderAlive, int flag, boolean success, List<TopShowInfo> topShowInfoList) {
            super(tag, isSenderAlive, flag);
            this.success = success;
            this.topShowInfoList = topShowInfoList;
        }

    }
}
