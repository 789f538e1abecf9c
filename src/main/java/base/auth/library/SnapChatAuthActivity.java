/*
 * Logs in with Snap Kit and reports the Snapchat user as one auth notification. onCreate registers
 * a login-state listener, puts the Snap login button into a hidden FrameLayout and clicks it in
 * code, so the login flow starts without a visible button. A success on that listener leads to
 * fetchUserInfo, which queries the user's external id, display name and Bitmoji avatar and passes
 * them with the access token to notifyAuthSuccess. A 3000 ms timeout, armed on every resume after
 * the first, covers the case where no login-state callback arrives; each listener callback and
 * onDestroy cancel it.
 */
package base.auth.library;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import base.auth.library.mobile.EventRegistrar;
import base.auth.model.AuthResultType;
import base.auth.model.LoginType;
import base.auth.utils.AuthUserFactory;
import base.auth.utils.BaseAuthActivity;
import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.models.MeData;
import com.snapchat.kit.sdk.login.models.UserDataResponse;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewVisibleUtils;

public class SnapChatAuthActivity extends BaseAuthActivity {

    private LoginStateController.OnLoginStateChangedListener loginStateListener;
    private View loginButton;
    /**
     * True until the first onResume, which follows onCreate while the login flow is starting and
     * does not arm the timeout.
     */
    private boolean skipFirstResume = true;

    private void fetchUserInfo() {
        // Both the logged-in flag and a non-empty access token are required; if either is missing,
        // the result is reported as CANCEL with "no login".
        boolean isLogin = SnapLogin.isUserLoggedIn(this);
        AuthTokenManager authTokenManager = SnapLogin.getAuthTokenManager(this);
        String snapChatToken = null;
        if (CheckUtils.isNotNull(authTokenManager)) {
            snapChatToken = authTokenManager.getAccessToken();
        }

        EventRegistrar.register();

        if (isLogin && CheckUtils.isNotEmptyString(snapChatToken)) {
            ConsoleLogger.debug("SnapkitAuth", "The user is logged in");
            // The token is copied into a final local so the anonymous callback can pass it to the
            // created user.
            final String token = snapChatToken;
            // The query selects only the fields read below: Bitmoji avatar, display name and
            // external id.
            String query = "{me{bitmoji{avatar},displayName,externalId}}";
            SnapLogin.fetchUserData(this, query, null, new FetchUserDataCallback() {
                @Override
                public void onSuccess(final UserDataResponse userDataResponse) {
                    if (null == userDataResponse || null == userDataResponse.getData()) {
                        notifyAuthFailed(LoginType.SnapChat, "SnapkitAuth get userInfo failed, response or data is null", "", AuthResultType.CANCEL);
                        return;
                    }

                    try {
                        MeData meData = userDataResponse.getData().getMe();
                        if (CheckUtils.isNull(meData)) {
                            notifyAuthFailed(LoginType.SnapChat, "SnapkitAuth get userInfo failed, meData is null", "", AuthResultType.CANCEL);
                            return;
                        }

                        String oidSnapChat = meData.getExternalId();
                        if (CheckUtils.isNotEmptyString(oidSnapChat)) {
                            // The avatar defaults to an empty string when the user has no Bitmoji
                            // data.
                            String portrait = "";
                            if (CheckUtils.isNotNull(meData.getBitmojiData())) {
                                portrait = meData.getBitmojiData().getAvatar();
                            }
                            notifyAuthSuccess(LoginType.SnapChat, AuthUserFactory.createSnapChatUser(oidSnapChat, meData.getDisplayName(), portrait, token));
                        } else {
                            notifyAuthFailed(LoginType.SnapChat, "SnapkitAuth get token failed, oidGoogle is null", "", AuthResultType.CANCEL);
                        }
                    } catch (Throwable tr) {
                        TopLogger.logThrowable(tr);
                        notifyAuthFailed(LoginType.SnapChat, "SnapkitAuth get userInfo failed, meData error", "", AuthResultType.ERROR);
                    }
                }

                @Override
                public void onFailure(final boolean isNetworkError, final int statusCode) {
                    // Both network errors and other request failures are reported as CANCEL, with
                    // the status code and the network flag in the message.
                    notifyAuthFailed(LoginType.SnapChat, "SnapkitAuth getUserInfo onFailure " + statusCode + ",isNetworkError:" + isNetworkError, "", AuthResultType.CANCEL);
                }
            });
        } else {
            notifyAuthFailed(LoginType.SnapChat, "SnapkitAuth getUserInfo no login", "", AuthResultType.CANCEL);
        }
    }

    /**
     * Posted on loginButton's message queue, so it runs on the UI thread unless it is removed
     * first.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ConsoleLogger.debug("SnapkitAuth", "noResponse");
            notifyAuthFailed(LoginType.SnapChat, "snapchat connect failed noResponse", "", AuthResultType.ERROR);
        }
    };
    private void cancelTimeout(){
        // Removing the callbacks and clearing the field makes later calls to this method do
        // nothing.
        if (CheckUtils.isNotNull(loginButton) && CheckUtils.isNotNull(timeoutRunnable)) {
            loginButton.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginStateListener = new LoginStateController.OnLoginStateChangedListener() {

            @Override
            public void onLoginSucceeded() {
                cancelTimeout();
                ConsoleLogger.debug("SnapkitAuth", "Login was successful");
                fetchUserInfo();
            }

            @Override
            public void onLoginFailed() {
                cancelTimeout();
                ConsoleLogger.debug("SnapkitAuth", "Login onLoginFailed");
                notifyAuthFailed(LoginType.SnapChat, "snapchat connect failed", "", AuthResultType.ERROR);
            }

            @Override
            public void onLogout() {
                cancelTimeout();
                ConsoleLogger.debug("SnapkitAuth", "User logged out");
                notifyAuthFailed(LoginType.SnapChat, "snapchat logout", "", AuthResultType.ERROR);
            }
        };

        // Registered before the button is clicked, so the listener is in place before the login
        // flow begins; onDestroy removes it again.
        SnapLogin.getLoginStateController(this).addOnLoginStateChangedListener(loginStateListener);

        FrameLayout frameLayout=new FrameLayout(this);
        setContentView(frameLayout);
        // The container is hidden, so the button only serves as the trigger for the login flow.
        ViewVisibleUtils.setVisibleGone(frameLayout, false);

        loginButton = SnapLogin.getButton(this, frameLayout);
        loginButton.callOnClick();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cancelTimeout();
        SnapLogin.getLoginStateController(this).removeOnLoginStateChangedListener(loginStateListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //首次resume
        if (!skipFirstResume) {
            // Armed when the user comes back from the login flow; if no listener callback cancels
            // it within 3 seconds, failure is reported as ERROR.
            loginButton.postDelayed(timeoutRunnable, 3000);
        }else{
            skipFirstResume = false;
        }
    }
}
