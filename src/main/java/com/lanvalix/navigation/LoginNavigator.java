/*
 * Chooses and opens the login and sign-up screens. The choice depends on stored state: the saved
 * password and top id from MeExtendUtils, and the login page type and logged-in flag in
 * TopTopPref. initLoginPageType may fill in the page type before it is read. Other methods just
 * pack their arguments into intent extras for a fixed activity.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;

import base.auth.model.AuthUser;
import base.auth.utils.LoginPageType;
import base.common.device.TelephonyInfo;
import base.sys.utils.MeExtendUtils;

import app.util.CheckUtils;

import com.game.ui.loginforsaudi.LoginTopIdActivity;
import com.game.ui.loginforsaudi.RegisterTopIdActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.login.ui.MicoLoginActivity;
import com.lanvalix.md.login.ui.MicoSignUpCompleteActivity;
import com.lanvalix.md.login.ui.OldMicoLoginActivity;
import com.lanvalix.model.pref.basic.CountryTestPref;

import game.pref.TopTopPref;

import java.util.Random;

public class LoginNavigator extends ActivityNavigator {

    public static void openLogin(Activity activity, String content, String spaceStr, String clickStr, String url) {
        // Falls back to MicoLoginActivity when no password is stored or the top id is zero. Only
        // with both present does it go to the top-id screen, with isFromOut forced to true.
        if (!CheckUtils.isNotEmptyString(MeExtendUtils.getUserPwd()) || CheckUtils.isZeroLong(MeExtendUtils.getTopId())) {
            initLoginPageType();
            startWithIntentSetter(activity, MicoLoginActivity.class, intent -> {
                // spaceStr is sent under the key "time", not under its own name.
                intent.putExtra("content", content);
                intent.putExtra("time", spaceStr);
                intent.putExtra("clickStr", clickStr);
                intent.putExtra("url", url);
            });
        } else {
            openLoginTopIdWithParams(activity, content, spaceStr, clickStr, url, true);
        }
    }

    /**
     * Thin alias of openLoginTopIdFromOut.
     */
    public static void openLoginFromOut(Activity activity, boolean isFromOut) {
        openLoginTopIdFromOut(activity, isFromOut);
    }

    public static void openRecommendTopId(Activity activity, int recommendType) {
        startWithIntentSetter(activity, LoginTopIdActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("recommendType", recommendType);
            }
        });
    }

    public static void openLoginTopIdWithParams(Activity activity, String content, String spaceStr, String clickStr, String url, boolean isFromOut) {
        IntentSetter intentSetter = intent -> {
            intent.putExtra("content", content);
            intent.putExtra("time", spaceStr);
            intent.putExtra("clickStr", clickStr);
            intent.putExtra("url", url);
            intent.putExtra("isFromOut", isFromOut);
        };
        startWithIntentSetter(activity, LoginTopIdActivity.class, intentSetter);
    }

    public static void openLoginTopIdFromOut(Activity activity, boolean isFromOut) {
        startWithIntentSetter(activity, LoginTopIdActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("isFromOut", isFromOut);
            }
        });
    }

    public static void openLoginPage(Activity activity, boolean isFromOut, boolean recommendType2, boolean isFromBindAccount) {
        initLoginPageType();
        // initLoginPageType runs first, so a newly assigned random type is already stored when it
        // is read back here.
        LoginPageType pageType = LoginPageType.valueOf(TopTopPref.getLoginPageType());
        // Only SA_C leads to OldMicoLoginActivity with isFromOut and recommendType2; any other
        // type, including UNKNOWN, uses MicoLoginActivity with no extras. In both branches a
        // logged-in user goes to the top-id screen with isFromOut true, whatever the isFromOut
        // argument is.
        if (LoginPageType.SA_C == pageType) {
            if (TopTopPref.isLoggedIn()) {
                openLoginTopIdFromOut(activity, true);
            } else {
                startWithIntentSetter(activity, OldMicoLoginActivity.class, intent -> {
                    intent.putExtra("isFromOut", isFromOut);
                    intent.putExtra("recommendType2", recommendType2);
                });
            }
        } else {
            if (TopTopPref.isLoggedIn()) {
                openLoginTopIdFromOut(activity, true);
            } else {
                start(activity, MicoLoginActivity.class);
            }
        }

    }

    public static void openRegisterTopId(Activity activity, int gendar) {
        startWithIntentSetter(activity, RegisterTopIdActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // The key is spelled "gendar", matching the parameter.
                intent.putExtra("gendar", gendar);
            }
        });
    }

    public static void openSignUpComplete(Activity activity, AuthUser user) {
        startWithIntentSetter(activity, MicoSignUpCompleteActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("user", user);
            }
        });
    }


    // 登录页类型未定且MCC为420时，随机分配一种登录页类型
    private static void initLoginPageType() {
        // Only an UNKNOWN type is replaced, so a type once stored in TopTopPref stays.
        LoginPageType pageType = LoginPageType.valueOf(TopTopPref.getLoginPageType());
        if (LoginPageType.UNKNOWN == pageType) {
            String mccStr = CountryTestPref.getMcc(TelephonyInfo.getMcc());
            // isValidString guards the comparison, so a missing MCC leaves the type UNKNOWN and it
            // is tried again on the next call.
            if (CheckUtils.isValidString(mccStr) && "420".equalsIgnoreCase(mccStr)) {
                Random random = new Random();
                // nextInt(3) yields 0 to 2, so the stored type is LoginPageType.valueOf(1), (2) or
                // (3), each with equal chance.
                TopTopPref.setLoginPageType(LoginPageType.valueOf(random.nextInt(3) + 1));
            }
        }
    }

}
