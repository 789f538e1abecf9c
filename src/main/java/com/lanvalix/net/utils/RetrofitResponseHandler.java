/*
 * Retrofit-only callback that, like CallResponseHandler, sends each response through
 * NetResponseHelper.dispatchResponse. It adds an onError(url, Throwable) hook for transport
 * failures.
 */
package com.lanvalix.net.utils;

import app.util.CheckUtils;

import com.lanvalix.common.logger.HttpLog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitResponseHandler implements Callback<ResponseBody>, ResultCallback {
    protected Object listener;

    public RetrofitResponseHandler(Object listener) {
        this.listener = listener;
    }

    /**
     * Does nothing by default; subclasses can override it to see the failing URL and the cause.
     */
    protected void onError(String url, Throwable t) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        NetResponseHelper.reportFailure(t, this);
        // Runs after reportFailure, so onError(1001) has already been called by this point.
        onError(call.request().url().toString(),t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
        try {
            String url = call.request().url().toString();
            ResponseBody responseBody = (ResponseBody) response.body();
            String responseContent = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            NetResponseHelper.dispatchResponse(call.request(), response.code(), responseContent, response.errorBody(), url, this);
        } catch (Throwable e) {
            HttpLog.httpE(e);
            onError(1000);
        }
    }
}
