/*
 * Static helpers that set up a signed-in session and replace the current activity with the main
 * screen. completeLogin resets session state for a newly signed-in user, while enterMainAfterLogin
 * resumes an existing one. Every close method goes through finishLoginPage. The variants differ
 * only in whether it drops a lucky-match ad deep link and posts CLOSE_LOGIN_PAGE.
 */
package com.lanvalix.login.ui;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.sys.utils.UploadLogHelper;

import com.game.sys.GameWebLinks;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.session.logout.LogoutHelper;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.data.IxdeVikPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.sys.fcm.FcmTokenManager;
import com.lanvalix.sys.outpage.DeepLinkState;

import ixdevik.sdkservice.SdkServiceHelper;

/**
 * 登录成功后继续统一的跳转
 */
public class LoginFlow {

    /**
     * Stops and then starts the store service so it restarts for this user. It also clears the SSO
     * flag and logout state, stores userInfo as the current user and uploads any cached FCM token.
     * It opens no screen.
     */
    public static void completeLogin(UserInfo userInfo) {
        StoreService.INSTANCE.stopStoreService();
        StoreService.INSTANCE.startStoreService();
        IxdeVikPref.resetSsoFlagBySign();
        LogoutHelper.resetLoginState();
        MeService.setThisUser(userInfo);
        FcmTokenManager.uploadCachedToken();
    }

    /**
     * Called by LoadActivity for an already logged-in user. It starts the store service without
     * stopping it, resets logout state and uploads pending logs, then closes the activity with
     * notification.
     */
    public static void enterMainAfterLogin(Activity activity) {
        StoreService.INSTANCE.startStoreService();
        MeService.getThisUser();
        LogoutHelper.resetLoginState();
        UploadLogHelper.uploadPendingLogs();
        closeLoginPageAndNotify(activity);
    }

    /**
     * Same as closeLoginPageSilently.
     */
    public static void dismissLoginPage(Activity activity) {
        closeLoginPageSilently(activity);
    }

    public static void closeLoginPageAndNotify(Activity activity) {
        finishLoginPage(activity, true);
    }

    public static void closeLoginPageSilently(Activity activity) {
        finishLoginPage(activity, false);
    }

    /**
     * Starts the SDK service with the application context, opens the main screen and finishes the
     * given activity.
     */
    private static void finishLoginPage(Activity activity, boolean notifyClosed) {
        SdkServiceHelper.startSdkService(AppInfoUtils.getAppContext());
        // With notification on, a pending lucky-match ad deep link is dropped and its guide flag
        // cleared before the main screen opens.
        if (notifyClosed && GameWebLinks.isLuckyMatchAdUrl(DeepLinkState.requestUrl)) {
            DeepLinkState.requestUrl = null;
            DeepLinkState.needGuide = false;
        }
        GameNavigator.openMainDefault(activity);
        activity.finish();
        // The close event is posted after finish has been called on the activity.
        if (notifyClosed) {
            GameEvent.postGameEvent(GameEventType.CLOSE_LOGIN_PAGE);
        }
    }

    /**
     * Same as the named variants with the flag given directly; true matches
     * closeLoginPageAndNotify.
     */
    public static void closeLoginPage(Activity activity, boolean notifyClosed) {
        finishLoginPage(activity, notifyClosed);
    }
}
