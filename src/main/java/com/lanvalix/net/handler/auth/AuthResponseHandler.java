/*
 * Base callback for authentication requests. It unwraps the server's JSON envelope and routes
 * either the inner result to the subclass's onSuccess or an error code to onError. onError resets
 * the shared key-fetch and renewal flags and reports the code. It then either retries once through
 * the completion callback or passes the error on to it.
 */
package com.lanvalix.net.handler.auth;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.net.handler.account.RenewKeyHandler;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.ResultCallback;

import base.common.logger.TopLogger;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.IdConverter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.SecretUtils;

/**
 * 鉴权接口请求回调
 */
public abstract class AuthResponseHandler implements Callback<ResponseBody>, ResultCallback {
    protected CompletionCallback resultHandler;
    /**
     * Allows one retry per handler instance. It is cleared before retrying, so a second matching
     * error goes to resultHandler.onError.
     */
    private boolean canRetry = true;

    public AuthResponseHandler(CompletionCallback completionCallback) {
        this.resultHandler = completionCallback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        TopLogger.logThrowable(t);
        onError(1001);
    }

    @Override
    public void onError(int errorCode) {
        HttpLog.httpD("MicoAuthResponseHandler onFailure:" + errorCode);
        SecretUtils.isGettingKey.set(false);
        RenewKeyHandler.renewing = false;
        SecretUtils.secretErrorCode(errorCode);
        // Only the FLOW_SECRET_TYPE_2 code retries, by calling resultHandler.onComplete instead of
        // its onError. The first such error takes the retry path; a repeat on the same instance is
        // passed on as an error.
        if (canRetry && errorCode == RestApiError.FLOW_SECRET_TYPE_2.getErrorCode()) {
            canRetry = false;
            resultHandler.onComplete();
        } else {
            resultHandler.onError(errorCode);
        }
    }


    @Override
    public abstract void onSuccess(JsonNode responseJson);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> resp) {

        if(CheckUtils.isNull(resp)) {
            onError(1000);
            return;
        }

        ResponseBody body = resp.body();
        try {
            if (CheckUtils.isNotNull(body)) {
                String s = body.string();
                JsonNode tempTopNode = new JsonNode(s);
                String errorCode = tempTopNode.getString("errorCode");
                String result = tempTopNode.getString("result");
                // A non-empty result counts as success only when errorCode is absent. A result
                // that comes with an errorCode yields error 1000.
                if (CheckUtils.isNotEmptyString(result)) {
                    StringBuilder sb = new StringBuilder(result);
                    JsonNode nodeValue = new JsonNode(sb.toString());
                    if (CheckUtils.isStringEmpty(errorCode) && CheckUtils.isNotNull(nodeValue)) {
                        this.onSuccess(nodeValue);
                    } else {
                        onError(1000);
                    }
                } else {
                    // With no result, the server's errorCode string is converted to an int, with
                    // 1000 as the default: "2005" gives 2005.
                    int errorEnumCode = IdConverter.toInt(errorCode, 1000);
                    onError(errorEnumCode);
                }
            } else {
                onError(1000);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            onError(1000);
        }
    }

}
