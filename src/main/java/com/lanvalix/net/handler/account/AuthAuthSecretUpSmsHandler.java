/*
 * Registers an account by phone. onComplete builds form parameters from phone, prefix, the
 * UserInfo profile, an optional password and a media source token. With no avatarBytes it sends
 * signupAccountkitWithoutAvatar; otherwise it sends a multipart request to
 * /api/v2/connect/phone/signup through the no-retry client. onSuccess reads socialId and
 * socialType, logs in from the JSON, and for a non-null user saves the profile, login type, uid
 * token and SMS account before posting success and storing the password and top id. Every failure
 * goes through fail, with 1000 when the node or the user is null.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;
import base.sys.utils.MeExtendUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.bridge.AppServices;

import java.util.HashMap;

/**
 * 手机注册接口，头像以 byte[] 上传
 */

public class AuthAuthSecretUpSmsHandler extends TextResponseHandler {

    /**
     * These fields are protected rather than private, so subclasses can read the submitted
     * profile, avatar and password.
     */
    protected String phone;
    protected String prefix;
    protected UserInfo userInfo;
    protected byte[] avatarBytes;
    protected String password;

    public AuthAuthSecretUpSmsHandler(Object tag, String phone, String prefix, UserInfo userInfo, byte[] avatarBytes, String password) {
        super(tag);
        this.phone = phone;
        this.userInfo = userInfo;
        this.avatarBytes = avatarBytes;
        this.password = password;
        this.prefix = prefix;
    }

    /**
     * Every failure path goes through here, so a failed Result always carries a null user.
     */
    private void fail(int errCode) {
        new AuthAuthSecretUpSmsHandler.Result(listener, false, errCode, null).post();
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        if (!CheckUtils.isNull(jsonNode)) {
            String socialId = jsonNode.getString("socialId");
            // socialId and socialType are read before the user check. socialType is mapped through
            // LoginType.valueOf and becomes the session login type on success.
            LoginType type = LoginType.valueOf(jsonNode.getInt("socialType"));
            // This local userInfo hides the field holding the submitted profile; only the parsed
            // user is used below.
            UserInfo userInfo = UserSessionHelper.login(jsonNode);
            if (!CheckUtils.isNull(userInfo)) {
                MeExtendPref.saveMeCountry(userInfo.getCountry());
                MeExtendUtils.setUserId(userInfo.getUserId());
                MeExtendUtils.setUserGrade(userInfo.getUserGrade());
                MeExtendUtils.setStatus(userInfo.getStatus());
                UserSessionHelper.setLoginType(type);
                MeExtendPref.setUserUidToken(jsonNode.getString("uid_token"));
                UserSessionHelper.saveSmsAccount(socialId);
                // Posting happens after the profile, token and SMS account are saved, and before
                // the password and top id are stored.
                new AuthAuthSecretUpSmsHandler.Result(listener, true, 0, userInfo).post();
                MeExtendUtils.setUserPwd(password);
                MeExtendUtils.setTopId(userInfo.getUserId());
            } else {
                fail(1000);
            }
        } else {
            fail(1000);
        }
    }

    @Override
    public void onError(int errorCode) {
        fail(errorCode);
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("prefix", prefix);

        // gendar is sent only when it is set and not UNKNOWN, so the server gets no value rather
        // than an unknown one.
        if (CheckUtils.isNotNull(userInfo.getGendar()) && Gendar.UNKNOWN != userInfo.getGendar()) {
            params.put("gendar", String.valueOf(userInfo.getGendarValue()));
        }
        params.put("displayName", userInfo.getDisplayName());
        // A birthday of 0 counts as unset and is left out; any other value is sent as its decimal
        // string.
        if (!CheckUtils.isZeroLong(userInfo.getBirthday())) {
            params.put("birthday", String.valueOf(userInfo.getBirthday()));
        }
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());

        // password and mediaSource are optional and are left out when empty. Example: an empty
        // password sends neither a password key nor an empty value.
        if (CheckUtils.isNotEmptyString(password)) {
            params.put("password", password);
        }

        String partner = AppServices.getToken();
        if(CheckUtils.isNotEmptyString(partner)){
            params.put("mediaSource",partner);
        }

        // Example: avatarBytes null gives the plain form call. Any array gives the multipart
        // request with an avatar part built from those bytes.
        if (CheckUtils.isNull(avatarBytes)) {
            HttpServiceFactory.getSecondaryService().signupAccountkitWithoutAvatar(params).enqueue(this);
        } else {
            // FirebasePerfOkHttpClient.enqueue wraps the OkHttp call so Firebase Performance
            // records it. This handler is passed to buildAvatarPart and is also the call's
            // callback.
            FirebasePerfOkHttpClient.enqueue(HttpServiceFactory.getNoRetryClient()
                    .newCall(MultipartRequestBase.buildGetRequest(MultipartRequestBase.buildAvatarPart(avatarBytes, this), params, "/api/v2/connect/phone/signup")), this);
        }
    }

    /**
     * Static nested class carrying the registered UserInfo, or null on any failure.
     */
    public static class Result extends BaseResult {

        public UserInfo user;

        public Result(Object tag, boolean isSend, int errorCode, UserInfo userInfo) {
            super(tag, isSend, errorCode);
            this.user = userInfo;
        }
    }
}
