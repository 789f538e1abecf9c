// Stand-in for Facebook login (not served here): signs in a local test account and hands its token to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class LoginManager {

    public static final String TEST_USER_ID = "100000000000001";
    /** The test account's token, made once a process, so that its logins are one account to the server. */
    private static final String TEST_USER_TOKEN = "fb-" + UUID.randomUUID();

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** The result comes on the main thread after the caller returns, as from the login screen. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final HashSet<String> granted = new HashSet<>();
        if (permissions != null) {
            granted.addAll(permissions);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = new AccessToken(TEST_USER_TOKEN, TEST_USER_ID,
                    System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60));
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) {
                callback.onSuccess(new LoginResult(token, granted));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
