/*
 * Starts the two-request key exchange on the secondary service: fetchSecretKey sends
 * keyExchangeOne with a fresh unique id, and authWithKey sends keyExchangeTwo with a request
 * timestamp, handing the key to AuthStepSecondHandler. checkAuth gates the first step with
 * NetSecurityUtils' flags.
 */
package com.lanvalix.api;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.handler.auth.AuthFirstStepTimeHandler;
import com.lanvalix.net.handler.auth.AuthStepSecondHandler;
import com.lanvalix.net.utils.CompletionCallback;

import base.common.logger.TopLogger;

import java.util.Random;

/**
 * @brief: 认证密钥相关http请求
 */
public class AuthKeyChecker {

    public static void checkAuth(CompletionCallback completionCallback) {
        // A fetch starts only when isNeedAuth() returns false and isGettingKey is false; the flag
        // is tested and set under the class lock so two threads can't both start one. When
        // isNeedAuth() is true the callback completes at once.
        if (!NetSecurityUtils.isNeedAuth()){
            TopLogger.logDebug("checkAuth isNeedAuth");
            synchronized(AuthKeyChecker.class) {
                if(!NetSecurityUtils.isGettingKey.get()) {
                    TopLogger.logDebug("checkAuth 如果没有正在获得秘钥");
                    NetSecurityUtils.isGettingKey.set(true);
                    fetchSecretKey(completionCallback);
                }
            }
        } else {
            completionCallback.onComplete();
        }
    }

    /**
     * 获取密钥
     * @param callback
     */
    static void fetchSecretKey(CompletionCallback callback) {
        // Current millis and a random int in [0, Integer.MAX_VALUE) are joined as text, e.g. 1000
        // and 42 give "100042".
        String uniqueId = System.currentTimeMillis() + "" + new Random().nextInt(Integer.MAX_VALUE);
        HttpServiceFactory.getSecondaryService().keyExchangeOne(uniqueId)
                .enqueue(new AuthFirstStepTimeHandler(callback));
    }

    /**
     * 请求认证
     * @param key 密钥
     * @param requestAt 时间戳
     * @param callback 回调
     */
    public static void authWithKey(byte[] key,String requestAt,CompletionCallback callback) {
        HttpServiceFactory.getSecondaryService().keyExchangeTwo(requestAt).enqueue(new AuthStepSecondHandler(key,callback));
    }

    public static void checkAuthDefault(){
        checkAuth(new RenewKeyHandler());
    }
}
