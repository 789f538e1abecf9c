/*
 * Checks an SMS verify code for a phone number through checkPhoneVerifyCode and posts the outcome.
 * The Result echoes the prefix, number and code back, so the listener can pass them to the next
 * step without keeping them itself. Any non-null, valid node counts as success; a null or invalid
 * node is reported as error code 1000.
 */
package com.lanvalix.net.handler.account;

import base.common.app.AppInfoUtils;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

public class PhoneVcodeCheckHandler extends RetrofitResponseHandler implements CompletionCallback {

    private String prefix;
    private String number;
    private String verifyCode;

    public PhoneVcodeCheckHandler(Object sender, String prefix, String number, String verifyCode) {
        super(sender);
        this.prefix = prefix;
        this.number = number;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onSuccess(JsonNode node) {
        if (CheckUtils.isNotNull(node) && node.isValid()) {
            // userInfo is null in every Result this handler posts, including successes.
            new Result(listener, true, 0, null, prefix, number, verifyCode).post();
        } else {
            new Result(listener, false, 1000, null, prefix, number, verifyCode).post();
        }
    }

    @Override
    public void onError(int errCode) {
        // The echoed fields are kept on failure too, so a retry can reuse them.
        new Result(listener, false, errCode, null, prefix, number, verifyCode).post();
    }

    @Override
    public void onComplete() {
        // The application id is sent between the number and the code, in the order
        // checkPhoneVerifyCode takes its arguments.
        HttpServiceFactory.getSecondaryService().checkPhoneVerifyCode(prefix, number,
                AppInfoUtils.INSTANCE.getApplicationId(), verifyCode)
                .enqueue(this);
    }

    /**
     * An inner class, so each instance holds a reference to its handler; the field verifycode
     * holds the code that was sent.
     */
    public class Result extends BaseResult {
        public UserInfo userInfo;
        public String prefix;
        public String number;
        public String verifycode;

        protected Result(Object sender, boolean result, int errorCode, UserInfo userInfo, String prefix, String number, String verifycode) {
            super(sender, result, errorCode);
            this.userInfo = userInfo;
            this.prefix = prefix;
            this.number = number;
            this.verifycode = verifycode;
        }
    }
}
