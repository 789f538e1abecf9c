/*
 * Turns the JSON reply of a password check into a Result and posts it to the listener given at
 * construction. The Result holds whether a password is set, plus the phone and prefix. Errors post
 * a failed Result that carries the code and empty fields.
 */
package com.game.net.apihandler.account;

import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

public class CheckPwdHandler extends RetrofitResponseHandler{

    public CheckPwdHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode node) {
        GameLog.logDebug("CheckPwdHandler json: " + node.toString());
        JsonNode resultNode = node.getNode("result");
        // These defaults stay in place when the reply has no result node. A success Result is
        // still posted then, with havePwd false and null phone and prefix.
        boolean right = false;
        String phone = null;
        String prefix = null;
        if (CheckUtils.isNotNull(resultNode)) {
            right = resultNode.getBoolean("right");
            phone = resultNode.getString("phone");
            prefix = resultNode.getString("prefix");
        }
        new Result(listener, true, 0, right, phone, prefix).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("CheckPwdHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, false, null, null).post();
    }

    public static class Result extends BaseResult {
        public boolean havePwd;
        public String phone;
        public String prefix;

        protected Result(Object thisz, boolean success, int errorCode, boolean right, String phone, String prefix) {
            super(thisz, success, errorCode);
            // The reply's right flag is what listeners see as havePwd.
            this.havePwd = right;
            this.phone = phone;
            this.prefix = prefix;
        }
    }
}
