/*
 * Handles the JSON reply to a request that reports app space. A true "result" field records the
 * upload time in ApkUpdatePref, while an error only logs its code.
 */
package com.game.net.sockethandler;

import app.json.JsonNode;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import game.pref.ApkUpdatePref;

public class CollectAppSpaceHandler extends RetrofitResponseHandler {

    public CollectAppSpaceHandler(Object context) {
        super(context);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.logDebug("CollectAppSpaceHandler json: " + json.toString());
        boolean result = json.getBoolean("result");
        // Only a true result saves the timestamp, so a false reply leaves the last saved upload
        // time unchanged.
        if (result) {
            ApkUpdatePref.saveAppSpaceUploadTimestamp();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.logDebug("CollectAppSpaceHandler error: " + errorCode);
    }
}
