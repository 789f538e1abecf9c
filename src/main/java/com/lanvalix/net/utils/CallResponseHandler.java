/*
 * Callback that works for both Retrofit and OkHttp calls. Each response path reads the body into a
 * string and hands it to NetResponseHelper.dispatchResponse, which calls onSuccess or onError on
 * this same object. A transport failure becomes onError(1001) through reportFailure.
 */
package com.lanvalix.net.utils;

import app.util.CheckUtils;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import okhttp3.ResponseBody;

public abstract class CallResponseHandler extends ProgressListener implements ResultCallback, retrofit2.Callback<ResponseBody> {
    protected Object listener;

    public CallResponseHandler(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable t) {
        NetResponseHelper.reportFailure(t, this);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        HttpLog.httpD("onSuccess  retrofit2 onResponse:" + response);
        try {
            String url = call.request().url().toString();
            ResponseBody responseBody = (ResponseBody) response.body();
            // ResponseBody.string() consumes the body, so it is read exactly once here and the
            // string is passed on.
            String responseContent = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            // The Retrofit path passes response.errorBody() so that NetResponseHelper can log the
            // error content of a non-200 reply.
            NetResponseHelper.dispatchResponse(call.request(), response.code(), responseContent, response.errorBody(), url, this);
        } catch (Throwable e) {
            HttpLog.httpE(e);
            // This covers failures while reading the URL or the body; dispatchResponse catches its
            // own exceptions.
            onError(1000);
        }
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        NetResponseHelper.reportFailure(e, this);
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        HttpLog.httpD("onSuccess  okhttp3 onResponse:" + response);
        try {
            String url = call.request().url().toString();
            ResponseBody responseBody = response.body();
            String responseContent = CheckUtils.isNull(responseBody) ? null : responseBody.string();
            // The OkHttp path has no separate error body, so null is passed, and a non-200 reply
            // is tracked with the "error 101" label.
            NetResponseHelper.dispatchResponse(call.request(), response.code(), responseContent, null, url, this);
        } catch (Throwable e) {
            HttpLog.httpE(e);
            onError(1000);
        }
    }
}
