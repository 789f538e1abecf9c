/*
 * Logs in with Snapchat credentials by passing the access token, snap user id, name and avatar to
 * loginSnapchat, with this handler as the callback. onSuccess reads the registration and guide
 * flags, logs the user in through UserSessionHelper and stores country, id, grade, status, uid
 * token and login type. Unlike a two-step login, there is no incomplete path, so every Result
 * reports isComplete true and socialId null. handleErrorResponse turns errors that isUglyUserError
 * accepts, and that carry a valid data node, into a Result with forbid info.
 */
package com.lanvalix.net.handler.account;

import base.auth.model.LoginType;
import base.common.logger.ConsoleLogger;

import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.LoginBaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.bridge.AppServices;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.sys.utils.MeExtendUtils;

public class AuthSnapChatHandler extends TextResponseHandler {
    private LoginType loginType;
    private String accessToken;
    /**
     * These are forwarded unchanged as separate arguments to loginSnapchat.
     */
    private String snapUserId, snapName, snapAvatar;

    public AuthSnapChatHandler(Object sender, String accessToken, String snapUserId, String snapName, String snapAvatar, LoginType type) {
        super(sender);
        this.loginType = type;
        this.accessToken = accessToken;
        this.snapUserId = snapUserId;
        this.snapName = snapName;
        this.snapAvatar = snapAvatar;
    }

    @Override
    public void onSuccess(JsonNode node) {
        ConsoleLogger.debug("AuthSnapChatHandler", "json received");
        boolean isRegister = node.getBoolean("is_register");
        // newUserGuide has no default here, while deepLinkAB falls back to 1.
        int newUserGuideType = node.getInt("newUserGuide");
        int deepLinkAB = node.optInt("deepLinkAB", 1);
        UserInfo user = UserSessionHelper.login(node);
        if (!CheckUtils.isNull(user)) {
            MeExtendPref.saveMeCountry(user.getCountry());
            MeExtendUtils.setUserId(user.getUserId());
            MeExtendUtils.setUserGrade(user.getUserGrade());
            MeExtendUtils.setStatus(user.getStatus());
            MeExtendPref.setUserUidToken(node.getString("uid_token"));
            UserSessionHelper.setLoginType(loginType);

            // The session is refreshed only for a new registration that also produced a user, and
            // before the Result is posted.
            if (isRegister) {
                AppServices.refreshSession();
            }

            new Result(listener, true, 0, user, loginType, null, isRegister, newUserGuideType, deepLinkAB).post();
        } else {
            // A null user gives result false with error code 0; the isRegister and guide values
            // read from the node are still passed along.
            new Result(listener, false, 0, null, loginType, null, isRegister, newUserGuideType, deepLinkAB).post();
        }
    }

    @Override
    public void onError(int errCode) {
        // Failures carry isReg false, guide type 0 and deepLinkAB 1.
        new Result(listener, false, errCode, null, loginType, null, false, 0, 1).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService()
                .loginSnapchat(accessToken, snapUserId, snapName, snapAvatar)
                .enqueue(this);
    }

    /**
     * 确定是否被封停
     */
    public void handleErrorResponse(int errCode, JsonNode node) {
        // Falls back to onError unless the error qualifies and both the body and its data node are
        // valid.
        if (ApiErrorTips.isUglyUserError(errCode) && CheckUtils.isNotNull(node) && node.isValid()) {
            JsonNode dataNode = node.getNode("data");
            if (!CheckUtils.isNotNull(dataNode) || !dataNode.isValid()) {
                onError(errCode);
                return;
            }
            Result result = new Result(listener, false, errCode, null, loginType, null, false, 0, 1);
            result.buildForbidInfo(dataNode);
            result.post();
        } else {
            onError(errCode);
        }
    }

    public static class Result extends LoginBaseResult {
        public UserInfo user;
        public LoginType loginType;
        public boolean isComplete;
        public String socialId;
        public boolean isReg;
        public int newUserGuide;
        public int deepLinkAB;


        public Result(Object sender, boolean result, int errorCode,
                      UserInfo user, LoginType loginType, String socialId,
                      boolean isReg, int newUserGuideType, int deepLinkAB) {
            super(sender, result, errorCode);
            this.user = user;
            this.loginType = loginType;
            // isComplete is fixed to true for every instance, since the constructor takes no such
            // argument.
            this.isComplete = true;
            this.socialId = socialId;
            this.isReg = isReg;
            this.newUserGuide = newUserGuideType;
            this.deepLinkAB = deepLinkAB;
        }
    }

}
