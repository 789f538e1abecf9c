/*
 * Retrofit callback for key and authentication requests. It parses the body as JSON and passes it
 * to onSuccess only when the "errorCode" field is empty. Otherwise the listener receives 1001 for
 * a transport failure, or 1000 for a missing or unreadable body or any server-reported error.
 * onError also clears SecretUtils.isGettingKey and RenewKeyHandler.renewing, so that a later key
 * request can start again.
 */
package com.lanvalix.net.utils;

import app.json.JsonNode;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.handler.account.RenewKeyHandler;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.SecretUtils;

public abstract class AuthResponseHandler implements Callback<ResponseBody>, ResultCallback {
    protected CompletionCallback listener;

    public AuthResponseHandler(CompletionCallback listener) {
        this.listener = listener;
    }

    @Override
    public abstract void onSuccess(JsonNode jsonNode);

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        TopLogger.logThrowable(t);
        onError(1001);
    }

    @Override
    public void onError(int errorCode) {
        HttpLog.httpD("MicoAuthResponseHandler onFailure:" + errorCode);
        // The listener is notified before the two flags are cleared, and it must be non-null,
        // because it is dereferenced without a check.
        listener.onError(errorCode);
        SecretUtils.isGettingKey.set(false);
        RenewKeyHandler.renewing = false;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (CheckUtils.isNull(response)) {
            onError(1000);
            return;
        }

        ResponseBody responseBody = response.body();
        try {

            if (CheckUtils.isNotNull(responseBody)) {
                JsonNode jNode = new JsonNode(responseBody.string());
                // The server's own error code is not passed on; every server-reported error
                // becomes 1000.
                if (CheckUtils.isStringEmpty(jNode.getString("errorCode"))) {
                    onSuccess(jNode);
                } else {
                    onError(1000);
                }
            } else {
                onError(1000);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            // This also catches exceptions thrown from a subclass's onSuccess, which then end in
            // onError(1000).
            onError(1000);
        }
    }
}
