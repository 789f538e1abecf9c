/*
 * Binds a SnapChat account. onComplete sends bindId, secret, uid and sign through bindSnapchat
 * with this handler as its callback. The bound state is worked out from the response and posted
 * with bindId and LoginType.SnapChat. Errors post the same shape with isBound false.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;
import base.common.logger.TopLogger;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.user.profile.ApiResponseHelper;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;

public class AccountBindAuthHandler extends TextResponseHandler {

    private String bindId;
    private String secret;
    private String uid;
    private String sign;

    public AccountBindAuthHandler(Object tag, String secret, String uid, String authCode, String sign) {
        super(tag);
        // The authCode argument is stored as bindId and sent as the first bindSnapchat parameter.
        this.bindId = authCode;
        this.secret = secret;
        this.uid = uid;
        this.sign = sign;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {

        // A successful result counts as bound. Otherwise result.isBound is checked, so a response
        // that is not a success but carries isBound true is still posted as bound.
        boolean isBound = ApiResponseHelper.isResultSuccess(jsonNode);
        if (!isBound) {
            try {
                JsonNode jsonResult = jsonNode.getNode("result");
                // If reading result or isBound throws, the throwable is logged and isBound stays
                // false.
                isBound = jsonResult.getBoolean("isBound");
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
        }

        jsonNode.getBoolean("isBound");

        AuthLogger.logDebug("AccountBindHandler onSuccess:"
                + "bindId:" + bindId + ","
                + "json:" + jsonNode + ","
                + "result:" + isBound);

        // The login type is fixed to SnapChat, matching the bindSnapchat call in onComplete.
        new AccountBindAuthHandler.Result(listener, isBound, 0, bindId, LoginType.SnapChat).post();
    }

    @Override
    public void onError(int errorCode) {
        // A failed Result still carries bindId and the login type, so the listener can tell which
        // binding failed.
        new AccountBindAuthHandler.Result(listener, false, errorCode, bindId, LoginType.SnapChat).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().bindSnapchat(bindId,secret,uid, sign).enqueue(this);
    }

    /**
     * Static nested class; bindId and loginType are set in the constructor, even on failure.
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
