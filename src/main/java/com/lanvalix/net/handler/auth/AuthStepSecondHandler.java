/*
 * Completes the second authentication step. When the reply reports success, the shared key given
 * at construction is stored, the key-fetch flag is cleared and the listener's onComplete runs.
 * Otherwise error 1000 goes through the base onError.
 */
package com.lanvalix.net.handler.auth;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.user.profile.ApiResponseHelper;
import com.lanvalix.net.utils.AuthResponseHandler;
import com.lanvalix.net.utils.CompletionCallback;

import app.json.JsonNode;

/**
 * 服务端授权请求回调
 */
public class AuthStepSecondHandler extends AuthResponseHandler {

    private byte[] sharedKey;

    public AuthStepSecondHandler(byte[] sharedKey, CompletionCallback completionCallback) {
        super(completionCallback);
        this.sharedKey = sharedKey;
    }

    @Override
    public void onSuccess(JsonNode responseJson) {
        HttpLog.httpD("AuthStepSecondHandler onSuccess:" + responseJson);
        if (ApiResponseHelper.isResultSuccess(responseJson)) {
            // The key is saved before the listener is notified, so whatever the listener runs next
            // already has it stored.
            NetSecurityUtils.setSharedKeyBytes(sharedKey);
            NetSecurityUtils.isGettingKey.set(false);
            listener.onComplete();
            HttpLog.httpD("AuthStepSecondHandler onSuccess: shared key saved");
        } else {
            onError(1000);
        }
    }
}
