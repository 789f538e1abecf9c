/*
 * Renews the key exchange with the API service and applies the handshake data from the reply.
 * onComplete starts the request. onResponse reads the raw body and hands it to the handshake
 * setter; if the setter accepts it, the SDK service is started. The static renewing flag is
 * cleared on every reply and on every failure.
 */
package com.lanvalix.net.handler.account;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.common.net.NetSecurityUtils;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.CompletionCallback;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.analytics.SessionEvents;

import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ixdevik.micosocket.AuthHandler;
import ixdevik.sdkservice.SdkServiceHelper;

public class RenewKeyHandler implements Callback<ResponseBody>, CompletionCallback{

    /**
     * Shared by all instances. Besides this class, the auth base handler also clears it when
     * authentication fails.
     */
    public static boolean renewing;

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        TopLogger.logThrowable(t);
        renewing = false;
    }

    @Override
    public void onComplete() {
        // The request argument joins the current time in milliseconds with a random non-negative
        // int, giving a distinct value per renewal: a time of 1000 and a random 42 give "100042".
        HttpServiceFactory.getApiService().keyExchangeRenew("" + System.currentTimeMillis() + new Random().nextInt(Integer.MAX_VALUE)).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        renewing = false;
        try {
            // A missing body throws here, and the catch below records it as an API error. An empty
            // string skips parsing without any log.
            String responseString = response.body().string();
            if (!CheckUtils.isStringEmpty(responseString)){
                JsonNode json = new JsonNode(responseString);
                boolean success = AuthHandler.setHandShakeInfo(json);
                if(!success) {
                    TopLogger.logError("补拉信息解析失败：" + responseString);
                    SessionEvents.trackApiError(call.request(), responseString);
                    return;
                }
                TopLogger.logDebug("RenewKeyHandler onSuccess :" + responseString + ",sessionId:" + NetSecurityUtils.getSessionId());
                SdkServiceHelper.startSdkService(AppInfoUtils.getAppContext());
            }
        } catch (Throwable e) {
            SessionEvents.trackApiError(call.request(), "error response:" + response.toString());
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onSuccess(JsonNode json) {

    }

    @Override
    public void onError(int errorCode) {

    }
}
