/*
 * Handles the reply to a phone brand upload: success logs the body and then clears the stored
 * upload mark through the user preferences, while an error is only logged.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GameUserPref;

public class UploadPhoneBrandHandler extends RetrofitResponseHandler {

    public UploadPhoneBrandHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("UploadPhoneBrandHandler json: " + jsonNode.toString());
        // Cleared only here on success; onError clears nothing.
        GameUserPref.clearUploadPhoneBrand();
    }

    @Override
    public void onError(int i) {
        GameLog.logDebug("UploadPhoneBrandHandler error: " + i);
    }
}
