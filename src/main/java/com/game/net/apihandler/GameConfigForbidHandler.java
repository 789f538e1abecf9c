/*
 * Fetches the forbid list. When the response carries a value, it stamps the
 * "GameConfigForbidRefreshTime" refresh time, saves the value string through GameAssistPref and
 * posts a successful Result. A null or valueless response, a thrown exception or a network error
 * posts an unsuccessful Result; the error code is 0 on every path except onError.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GameAssistPref;
import game.pref.GameTimePref;

public class GameConfigForbidHandler extends RetrofitResponseHandler {

    @Override
    public void onSuccess(JsonNode json) {
        try {
            GameLog.logError("GameConfigForbidHandler, onSuccess");
            if (CheckUtils.isNotNull(json)) {
                // When hasValue is false there is nothing to store, so the saved list and its
                // refresh time are left as they were.
                boolean result = json.hasValue();
                if (!result) {
                    new Result(this.listener, false, 0).post();
                    return;
                }
                GameTimePref.saveGameTime("GameConfigForbidRefreshTime");
                String forbidList = json.getValueString();
                GameAssistPref.saveForbidList(forbidList);
                new Result(this.listener, true, 0).post();
                return;
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        // Reached when json is null or when saving threw; both cases are reported as failure with
        // code 0.
        new Result(this.listener, false, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("GameConfigForbidHandler, errorCode:" + errorCode);
        new Result(this.listener, false, errorCode).post();
    }


    public static class Result extends BaseResult {
        protected Result(Object o, boolean success, int mico_error_code) {
            super(o, success, mico_error_code);
        }
    }

    public GameConfigForbidHandler(Object o) {
        super(o);
    }

    /**
     * The no-argument form uses the fixed "DEFAULT_NET_TAG" tag.
     */
    public GameConfigForbidHandler() {
        super("DEFAULT_NET_TAG");
    }
}
