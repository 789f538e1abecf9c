/*
 * Starts the activity that handles authorization for a chosen login channel. Facebook, Google and
 * SnapChat map to built-in activities, and any other channel asks AppServices for a class; if none
 * comes back, nothing starts. The caller's tag goes along as the "tag" extra, which
 * BaseAuthActivity reads so its result events carry the same tag.
 */
package base.auth.utils;

import android.app.Activity;
import android.content.Intent;

import base.auth.library.FacebookAuthActivity;
import base.auth.library.GoogleAuthActivity;
import base.auth.library.SnapChatAuthActivity;
import base.auth.model.LoginType;

import app.util.CheckUtils;
import app.bridge.AppServices;

import analytics.AuthTracker;

import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

public class AuthActivityLauncher extends ActivityNavigator {
    private static void openAuthActivity(Activity activity, final String tag, LoginType authLoginType) {
        Class authActClass = null;
        if (LoginType.Facebook == authLoginType) {
            authActClass = FacebookAuthActivity.class;
        } else if (LoginType.Google == authLoginType) {
            authActClass = GoogleAuthActivity.class;
        } else if (LoginType.SnapChat == authLoginType) {
            authActClass = SnapChatAuthActivity.class;
        } else {
            // MOBILE, TopTopID and Unknown reach this branch.
            authActClass = AppServices.getLoginClass(authLoginType);
        }
        if (!CheckUtils.isNull(authActClass)) {
            startWithIntentSetter(activity, authActClass, new IntentSetter() {
                @Override
                public void setIntent(Intent intent) {
                    // The key must stay "tag" because BaseAuthActivity.onCreate reads that exact
                    // extra.
                    intent.putExtra("tag", tag);
                }
            });
        }
    }

    /**
     * 开始渠道授权
     */
    public static void startAuth(Activity activity, String tag, LoginType authLoginType) {
        openAuthActivity(activity, tag, authLoginType);
    }

    /**
     * 开始渠道授权 ，并上报登录渠道动作
     */
    public static void startAuthTracked(Activity activity, String tag, LoginType authLoginType) {
        // The channel is tracked before the activity opens, even when no class is found for it.
        AuthTracker.trackLogin(authLoginType);
        openAuthActivity(activity, tag, authLoginType);
    }
}
