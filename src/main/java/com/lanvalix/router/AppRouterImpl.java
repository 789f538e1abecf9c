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
import com.game.sys.share.ShareLauncher2;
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

/**
 * Implements the AppService bridge by handing each call to this app's navigators, dialogs, payment
 * and statistics helpers.
 */
public class AppRouterImpl implements AppService {
    @Override
    public void showUserProfile(AppCompatActivity activity, long uid) {
        GameNavigator.showUserProfile(activity, uid);
    }

    @Override
    public void restartLogin(Activity activity) {
        LoginFlow.restartLogin(activity);
    }

    @Override
    public void handleUserInfo(UserInfo info) {
        LoginFlow.handleUserInfo(info);
    }

    @Override
    public void startLogin(Activity activity, boolean isSignInAndNotTourist) {
        LoginFlow.startLogin(activity, isSignInAndNotTourist);
    }

    @Override
    public void showLoginPage(Activity activity) {
        LoginFlow.showLoginPage(activity);
    }

    @Override
    public Class getLoginActivityClass(LoginType loginType) {
        // Returns null for every login type.
        return null;
    }

    @Override
    public void openWealthWithFlag(Activity activity) {
        WealthNavigator.openWealth(activity, true);
    }

    @Override
    public void startPhonePassword(Activity activity, ActivityNavigator.IntentSetter intentSetter) {
        AuthLogger.d("startPhonePassword");
        ActivityNavigator.startWithSetter(activity, MicoPhonePasswordActivity.class, intentSetter);
    }

    @Override
    public void startPhoneVcodeVerify(Activity activity, ActivityNavigator.IntentSetter intentSetter) {
        ActivityNavigator.startWithSetter(activity, MicoPhoneVcodeVerifyActivity.class, intentSetter);
    }

    @Override
    public void startPhoneAreaSelect(Activity activity, int itemPosition, ActivityNavigator.IntentSetter intentSetter) {
        ActivityNavigator.startForResult(activity, MicoPhoneAreaSelectActivity.class, itemPosition, intentSetter);
    }

    @Override
    public void startAuthPage(Activity activity, AuthUser user) {
        LoginNavigator.startAuthPage(activity, user);
    }

    @Override
    public void checkApkUpdate(Activity activity) {
        ApkUpdateHelper.checkUpdate(activity);
    }

    @Override
    public boolean handleUrl(Activity activity, String strUrl) {
        return GameWebLinks.handleUrl(activity, strUrl);
    }

    @Override
    public String getGameName(long gameId) {
        // gameId is narrowed to int, so values outside int range wrap; for example 4294967297
        // looks up game 1.
        GameInfo gameInfo = GameInfoFetcher.getGameInfo((int) gameId);
        if (CheckUtils.isNotNull(gameInfo)) {
            return gameInfo.getGameName();
        }
        // Null when no GameInfo is found for the id.
        return null;
    }

    @Override
    public void openGame(Activity activity) {
        com.game.util.navigation.GameNavigator.openGame(activity);
    }

    @Override
    public void openVoiceList(Activity activity, List<String> voiceList, String atListStr) {
        com.game.util.navigation.GameNavigator.openVoiceList(activity, voiceList, atListStr);
    }

    @Override
    public void reportPushEvent(int pushType) {
        StatisticsReporter.report(StatisticsReporter.createPushEvent(pushType));
    }

    @Override
    public void reportSendSingleChat() {
        StatisticsReporter.report(StatisticsReporter.createEvent(UserDataStatisticsEnum.SendSingleChat));

    }

    @Override
    public void resetStatistics() {
        StatisticsPref.reset();
    }

    @Override
    public boolean checkAppFlag(int flag) {
        return BaseApplication.checkFlag(flag);
    }

    @Override
    public void buyCoinProduct(Object tag, String productId) {
        // Buys as the current user with an unmanaged purchase type and COIN product type. It uses
        // the product data stored in GooglePayPref for this productId.
        GooglePayManager.startTopTopPay(tag, MeService.getMeUid(), productId, PurchaseType.UNMANAGERED, ProductType.COIN,
                GooglePayPref.getProductData(productId), PaySource.WebActivityPay);
    }

    @Override
    public void shareToTargets(AppCompatActivity activity, String shareTitle, String shareDescription, ShareSource source, String url, List<ShareTarget> targetList, String bridgeButtonTitle) {
        // ShareLauncher2 receives description before title. Keep that order if either signature
        // changes.
        ShareLauncher2.shareToTargets(activity, shareDescription, shareTitle, source, url, targetList, bridgeButtonTitle);
    }

