/*
 * Resolves a display name. The reply's result.name is used when a result node exists; otherwise
 * the locally stored user name from MeService is used. Errors also post the stored name, so the
 * listener gets a name in both cases and the flag tells whether the request succeeded.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.log.GameLog;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class RealProfileHandler extends RetrofitResponseHandler {
    public RealProfileHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("RealProfileHandler json: " + json.toString());
        String name = MeService.getMeUserName();
        JsonNode rNode = json.getNode("result");
        // With no result node the request still counts as successful and reports the stored name.
        if (CheckUtils.isNotNull(rNode)) {
            name = rNode.getString("name");
        }
        new Result(listener, true, 0, name).post();
    }



    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("RealProfileHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, MeService.getMeUserName()).post();
    }

    public static class Result extends BaseResult {

        public String name;

        protected Result(Object object, boolean flag, int errorCode, String name) {
            super(object, flag, errorCode);
            this.name = name;
        }
    }
}
