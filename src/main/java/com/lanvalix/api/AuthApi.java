/*
 * Gathers the account and login requests, most of which wrap their arguments in a handler that is
 * also a CompletionCallback and pass it to checkTimeAuth. checkTimeAuth completes the handler at
 * once when SecretUtils reports no timestamp auth is needed; otherwise it queues it in
 * waitingCallbacks and, if no fetch is under way, sends one timeDifference request whose outcome
 * is fanned out to every queued handler. The list and the isGettingKey test-and-set share the
 * AuthApi class lock. fetchAuthToken is the one request here sent without that gate.
 */
package com.lanvalix.api;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;

import base.common.logger.TopLogger;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.SetPwdHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInPwPhoneHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInSocialHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretInVcodePhoneHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsWithFidHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialWithFidHandler;
import com.lanvalix.net.handler.account.AuthBindPhoneHandler;
import com.lanvalix.net.handler.account.AuthFacebookHandler;
import com.lanvalix.net.handler.account.AuthSnapChatHandler;
import com.lanvalix.net.handler.account.ChangeBindPhoneHandler;
import com.lanvalix.net.handler.account.LogoutHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.handler.account.PhoneResetPwHandler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.handler.auth.AuthConnectSecretHandler;
import com.lanvalix.net.handler.auth.HandSecretKeyHandler;
import com.lanvalix.net.handler.auth.LoginWithTopidHandler;
import com.lanvalix.net.handler.auth.TopTimestampHandler;
import com.lanvalix.net.utils.CompletionCallback;

import app.json.JsonNode;

import ixdevik.micosocket.SecretUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @brief: 安全相关http请求
 */
public class AuthApi {

    /**
     * Callers waiting for the timestamp request in flight, the one that sent it first.
     */
    private static final List<CompletionCallback> waitingCallbacks = new ArrayList<>();

    /**
     * Copies and clears the list under the same class lock checkTimeAuth holds while adding, so no
     * callback is both delivered and left behind; the copy is iterated outside the lock, so a
     * callback that calls checkTimeAuth again adds to the fresh list, not the one being walked.
     */
    private static synchronized List<CompletionCallback> takeWaitingCallbacks() {
        List<CompletionCallback> callbacks = new ArrayList<>(waitingCallbacks);
        waitingCallbacks.clear();
        return callbacks;
    }