    @Override
    public void shareLink(AppCompatActivity activity, String imageUrl, String title, String description, String linkUrl, String shareLink) {
        // Forwarded in the order title, imageUrl, description, shareLink, linkUrl, which differs
        // from this method's parameter order.
        ShareLauncher2.shareLink(activity, title, imageUrl, description, shareLink, linkUrl);
    }

    @Override
    public String getDeepLink() {
        return DeepLinkState.getDeepLink();
    }

    @Override
    public int getAppLogo() {
        return R.drawable.toptop_logo;
    }

    @Override
    public String getAppName() {
        return ResourceUtils.getString(R.string.app_name);
    }

    @Override
    public int getNotifyIcon() {
        return R.drawable.notify_logo_toptop;
    }

    @Override
    public void showRechargeRemind(AppCompatActivity activity, List<Long> bundleList) {
        // Uses the activity's support fragment manager, so activity must not be null.
        WealthRechargeRemindDialog.show(activity.getSupportFragmentManager(), bundleList);
    }

    @Override
    public void showSsoDialog(Activity activity, String tokenKey, String title, String message, String errorExtData) {
        SsoDialogHelper.showSsoDialog(activity, tokenKey, title, message, errorExtData);
    }

    @Override
    public void showGameNotifyDialog(BaseActivity baseActivity, GameNotify gameNotify) {
        GameUserNtyOptDialog.show(gameNotify, baseActivity.getSupportFragmentManager());
    }

    @Override
    public void openWealthWithoutFlag(Activity activity) {
        WealthNavigator.openWealth(activity, false);
    }

    @Override
    public void buyProduct(ProductIdResult productIdResult, Object tag, Activity activity) {
        // The pay result is only logged here. The listener is built with the product result, the
        // tag and false.
        GooglePayManager.onPidResult(productIdResult, activity, new ProductBuyListener(productIdResult, tag, false) {
            @Override
            public void onPayFinished(boolean isPaySucc) {
                TopLogger.d("Router isPaySucc:" + isPaySucc);
            }
        });
    }

    @Override
    public void requestUserProfile(Object tag, long uid) {
        UserProfileApi.requestUserProfile(tag, uid);
    }

    @Override
    public void showPwdTooSimpleDialog(AppCompatActivity activity) {
        PwdTooSimpleDialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void showPayDialog(AppCompatActivity activity, long uid, boolean isResolveSandboxPayment) {
        // Always shown with the WebActivity pay source and null in the fifth argument.
        MDBasePayDialogFragment.show(activity.getSupportFragmentManager(), false, PaySource.WebActivity, uid, null, isResolveSandboxPayment);
    }

    @Override
    public void openMccChangeTest(Activity activity) {
        ActivityNavigator.start(activity, TestApiChangeActivity.class);
    }

    /**
     * Always returns false. Its only effect is opening BindTipActivity or the already-bound tips
     * dialog.
     */
    @Override
    public boolean checkBindAccount(Activity activity, Class<?> clazz, boolean isForceBindCheck) {
        final boolean forceBindFlag = MeExtendPref.getForceBindAccount();
        // Does nothing when logged out, and when the caller is MDMainActivity or LoadActivity.
        if (UserPref.isLogined() && MDMainActivity.class != clazz && LoadActivity.class != clazz) {
            // Without the stored force flag or a forced check, no prompt is shown.
            if (!forceBindFlag && !isForceBindCheck) {
                return false;
            }
            String facebookOid = MeExtendPref.getFacebookOid();
            String snapChatOid = MeExtendPref.getSnapChatOid();
            String mobileOid = MeExtendPref.getUserMobileOid();

            // Only when none of the Facebook, Snapchat or mobile ids is stored. The extra carries
            // the stored flag, so it is false when only isForceBindCheck triggered.
            if (CheckUtils.isStringEmpty(facebookOid)
                    && CheckUtils.isStringEmpty(snapChatOid)
                    && CheckUtils.isStringEmpty(mobileOid)) {

                Intent bindIntent = new Intent(activity, BindTipActivity.class);
                bindIntent.putExtra("flag", forceBindFlag);
                activity.startActivity(bindIntent);
            } else {
                if (isForceBindCheck) {
                    // Needs an AppCompatActivity here; any other Activity type fails the cast.
                    AccountBindedTipsDialog.show(((AppCompatActivity) activity).getSupportFragmentManager());
                }
            }
        }
        return false;
    }
}
