/*
 * Checks for a usable Facebook access token and logs in through FacebookLoginUtils when the token
 * is absent or expired, then opens the SDK share dialog for the given content. checkFbLogin
 * reports a three-way OnCheckFbResult to an AuthCheckListener. The report comes straight away when
 * the token is valid, or later through AuthCheckCallback once the login flow returns.
 * shareViaFacebook turns that result into either showing the dialog or a tracked outcome passed to
 * the caller's share callback. Login and dialog both register on the same CallbackManager, so the
 * host activity has to forward onActivityResult to it for either callback to fire.
 */
package base.sys.share.lib;

import android.app.Activity;

import base.common.logger.TopLogger;
import base.sys.share.model.ShareSource;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareDialog;
import com.lanvalix.common.logger.ShareLog;

import analytics.ShareTracker;

import app.util.CheckUtils;

public class FBShareUtils {

    /**
     * A null listener is tolerated. Any Throwable raised while reading the token or starting the
     * login is logged and reported to the listener as FAILED.
     */
    private static void checkFbLogin(final Activity activity, final CallbackManager callbackManager, final AuthCheckListener listener) {

        try {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // A missing or expired token starts the login flow, so the listener is answered later
            // through AuthCheckCallback, not during this call.
            if (CheckUtils.isNull(accessToken) || accessToken.isExpired()) {//accessToken过期
                FacebookLoginUtils.loginWithFacebook(activity, callbackManager, new AuthCheckCallback(listener));
            } else {
                ShareLog.d("isFbAuth onSuccess token is effect");
                if (!CheckUtils.isNull(listener)) {
                    listener.onResult(OnCheckFbResult.SUCC);
                }
            }
        } catch (Throwable e) {
            ShareLog.d("isFbAuth onError:" + e.getStackTrace());
            if (!CheckUtils.isNull(listener)) {
                listener.onResult(OnCheckFbResult.FAILED);
            }
            TopLogger.logThrowable(e);
        }
    }

    /**
     * SUCC means either a valid existing token or a successful login. FAILED and CANCEL come from
     * login errors, thrown exceptions or a cancelled login.
     */
    private enum OnCheckFbResult {
        SUCC, FAILED, CANCEL
    }

    /**
     * Adapts the SDK login callback to AuthCheckListener. The LoginResult itself is discarded, and
     * only its outcome is passed on.
     */
    private static class AuthCheckCallback implements FacebookCallback<LoginResult> {

        private AuthCheckListener resultListener;

        public AuthCheckCallback(AuthCheckListener resultListener) {
            this.resultListener = resultListener;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            ShareLog.d("FbAuthCheckCallback onSuccess");
            if (!CheckUtils.isNull(resultListener)) {
                resultListener.onResult(OnCheckFbResult.SUCC);
            }
        }

        @Override
        public void onCancel() {
            ShareLog.d("FbAuthCheckCallback onCancel");
            if (!CheckUtils.isNull(resultListener)) {
                resultListener.onResult(OnCheckFbResult.CANCEL);
            }
        }

        @Override
        public void onError(FacebookException error) {
            ShareLog.d("FbAuthCheckCallback onError:" + error);
            if (!CheckUtils.isNull(resultListener)) {
                resultListener.onResult(OnCheckFbResult.FAILED);
            }
        }
    }

    /**
     * Maps the login check to the share callback. SUCC with showable content opens the dialog.
     * SUCC with content the dialog cannot show, and CANCEL, call onCancel. FAILED calls onError.
     * Every path except the dialog is also recorded with ShareTracker, and callback may be null.
     */
    public static void shareViaFacebook(final Activity activity, final ShareContent shareContent, CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback, final ShareSource shareSource) {
        checkFbLogin(activity, callbackManager, new AuthCheckListener() {
            @Override
            public void onResult(OnCheckFbResult result) {
                if (OnCheckFbResult.SUCC == result) {
                    // canShow is decided by the content's class, for example ShareLinkContent from
                    // ShareMidFBActivity.
                    if (ShareDialog.canShow(shareContent.getClass())) {
                        FacebookDialogBase shareDialog = new ShareDialog(activity);
                        // The callback is registered before show so that the dialog's result,
                        // routed through callbackManager, reaches the caller.
                        shareDialog.registerCallback(callbackManager, callback);
                        shareDialog.show(shareContent);
                    } else {
                        ShareTracker.trackShareResult(shareSource, "Share Login can not show");
                        if (!CheckUtils.isNull(callback)){
                            callback.onCancel();
                        }
                    }
                } else if (OnCheckFbResult.FAILED == result) {
                    ShareTracker.trackShareResult(shareSource, "Share Login Failed");
                    if (!CheckUtils.isNull(callback)){
                        // No exception object exists here, so onError receives null and the
                        // receiving callback must accept a null error.
                        callback.onError(null);
                    }
                } else if (OnCheckFbResult.CANCEL == result) {
                    ShareTracker.trackShareResult(shareSource, "Share Login Canceled");
                    if (!CheckUtils.isNull(callback)){
                        callback.onCancel();
                    }
                }
            }
        });
    }

    //FB检测授权的回调
    private interface AuthCheckListener {
        /**
         * Receives the check outcome, either during checkFbLogin or later from the login callback.
         */
        void onResult(OnCheckFbResult result);
    }

}
