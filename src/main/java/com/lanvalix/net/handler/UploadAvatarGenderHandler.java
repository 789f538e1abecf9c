/*
 * Logs, at error level, the raw JSON or the error code returned for the request it is attached to.
 * It has no other effect, and the tag is passed straight to the superclass.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLogger;

import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class UploadAvatarGenderHandler extends RetrofitResponseHandler {
    public UploadAvatarGenderHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logError("UploadAvatarGenderHandler, onSuccess:" + jsonNode);
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("UploadAvatarGenderHandler, errorCode:" + errorCode);
    }
}
