/*
 * Runs Google Sign-In and reports the result as one auth notification. onCreate builds a
 * GoogleApiClient whose options add the email scope, then starts the sign-in intent with request
 * code 460. The answer comes back in onActivityResult, which passes it to handleSignInResult
 * without checking the request or result code. A successful result with a non-empty account id
 * becomes a Google user built from id, display name, photo link and email; every other outcome
 * notifies failure.
 */
package base.auth.library;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.utils.AuthUserFactory;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.TopLogger;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.util.CheckUtils;

public class GoogleAuthActivity extends BaseAuthActivity {

    private GoogleApiClient googleApiClient;

    private void handleSignInResult(Intent data) {
        try {
            // A null intent, a failed result and an empty id are all reported as CANCEL; only a
            // thrown error counts as ERROR.
            if (CheckUtils.isNull(data)) {
                notifyAuthFailed(LoginType.Google, "google get token failed, data is null", "", AuthResultType.CANCEL);
                return;
            }
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (!CheckUtils.isNull(result) && result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                final String oidGoogle = acct.getId();
                if (!CheckUtils.isStringEmpty(oidGoogle)) {
                    Uri uri = acct.getPhotoUrl();
                    String portrait = null;
                    if (!CheckUtils.isNull(uri)) {
                        String scheme = uri.getScheme();
                        String host = uri.getHost();
                        String path = uri.getPath();
                        portrait = scheme + "://" + host + path;
                        TopLogger.logDebug(portrait);
                    }
                    notifyAuthSuccess(LoginType.Google, AuthUserFactory.createGoogleUser(oidGoogle, acct.getDisplayName(), portrait, acct.getEmail()));
                } else {
                    notifyAuthFailed(LoginType.Google, "google get token failed, oidGoogle is null", "", AuthResultType.CANCEL);
                }
            } else {
                notifyAuthFailed(LoginType.Google, "google get token failed, login failed", "", AuthResultType.CANCEL);
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            notifyAuthFailed(LoginType.Google, "google get token failed, error", "", AuthResultType.ERROR);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handled before super, so the notification is sent first.
        handleSignInResult(data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this)
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            // A connection failure of the API client is reported as ERROR.
                            notifyAuthFailed(LoginType.Google, "google connect failed", "", AuthResultType.ERROR);
                        }
                    });
            GoogleSignInOptions.Builder optionBuilder =
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            optionBuilder.requestEmail();
            GoogleSignInOptions goOptions = optionBuilder.build();
            googleApiClient = builder.addApi(Auth.GOOGLE_SIGN_IN_API, goOptions).build();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, 460);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            finish();
        }
    }

}
