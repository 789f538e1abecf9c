/*
 * Signs in with a social account described by an AuthUser. onComplete sends its oid, its login
 * type's value and the application id through signinSocial with this handler as its callback. On
 * success the JSON is turned into a UserInfo. If one is returned, country, user id, grade, status
 * and uid token are saved, the session login type is set from authUser, and a successful Result is
 * posted. The AuthUser is attached to every Result.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.AuthUser;
import base.common.app.AppInfoUtils;
import base.sys.utils.MeExtendUtils;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.HashMap;

public class AuthAuthSecretInSocialHandler extends TextResponseHandler {

    private AuthUser authUser;

    public AuthAuthSecretInSocialHandler(Object tag, AuthUser authUser) {
        super(tag);
        this.authUser = authUser;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        UserInfo userInfo = UserSessionHelper.login(jsonNode);
        // The profile values are saved before the Result is posted, so they are stored by the time
        // the listener is notified.
        if (!CheckUtils.isNull(userInfo)) {
            MeExtendPref.saveMeCountry(userInfo.getCountry());
            MeExtendUtils.setUserId(userInfo.getUserId());
            MeExtendUtils.setUserGrade(userInfo.getUserGrade());
            MeExtendUtils.setStatus(userInfo.getStatus());
            MeExtendPref.setUserUidToken(jsonNode.getString("uid_token"));

            // The session login type is taken from authUser, the same value sent as type in
            // onComplete.
            UserSessionHelper.setLoginType(authUser.getLoginType());
            new AuthAuthSecretInSocialHandler.Result(listener, true, 0, userInfo, authUser).post();
        } else {
            // A response that yields no user is posted as failure with errorCode 0, so listeners
            // must check isSend to detect it.
            new AuthAuthSecretInSocialHandler.Result(listener, false, 0, null, authUser).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        // Errors carry the server code and the same authUser, but no user.
        new AuthAuthSecretInSocialHandler.Result(listener, false, errorCode, null, authUser).post();
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", authUser.getOid());
        // The type parameter is the numeric value of authUser's login type, not its name.
        params.put("type", String.valueOf(authUser.getLoginType().value()));
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        HttpServiceFactory.getSecondaryService().signinSocial(params).enqueue(this);
    }

    /**
     * Static nested class; authUser is set even on failure, so the listener always knows which
     * account was tried.
     */
    public static class Result extends BaseResult {

        public UserInfo user;
        public AuthUser authUser;
        public Result(Object tag, boolean isSend, int errorCode, UserInfo userInfo, AuthUser authUser) {
            super(tag, isSend, errorCode);
            this.user = userInfo;
            this.authUser = authUser;
        }
    }
}
