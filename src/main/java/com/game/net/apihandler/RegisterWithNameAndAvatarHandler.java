/*
 * Sends a sign-up request with a name and password and turns the reply into a logged-in session.
 * onComplete enqueues the request with this handler as its callback, so onSuccess or onError runs
 * afterward. On success the reply goes to UserSessionHelper.login. If a user comes back, a default
 * gender marker in the avatar is tracked and counted, account fields are saved, and a successful
 * Result carries the user. Guide progress and the deep-link flag are saved whether or not login
 * produced a user.
 */
package com.game.net.apihandler;

import app.analytics.EventTracker;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.auth.model.LoginType;
import base.sys.utils.MeExtendUtils;
import com.game.util.log.GameLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.CountQueryApi;
import com.lanvalix.session.UserSessionHelper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import game.pref.GameUserPref;

public class RegisterWithNameAndAvatarHandler extends TextResponseHandler {

    private String name;
    private String password;

    public RegisterWithNameAndAvatarHandler(Object listener, String name, String password) {
        super(listener);
        this.name = name;
        this.password = password;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("register with name success: " + json);
        // A null reply reports code 1000, the same code used when login yields no user, and skips
        // the pref writes at the end.
        if (CheckUtils.isNull(json)) {
            new Result(listener, false, 1000, null).post();
            return;
        }
        // The defaults 0 and 1 apply when these fields are absent from the reply.
        int newProgress = json.getIntOrDefault("newUserGuide", 0);
        int deepLinkAb = json.getIntOrDefault("deepLinkAB", 1);
        String socialId = json.getString("socialId");
        // valueOf maps the numeric socialType to a LoginType, which is saved only once login
        // succeeds.
        LoginType type = LoginType.valueOf(json.getInt("socialType"));
        UserInfo userInfo = UserSessionHelper.login(json);
        if (!CheckUtils.isNull(userInfo)) {
            //上报注册的性别
            String avatar = userInfo.getAvatar();
            if (CheckUtils.isNotEmptyString(avatar)) {
                // Only avatars containing default_female or default_male are tracked and counted;
                // any other avatar skips both steps.
                if (avatar.contains("default_female")) {
                    EventTracker.trackEventWithSuffix("PhoneRegisterSex", "female");
                    CountQueryApi.queryByCount(listener, Gendar.Female.value());
                } else if (avatar.contains("default_male")) {
                    EventTracker.trackEventWithSuffix("PhoneRegisterSex", "male");
                    CountQueryApi.queryByCount(listener, Gendar.Male.value());
                }
            }
            MeExtendPref.saveMeCountry(userInfo.getCountry());
            MeExtendPref.setUserUidToken(json.getString("uid_token"));
            MeExtendUtils.setUserId(userInfo.getUserId());
            MeExtendUtils.setUserGrade(userInfo.getUserGrade());
            MeExtendUtils.setStatus(userInfo.getStatus());
            UserSessionHelper.setLoginType(type);
            UserSessionHelper.saveSmsAccount(socialId);
            new Result(listener, true, 0, userInfo).post();
        } else {
            new Result(listener, false, 1000, null).post();
        }
        // These writes run after the Result is posted, on both login outcomes.
        GameUserPref.setNewUserGuide(newProgress);
        GameUserPref.setHomeDeepLinkAb(deepLinkAb);

    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("register with name errorCode: " + errorCode);
        new Result(listener, false, errorCode, null).post();
    }

    /**
     * Starts the request rather than finishing it: it enqueues signupTopid with the stored name
     * and password, with this handler as the callback for the reply.
     */
    @Override
    public void onComplete() {
        // 发起注册请求
        HttpServiceFactory.getSecondaryService().signupTopid(name, password).enqueue(this);
    }

    public static class Result extends BaseResult {

        /**
         * Null on every failure path.
         */
        public UserInfo userInfo;

        protected Result(Object object, boolean flag, int errorCode, UserInfo userInfo) {
            super(object, flag, errorCode);
            this.userInfo = userInfo;
        }
    }
}
