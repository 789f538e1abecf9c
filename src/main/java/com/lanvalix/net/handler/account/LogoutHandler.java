/*
 * Sends a logout request for the current user and only logs the outcome. onComplete enqueues the
 * call on the secondary service with this object as the callback, so the reply arrives in
 * onSuccess or onError, and both of those only write a debug log.
 */
package com.lanvalix.net.handler.account;

import base.common.logger.TopLogger;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.CompletionCallback;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class LogoutHandler extends RetrofitResponseHandler implements CompletionCallback {

	public LogoutHandler(Object listener) {
		super(listener);
	}

	@Override
	public void onSuccess(JsonNode json) {
		TopLogger.logDebug("LogoutHandler onSuccess json:"+json);
	}

	@Override
	public void onError(int errorCode) {
		TopLogger.logDebug("LogoutHandler onFailure errorCode:"+errorCode);
	}

	@Override
	public void onComplete() {
		HttpServiceFactory.getSecondaryService().logout(MeService.getMeUid()).enqueue(this);
	}
}
