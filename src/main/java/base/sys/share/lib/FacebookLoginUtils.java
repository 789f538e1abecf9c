/*
 * Thin wrappers over the Facebook SDK's current AccessToken and the LoginManager singleton. The
 * login methods start a read-permission login and register the caller's callback on the given
 * CallbackManager. The result then reaches that callback through the manager's onActivityResult
 * handling.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.logger.TopLogger;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import app.util.CheckUtils;

import java.util.Collection;

public class FacebookLoginUtils {

    /**
     * Returns the token string only when it is present and unexpired. Returns an empty string when
     * it is absent or expired, or when reading it throws.
     */
    public static String getAccessToken() {
        String token = "";
        try {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (CheckUtils.isNotNull(accessToken) && !accessToken.isExpired()) {
                token = accessToken.getToken();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return token;
    }

    public static void loginWithFacebook(Activity activity, CallbackManager mCallbackManager, FacebookCallback<LoginResult> facebookCallback) {
        loginWithPermissions(activity, mCallbackManager, facebookCallback, null);
    }

    public static void loginWithPermissions(Activity activity, CallbackManager mCallbackManager, FacebookCallback<LoginResult> facebookCallback, Collection<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        LoginManager.getInstance().registerCallback(mCallbackManager, facebookCallback);
    }

}
