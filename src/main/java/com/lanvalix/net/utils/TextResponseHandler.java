/*
 * Handles handshake-style replies whose JSON has a top-level "errorCode". A nonzero code that
 * SecretUtils classes as secret-related starts a single retry through AuthApi.checkTimeAuth(this);
 * any other nonzero code goes to NetResponseHelper unchanged. On success, the "result" field is
 * decoded according to "code" (1 for AES with the stored key, 2 for RSA private-key decryption),
 * stored as handshake info, and then dispatched in place of the raw body.
 */
package com.lanvalix.net.utils;

import lib.common.codec.ByteCodec;
import app.json.JsonNode;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.api.AuthApi;
import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;

import ixdevik.micosocket.ConnectionAuthUtils;
import ixdevik.micosocket.SecretUtils;

/**
 * 主要是用于text堆文本响应的回调
 */
public abstract class TextResponseHandler extends ProgressListener implements retrofit2.Callback<ResponseBody>, CompletionCallback {
    protected Object listener;
    /**
     * True while a retry is still allowed; it is set to false on the first secret-related error,
     * so each instance retries at most once.
     */
    protected boolean retried = true;

    public TextResponseHandler(Object listener) {
        this.listener = listener;
    }

    private void handleResponse(Request request,String url,int responseCode, String responseContent, ResponseBody responseBody) {
        HttpLog.httpD("MicoTextResponseHandler onSuccess " + responseContent);
        JsonNode jNode = new JsonNode(responseContent);
        int errorCode = jNode.getInt("errorCode");
        if (errorCode != 0) {
            boolean secretErrorCode = SecretUtils.secretErrorCode(errorCode);
            if (retried && secretErrorCode) {
                retried = false;
                AuthApi.checkTimeAuth(this);
                // Returns without calling onSuccess or onError; instead, this handler is handed to
                // AuthApi.checkTimeAuth.
                return;
            } else {
                // The raw content is dispatched, so NetResponseHelper sees the same errorCode and
                // reports it through onError.
                NetResponseHelper.dispatchResponse(request,responseCode,responseContent,responseBody, url,this);
            }
        } else {
            int hsCode = jNode.getInt("code");
            String result = jNode.getString("result");
            try {
                // Any other code value leaves result as the plain string read from the reply.
                if (hsCode == 1) {
                    result = SecretUtils.decodeByAes(ByteCodec.decode(SecretUtils.getAesKey()), result);
                    HttpLog.httpD("MicoTextResponseHandler onSuccess aes result:" + result);
                } else if (hsCode == 2) {
                    result = SecretUtils.privateDecrypt(result);
                    HttpLog.httpD("MicoTextResponseHandler onSuccess rsa result:" + result);
                }
            } catch (Throwable e) {
                // If decoding throws, result keeps the encoded string, which is then stored and
                // dispatched as it stands.
                TopLogger.logThrowable(e);
            }
            if (CheckUtils.isNotEmptyString(result)) {
                ConnectionAuthUtils.setHandShakeInfo(new JsonNode(result));
            }
            // The decoded result replaces the original body, so onSuccess receives the decrypted
            // JSON; an empty result leads to onError(1000).
            NetResponseHelper.dispatchResponse(request,responseCode,result,responseBody, url,this);
        }
    }


    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        TopLogger.logThrowable(t);
        t.printStackTrace();
        // A transport failure skips NetResponseHelper and goes straight to onError(1001).
        onError(1001);
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
        HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
        try {
            ResponseBody responseBody = response.body();
            String responseContent = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            handleResponse(call.request(),call.request().url().toString(),response.code(), responseContent, response.errorBody());
        } catch (Throwable e) {
            HttpLog.httpE(e);
            onError(1000);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        TopLogger.logThrowable(e);
        e.printStackTrace();
        onError(1001);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        HttpLog.httpD("onSuccess  okhttp3 onResponse:" + response);
        try {
            ResponseBody responseBody = response.body();
            String responseContent = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            // The OkHttp path has no separate error body, so null is passed to handleResponse.
            handleResponse(call.request(), call.request().url().toString(),response.code(), responseContent, null);
        } catch (Throwable e) {
            HttpLog.httpE(e);
            onError(1000);
        }
    }
}
