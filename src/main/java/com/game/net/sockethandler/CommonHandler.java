/*
 * Socket callback that only logs, both at error level: failures log their error code, and
 * successes log a fixed message without reading the body bytes.
 */
package com.game.net.sockethandler;

import app.download.listener.SendMessageCallback;
import com.game.util.GameLogger;

public class CommonHandler extends SendMessageCallback {

	public CommonHandler(Object object) {
		super(object);
	}

	@Override
	protected void onFailed(int errorCode) {
		GameLogger.logError("CommonHandler onError, errorCode:" + errorCode);
	}

	@Override
	public void onSuccess(byte[] bodyBytes) {
		GameLogger.logError("CommonHandler onSuccess");
	}
}
