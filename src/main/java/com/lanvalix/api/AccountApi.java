package com.lanvalix.api;

import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.account.AccountBindAuthHandler;
import com.lanvalix.net.handler.account.AccountBindHandler;

/**
 * @brief: 账户绑定相关http认证请求
 */
public class AccountApi {

    /**
     * 绑定账号
     *
     * @param tag
     * @param type   LoginType
     * @param openId 第三方账号ID
     * @param token  第三方TOKEN
     */
    public static void bindAccount(Object tag, String type, String openId, String token) {
        // The handler takes openId, token and type in a different order from this method's
        // parameters, and gets null where bindAccountAuth passes the secret.
        AuthApi.checkTimeAuth(new AccountBindHandler(tag, openId, token, type, null));
    }

    /**
     * 绑定账号 + 授权密钥
     *
     * @param tag
     * @param type   LoginType
     * @param openId 第三方账号ID
     * @param token  第三方TOKEN
     */
    public static void bindAccountAuth(Object tag, String type, String openId, String token, String secret) {
        // This is the same argument order as bindAccount, but the secret is passed through to a
        // separate handler class.
        AuthApi.checkTimeAuth(new AccountBindAuthHandler(tag, openId, token, type, secret));
    }

    /**
     * 查询账号绑定信息(FB专用)
     *
     * @param tag
     * @param openId 第三方账号ID
     */
    public static void queryFacebook(Object tag, String openId) {
        // Only the openId is sent, and no token, through the same time-auth gate.
        AuthApi.checkTimeAuth(new FacebookQueryHandler(tag, openId));
    }

}
