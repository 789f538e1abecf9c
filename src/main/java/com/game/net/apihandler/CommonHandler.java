/*
 * Response handler that only logs: a successful body goes to the debug log as JSON text and a
 * failure as its integer error code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class CommonHandler extends RetrofitResponseHandler {

    public CommonHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("CommonHandler json: " + jsonNode.toString());
    }

    @Override
    public void onError(int i) {
        GameLog.logDebug("CommonHandler error: " + i);
    }
}
