/*
 * Static helpers that store the signed-in user's session data in preferences. login parses the
 * login response and, only when both the user and the secret key are present, writes the user's
 * fields and the key before returning the parsed user. The remaining methods each save a single
 * account detail: a Google email, an SMS account, the login type's value or the login user id.
 */
package com.lanvalix.session;

import base.auth.model.LoginType;
import base.sys.utils.MeExtendUtils;

import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.parse.GameJsonParser;

import app.json.JsonNode;
import app.util.CheckUtils;

public class UserSessionHelper {

    /**
     * 登录
     */
    public static UserInfo login(JsonNode logInInfoNode) {
        JsonNode userNode = logInInfoNode.getNode("user");
        UserInfo userInfo = GameJsonParser.parseUserInfo(userNode);
        String secretKey = logInInfoNode.getString("secretKey");

        // Returns null without writing anything when the user cannot be parsed or the secret key
        // is null or empty, so callers must check the result for null.
        if (CheckUtils.isNull(userInfo) || CheckUtils.isStringEmpty(secretKey)) {
            return null;
        }

        UserPref.setUID(userInfo.getUid());
        MeExtendUtils.setUserId(userInfo.getUserId());
        MeExtendUtils.setUserGrade(userInfo.getUserGrade());
        MeExtendUtils.setStatus(userInfo.getStatus());
        MeExtendPref.saveMeCreateTime(userInfo.getCreateTime());

        UserPref.setSecretKey(secretKey);

        return userInfo;
    }

    public static void saveGoogleEmail(String email) {
        UserPref.saveAccountGoogleEmail(email);
    }

    public static void saveSmsAccount(String email) {
        DeviceInfoPref.saveAccountSms(email);
    }

    public static void setLoginType(LoginType type) {
        DeviceInfoPref.setLoginType(type.value());
    }

    public static void setLoginUserId(long userId) {
        DeviceInfoPref.setLoginUserId(userId);
    }
}
