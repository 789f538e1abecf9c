/*
 * Implements AppService by forwarding each call to a navigator, dialog, share, pay or statistics
 * helper, so the delegate, not the method name, shows what each call does. The class holds no
 * state. Apart from getUserName's null check, openTargetActivity is the only method with its own
 * branching: it reads login and bound-account prefs to choose between the bind tip screen and the
 * already-bound dialog. Several getters return resource ids or a fixed null rather than computed
 * data.
 */
package com.lanvalix.router;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;
import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.room.GameInfo;
import com.game.sys.ApkUpdateHelper;
import com.game.sys.GameWebLinks;
import com.game.sys.share.GameShareLauncher;
import com.game.ui.MDMainActivity;
import com.game.ui.bind.BindTipActivity;
import com.game.ui.dialog.GameUserNtyOptDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.PwdTooSimpleDialog;
import com.game.ui.dialog.account.AccountBindedTipsDialog;
import com.game.ui.dialog.activity.WealthRechargeRemindDialog;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.lanvalix.BaseApplication;
import com.lanvalix.dialog.SsoDialogHelper;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.navigation.LoginNavigator;
import com.lanvalix.navigation.WealthNavigator;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.login.ui.LoginFlow;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.login.ui.MicoPhoneAreaSelectActivity;
import com.lanvalix.md.login.ui.MicoPhonePasswordActivity;
import com.lanvalix.md.login.ui.MicoPhoneVcodeVerifyActivity;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.sys.outpage.DeepLinkState;
import base.sys.test.TestApiChangeActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppService;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import app.game.info.GameInfoFetcher;
import game.pref.GooglePayPref;
import game.pref.StatisticsPref;

import java.util.List;

public class AppRouterImpl implements AppService {
    /**
     * Opens the security verification failure page for uid.
     */
    @Override
    public void showUserProfile(AppCompatActivity activity, long uid) {
        GameNavigator.openSecurityVerificationFailed(activity, uid);
    }

    /**
     * Runs LoginFlow's enter-main-after-login step for this activity.
     */
    @Override
    public void showRecharge(Activity activity) {
        LoginFlow.enterMainAfterLogin(activity);
    }

    /**
     * Hands info to LoginFlow to finish the login.
     */
    @Override
    public void updateUserInfo(UserInfo info) {
        LoginFlow.completeLogin(info);
    }

    /**
     * Closes the login page and forwards the sign-in flag unchanged.
     */
    @Override
    public void showSplash(Activity activity, boolean isSignInAndNotTourist) {
        LoginFlow.closeLoginPage(activity, isSignInAndNotTourist);
    }

    /**
     * Closes the login page through the LoginFlow variant that also notifies.
     */
    @Override
    public void showMain(Activity activity) {
        LoginFlow.closeLoginPageAndNotify(activity);
    }

    /**
     * Returns null for every login type, so callers need a null check before using the class.
     */
    @Override
    public Class getLoginClass(LoginType loginType) {
        return null;
    }

    /**
     * Opens the wealth friends list with true; showFeedback opens the same list with false.
     */
    @Override
    public void showWelcome(Activity activity) {
        WealthNavigator.openWealthFriendsList(activity, true);
    }

    /**
     * Logs, then starts the phone password activity with the extras the intentSetter adds.
     */
    @Override
    public void showBindPhone(Activity activity, ActivityNavigator.IntentSetter intentSetter) {
        AuthLogger.d("startPhonePassword");
        ActivityNavigator.startWithIntentSetter(activity, MicoPhonePasswordActivity.class, intentSetter);
    }

    /**
     * Starts the verification code activity with the caller's intent extras.
     */
    @Override
    public void showDialog(Activity activity, ActivityNavigator.IntentSetter intentSetter) {
        ActivityNavigator.startWithIntentSetter(activity, MicoPhoneVcodeVerifyActivity.class, intentSetter);
    }

