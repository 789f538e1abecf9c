/*
 * Logs the response or error code of a share report at error level, together with the three values
 * it was built with: whether it was an app share, the share type and the web activity source.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLogger;

import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class GameStatShareReportHandler extends RetrofitResponseHandler {

    /**
     * There is only one constructor and it overwrites these initializers, so false and 1 never
     * reach the logs.
     */
    private boolean isAppShare = false;
    private int shareType = 1;
    private String webActivitySource;

    public GameStatShareReportHandler(boolean isAppShare, int shareType, String webActivitySource) {
        super("DEFAULT_NET_TAG");
        this.isAppShare = isAppShare;
        this.shareType = shareType;
        this.webActivitySource = webActivitySource;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        // Both callbacks print the same three fields, so a success line and an error line for the
        // same report can be matched.
        TopLogger.logError("GameStatShareReportHandler, onSuccess:" + jsonNode
                + ",isAppShare:" + isAppShare
                + ", shareType:" + shareType
                + ",webActivitySource:" + webActivitySource
        );
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("GameStatShareReportHandler, errorCode:" + errorCode
                + ",isAppShare:" + isAppShare
                + ", shareType:" + shareType
                + ",webActivitySource:" + webActivitySource
        );
    }
}
