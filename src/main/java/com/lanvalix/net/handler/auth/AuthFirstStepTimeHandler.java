/*
 * Handles the first step of a key exchange. The reply supplies p, g, y and a session id, which are
 * decoded and fed into the key-exchange computation. The resulting shared key and encoded public
 * part go to the key checker along with the listener. A missing field, a null exchange result or a
 * thrown error each report error 1000 through the base handler's onError.
 */
package com.lanvalix.net.handler.auth;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.common.util.Crypto;
import com.lanvalix.api.AuthKeyChecker;
import com.lanvalix.net.utils.AuthResponseHandler;
import com.lanvalix.net.utils.CompletionCallback;

import base.common.logger.TopLogger;

import lib.common.codec.ByteCodec;
import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * 服务端授权请求回调
 */
public class AuthFirstStepTimeHandler extends AuthResponseHandler {

    public AuthFirstStepTimeHandler(CompletionCallback completionCallback) {
        super(completionCallback);
    }

    @Override
    public void onSuccess(JsonNode responseJson) {
        HttpLog.httpD("AuthFirstStepTimeHandler onSuccess:" + responseJson);
        String p = responseJson.getString("p");
        String g = responseJson.getString("g");
        String y = responseJson.getString("y");
        String sessionId = responseJson.getString("sessionId");
        // All four fields must be non-empty. The session id is stored before the exchange runs, so
        // it stays set even if the exchange then fails.
        if (!CheckUtils.isStringEmpty(p) && !CheckUtils.isStringEmpty(g) &&
                !CheckUtils.isStringEmpty(y) && !CheckUtils.isStringEmpty(sessionId)) {
            NetSecurityUtils.setSessionId(sessionId);
            try {
                byte[] dhByte = Crypto.keyExchange(ByteCodec.decode(p), ByteCodec.decode(g), ByteCodec.decode(y));
                if (!CheckUtils.isNull(dhByte)) {
                    byte[] sharedKeyByte = Crypto.extractSharedKey(dhByte);
                    byte[] secretByte = Crypto.extractPublicKeyByte(dhByte);
                    String secretKey = ByteCodec.encode(secretByte);
                    HttpLog.httpD("publicKeyString:" + secretKey);
                    // Only the public part is converted to text; the shared key is passed on as
                    // raw bytes.
                    AuthKeyChecker.authWithKey(sharedKeyByte, secretKey, listener);
                } else {
                    onError(1000);
                }
            } catch (Throwable e) {
                // Exceptions here are logged and reported through onError.
                TopLogger.logThrowable(e);
                onError(1000);
            }
        } else {
            onError(1000);
        }
    }

}