    /**
     * Starts the phone area select activity for a result, passing itemPosition through unchanged.
     */
    @Override
    public void showForResult(Activity activity, int itemPosition, ActivityNavigator.IntentSetter intentSetter) {
        ActivityNavigator.startForResult(activity, MicoPhoneAreaSelectActivity.class, itemPosition, intentSetter);
    }

    /**
     * Opens the sign-up complete page for the authenticated user.
     */
    @Override
    public void showAuthResult(Activity activity, AuthUser user) {
        LoginNavigator.openSignUpComplete(activity, user);
    }

    /**
     * Shows the forced app update prompt.
     */
    @Override
    public void showLogin(Activity activity) {
        ApkUpdateHelper.showForceUpdate(activity);
    }

    @Override
    public boolean handleLink(Activity activity, String strUrl) {
        return GameWebLinks.handleUrl(activity, strUrl);
    }

    /**
     * The int cast keeps only the low 32 bits, so gameId 4294967301 looks up game 5; returns the
     * game name, or null when no GameInfo comes back.
     */
    @Override
    public String getUserName(long gameId) {
        GameInfo gameInfo = GameInfoFetcher.fetchGameInfo((int) gameId);
        if (CheckUtils.isNotNull(gameInfo)) {
            return gameInfo.getGameName();
        }
        return null;
    }

    /**
     * Fully qualified because the imported GameNavigator is a different class; opens the
     * contact-us page.
     */
    @Override
    public void showSettings(Activity activity) {
        com.game.util.navigation.GameNavigator.toContactUs(activity);
    }

    @Override
    public void showContacts(Activity activity, List<String> voiceList, String atListStr) {
        com.game.util.navigation.GameNavigator.toImageBrowser(activity, voiceList, atListStr);
    }

