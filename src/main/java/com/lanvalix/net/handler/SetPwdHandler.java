/*
 * Sends a new password through setPassword when onComplete is called and reports the server's
 * answer as a Result. On a successful response it stores the password and the top id locally
 * before reading the result flag.
 */
package com.lanvalix.net.handler;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

public class SetPwdHandler extends RetrofitResponseHandler implements CompletionCallback {
    private String password;

    public SetPwdHandler(Object tag, String password) {
        super(tag);
        this.password = password;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("SetPwdHandler json: " + jsonNode.toString());

        // Local storage happens on every successful response, whatever the result flag says. The
        // posted Result always has success true, and its result field carries the server's
        // boolean.
        MeExtendUtils.setUserPwd(password);
        MeExtendUtils.setTopId(MeExtendUtils.getUserId());

        boolean result = jsonNode.getBoolean("result");
        new Result(listener, true, 0, result).post();
    }

    @Override
    public void onError(int errCode) {
        TopLogger.logDebug("SetPwdHandler errorCode: " + errCode);
        // result is false here, so listeners see both flags false on an HTTP error.
        new Result(listener, false, errCode, false).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().setPassword(password).enqueue(this);
    }

    public static class Result extends BaseResult {
        public boolean result;    //是否成功

        protected Result(Object tag, boolean success, int errCode, boolean result) {
            super(tag, success, errCode);
            this.result = result;
        }
    }
}
