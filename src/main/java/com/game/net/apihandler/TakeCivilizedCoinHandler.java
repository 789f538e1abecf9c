/*
 * Handles the reply to collecting a coin reward. It reads the "coin" string from the result node,
 * clears the can-accept-prize flag in GameUserPref, and posts a success Result with that string. A
 * null reply or a missing result node posts a failed Result with an empty string, and onError does
 * the same with its code. onComplete sends the takeSalary request with requestCode to the
 * secondary service, using this handler as its callback.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import game.pref.GameUserPref;

import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

public class TakeCivilizedCoinHandler extends TextResponseHandler {
    /**
     * Request code passed to takeSalary when onComplete runs.
     */
    private int requestCode;
    public TakeCivilizedCoinHandler(Object instance, int requestCode) {
        super(instance);
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("TakeCivilizedCoinHandler json: " + json);
        if(CheckUtils.isNotNull(json)) {
            JsonNode resultNode = json.getChild("result");
            if(CheckUtils.isNotNull(resultNode)) {
                String coin = resultNode.getString("coin");
                // The flag is cleared only for a reply that has a result node, so a failed
                // collection leaves it set.
                GameUserPref.setCivilizedCanAcceptPrize(false);
                new Result(listener, true, 0, coin).post();
                return;
            }
        }
        new Result(listener, false, 0, "").post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("TakeCivilizedCoinHandler error: " + errorCode);
        new Result(listener, false, errorCode, "").post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory
                .getSecondaryService()
                .takeSalary(requestCode)
                .enqueue(this);
    }

    public static class Result extends BaseResult {
        public String coinStr;
        public Result(Object instance, boolean success, int errorCode, String coinStr) {
            super(instance, success, errorCode);
            this.coinStr = coinStr;
        }
    }
}
