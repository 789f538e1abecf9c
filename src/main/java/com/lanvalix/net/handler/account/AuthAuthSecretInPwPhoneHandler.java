/*
 * Signs in with phone, prefix and password. onComplete builds form parameters, including
 * LoginType.MOBILE's value and the application id, and sends signinPhoneWithPassword with this
 * handler as its callback. onSuccess passes the JSON to UserSessionHelper.login. A non-null
 * UserInfo marks the session as MOBILE, posts success and stores the password, top id and uid
 * token. A null one posts failure code 1000. handleResponse turns a UglyUserError that has a valid
 * data node into a Result carrying forbid info; every other error goes to onError.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.sys.utils.MeExtendUtils;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.LoginBaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.HashMap;

/**
 * 使用密码登陆
 */

public class AuthAuthSecretInPwPhoneHandler  extends TextResponseHandler {

    private String phone;
    private String password;
    private String prefix;

    public AuthAuthSecretInPwPhoneHandler(Object tag, String phone, String prefix, String password) {
        super(tag);
        this.phone = phone;
        this.prefix = prefix;
        this.password = password;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        UserInfo userInfo = UserSessionHelper.login(jsonNode);
        // newUserGuide is read with getInt and deepLinkAB with optInt, defaulting to 1. Both are
        // read before the user check, but they reach the listener only on success.
        int newUserGuide = jsonNode.getInt("newUserGuide");
        int deepLinkAB = jsonNode.optInt("deepLinkAB", 1);
        if (!CheckUtils.isNull(userInfo)) {
            UserSessionHelper.setLoginType(LoginType.MOBILE);
            // The Result is posted before the password, top id and uid token below are saved.
            new Result(listener, true, 0, userInfo, newUserGuide, deepLinkAB).post();
            MeExtendUtils.setUserPwd(password);
            MeExtendUtils.setTopId(userInfo.getUserId());
            MeExtendPref.setUserUidToken(jsonNode.getString("uid_token"));
        } else {
            // 1000 marks a response that yields no user. Every failed Result here carries
            // newUserGuide 0 and deepLinkAB 1.
            new Result(listener, false, 1000, null, 0, 1).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        new AuthAuthSecretInPwPhoneHandler.Result(listener, false, errorCode, null, 0, 1).post();
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        // type is the numeric value of LoginType.MOBILE, the same type set on the session in
        // onSuccess.
        params.put("type", String.valueOf(LoginType.MOBILE.value()));
        params.put("phone", phone);
        params.put("prefix", prefix);
        params.put("password", password);
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        HttpServiceFactory.getSecondaryService().signinPhoneWithPassword(params).enqueue(this);
    }

    /**
     * UglyUserError 时 data 为封禁信息，随结果一并发出
     */
    public void handleResponse(int errorCode, JsonNode json) {
        // Only a UglyUserError whose json and data node are both valid gets forbid info. Any other
        // case, including an invalid json, falls through to onError with the same code.
        if (ApiErrorTips.isUglyUserError(errorCode)) {
            if (CheckUtils.isNotNull(json) && json.isValid()) {
                JsonNode jsonData = json.optNode("data");
                if (CheckUtils.isNotNull(jsonData) && jsonData.isValid()) {
                    Result result = new Result(listener, false, errorCode, null, 0, 1);
                    // The result is filled from the data node before it is posted, so the listener
                    // receives the forbid info together with the failure.
                    result.buildForbidInfo(jsonData);
                    result.post();
                    return;
                }
            }
        }
        onError(errorCode);
    }

    /**
     * Extends LoginBaseResult rather than BaseResult, which is what provides buildForbidInfo for
     * handleResponse.
     */
    public static class Result extends LoginBaseResult {

        public UserInfo user;
        public int newUserGuide;
        public int deepLinkAB;

        public Result(Object tag, boolean isSend, int errorCode, UserInfo userInfo, int newUserGuide, int deepLinkAB) {
            super(tag, isSend, errorCode);
            this.user = userInfo;
            this.newUserGuide = newUserGuide;
            this.deepLinkAB = deepLinkAB;
        }
    }


}
