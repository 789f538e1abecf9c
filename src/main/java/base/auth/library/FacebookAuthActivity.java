/*
 * Runs a Facebook read-permission login and turns its outcome into one auth notification. onCreate
 * creates the CallbackManager before startFacebookLogin, because the callback registered there is
 * bound to that manager. The login answer later reaches onActivityResult, which hands it to the
 * manager, and the manager calls onSuccess, onCancel or onError. A non-empty token goes to
 * notifyAuthTokenSuccess, a user cancel is reported as CANCEL, and every other outcome is reported
 * as ERROR.
 */
package base.auth.library;

import android.content.Intent;
import android.os.Bundle;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.TopLogger;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lanvalix.api.StatReporter;

import app.util.CheckUtils;

import java.util.Arrays;

public class FacebookAuthActivity extends BaseAuthActivity {

    public CallbackManager callbackManager;

    public void startFacebookLogin() {
        // Any existing Facebook session is logged out first, so the login screen is shown again
        // instead of the old token being reused.
        AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
        if (!CheckUtils.isNull(currentAccessToken)) {
            LoginManager.getInstance().logOut();
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
        // Registering after the login call still works, because results only arrive later through
        // onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AuthLogger.logDebug("facebook get token: " + loginResult.toString());
                // The token is read from AccessToken's current value rather than from loginResult,
                // and a missing value is treated as an error.
                if (CheckUtils.isNull(AccessToken.getCurrentAccessToken())) {
                    FacebookAuthActivity.this.notifyAuthFailed(LoginType.Facebook, "facebook get token: null", "", AuthResultType.ERROR);
                } else {
                    String token = AccessToken.getCurrentAccessToken().getToken();
                    // the token itself is a secret and is never written to the log
                    AuthLogger.logDebug("login facebook login facebookToken:" + (CheckUtils.isStringEmpty(token) ? "" : "***"));
                    if (!CheckUtils.isStringEmpty(token)) {
                        FacebookAuthActivity.this.notifyAuthTokenSuccess(LoginType.Facebook, token);
                    } else {
                        FacebookAuthActivity.this.notifyAuthFailed(LoginType.Facebook, "facebook get token: null", "", AuthResultType.ERROR);
                    }
                }
            }

            @Override
            public void onCancel() {
                FacebookAuthActivity.this.notifyAuthFailed(LoginType.Facebook, "facebook get token: onCancel", "", AuthResultType.CANCEL);
            }

            @Override
            public void onError(FacebookException exception) {
                FacebookAuthActivity.this.notifyAuthFailed(LoginType.Facebook, "facebook get token: onError", "", AuthResultType.ERROR);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A failure while dispatching to the Facebook callback is only logged, so
        // super.onActivityResult still runs.
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page-show statistic is reported once per creation, before login starts.
        StatReporter.reportStatPointIfValid(StatPoint.fb_auth_page_show);
        callbackManager = CallbackManager.Factory.create();
        startFacebookLogin();
    }
}
