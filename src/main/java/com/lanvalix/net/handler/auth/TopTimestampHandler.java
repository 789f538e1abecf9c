/*
 * Saves the server time difference from the reply. When auth is needed, it then fetches an auth
 * token with the stored public key and passes the listener on. Otherwise it clears the key-fetch
 * flag and completes the listener directly. Any exception reports error 1000.
 */
package com.lanvalix.net.handler.auth;

import base.common.logger.TopLogger;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.api.AuthApi;
import com.lanvalix.net.utils.AuthResponseHandler;
import com.lanvalix.net.utils.CompletionCallback;

import app.json.JsonNode;

import ixdevik.micosocket.SecretUtils;

/**
 * 服务端授权请求回调
 */
public class TopTimestampHandler extends AuthResponseHandler {

    public TopTimestampHandler(CompletionCallback resultHandler) {
        super(resultHandler);
    }

    @Override
    public void onSuccess(JsonNode responseJson) {
        try {
            HttpLog.httpD("TopTimestampHandler onSuccess:" + responseJson);
            SecretUtils.saveTopTimestamp(responseJson.getLong("diff"));
            // On the token path the key-fetch flag is left set; only the other branch clears it
            // here.
            if (SecretUtils.isNeedAuth()) {
                AuthApi.fetchAuthToken(SecretUtils.getPublicKey(), listener);
            } else {
                SecretUtils.isGettingKey.set(false);
                listener.onComplete();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            onError(1000);
        }
    }

}
