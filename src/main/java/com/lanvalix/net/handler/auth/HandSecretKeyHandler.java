/*
 * Applies the key set returned by the server. The public and access keys are stored as given,
 * while the AES and signature keys are first decrypted with the private key. The completion
 * callback then runs, and a logged-in user also triggers a default login. Any exception reports
 * error 1000.
 */
package com.lanvalix.net.handler.auth;

import base.common.logger.TopLogger;

import com.lanvalix.api.AuthApi;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.net.utils.CompletionCallback;

import app.json.JsonNode;

import ixdevik.micosocket.SecretUtils;

/**
 * 服务端授权请求回调
 */
public class HandSecretKeyHandler extends AuthResponseHandler {

    public HandSecretKeyHandler(CompletionCallback resultHandler) {
        super(resultHandler);
    }

    @Override
    public void onSuccess(JsonNode responseJson) {
        try {
            SecretUtils.isGettingKey.set(false);
            TopLogger.logDebug("HandSecretKeyHandler onSuccess");
            String publicKey = responseJson.getString("public_key");
            String aesKey = responseJson.getString("aes_key");
            String accessKey = responseJson.getString("access_key");
            String signatureKey = responseJson.getString("signature_key");

            SecretUtils.setApiPublicKey(publicKey);
            SecretUtils.setAesKey(SecretUtils.privateDecrypt(aesKey));
            SecretUtils.setAccessKey(accessKey);
            SecretUtils.setSignatureKey(SecretUtils.privateDecrypt(signatureKey));
            resultHandler.onComplete();
            // This runs after resultHandler.onComplete, so an exception thrown there skips it and
            // ends in onError.
            if (UserPref.isLogined()) {
                AuthApi.loginSnapDefault();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            onError(1000);
        }
    }

}
