/*
 * Requests a phone verification code for a dialing prefix and number, then posts the outcome to
 * the listener. onComplete picks one of two secondary-service calls and passes this object as the
 * callback. The reply returns through onSuccess or onError, and each of them posts a Result that
 * carries the same prefix and number back.
 */
package com.lanvalix.net.handler.account;

import base.common.app.AppInfoUtils;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class PhoneVcodeGetHandler extends RetrofitResponseHandler implements CompletionCallback {

    private String prefix;
    private String number;
    /**
     * Makes onComplete use the replace variant of the request; only the four-argument constructor
     * can set it.
     */
    private boolean useAlternate = false;

    public PhoneVcodeGetHandler(Object activity, String prefix, String number) {
        super(activity);
        this.prefix = prefix;
        this.number = number;
    }

    public PhoneVcodeGetHandler(Object activity, String prefix, String number, boolean useAlternate) {
        super(activity);
        this.prefix = prefix;
        this.number = number;
        this.useAlternate = useAlternate;
    }

    @Override
    public void onSuccess(JsonNode json) {
        // The request time for this prefix and number is recorded only on success, so a failed
        // send leaves the last stored time unchanged.
        DeviceInfoPref.saveMobileLoginLastRequestCodeTime(prefix, number);
        new Result(listener, true, 0, prefix, number).post();
    }

    @Override
    public void onError(int errorCode) {
        new Result(listener, false, errorCode, prefix, number).post();
    }

    @Override
    public void onComplete() {
       if (useAlternate) {
           HttpServiceFactory.getSecondaryService().sendPhoneVerifyCodeReplace(prefix, number,
               AppInfoUtils.INSTANCE.getApplicationId(), true).enqueue(this);
       } else {
           HttpServiceFactory.getSecondaryService().sendPhoneVerifyCode(prefix, number,
                   AppInfoUtils.INSTANCE.getApplicationId()).enqueue(this);
       }
    }

    public class Result extends BaseResult {
        public String prefix;
        public String number;

        protected Result(Object activity, boolean succeed, int errorCode, String prefix, String number) {
            super(activity, succeed, errorCode);
            this.prefix = prefix;
            this.number = number;
        }
    }
}
