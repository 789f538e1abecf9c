/*
 * Signs up through a social account: it sends oid, the numeric login type and profile fields, then
 * logs the returned user into the session. onComplete chooses between a form request and a
 * multipart upload of the avatar bytes, and both hand this handler in as the callback. onSuccess
 * stores country, id, grade, uid token and login type, and also saves the Google email when there
 * is one. Every Result echoes the useDefaultAvatar flag given to the constructor, whatever the
 * outcome.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.bridge.AppServices;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.sys.utils.MeExtendUtils;

import java.util.HashMap;

public class AuthAuthSecretUpSocialHandler extends TextResponseHandler {
    private String email;
    /**
     * Read only on the multipart path, where it is passed to the request builder together with the
     * avatar part.
     */
    private long timeout;
    private String oid;
    private LoginType loginType;
    private UserInfo userInfo;
    /**
     * A null value selects the plain form request in onComplete; any array, even an empty one,
     * selects the multipart upload.
     */
    private byte[] avatarData;
    /**
     * Only passed through to Result.isDefaultAvatar; it does not decide which request is sent.
     */
    private boolean useDefaultAvatar;

    public AuthAuthSecretUpSocialHandler(Object sender, boolean useDefaultAvatar,
                                         LoginType loginType, String email,
                                         String oid, UserInfo userInfo,
                                         byte[] avatarData, long timeout) {
        super(sender);
        this.useDefaultAvatar = useDefaultAvatar;
        this.loginType = loginType;
        this.email = email;
        this.oid = oid;
        this.userInfo = userInfo;
        this.avatarData = avatarData;
        this.timeout = timeout;
    }


    @Override
    public void onSuccess(JsonNode node) {
        UserInfo user = UserSessionHelper.login(node);
        if (!CheckUtils.isNull(user)) {
            MeExtendPref.saveMeCountry(user.getCountry());
            MeExtendUtils.setUserId(user.getUserId());
            MeExtendUtils.setUserGrade(user.getUserGrade());
            MeExtendPref.setUserUidToken(node.getString("uid_token"));
            UserSessionHelper.setLoginType(loginType);
            // The email is saved only for LoginType.Google with a non-empty address, the same
            // condition that decides whether onComplete sent it.
            if (LoginType.Google == loginType && !CheckUtils.isStringEmpty(email)) {
                UserSessionHelper.saveGoogleEmail(email);
            } else if (LoginType.Facebook == loginType) {
            }
            new Result(listener, true, 0, user, useDefaultAvatar).post();
        } else {
            // A null user from login gives result false with error code 0, while onError passes
            // the server's code through.
            new Result(listener, false, 0, null, useDefaultAvatar).post();
        }
    }

    @Override
    public void onError(int errCode) {
        new Result(listener, false, errCode, null, useDefaultAvatar).post();
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", oid);
        // The server receives the login type as its numeric value() as a string, not as the enum
        // name.
        params.put("type", String.valueOf(loginType.value()));
        if (CheckUtils.isNotNull(userInfo.getGendar()) &&
                Gendar.UNKNOWN != userInfo.getGendar()) {
            params.put("gendar", String.valueOf(userInfo.getGendar().value()));
        }
        params.put("displayName", userInfo.getDisplayName());
        if (!CheckUtils.isZeroLong(userInfo.getBirthday())) {
            params.put("birthday", String.valueOf(userInfo.getBirthday()));
        }
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        // Only Google signups send an email; other login types never add the key even if email is
        // set.
        if (LoginType.Google == loginType && !CheckUtils.isStringEmpty(email)) {
            params.put("email", email);
        }
        String mediaSource = AppServices.getToken();
        if(CheckUtils.isNotEmptyString(mediaSource)){
            params.put("mediaSource",mediaSource);
        }

        // without avatar data the plain form request is used, otherwise a multipart upload
        if (CheckUtils.isNull(avatarData)) {
            HttpServiceFactory.getSecondaryService().signupSocial(params)
                    .enqueue(this);
        } else {
            // The avatar goes through the no-retry client using the given timeout, and
            // FirebasePerfOkHttpClient.enqueue wraps the call so Firebase Performance can record
            // it. The same path is used for every loginType.
            FirebasePerfOkHttpClient.enqueue(HttpServiceFactory.getNoRetryClient()
                    .newCall(MultipartRequestBase.buildGetRequestWithTime(MultipartRequestBase.buildAvatarPart(avatarData, this),
                            params, "/api/connect/facebook/signup", timeout)), this);
        }
    }

    /**
     * isDefaultAvatar mirrors the constructor flag, so the listener can tell which signup it asked
     * for even when user is null.
     */
    public static class Result extends BaseResult {
        public UserInfo user;
        public boolean isDefaultAvatar;

        public Result(Object sender, boolean result, int errorCode, UserInfo user, boolean isDefaultAvatar) {
            super(sender, result, errorCode);
            this.user = user;
            this.isDefaultAvatar = isDefaultAvatar;
        }
    }
}
