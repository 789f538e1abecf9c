/*
 * Parses the flower guide response into a Result carrying the latetUid value and whether the
 * flower-sending feature has been used, and posts it for the listener given at construction. A
 * network error posts an unsuccessful Result instead.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class FlowerGuideHandler extends RetrofitResponseHandler {

    public FlowerGuideHandler(Object o) {
        super(o);
    }

    @Override
    public void onSuccess(JsonNode jsonObj) {
        GameLog.logDebug("FlowerGuideHandler json: " + jsonObj.toString());

        boolean isUsedFlower;    // 是否使用过送花功能
        long latetUid;

        // Both values are read from the nested "result" node, not from the top level of the
        // response.
        JsonNode json = jsonObj.getNode("result");
        isUsedFlower = json.getBoolean("usedFlower");
        latetUid = json.getLong("latetUid");

        new Result(this.listener, true, 0, latetUid, isUsedFlower).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("FlowerGuideHandler error: " + errorCode);

        // The error Result carries latetUid 0 and isUsedFlower true, which is the same flag value
        // a successful answer gives once the feature has been used.
        new Result(this.listener, false, errorCode, 0, true).post();
    }

    public static class Result extends BaseResult {
        public long latetUid;
        public boolean isUsedFlower;    //是否使用过送花功能

        public Result(Object o, boolean success, int mico_error_code, long latetUid, boolean isUsedFlower) {
            super(o, success, mico_error_code);
            this.latetUid = latetUid;
            this.isUsedFlower = isUsedFlower;
        }
    }
}
