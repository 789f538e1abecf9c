/*
 * Declares the navigation, session and reporting operations that the static AppServices facade
 * forwards to. The app installs one implementation through AppServices.setService. Methods taking
 * an IntentSetter let the caller put extras on the Intent handed to setIntent, as AppServices does
 * for the phone-binding and verification screens.
 */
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

public interface AppService {

    /**
     * 显示首页
     */
    void showHome(AppCompatActivity from);

    void showUserList(AppCompatActivity from, List<Long> list);

    /**
     * 显示用户详情
     */
    void showUserProfile(AppCompatActivity from, long uid);

    /**
     * 显示聊天窗口
     */

    void showChat(AppCompatActivity from, long uid, boolean checkBlackList);

    /**
     * 显示联系人
     */
    void showContacts(Activity from, List<String> phones, String tag);

    /**
     * 显示登陆界面
     */
    void showLogin(Activity from);

    /**
     * 显示发送验证码的界面
     */
    void showPhoneVerify(AppCompatActivity from, String code, String phone, String pwd, String muid, String type);

    /**
     * 显示拉起支付的界面
     */

    void startPayment(ProductIdResult result, Object tag, Activity from);

    /**
     * 显示充值的界面窗口
     */
    void showRecharge(Activity from);


    /**
     * 绑定手机号码的界面
     */

    void showBindPhone(Activity from, IntentSetter setter);

    /**
     * 进入主页
     */

    void showMain(Activity from);


    void showWelcome(Activity from);


    /**
     * 显示Setting页面
     */

    void showSettings(Activity from);

    /**
     * 显示游戏详情
     */
    void showGameDetail(BaseActivity from, GameNotify notify);


    /**
     * 启动程序
     */
    void showSplash(Activity from, boolean isLogin);
    
    void showAuthResult(Activity from, AuthUser user);

    /**
     *显示分享Dialog
     * */
    void showShare(Activity from, String gameId, String GameName, String GameIcon, String url);


    /**
     * 显示Feedback页面
     */

    void showFeedback(Activity from);

    /**
     * 显示关于我们页面
     */

    void showAbout(Activity from);

    /**
     * AppServices exposes this as getSessionName, which returns an empty string when no
     * implementation is set.
     */
    String getVersion();


    void showDialog(Activity from, IntentSetter setter);

    /**
     * AppServices.showPhoneTag calls this with request code 454, so results for that screen should
     * be matched against 454.
     */
    void showForResult(Activity from, int requestCode, IntentSetter setter);

    // region 获取配置参数
    String getToken();

    /**
     * Returns a raw Class. AppServices.getLoginClass yields null when no implementation is set, so
     * callers must handle null.
     */
    Class getLoginClass(LoginType type);

    /**
     * AppServices.getLoginCount and getAccountCount fall back to 0 when no implementation is set.
     */
    int getLoginCount();

    String getUserName(long uid);

    int getAccountCount();
    // endregion

    //region 控制参数
    void setStatus(int status);

    void refreshSession();

    void clearSession();

    // endregion

    void shareContent(AppCompatActivity from, String url, String page, ShareSource source, String message, List<ShareTarget> targets, String callback);
    
    void notifyUser(Object from, long uid);

    void updateUserInfo(UserInfo user);

    void reportEvent(Object tag, String message);

    /**
     * LinkOpener sends links starting with toptopweb here through AppServices.handleWebLink and
     * returns this boolean as its own result.
     */
    boolean handleLink(Activity from, String url);

    boolean isFeatureEnabled(int feature);

    boolean openTargetActivity(Activity from, Class<?> target, boolean isFinishForm);
}
