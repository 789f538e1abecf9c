/*
 * Sends a new password for a phone number through updatePhonePassword and posts whether the call
 * succeeded. onComplete enqueues the request with this handler as the callback. Any non-null,
 * valid node counts as success, and nothing is stored locally.
 */
package com.lanvalix.net.handler.account;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

public class PhoneResetPwHandler extends RetrofitResponseHandler implements CompletionCallback {

    private String prefix;
    private String number;
    private String password;

    public PhoneResetPwHandler(Object sender, String prefix, String number, String password) {
        super(sender);
        this.prefix = prefix;
        this.number = number;
        this.password = password;
    }

    @Override
    public void onSuccess(JsonNode node) {
        // The body's contents are not read; only its presence and validity decide the result, and
        // a null or invalid node gives error code 1000.
        if (CheckUtils.isNotNull(node) && node.isValid()) {
            new Result(listener, true, 0).post();
        } else {
            new Result(listener, false, 1000).post();
        }
    }

    @Override
    public void onError(int errCode) {
        new Result(listener, false, errCode).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().updatePhonePassword(prefix, number, password)
                .enqueue(this);
    }

    /**
     * An inner class with no fields beyond those of BaseResult, so an instance holds a reference
     * to its handler.
     */
    public class Result extends BaseResult {
        protected Result(Object sender, boolean result, int errorCode) {
            super(sender, result, errorCode);
        }
    }
}
