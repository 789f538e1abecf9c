package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CheckUtils;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.sys.activity.BaseActivity;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator.IntentSetter;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

public class AppServices {
    private static AppService service;

    public static boolean handleWebLink(Activity from, String url) {
        if (!CheckUtils.isNull(service)) {
            return service.handleUrl(from, url);
        }
        return false;
    }

    public static void showLoading(Activity from, boolean isLogin) {
        if (CheckUtils.isNotNull(service)) {
            service.startLogin(from, isLogin);
        }
    }

    public static void showPhoneAuth(Activity activity, final int authTag) {
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }

        service.startPhonePassword(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });

    }

    public static void showPhoneCode(Activity activity, final String code, final String phone, final int authTag) {
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }

        service.startPhonePassword(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("code", code);
                i.putExtra("num", phone);
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });
    }

    public static void showPhoneCodeForUser(Activity activity, final String code, final String phone, final long userId, final int authTag) {
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }
        service.startPhonePassword(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("code", code);
                i.putExtra("num", phone);
                i.putExtra("userId", userId);
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });
    }

    public static void showPhoneTag(Activity activity, final String tag) {
        if (CheckUtils.isNull(service)) {
            return;
        }

        service.startPhoneAreaSelect(activity, 454, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("PHONE_AUTH_TAG", tag);
            }
        });
    }

    public static void showPhoneVerifyView(Activity activity, final String code, final String phone, final int authTag) {
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }

        service.startPhoneVcodeVerify(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("code", code);
                i.putExtra("num", phone);
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });
    }

    public static void showPhoneVerifyForUser(Activity activity, final String code, final String phone, final Long userId, final int authTag) {
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }
        service.startPhoneVcodeVerify(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("code", code);
                i.putExtra("num", phone);
                i.putExtra("userId", userId);
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });
    }


    public static void startPayment(ProductIdResult result, Object tag, Activity activity) {
        service.buyProduct(result, tag, activity);

    }


    public static void showUserFeed(AppCompatActivity from, long uid) {
        service.showUserProfile(from, uid);
    }


    public static void dismissLogin(Activity from) {
        if (CheckUtils.isNotNull(service)) {
            service.openMccChangeTest(from);
        }
    }


    public static void showInviteList(Activity from, List<String> phones, String email) {
        if (CheckUtils.isNotNull(service)) {
            service.openVoiceList(from, phones, email);
        }
    }

    public static void reportEvent(Object tag, String message) {
        service.buyCoinProduct(tag, message);
    }


    public static void showWelcomeView(Activity activity) {
        service.checkApkUpdate(activity);
    }

    public static void showHomeView(Activity activity) {
        service.openWealthWithoutFlag(activity);

    }

    public static void showSettingsView(Activity activity) {
        service.openWealthWithFlag(activity);

    }

    public static void showSplashView(Activity activity) {
        service.showLoginPage(activity);

    }

    public static boolean openTargetActivity(Activity activity, Class<?> targetActivityCls, boolean isFinish) {
        return service.checkBindAccount(activity, targetActivityCls, isFinish);

    }

    public static String getSessionName() {
        return CheckUtils.isNotNull(service) ? service.getAppName() : "";
    }


    public static void notifyUser(Object reason, long userId) {
        if (CheckUtils.isNotNull(service)) {
            service.requestUserProfile(reason, userId);
        }
    }

    public static void showMainView(Activity activity) {
        if (CheckUtils.isNotNull(service)) {
            service.openGame(activity);
        }
    }

    public static void updateUserInfo(UserInfo user) {
        if (CheckUtils.isNotNull(service)) {
            service.handleUserInfo(user);
        }
    }

    public static Class getLoginClass(LoginType loginType) {
        return CheckUtils.isNotNull(service) ? service.getLoginActivityClass(loginType) : null;
    }

    public static String getUserName(long id) {
        return CheckUtils.isNotNull(service) ? service.getGameName(id) : null;
    }

    public static void refreshSession() {
        service.resetStatistics();
    }

    public static void shareContent(AppCompatActivity from, String page, String message, ShareSource source, String url, List<ShareTarget> targets, String callback) {
        if (CheckUtils.isNotNull(service)) {
            service.shareToTargets(from, page, message, source, url, targets, callback);
        }
    }

    public static void showShare(Activity from, String url, String page, String message, String email) {
        if (CheckUtils.isNotNull(service)) {
            service.showSsoDialog(from, url, page, message, email);
        }
    }


    /** Opens this app's page in the system settings, where permissions can be granted. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 0);
    }

    public static void setService(AppService service) {
        AppServices.service = service;
    }

    public static String getToken() {
        return CheckUtils.isNotNull(service) ? service.getDeepLink() : null;
    }

    public static boolean isFeatureEnabled(int feature) {
        return service.checkAppFlag(feature);
    }

    public static void showPhoneVerifyDialog(AppCompatActivity from, String code, String pwd, String phone, String msg,String flag) {
        if (CheckUtils.isNotNull(service)) {
            service.shareLink(from, code, pwd, phone, msg,flag);
        }
    }


    public static void clearSession() {
        service.reportSendSingleChat();
    }

    public static void showAuthResult(Activity activity, AuthUser user) {
        if (CheckUtils.isNotNull(service)) {
            service.startAuthPage(activity,user);
        }
    }

    public static void setStatus(int status) {
        service.reportPushEvent(status);
    }


    public static void showChat(AppCompatActivity from, long uid, boolean checkBlackList) {
        service.showPayDialog(from, uid, checkBlackList);
    }

    public static int getLoginCount() {
        return CheckUtils.isNotNull(service) ? service.getNotifyIcon() : 0;
    }

    public static int getAccountCount() {
        return CheckUtils.isNotNull(service) ? service.getAppLogo() : 0;
    }

    public static void showRecharge(Activity activity) {
        if (CheckUtils.isNotNull(service)) {
            service.restartLogin(activity);
        }
    }


    public static void showGameDetailView(BaseActivity activity, GameNotify notifyData) {
        service.showGameNotifyDialog(activity, notifyData);
    }

    public static void showFeedback(AppCompatActivity from) {
        service.showPwdTooSimpleDialog(from);
    }

    public static void showUserList(AppCompatActivity from, List<Long> list) {
        service.showRechargeRemind(from, list);
    }


}
