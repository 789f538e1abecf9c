package app.bridge;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * What the base layers ask of the app: pages, dialogs, login steps, pay and reports. The app
 * registers its implementation with AppServices.setService.
 */
public interface AppService {

    void showUserProfile(AppCompatActivity activity, long uid);

    void restartLogin(Activity activity);

    void handleUserInfo(UserInfo info);

    void startLogin(Activity activity, boolean isSignInAndNotTourist);

    void showLoginPage(Activity activity);

    Class getLoginActivityClass(LoginType loginType);

    void openWealthWithFlag(Activity activity);

    void startPhonePassword(Activity activity, IntentSetter intentSetter);

    void startPhoneVcodeVerify(Activity activity, IntentSetter intentSetter);

    void startPhoneAreaSelect(Activity activity, int requestCode, IntentSetter intentSetter);

    void startAuthPage(Activity activity, AuthUser user);

    void checkApkUpdate(Activity activity);

    boolean handleUrl(Activity activity, String url);

    String getGameName(long gameId);

    void openGame(Activity activity);

    void openVoiceList(Activity activity, List<String> voiceList, String atListStr);

    void reportPushEvent(int pushType);

    void reportSendSingleChat();

    void resetStatistics();

    boolean checkAppFlag(int flag);

    void buyCoinProduct(Object tag, String productId);

    void shareToTargets(AppCompatActivity activity, String shareTitle, String shareDescription, ShareSource source,
                        String url, List<ShareTarget> targetList, String bridgeButtonTitle);

    void shareLink(AppCompatActivity activity, String imageUrl, String title, String description, String linkUrl,
                   String shareLink);

    String getDeepLink();

    int getAppLogo();

    String getAppName();

    int getNotifyIcon();

    void showRechargeRemind(AppCompatActivity activity, List<Long> bundleList);

    void showSsoDialog(Activity activity, String tokenKey, String title, String message, String errorExtData);

    void showGameNotifyDialog(BaseActivity activity, GameNotify gameNotify);

    void openWealthWithoutFlag(Activity activity);

    void buyProduct(ProductIdResult productIdResult, Object tag, Activity activity);

    void requestUserProfile(Object tag, long uid);

    void showPwdTooSimpleDialog(AppCompatActivity activity);

    void showPayDialog(AppCompatActivity activity, long uid, boolean isResolveSandboxPayment);

    void openMccChangeTest(Activity activity);

    boolean checkBindAccount(Activity activity, Class<?> clazz, boolean isForceBindCheck);
}
