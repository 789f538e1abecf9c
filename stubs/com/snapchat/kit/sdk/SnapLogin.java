// Stand-in for Snapchat's Login Kit (not served here): its button signs in a local test account, and the profile asked for is that account's.
package com.snapchat.kit.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.models.MeData;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.Map;
import java.util.UUID;

public final class SnapLogin {

    public static final String TEST_USER_EXTERNAL_ID = "snap-test-user";

    private static final AuthTokenManager tokenManager = new AuthTokenManager();
    private static final LoginStateController loginStateController = new LoginStateController();

    public static boolean isUserLoggedIn(Context context) {
        return tokenManager.getAccessToken() != null;
    }

    public static AuthTokenManager getAuthTokenManager(Context context) {
        return tokenManager;
    }

    public static LoginStateController getLoginStateController(Context context) {
        return loginStateController;
    }

    /** Adds the login button to the parent; a click signs in and tells the listeners on the main thread. */
    public static View getButton(Context context, ViewGroup parent) {
        Button button = new Button(context);
        button.setText("Continue with Snapchat");
        button.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> {
            tokenManager.setAccessToken("snap-" + UUID.randomUUID());
            loginStateController.notifyLoginSucceeded();
        }));
        parent.addView(button);
        return button;
    }

    /** Answers the signed-in account's profile (it has no Bitmoji), or a 401 failure when nobody is signed in. */
    public static void fetchUserData(Context context, String query, Map<String, Object> variables, FetchUserDataCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tokenManager.getAccessToken() == null) {
                callback.onFailure(false, 401);
            } else {
                callback.onSuccess(new UserDataResponse(new MeData(TEST_USER_EXTERNAL_ID, "Snap Test User", null)));
            }
        });
    }
}
