/*
 * Fetches a connection ticket from the secondary service and applies it as handshake data.
 * onComplete enqueues the call with this object as the callback. onSuccess marks the ticket
 * obtained and passes the JSON to the handshake setter, then starts the SDK service only when the
 * setter returns true.
 */
package com.lanvalix.net.handler.auth;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;

import game.pref.TicketPref;

import ixdevik.micosocket.ConnectionAuthUtils;
import ixdevik.sdkservice.SdkServiceHelper;

public class AuthConnectSecretHandler extends TextResponseHandler {

    public static boolean authInProgress;

    public AuthConnectSecretHandler() {
        super("DEFAULT_NET_TAG");
    }

    @Override
    public void onSuccess(JsonNode json) {
        // The static in-progress flag is cleared first, on success and on error alike, so a failed
        // handshake still lets a new attempt start.
        authInProgress = false;
        TicketPref.markTicketObtained();
        boolean success = ConnectionAuthUtils.setHandShakeInfo(json);
        if(success){
            TopLogger.logDebug("AuthConnectSecretHandler onSuccess auth success");
            SdkServiceHelper.startSdkService(AppInfoUtils.getAppContext());
        }else {
            TopLogger.logDebug("AuthConnectSecretHandler onSuccess auth failed:"+json);
        }
    }

    @Override
    public void onError(int errorCode) {
        authInProgress = false;
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().getConnectTicket().enqueue(this);
    }

}
