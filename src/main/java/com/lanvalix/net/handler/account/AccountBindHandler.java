/*
 * Binds a Facebook account. As the CompletionCallback, onComplete sends bindId, accessToken and
 * extra through bindFacebook with this handler as its callback. The response outcome is posted as
 * a Result with bindId and LoginType.Facebook.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.user.profile.ApiResponseHelper;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class AccountBindHandler extends RetrofitResponseHandler implements CompletionCallback {

    private String bindId;
    private String accessToken;
    private String extra;

    public AccountBindHandler(Object tag, String accessToken, String extra, String bindId, String password) {
        super(tag);
        this.bindId = bindId;
        this.accessToken = accessToken;
        this.extra = extra;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {

        // Success comes only from isResultSuccess; the response is not checked for a separate
        // isBound flag.
        boolean isSend = ApiResponseHelper.isResultSuccess(jsonNode);
        AuthLogger.logDebug("AccountBindHandler onSuccess:,"
                + "bindId:" + bindId +
                ",json:" + jsonNode);

        new AccountBindHandler.Result(listener, isSend, 0, bindId, LoginType.Facebook).post();
    }

    @Override
    public void onError(int errorCode) {
        // Errors post isSend false along with the server error code and the same bindId.
        new AccountBindHandler.Result(listener, false, errorCode, bindId, LoginType.Facebook).post();
    }

    @Override
    public void onComplete() {
        // The constructor takes accessToken, extra, bindId, but they are sent in the order bindId,
        // accessToken, extra.
        HttpServiceFactory.getSecondaryService().bindFacebook(bindId, accessToken, extra).enqueue(this);
    }

    /**
     * Static nested class holding the bind id and login type for the listener.
     */
    public static class Result extends BaseResult {
        public String bindId;
        public LoginType loginType;

        protected Result(Object tag, boolean isSend, int errorCode,String bindId,LoginType loginType) {
            super(tag, isSend, errorCode);
            this.bindId = bindId;
            this.loginType = loginType;
        }
    }
}
