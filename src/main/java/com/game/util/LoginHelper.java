/*
 * Applies a login response. It hands the JSON to the session helper to build the user, then copies
 * that user's id, grade and status into the extended prefs and records the login type and account.
 * It then stores the guide and deep-link flags and fires the login event and the recharge prompt,
 * and last it saves the phone fields and the uid token.
 */
package com.game.util;

import android.app.Activity;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.sys.utils.MeExtendUtils;

import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.session.UserSessionHelper;
import app.analytics.EventTracker;
import app.bridge.AppServices;
import game.pref.GameUserPref;

/**
 * 游戏登录帮助类
 */

public class LoginHelper {
    public static void login(Activity activity, JsonNode jsonNode,
                             String phonePrefix, String phoneNumber) {
        if (CheckUtils.isNull(jsonNode)) {
            return;
        }

        //写入用户信息
        String account = jsonNode.getString("socialId");
        LoginType loginType = LoginType.valueOf(jsonNode.getInt("socialType"));
        // Absent keys fall back to 0 for the guide flag and 1 for the deep-link flag.
        int newUserGuide = jsonNode.optInt("newUserGuide", 0);
        int deepLinkAb = jsonNode.optInt("deepLinkAB", 1);

        UserInfo userInfo = UserSessionHelper.login(jsonNode);
        if (CheckUtils.isNull(userInfo)) {
            // When the session helper gives no user, an error is shown and none of the prefs below
            // are written.
            ApiErrorTips.showError(0);
            return;
        }

        // 设置userId
        MeExtendUtils.setUserId(userInfo.getUserId());
        // 设置用户等级
        MeExtendUtils.setUserGrade(userInfo.getUserGrade());
        // 设置用户状态
        MeExtendUtils.setStatus(userInfo.getStatus());

        UserSessionHelper.setLoginType(loginType);
        UserSessionHelper.saveSmsAccount(account);

        if (!CheckUtils.isNull(userInfo)) {
            GameUserPref.setNewUserGuide(newUserGuide);
            GameUserPref.setHomeDeepLinkAb(deepLinkAb);

            EventTracker.trackEvent("login");
            AppServices.updateUserInfo(userInfo);

            AppServices.showRecharge(activity);

            StatPoint.startRegister(StatPoint.login_page_click_check_success);
        } else {
            ApiErrorTips.showError(0);
        }

        MeExtendUtils.setUserPwd(phoneNumber);
        // phonePrefix must be a decimal number string, since Long.valueOf throws
        // NumberFormatException otherwise and nothing here catches it.
        MeExtendUtils.setTopId(Long.valueOf(phonePrefix));
        MeExtendPref.setUserUidToken(jsonNode.getString("uid_token"));

    }
}
