/*
 * Caches the raw black-store reply and posts a bare success Result. On a network error it posts a
 * failed Result with the code and caches nothing.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GoodsPref;

public class BlackStreetStoreHandler extends RetrofitResponseHandler {

    public BlackStreetStoreHandler(Object sender) {
        super(sender);
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("BlackStreetStoreHandler onSuccess ,json:" + json);
        // The whole reply is stored as text without checking its content, so any reply that
        // reaches onSuccess counts as success.
        GoodsPref.saveBlackStoreJson(json.toString());
        new Result(listener, true, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(listener, false, errorCode).post();
    }

    public static class Result extends BaseResult {

        public Result(Object sender, boolean flag, int errno) {
            super(sender, flag, errno);
        }
    }
}
