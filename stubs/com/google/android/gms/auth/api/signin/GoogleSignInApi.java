// Stand-in for Google sign-in (not served here): the sign-in intent opens SignInActivity, whose result carries the local test account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        GoogleSignInOptions options = (GoogleSignInOptions) client.getOptions(Auth.GOOGLE_SIGN_IN_API);
        return new Intent(client.getContext(), SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_REQUEST_EMAIL, options != null && options.requestEmail);
    }

    /** A result without an account id (the screen was left without signing in) is not a success. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String id = data.getStringExtra(SignInActivity.EXTRA_ID);
        if (id == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(id,
                data.getStringExtra(SignInActivity.EXTRA_DISPLAY_NAME),
                data.getStringExtra(SignInActivity.EXTRA_EMAIL)));
    }
}
