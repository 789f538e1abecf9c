/*
 * Saves share texts from a config reply: an object reply holds app and room objects, each with en
 * and ar strings, and the four strings go into preferences before an update time is stamped.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GameStringPref;
import game.pref.GameTimePref;

public class GameStringConfigHandler extends RetrofitResponseHandler {

    public GameStringConfigHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonNode result) {
        try {
            GameLog.logError("GameStringConfigHandler, onSuccess:" + result);
            // A null reply, or one that is not a JSON object, is ignored and nothing is saved.
            if (CheckUtils.isNotNull(result) && result.isObject()) {
                JsonNode appJson = result.getNode("app");
                GameStringPref.setShareAppEnText(appJson.getString("en"));
                GameStringPref.setShareAppArText(appJson.getString("ar"));

                JsonNode roomJson = result.getNode("room");
                GameStringPref.setShareRoomEnText(roomJson.getString("en"));
                GameStringPref.setShareRoomArText(roomJson.getString("ar"));
                // Stamped last, so it is written only when all four texts were set; if an earlier
                // step throws, the catch logs it, texts already set stay, and no time is saved.
                GameTimePref.saveGameTime("GameStringConfigUpdateTime");
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("GameConfigForbidHandler, errorCode:" + errorCode);
    }
}
