/*
 * Echoes the position and type given at construction in a Result, with both the flag and equipment
 * set true on success and false on error. The reply body is only logged.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class SetHeadframeHandler extends RetrofitResponseHandler {

    private int position;
    /**
     * The initializer is always overwritten by the constructor.
     */
    private int type = 0;

    public SetHeadframeHandler(Object listener, int position, int type) {
        super(listener);
        this.position = position;
        this.type = type;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("SetHeadframeHandler json: " + jsonNode.toString());
        new Result(listener, true, 0, true, position, type).post();
    }

    @Override
    public void onError(int i) {
        GameLog.logDebug("SetHeadframeHandler errorCode: " + i);
        new Result(listener, false, i, false, position, type).post();
    }

    public static class Result extends BaseResult {

        /**
         * Equal to the success flag on both paths: true from onSuccess, false from onError.
         */
        public boolean equipment;
        public int position;
        public int type;

        protected Result(Object object, boolean flag, int errorCode, boolean equip, int position, int type) {
            super(object, flag, errorCode);
            this.equipment = equip;
            this.position = position;
            this.type = type;
        }
    }
}
