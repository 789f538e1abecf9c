/*
 * Handles the results of social sign-in for login screens. onAuthResult and onAuthTokenResult take
 * the provider's result and start the matching server call. The server replies come back through
 * onAuthFacebookResult, onAuthSignInSocialHandler and onAuthSnapChatHandler, which store the user
 * and open the next screen or show an error. Every handler acts only on results whose sender
 * matches this page's name, so results started by other pages are ignored. The subclass shows and
 * hides progress through setLoginLoading.
 */
package base.sys.activity.auth;

import android.content.Intent;

import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;
import base.auth.utils.AuthUserFactory;
import base.common.logger.TopLogger;
import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.lanvalix.common.net.RestApiError;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthSnapChatHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.api.AuthApi;

import app.util.CheckUtils;
import app.bridge.AppServices;
import analytics.AuthTracker;
import app.analytics.EventTracker;

public abstract class BaseAuthLoginActivity extends BaseToolbarActivity {


    protected abstract void setLoginLoading(boolean isChatLogin, boolean isLoginLoading);

    @Override
    protected void handleSameUidSignIn(long uid) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent in later handlers and subclasses sees the
        // newest one.
        setIntent(intent);
    }

    protected void onAuthFacebookResult(AuthFacebookHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // When isComplete is false the user is not stored; a Facebook user built from
                // socialId and the returned user goes to showAuthResult instead.
                if (result.isComplete) {
                    if (result.isReg && result.loginType == LoginType.Facebook) {
                        TopLogger.logDebug("onConnectSocial isReg:" + result.loginType);
                    }

                    AppServices.updateUserInfo(result.user);
                    // A new registration goes straight to the main view and counts as sign_up; a
                    // returning user gets the loading view and counts as login.
                    if (result.isReg) {
                        AppServices.showMainView(this);
                        EventTracker.trackEvent("sign_up");
                    } else {
                        AppServices.showLoading(this, true);
                        EventTracker.trackEvent("login");
                    }
                } else {
                    AppServices.showAuthResult(this, AuthUserFactory.createFacebookUser(result.socialId, result.user));
                }
            } else {
                // On failure loading is cleared first. showShare then displays the forbid notice
                // only when isUglyUserError holds for the code and forbidContent or forbidTime is
                // non-empty; otherwise the plain error tip appears.
                setLoginLoading(false, true);
                // 根据CODE判断，进行显示
                if (ApiErrorTips.isUglyUserError(result.errorCode) && (CheckUtils.isNotEmptyString(result.forbidContent) || CheckUtils.isNotEmptyString(result.forbidTime))) {
                    AppServices.showShare(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
                } else {
                    ApiErrorTips.showErrorWithCode(result.errorCode, true);
                }
                // 上报错误
                EventReporter.reportEventWithValue("a_login_facebook_c_failed", "" + result.errorCode);
            }
        }
    }

    protected void onAuthSignInSocialHandler(AuthAuthSecretInSocialHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Loading is cleared before the outcome is checked, so success and failure both end
            // it.
            setLoginLoading(false, false);
            if (result.flag) {
                EventTracker.trackEvent("login");
                AppServices.updateUserInfo(result.user);
                AppServices.showRecharge(this);
            } else {
                AuthLogger.logDebug("onAuthSignInSocialHandler errorCode:" + result.errorCode);
                // An account that needs registration goes to the auth result screen with the
                // returned user instead of an error tip.
                if (RestApiError.isNeedRegisterSocialAccount(result.errorCode)) {
                    AppServices.showAuthResult(this, result.authUser);
                } else {
                    ApiErrorTips.showErrorWithCode(result.errorCode, true);
                }
            }

        }
    }

    protected void onAuthSnapChatHandler(AuthSnapChatHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // On success loading is not cleared here; the page moves on to showRecharge.
            if (result.flag) {
                EventTracker.trackEvent("login");
                AppServices.updateUserInfo(result.user);
                AppServices.showRecharge(this);
            } else {
                setLoginLoading(false, true);
                AuthLogger.logDebug("onAuthSnapChatHandler errorCode:" + result.errorCode);
                // 根据CODE判断，进行显示
                if (ApiErrorTips.isUglyUserError(result.errorCode) && (CheckUtils.isNotEmptyString(result.forbidContent) || CheckUtils.isNotEmptyString(result.forbidTime))) {
                    AppServices.showShare(this, result.forbidContent, result.forbidTime, result.btnStr, result.btnClickLink);
                } else {
                    ApiErrorTips.showErrorWithCode(result.errorCode, true);
                }
            }
        }
    }

    protected void onAuthTokenResult(AuthTokenResult tokenResult) {
        if (tokenResult.isSenderEqualTo(getPageName())) {
            AuthTracker.trackLoginAttempt(tokenResult.flag, tokenResult.getLoginType());
            if (tokenResult.flag) {
                LoginType loginType = tokenResult.getLoginType();
                // Only Facebook tokens start a server call; any other login type stops after
                // tracking.
                if (LoginType.Facebook == loginType) {
                    AuthApi.loginFacebook(getPageName(), tokenResult.getAuthToken(), tokenResult.getLoginType());
                    setLoginLoading(true, true);
                }
            }
        }
    }

    protected void onAuthResult(AuthResult authResult) {

        // Logged before the sender check, so results for other pages also appear in the log.
        AuthLogger.logDebug("login onAuthSuccess:authResult:" + authResult.sender);
        if (authResult.isSenderEqualTo(getPageName())) {
            AuthTracker.trackLoginAttempt(authResult.flag, authResult.loginType);
            if (authResult.flag) {
                AuthLogger.logDebug("login onAuthSuccess:authResult:" + authResult);
                LoginType loginType = authResult.loginType;
                // Facebook goes through authSocialSecret with the whole user. SnapChat sends its
                // token, oid, name and avatar to authSnapChat without turning on loading here.
                if (LoginType.Facebook == loginType) {
                    setLoginLoading(true, true);
                    AuthApi.authSocialSecret(getPageName(), authResult.authUser);
                } else if (LoginType.SnapChat == loginType) {
                    AuthApi.authSnapChat(getPageName(), authResult.authUser.getToken(), authResult.authUser.getOid(),
                            authResult.authUser.getUserName(), authResult.authUser.getUserAvatar(), authResult.loginType);

                }
            } else {
                // On failure only SnapChat clears loading; a failed Facebook result leaves the
                // loading state as it was.
                if (LoginType.SnapChat == authResult.loginType) {
                    setLoginLoading(false, false);
                }
            }
        }
    }
}