    /**
     * 检测是否需要时间戳认证
     *
     * @param completionCallback
     */
    public static void checkTimeAuth(CompletionCallback completionCallback) {
        // Only the caller that finds isGettingKey false sends the timestamp request. Every caller
        // arriving until it ends waits with it, and each is completed or failed as the request is.
        // This flag and lock are separate from the ones in AuthKeyChecker.
        if (SecretUtils.isNeedTimeAuth()) {
            TopLogger.logDebug("authApi needAuth...");
            synchronized (AuthApi.class) {
                // The caller is queued before the flag test, so the one that starts the request is
                // also among those notified when it ends.
                waitingCallbacks.add(completionCallback);
                // isGettingKey belongs to SecretUtils rather than this class; this test is what
                // lets a caller join a fetch already under way instead of sending its own.
                if (!SecretUtils.isGettingKey.get()) {
                    TopLogger.logDebug("authApi 正在请求...");
                    // Set while the lock is held, so only one caller can pass the test while it is
                    // true.
                    SecretUtils.isGettingKey.set(true);
                    // timeDifference is enqueued while the lock is held, but enqueue returns
                    // without waiting for the response, so the lock is not held across the network
                    // call.
                    HttpServiceFactory.getApiService().timeDifference()
                            .enqueue(new TopTimestampHandler(new CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    // Each queued handler is completed in the order it was added,
                                    // on whatever thread TopTimestampHandler calls back on.
                                    for (CompletionCallback callback : takeWaitingCallbacks()) {
                                        callback.onComplete();
                                    }
                                }

                                @Override
                                public void onSuccess(JsonNode response) {
                                    // The timestamp and key handlers end in onComplete or onError.
                                }

                                @Override
                                public void onError(int errorCode) {
                                    // Every queued handler gets the same errorCode, and the list
                                    // is emptied here too, so failed handlers are not completed
                                    // again by a later fetch.
                                    for (CompletionCallback callback : takeWaitingCallbacks()) {
                                        callback.onError(errorCode);
                                    }
                                }
                            }));
                }
            }
        } else {
            // No timestamp auth needed: the handler completes synchronously on the caller's
            // thread, before checkTimeAuth returns.
            completionCallback.onComplete();
        }
    }

    /**
     * 绑定手机号码
     *
     * @param tag
     * @param account  用户签名账号
     * @param phone    手机号不含国家区号
     * @param code     短信验证码
     * @param inputPwd 新设置密码
     */
    public static void bindPhone(Object tag, String account, String phone, String code, String inputPwd) {
        checkTimeAuth(new AuthBindPhoneHandler(tag, account, phone, code, inputPwd));
    }


    /**
     * 更换绑定手机号码
     *
     * @param tag
     * @param account
     * @param phone
     * @param code
     */
    public static void changeBindPhone(Object tag, String account, String phone, String code, String countryCode, String oldPhone) {
        checkTimeAuth(new ChangeBindPhoneHandler(tag, account, phone, code, countryCode, oldPhone));
    }

    /**
     * 第三方账号登录
     *
     * @param tag
     * @param account   第三方账号ID
     * @param paltform  账号类型
     */
    public static void loginFacebook(Object tag, String account, LoginType paltform) {
        // The handler takes the platform before the account, the reverse of this method's
        // parameter order.
        checkTimeAuth(new AuthFacebookHandler(tag, paltform, account));
    }

    public static void loginSnapDefault() {
        checkTimeAuth(new AuthConnectSecretHandler());
    }

    /**
     * 第三方登录
     *
     * @param tag
     * @param topId
     * @param token
     */
    public static void loginWithTopid(Object tag, String topId, String token) {
        checkTimeAuth(new LoginWithTopidHandler(tag, topId, token));
    }

    public static void loginPhoneDefault() {
        checkTimeAuth(new LogoutHandler(""));
    }

    /**
     * 检查手机号码，唯一性检查
     *
     * @param tag
     * @param phone 不含国家区号
     */
    public static void checkPhone(Object tag, String countryCode, String phone) {
        checkTimeAuth(new PhoneCheckHandler(tag, countryCode, phone));
    }


    /**
     * 通过手机号重置密码
     *
     * @param tag
     * @param phone    不含国家区号
     * @param password
     */
    public static void resetPasswordByPhone(Object tag, String countryCode, String phone, String password) {
        checkTimeAuth(new PhoneResetPwHandler(tag, countryCode, phone, password));
    }


    /**
     * 校验手机验证码
     *
     * @param tag
     * @param phone   不含国家区号
     * @param vcode
     */
    public static void checkVcodeByPhone(Object tag, String countryCode, String phone, String vcode) {
        checkTimeAuth(new PhoneVcodeCheckHandler(tag, countryCode, phone, vcode));
    }

    /**
     * 获取验证码
     *
     * @param tag
     * @param phone 不含国家区号
     */
    public static void getVcode(Object tag, String countryCode, String phone) {
        checkTimeAuth(new PhoneVcodeGetHandler(tag, countryCode, phone));
    }

    /**
     * 获取验证码
     *
     * @param isLogin true-登录或注册获取验证码
     */
    public static void getVcodeWithFlag(Object tag, String countryCode, String phone, boolean isLogin) {
        // Same request as getVcode but through the handler constructor that also takes isLogin.
        checkTimeAuth(new PhoneVcodeGetHandler(tag, countryCode, phone, isLogin));
    }


    public static void fetchAuthToken(String connectTopUserId, CompletionCallback completionCallback) {
        // Not gated by checkTimeAuth: the handshake is enqueued at once and HandSecretKeyHandler
        // reports to completionCallback.
        HttpServiceFactory.getApiService()
                .handshakeSecretKey(connectTopUserId)
                .enqueue(new HandSecretKeyHandler(completionCallback));
    }


    public static void setPassword(Object tag, String inputPwd) {
        checkTimeAuth(new SetPwdHandler(tag, inputPwd));
    }

    /**
     * 通过social获取秘钥
     */
    public static void authSocialSecret(Object tag, AuthUser authUser) {
        checkTimeAuth(new AuthAuthSecretInSocialHandler(tag, authUser));
    }

    /**
     * 通过验证码获取秘钥
     */
    public static void authVcodePhoneSecret(Object tag, String countryCode, String phone, String vcode) {
        // The two phone secret requests differ only in carrying vcode or inputPwd and in their
        // handler type.
        checkTimeAuth(new AuthAuthSecretInVcodePhoneHandler(tag, countryCode, phone, vcode));
    }

    /**
     * 通过输入密码获取秘钥
     */
    public static void authPwPhoneSecret(Object tag, String countryCode, String phone, String inputPwd) {
        checkTimeAuth(new AuthAuthSecretInPwPhoneHandler(tag, countryCode, phone, inputPwd));
    }

    /**
     * 通过短信验证,完善信息获取秘钥
     */
    public static void upSmsSecret(Object tag, byte[] avatarBytes, String countryCode, String phone, UserInfo userInfo, String inputPwd) {
        // The handler takes countryCode, phone and userInfo before avatarBytes, unlike this
        // method's order; keep both sides matched when editing either.
        checkTimeAuth(new AuthAuthSecretUpSmsHandler(tag, countryCode, phone, userInfo, avatarBytes, inputPwd));
    }

    public static void upSmsSecretNoBytes(Object tag, String countryCode, String phone, UserInfo userInfo, String inputPwd) {
        // Delegates with null avatar bytes, so the same handler type serves both forms.
        upSmsSecret(tag, null, countryCode, phone, userInfo, inputPwd);
    }

    /**
     * 通过短信验证,完善信息获取秘钥
     */
    public static void upSmsWithFidSecret(Object tag, String fid, String countryCode, String phone, UserInfo userInfo, String inputPwd) {
        // Passes fid where upSmsSecret passes avatar bytes, to a separate handler type.
        checkTimeAuth(new AuthAuthSecretUpSmsWithFidHandler(tag, countryCode, phone, userInfo, fid, inputPwd));
    }

    /**
     * 通过social验证,完善信息获取秘钥
     */
    public static void upSocialSecret(Object tag, String token, LoginType oauth, byte[] avatarBytes, UserInfo userInfo, boolean isFirst, String topId, long sex) {
        // The handler takes isFirst, oauth and topId before token, userInfo and avatarBytes,
        // unlike this method's parameter order; sex stays last.
        checkTimeAuth(new AuthAuthSecretUpSocialHandler(tag, isFirst, oauth, topId, token, userInfo, avatarBytes, sex));
    }

    public static void upSocialSecretNoBytes(Object tag, String token, LoginType oauth, UserInfo userInfo, boolean isFirst, String topId, long sex) {
        // Builds the handler itself with null avatar bytes rather than calling upSocialSecret; the
        // handler type and arguments come out the same.
        checkTimeAuth(new AuthAuthSecretUpSocialHandler(tag, isFirst, oauth, topId, token, userInfo, null, sex));
    }

    /**
     * 通过social验证,完善信息获取秘钥
     */
    public static void upSocialWithFidSecret(Object tag, String token, LoginType oauth, String fid, UserInfo userInfo, boolean isFirst, String topId, long sex) {
        // fid takes the avatar bytes' place, with AuthAuthSecretUpSocialWithFidHandler instead.
        checkTimeAuth(new AuthAuthSecretUpSocialWithFidHandler(tag, isFirst, oauth, topId, token, userInfo, fid, sex));
    }

    /**
     * socal 快速登录
     *
     * @param tag
     * @param openId
     * @param token
     * @param screenName
     * @param avartar
     * @param loginType
     */
    public static void authSnapChat(Object tag, String openId, String token, String screenName, String avartar, LoginType loginType) {
        checkTimeAuth(new AuthSnapChatHandler(tag, openId, token, screenName, avartar, loginType));
    }

}
