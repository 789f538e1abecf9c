/*
 * Turns the reply's boolean result field into the Result flag. It passes along the showToast
 * choice from the constructor so the listener decides whether to show feedback. The item id is
 * used only in log lines.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ShieldEquipHandler extends RetrofitResponseHandler {

    private long itemId;
    private boolean showToast;

    public ShieldEquipHandler(Object listener, long itemId, boolean showToast) {
        super(listener);
        this.itemId = itemId;
        this.showToast = showToast;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("ShieldEquipHandler onSuccess json:" + jsonNode + ",bid:" + itemId);
        // The field decides success, so a reply that reaches onSuccess can still post a failed
        // Result with code 0.
        boolean result = jsonNode.getBoolean("result");
        new Result(listener, result, 0, showToast).post();
    }

    @Override
    public void onError(int i) {
        TopLogger.logDebug("ShieldEquipHandler onFailure errorCode:" + i + ",bid:" + itemId);
        new Result(listener, false, i, showToast).post();
    }

    public static class Result extends BaseResult {

        public boolean showToast;

        protected Result(Object object, boolean flag, int errorCode, boolean showToast) {
            super(object, flag, errorCode);
            this.showToast = showToast;
        }
    }
}
