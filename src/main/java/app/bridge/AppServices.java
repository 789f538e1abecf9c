/*
 * Static facade over one AppService instance installed with setService, so code without a
 * reference to the implementation can navigate, query the session and report events. Most wrappers
 * first check that a service is set and otherwise do nothing or return a default (false, empty
 * string, null or 0). The others call through directly and need setService to have run first.
 * Several wrappers forward to an operation with a different name. The phone-auth helpers capture
 * their arguments in an IntentSetter that writes them as Intent extras.
 */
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
    /**
     * Single process-wide instance, neither synchronized nor volatile; each setService call
     * replaces it.
     */
    private static AppService service;

    public static boolean handleWebLink(Activity from, String url) {
        if (!CheckUtils.isNull(service)) {
            return service.handleLink(from, url);
        }
        // With no service set, the link counts as not handled, and LinkOpener passes that on as
        // its own result.
        return false;
    }

    /**
     * Forwards to showSplash, passing isLogin through unchanged.
     */
    public static void showLoading(Activity from, boolean isLogin) {
        if (CheckUtils.isNotNull(service)) {
            service.showSplash(from, isLogin);
        }
    }

    public static void showPhoneAuth(Activity activity, final int authTag) {
        // Nothing is shown when no service is set or when CheckUtils.isZeroInt rejects authTag.
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }

        service.showBindPhone(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                // authTag is captured by the anonymous setter, so it is written when the
                // implementation calls setIntent, not at this point.
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });

    }

    public static void showPhoneCode(Activity activity, final String code, final String phone, final int authTag) {
        if (CheckUtils.isNull(service) || CheckUtils.isZeroInt(authTag)) {
            return;
        }

        service.showBindPhone(activity, new IntentSetter() {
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
        service.showBindPhone(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("code", code);
                i.putExtra("num", phone);
                // userId is a primitive long here, so it is stored with putExtra(String, long).
                i.putExtra("userId", userId);
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });
    }

    public static void showPhoneTag(Activity activity, final String tag) {
        // Unlike the int-tag helpers, this makes no tag check; only a missing service stops it.
        if (CheckUtils.isNull(service)) {
            return;
        }

        // Uses showForResult with request code 454 instead of showBindPhone. The tag is a String
        // here, so PHONE_AUTH_TAG holds a String extra rather than an int.
        service.showForResult(activity, 454, new IntentSetter() {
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

        // Writes the same extras as showPhoneCode, but hands them to showDialog instead of
        // showBindPhone.
        service.showDialog(activity, new IntentSetter() {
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
        service.showDialog(activity, new IntentSetter() {
            @Override
            public void setIntent(Intent i) {
                i.putExtra("code", code);
                i.putExtra("num", phone);
                // A Long userId binds to putExtra(String, Serializable), so a null id is stored as
                // null instead of failing on unboxing.
                i.putExtra("userId", userId);
                i.putExtra("PHONE_AUTH_TAG", authTag);
            }
        });
    }


    public static void startPayment(ProductIdResult result, Object tag, Activity activity) {
        // No service check here, so calling this before setService throws NullPointerException.
        service.startPayment(result, tag, activity);

    }


    public static void showUserFeed(AppCompatActivity from, long uid) {
        // Forwards to showUserProfile with no service check.
        service.showUserProfile(from, uid);
    }


    public static void dismissLogin(Activity from) {
        if (CheckUtils.isNotNull(service)) {
            // Forwards to showSettings.
            service.showSettings(from);
        }
    }


    public static void showInviteList(Activity from, List<String> phones, String email) {
        if (CheckUtils.isNotNull(service)) {
            // The email argument arrives in the tag parameter of showContacts.
            service.showContacts(from, phones, email);
        }
    }

    public static void reportEvent(Object tag, String message) {
        service.reportEvent(tag, message);
    }


    public static void showWelcomeView(Activity activity) {
        // Forwards to showLogin.
        service.showLogin(activity);
    }

    public static void showHomeView(Activity activity) {
        // Forwards to showWelcome.
        service.showWelcome(activity);

    }

    public static void showSettingsView(Activity activity) {
        // Forwards to showFeedback.
        service.showFeedback(activity);

    }

    public static void showSplashView(Activity activity) {
        // Forwards to showAbout.
        service.showAbout(activity);

    }

    public static boolean openTargetActivity(Activity activity, Class<?> targetActivityCls, boolean isFinish) {
        return service.openTargetActivity(activity, targetActivityCls, isFinish);

    }

    public static String getSessionName() {
        // Returns the service's getVersion, or an empty string when none is set.
        return CheckUtils.isNotNull(service) ? service.getVersion() : "";
    }


    public static void notifyUser(Object reason, long userId) {
        if (CheckUtils.isNotNull(service)) {
            service.notifyUser(reason, userId);
        }
    }

    public static void showMainView(Activity activity) {
        if (CheckUtils.isNotNull(service)) {
            service.showMain(activity);
        }
    }

    public static void updateUserInfo(UserInfo user) {
        if (CheckUtils.isNotNull(service)) {
            service.updateUserInfo(user);
        }
    }

    public static Class getLoginClass(LoginType loginType) {
        // Returns null when no service is set, so callers must check it before using the Class.
        return CheckUtils.isNotNull(service) ? service.getLoginClass(loginType) : null;
    }

    public static String getUserName(long id) {
        // Returns null, not an empty string, when no service is set.
        return CheckUtils.isNotNull(service) ? service.getUserName(id) : null;
    }

    public static void refreshSession() {
        service.refreshSession();
    }

    public static void shareContent(AppCompatActivity from, String page, String message, ShareSource source, String url, List<ShareTarget> targets, String callback) {
        if (CheckUtils.isNotNull(service)) {
            service.shareContent(from, page, message, source, url, targets, callback);
        }
    }

    public static void showShare(Activity from, String url, String page, String message, String email) {
        if (CheckUtils.isNotNull(service)) {
            service.showShare(from, url, page, message, email);
        }
    }


    /** Opens this app's page in the system settings, where permissions can be granted. */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 0 means the return from the settings screen reaches the activity's
        // onActivityResult with requestCode 0.
        activity.startActivityForResult(intent, 0);
    }

    public static void setService(AppService service) {
        // Replaces any earlier service. Passing null turns the guarded wrappers into no-ops and
        // makes the unguarded ones throw NullPointerException.
        AppServices.service = service;
    }

    public static String getToken() {
        // Returns null when no service is set.
        return CheckUtils.isNotNull(service) ? service.getToken() : null;
    }

    public static boolean isFeatureEnabled(int feature) {
        return service.isFeatureEnabled(feature);
    }

    public static void showPhoneVerifyDialog(AppCompatActivity from, String code, String pwd, String phone, String msg,String flag) {
        if (CheckUtils.isNotNull(service)) {
            service.showPhoneVerify(from, code, pwd, phone, msg,flag);
        }
    }


    public static void clearSession() {
        service.clearSession();
    }

    public static void showAuthResult(Activity activity, AuthUser user) {
        if (CheckUtils.isNotNull(service)) {
            service.showAuthResult(activity,user);
        }
    }

    public static void setStatus(int status) {
        service.setStatus(status);
    }


    public static void showChat(AppCompatActivity from, long uid, boolean checkBlackList) {
        service.showChat(from, uid, checkBlackList);
    }

    public static int getLoginCount() {
        // Defaults to 0 without a service, the same as getAccountCount.
        return CheckUtils.isNotNull(service) ? service.getLoginCount() : 0;
    }

    public static int getAccountCount() {
        return CheckUtils.isNotNull(service) ? service.getAccountCount() : 0;
    }

    public static void showRecharge(Activity activity) {
        if (CheckUtils.isNotNull(service)) {
            service.showRecharge(activity);
        }
    }


    public static void showGameDetailView(BaseActivity activity, GameNotify notifyData) {
        // Takes a BaseActivity because AppService.showGameDetail requires one; no service check is
        // made.
        service.showGameDetail(activity, notifyData);
    }

    public static void showFeedback(AppCompatActivity from) {
        // Forwards to showHome, not to showFeedback.
        service.showHome(from);
    }

    public static void showUserList(AppCompatActivity from, List<Long> list) {
        service.showUserList(from, list);
    }


}
