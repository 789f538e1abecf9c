/*
 * Logs in with a social access token through newFacebook and reports the outcome in one Result
 * type. The reply's is_complete flag chooses the path. When it is true, UserSessionHelper.login
 * starts the session and the user's fields are stored. When it is false, only the profile from
 * "user" and the socialType and socialId keys are parsed, with no session and nothing stored. A
 * new Facebook registration triggers AppServices.refreshSession after either path.
 * handleErrorResponse turns errors that ApiErrorTips.isUglyUserError accepts, and that carry a
 * valid data node, into a Result with forbid info.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.logger.TestLogger;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.LoginBaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import com.lanvalix.parse.GameJsonParser;

import app.bridge.AppServices;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.sys.utils.MeExtendUtils;

import java.util.HashMap;

public class AuthFacebookHandler extends TextResponseHandler {
    private LoginType loginType;
    private String accessToken;

    public AuthFacebookHandler(Object sender, LoginType type, String accessToken) {
        super(sender);
        this.loginType = type;
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(JsonNode node) {
        TestLogger.debug("xq_mdsadasdas", "json received");
        boolean isComplete = node.getBoolean("is_complete");
        boolean isRegister = node.getBoolean("is_register");
        // newUserGuide is read with getInt and has no default, while deepLinkAB falls back to 1
        // when missing.
        int newUserGuideType = node.getInt("newUserGuide");
        int deepLinkAB = node.optInt("deepLinkAB", 1);
        if (isComplete) {
            UserInfo user = UserSessionHelper.login(node);
            if (!CheckUtils.isNull(user)) {
                MeExtendPref.saveMeCountry(user.getCountry());
                MeExtendUtils.setUserId(user.getUserId());
                MeExtendUtils.setUserGrade(user.getUserGrade());
                MeExtendUtils.setStatus(user.getStatus());
                MeExtendPref.setUserUidToken(node.getString("uid_token"));
                UserSessionHelper.setLoginType(loginType);

                new Result(listener, true, 0, user, loginType, isComplete, null, isRegister, newUserGuideType, deepLinkAB).post();
            } else {
                // A null user from login gives result false with error code 0, but the server
                // flags are still passed along.
                new Result(listener, false, 0, null, loginType, isComplete, null, isRegister, newUserGuideType, deepLinkAB).post();
            }
        } else {
            // This local loginType shadows the field; the check below compares the server's social
            // type with the type the handler was built with.
            UserInfo user = GameJsonParser.parseUserInfo(node.getObject("user"));
            LoginType loginType = LoginType.valueOf(node.getInt("socialType"));
            String socialId = node.getString("socialId");
            // For example, a handler built for Google that gets socialType Facebook back posts
            // result false. A failed Result still carries the parsed user and socialId.
            if (CheckUtils.isNull(user) || this.loginType != loginType || CheckUtils.isStringEmpty(socialId)) {
                new Result(listener, false, 0, user, this.loginType, isComplete, socialId, isRegister, newUserGuideType, deepLinkAB).post();
            } else {
                new Result(listener, true, 0, user, this.loginType, isComplete, socialId, isRegister, newUserGuideType, deepLinkAB).post();
            }
        }
        // This runs after the Result is posted and on both paths, even when result was false; it
        // uses the field, since the shadowing local is scoped to the else block.
        if (LoginType.Facebook == loginType && isRegister) {
            AppServices.refreshSession();
        }
    }

    @Override
    public void onError(int errCode) {
        // Failures carry isComplete false, isReg false, guide type 0 and deepLinkAB 1.
        new Result(listener, false, errCode, null, loginType, false, null, false, 0, 1).post();
    }

    @Override
    public void onComplete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        String mediaSource = AppServices.getToken();
        if(CheckUtils.isNotEmptyString(mediaSource)){
            params.put("mediaSource",mediaSource);
        }
        HttpServiceFactory.getSecondaryService().newFacebook(params)
                .enqueue(this);
    }

    /**
     * 确定是否被封停
     */
    public void handleErrorResponse(int errCode, JsonNode node) {
        // Only an error that isUglyUserError accepts, arriving with a valid body whose data node
        // is also valid, is reported with forbid info. Every other case falls back to onError.
        if (ApiErrorTips.isUglyUserError(errCode) && CheckUtils.isNotNull(node) && node.isValid()) {
            JsonNode dataNode = node.getNode("data");
            if (!CheckUtils.isNotNull(dataNode) || !dataNode.isValid()) {
                onError(errCode);
                return;
            }
            Result result = new Result(listener, false, errCode, null, loginType, false, null, false, 0, 1);
            result.buildForbidInfo(dataNode);
            result.post();
        } else {
            onError(errCode);
        }
    }

    /**
     * socialId is set only on the incomplete path, and user may be set even when result is false.
     */
    public static class Result extends LoginBaseResult {
        public UserInfo user;
        public LoginType loginType;
        public boolean isComplete;
        public String socialId;
        public boolean isReg;
        public int newUserGuide;
        public int deepLinkAB;


        public Result(Object sender, boolean result, int errorCode,
                      UserInfo user, LoginType loginType, boolean isComplete,
                      String socialId, boolean isReg, int newUserGuideType, int deepLinkAB) {
            super(sender, result, errorCode);
            this.user = user;
            this.loginType = loginType;
            this.isComplete = isComplete;
            this.socialId = socialId;
            this.isReg = isReg;
            this.newUserGuide = newUserGuideType;
            this.deepLinkAB = deepLinkAB;
        }
    }

}
