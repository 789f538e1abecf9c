// Stand-in for Google's sign-in screen: signs in the local test account at once and returns it as its result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SignInActivity extends Activity {

    static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    static final String EXTRA_ID = "id";
    static final String EXTRA_DISPLAY_NAME = "displayName";
    static final String EXTRA_EMAIL = "email";

    public static final String TEST_USER_ID = "110000000000000000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent account = new Intent()
                .putExtra(EXTRA_ID, TEST_USER_ID)
                .putExtra(EXTRA_DISPLAY_NAME, "Google Test User");
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
            account.putExtra(EXTRA_EMAIL, "google.test.user@example.com");
        }
        setResult(RESULT_OK, account);
        finish();
    }
}
