/*
 * Signs up through a social account by sending an existing fid instead of uploading an avatar,
 * always through signupFacebookDefaultAvatar. onComplete builds the form map from oid, the numeric
 * login type, fid and profile fields and enqueues the call with this handler as its callback. On a
 * reply that login turns into a user, onSuccess stores id, grade, uid token and login type and
 * saves the Google email when present. Every Result carries the useDefaultAvatar flag from the
 * constructor.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.app.AppInfoUtils;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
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

public class AuthAuthSecretUpSocialWithFidHandler extends TextResponseHandler {
    private String email;
    /**
     * Both values are sent unchanged as the oid and fid form fields.
     */
    private String oid,fid;
    private LoginType loginType;
    private UserInfo userInfo;
    private boolean useDefaultAvatar;

    public AuthAuthSecretUpSocialWithFidHandler(Object sender, boolean useDefaultAvatar,
                                                LoginType loginType, String email,
                                                String oid, UserInfo userInfo,
                                                String fid, long timeout) {
        super(sender);
        this.useDefaultAvatar = useDefaultAvatar;
        this.loginType = loginType;
        this.email = email;
        this.oid = oid;
        this.userInfo = userInfo;
        this.fid = fid;
    }


    @Override
    public void onSuccess(JsonNode node) {
        UserInfo user = UserSessionHelper.login(node);
        if (!CheckUtils.isNull(user)) {
            // This path writes id, grade, uid token and login type; neither country nor status is
            // stored here.
            MeExtendUtils.setUserId(user.getUserId());
            MeExtendUtils.setUserGrade(user.getUserGrade());
            MeExtendPref.setUserUidToken(node.getString("uid_token"));
            UserSessionHelper.setLoginType(loginType);
            if (LoginType.Google == loginType && !CheckUtils.isStringEmpty(email)) {
                UserSessionHelper.saveGoogleEmail(email);
            } else if (LoginType.Facebook == loginType) {
            }
            new Result(listener, true, 0, user, useDefaultAvatar).post();
        } else {
            // A null user from login gives result false with error code 0, unlike onError, which
            // forwards the server code.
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
        // The login type goes out as its numeric value(), so the same endpoint serves whichever
        // social type the caller passes.
        params.put("type", String.valueOf(loginType.value()));
        params.put("fid", fid);
        if (CheckUtils.isNotNull(userInfo.getGendar()) &&
                Gendar.UNKNOWN != userInfo.getGendar()) {
            // The gendar value comes from getGendarValue, and it is sent only when gendar is set
            // and not UNKNOWN.
            params.put("gendar", String.valueOf(userInfo.getGendarValue()));
        }
        params.put("displayName", userInfo.getDisplayName());
        if (!CheckUtils.isZeroLong(userInfo.getBirthday())) {
            params.put("birthday", String.valueOf(userInfo.getBirthday()));
        }
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        // The email key is added only for Google with a non-empty address, matching the check in
        // onSuccess.
        if (LoginType.Google == loginType && !CheckUtils.isStringEmpty(email)) {
            params.put("email", email);
        }
        String mediaSource = AppServices.getToken();
        if(CheckUtils.isNotEmptyString(mediaSource)){
            params.put("mediaSource",mediaSource);
        }

        // There is a single request path with no multipart upload; the fid stands in for the
        // avatar.
        HttpServiceFactory.getSecondaryService().signupFacebookDefaultAvatar(params)
                .enqueue(this);
    }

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