    /**
     * Maps pushType through UserDataStatisticsEnum.valueOf(int) and reports that flag as a
     * statistics event.
     */
    @Override
    public void setStatus(int pushType) {
        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.valueOf(pushType)));
    }

    /**
     * Reports the SendSingleChat statistics event.
     */
    @Override
    public void clearSession() {
        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.SendSingleChat));

    }

    /**
     * Stores the current wall-clock time in milliseconds as the statistics time.
     */
    @Override
    public void refreshSession() {
        StatisticsPref.saveStatisticsTime(System.currentTimeMillis());
    }

    @Override
    public boolean isFeatureEnabled(int flag) {
        return BaseApplication.isActivityResumed(flag);
    }

    /**
     * Starts a Google Play purchase of an unmanaged coin product for the current user, using the
     * coin value GooglePayPref holds for productId and the web-activity pay source.
     */
    @Override
    public void reportEvent(Object tag, String productId) {
        GooglePayManager.startPurchase(tag, MeService.getMeUid(), productId, PurchaseType.UNMANAGERED, ProductType.COIN,
                GooglePayPref.getProductCoin(productId), PaySource.WebActivityPay);
    }

    @Override
    public void shareContent(AppCompatActivity activity, String shareTitle, String shareDescription, ShareSource source, String url, List<ShareTarget> targetList, String bridgeButtonTitle) {
        // GameShareLauncher receives description before title. Keep that order if either signature
        // changes.
        GameShareLauncher.shareWithList(activity, shareDescription, shareTitle, source, url, targetList, bridgeButtonTitle);
    }

    @Override
    public void showPhoneVerify(AppCompatActivity activity, String imageUrl, String title, String description, String linkUrl, String shareLink) {
        // shareWebPage takes title before imageUrl and shareLink before linkUrl, unlike this
        // method's parameters; keep that mapping if either signature changes.
        GameShareLauncher.shareWebPage(activity, title, imageUrl, description, shareLink, linkUrl);
    }

    @Override
    public String getToken() {
        return DeepLinkState.getUrlMediaSource();
    }

    /**
     * Returns the logo's drawable resource id rather than a counted value.
     */
    @Override
    public int getAccountCount() {
        return R.drawable.toptop_logo;
    }

    @Override
    public String getVersion() {
        // Returns the app name string resource.
        return ResourceUtils.getString2(R.string.app_name);
    }

    @Override
    public int getLoginCount() {
        // Returns the notification logo's drawable resource id.
        return R.drawable.notify_logo_toptop;
    }

    @Override
    public void showUserList(AppCompatActivity activity, List<Long> bundleList) {
        // Creates the wealth recharge reminder dialog on the activity's support fragment manager.
        WealthRechargeRemindDialog.newInstance(activity.getSupportFragmentManager(), bundleList);
    }

    @Override
    public void showShare(Activity activity, String tokenKey, String title, String message, String errorExtData) {
        SsoDialogHelper.startForbidActivity(activity, tokenKey, title, message, errorExtData);
    }

    @Override
    public void showGameDetail(BaseActivity baseActivity, GameNotify gameNotify) {
        GameUserNtyOptDialog.createAndShow(gameNotify, baseActivity.getSupportFragmentManager());
    }

    @Override
    public void showFeedback(Activity activity) {
        WealthNavigator.openWealthFriendsList(activity, false);
    }

    /**
     * The listener only logs the payment outcome; nothing here reacts to success or failure.
     */
    @Override
    public void startPayment(ProductIdResult productIdResult, Object tag, Activity activity) {
        GooglePayManager.onPidResult(productIdResult, activity, new ProductBuyListener(productIdResult, tag, false) {
            @Override
            public void onPayFinished(boolean isPaySucc) {
                TopLogger.d("Router isPaySucc:" + isPaySucc);
            }
        });
    }

    @Override
    public void notifyUser(Object tag, long uid) {
        // Loads the profile of uid, tagging the request with tag.
        UserProfileApi.loadProfile(tag, uid);
    }

    @Override
    public void showHome(AppCompatActivity activity) {
        PwdTooSimpleDialog.open(activity.getSupportFragmentManager());
    }

    @Override
    public void showChat(AppCompatActivity activity, long uid, boolean isResolveSandboxPayment) {
        // Opens the pay dialog fragment for uid with the WebActivity source and forwards the
        // sandbox flag.
        MDBasePayDialogFragment.newFragmentWithFlag(activity.getSupportFragmentManager(), false, PaySource.WebActivity, uid, null, isResolveSandboxPayment);
    }

    @Override
    public void showAbout(Activity activity) {
        ActivityNavigator.start(activity, TestApiChangeActivity.class);
    }

    /**
     * Example: logged in, target not the main or load activity, forceBindFlag false,
     * isForceBindCheck true, mobile id set gives the already-bound dialog and no bind tip; with
     * both flags false nothing is shown.
     */
    @Override
    public boolean openTargetActivity(Activity activity, Class<?> clazz, boolean isForceBindCheck) {
        final boolean forceBindFlag = MeExtendPref.getForceBindAccount();
        // When not logged in, or when the target is the main or load activity, no check runs.
        if (UserPref.isLogined() && MDMainActivity.class != clazz && LoadActivity.class != clazz) {
            if (!forceBindFlag && !isForceBindCheck) {
                return false;
            }
            String facebookOid = MeExtendPref.getFacebookOid();
            String snapChatOid = MeExtendPref.getSnapChatOid();
            String mobileOid = MeExtendPref.getUserMobileOid();

            // With no Facebook, Snapchat or mobile id, the bind tip screen starts and receives
            // forceBindFlag as its flag extra.
            if (CheckUtils.isStringEmpty(facebookOid)
                    && CheckUtils.isStringEmpty(snapChatOid)
                    && CheckUtils.isStringEmpty(mobileOid)) {

                Intent bindIntent = new Intent(activity, BindTipActivity.class);
                bindIntent.putExtra("flag", forceBindFlag);
                activity.startActivity(bindIntent);
            } else {
                if (isForceBindCheck) {
                    // The cast means this branch needs an AppCompatActivity, or it throws
                    // ClassCastException.
                    AccountBindedTipsDialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
                }
            }
        }
        // Every path returns false, whatever was shown.
        return false;
    }
}
