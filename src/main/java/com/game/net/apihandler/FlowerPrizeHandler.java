/*
 * Logs the outcome of a request and nothing more: the success body goes to the debug log as JSON
 * text and an error as its integer code, with no state changed.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class FlowerPrizeHandler extends RetrofitResponseHandler {

    public FlowerPrizeHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("FlowerPrizeHandler json: " + jsonNode.toString());
    }

    @Override
    public void onError(int i) {
        GameLog.logDebug("FlowerPrizeHandler error: " + i);
    }
}
