/*
 * Signs in with a phone number and verification code. onComplete sends prefix, phone, the
 * application id and the code through signinPhone with this handler as its callback. onSuccess
 * turns the JSON into a UserInfo. If one is returned, the uid token is stored and the session is
 * marked MOBILE before a successful Result is posted. Otherwise a failure with code 0 is posted.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.HashMap;

/**
 * 使用手机和验证码登陆
 */

public class AuthAuthSecretInVcodePhoneHandler extends TextResponseHandler {

    private String phone;
    private String verifyCode;
    private String prefix;

    /**
     * Argument order is prefix then phone, the reverse of the password sign-in handler's phone,
     * prefix.
     */
    public AuthAuthSecretInVcodePhoneHandler(Object tag,
                                             String prefix,
                                             String phone,
                                             String verifyCode) {
        super(tag);
        this.prefix = prefix;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        UserInfo userInfo = UserSessionHelper.login(jsonNode);
        if (!CheckUtils.isNull(userInfo)) {
            // The uid token and login type are saved before the Result is posted, so they are
            // stored by the time listeners are notified.
            MeExtendPref.setUserUidToken(jsonNode.getString("uid_token"));
            UserSessionHelper.setLoginType(LoginType.MOBILE);
            new AuthAuthSecretInVcodePhoneHandler.Result(listener, true, 0, userInfo).post();
        } else {
            // A response that yields no user gets errorCode 0, the same as a plain success, so
            // only isSend tells them apart.
            new AuthAuthSecretInVcodePhoneHandler.Result(listener, false, 0, null).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new AuthAuthSecretInVcodePhoneHandler.Result(listener, false, errorCode, null).post();
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("prefix", prefix);
        params.put("phone", phone);
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        // The code is sent under the lowercase key verifycode.
        params.put("verifycode", verifyCode);
        HttpServiceFactory.getSecondaryService().signinPhone(params).enqueue(this);
    }

    /**
     * Static nested class carrying the signed-in UserInfo, or null on failure.
     */
    public static class Result extends BaseResult {

        public UserInfo user;

        public Result(Object tag, boolean isSend, int errorCode, UserInfo userInfo) {
            super(tag, isSend, errorCode);
            this.user = userInfo;
        }
    }


}
