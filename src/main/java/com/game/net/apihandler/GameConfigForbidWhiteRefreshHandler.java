/*
 * Stores the reply of this config request: a non-null reply stamps a refresh time under a fixed
 * key and is then saved whole as one string in preferences, while an error is only logged.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GameAssistPref;
import game.pref.GameTimePref;

public class GameConfigForbidWhiteRefreshHandler extends RetrofitResponseHandler {

    public GameConfigForbidWhiteRefreshHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonNode result) {
        try {
            GameLog.logError("GameConfigForbidWhiteRefreshTime, onSuccess");
            if (CheckUtils.isNotNull(result)) {
                // The time is stamped before the reply is saved, so if saving throws, the catch
                // logs it and the stamp remains.
                GameTimePref.saveGameTime("GameConfigForbidWhiteRefreshTime");
                // The full JSON text is kept as it is; no field inside it is read here.
                GameAssistPref.saveForbidWhite(result.toString());
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("GameConfigForbidWhiteRefreshTime, errorCode:" + errorCode);
    }
}
