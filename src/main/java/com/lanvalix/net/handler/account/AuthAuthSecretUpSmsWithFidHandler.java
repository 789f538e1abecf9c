/*
 * Signs up a phone account by sending the phone, prefix, fid and profile fields to the secondary
 * service's signupPhoneDefaultAvatar call, then turns the reply into a posted Result. onComplete
 * builds the form map and enqueues the call with this handler as its callback, so the reply comes
 * back through onSuccess or onError. On a usable reply, UserSessionHelper.login builds the user
 * from the node. Country, id, grade, status, login type, uid token and the SMS account id are then
 * stored and the success Result is posted. Every failure path goes through postFailure, so the
 * listener always gets a Result with no user.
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

public class AuthAuthSecretUpSmsWithFidHandler extends TextResponseHandler {
    protected String phone;
    protected String prefix;
    protected UserInfo userInfo;
    protected String fid;
    protected String password;

    public AuthAuthSecretUpSmsWithFidHandler(Object sender, String phone, String prefix, UserInfo userInfo, String fid, String password) {
        super(sender);
        this.phone = phone;
        this.userInfo = userInfo;
        this.fid = fid;
        this.password = password;
        this.prefix = prefix;
    }

    /**
     * Posts a failed Result with no user, guide type 0 and deepLinkAB 1, the same defaults
     * onSuccess uses when those keys are missing.
     */
    private void postFailure(int errorCode) {
        new Result(listener, false, errorCode, null, 0, 1).post();
    }

    @Override
    public void onSuccess(JsonNode node) {
        if (!CheckUtils.isNull(node)) {
            // The two optInt reads fall back to 0 and 1, while socialId and socialType are read
            // with getString and getInt with no fallback.
            int newUserGuideType = node.optInt("newUserGuide", 0);
            int deepLinkAB = node.optInt("deepLinkAB", 1);
            String socialId = node.getString("socialId");
            // The login type comes from the server's socialType, not from a value passed in.
            LoginType loginType = LoginType.valueOf(node.getInt("socialType"));
            UserInfo user = UserSessionHelper.login(node);
            // A null user from login is reported like a null node, with error code 1000.
            if (!CheckUtils.isNull(user)) {
                MeExtendPref.saveMeCountry(user.getCountry());
                MeExtendUtils.setUserId(user.getUserId());
                MeExtendUtils.setUserGrade(user.getUserGrade());
                MeExtendUtils.setStatus(user.getStatus());
                UserSessionHelper.setLoginType(loginType);
                MeExtendPref.setUserUidToken(node.getString("uid_token"));
                UserSessionHelper.saveSmsAccount(socialId);
                new Result(listener, true, 0, user, newUserGuideType, deepLinkAB).post();

                // The password and top id are written only on the success path, and only after the
                // success Result has been posted.
                MeExtendUtils.setUserPwd(password);
                MeExtendUtils.setTopId(user.getUserId());
            } else {
                postFailure(1000);
            }
        } else {
            postFailure(1000);
        }
    }


    @Override
    public void onError(int errCode) {
        postFailure(errCode);
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("prefix", prefix);
        params.put("fid", fid);
        // gendar is sent only when set and not UNKNOWN, birthday only when nonzero and password
        // only when non-empty; displayName and pkg are always sent.
        if (CheckUtils.isNotNull(userInfo.getGendar()) &&
                Gendar.UNKNOWN != userInfo.getGendar()) {
            params.put("gendar", String.valueOf(userInfo.getGendar().value()));
        }
        params.put("displayName", userInfo.getDisplayName());
        if (!CheckUtils.isZeroLong(userInfo.getBirthday())) {
            params.put("birthday", String.valueOf(userInfo.getBirthday()));
        }
        params.put("pkg", AppInfoUtils.INSTANCE.getApplicationId());
        if (CheckUtils.isNotEmptyString(password)) {
            params.put("password", password);
        }
        // The value from AppServices.getToken goes out as mediaSource only when it is non-empty.
        String mediaSource = AppServices.getToken();
        if (CheckUtils.isNotEmptyString(mediaSource)) {
            params.put("mediaSource", mediaSource);
        }

        HttpServiceFactory.getSecondaryService().signupPhoneDefaultAvatar(params)
                .enqueue(this);
    }

    /**
     * Carries the logged-in user plus the two server flags; on failure user is null and the flags
     * hold 0 and 1.
     */
    public static class Result extends BaseResult {
        public UserInfo user;
        public int newUserGuideType;
        public int deepLinkAB;

        public Result(Object sender, boolean result, int errorCode, UserInfo user, int newUserGuideType, int deepLinkAB) {
            super(sender, result, errorCode);
            this.user = user;
            this.newUserGuideType = newUserGuideType;
            this.deepLinkAB = deepLinkAB;
        }
    }
}
