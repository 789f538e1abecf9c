/*
 * Logs the response JSON or the error code of a request at error level, adding the avatarFid given
 * at construction so each line can be matched to its avatar.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLogger;

import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class GameStatRegisterAvatarHandler extends RetrofitResponseHandler {

    /**
     * Set once in the constructor and read only when building the two log messages.
     */
    private String avatarFid;

    public GameStatRegisterAvatarHandler(String avatarFid) {
        super("DEFAULT_NET_TAG");
        this.avatarFid = avatarFid;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logError("GameStatRegisterAvatarHandler, onSuccess:" + jsonNode
                + ", avatarFid:" + avatarFid);
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("GameStatRegisterAvatarHandler, errorCode:" + errorCode
                + ", avatarFid:" + avatarFid);
    }
}
