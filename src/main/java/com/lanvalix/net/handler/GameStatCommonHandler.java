/*
 * Logs the result of a stat-reporting request at error level, whether it succeeds or fails. Each
 * log line carries whichever identifier the handler was built with: a StatPoint with its code, a
 * bare numeric code, or a free-form tag.
 */
package com.lanvalix.net.handler;

import base.auth.model.StatPoint;
import base.common.logger.TopLogger;

import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class GameStatCommonHandler extends RetrofitResponseHandler {

    /**
     * The default of StatPoint.Other is what the int and String constructors keep, so
     * statPoint.name() in the callbacks has a value to print for them.
     */
    private StatPoint statPoint = StatPoint.Other;
    private int statCode;

    public GameStatCommonHandler(StatPoint statPoint) {
        super("DEFAULT_NET_TAG");
        this.statPoint = statPoint;
        this.statCode = statPoint.code;
    }

    public GameStatCommonHandler(int statCode) {
        super("DEFAULT_NET_TAG");
        this.statCode = statCode;
    }

    /**
     * Only this constructor sets tag. It leaves statCode at 0 and statPoint at Other, while the
     * other two constructors leave tag null in the logs.
     */
    public GameStatCommonHandler(String tag) {
        super("DEFAULT_NET_TAG");
        this.tag = tag;
    }

    private String tag;

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logError("GameStatCommonHandler, onSuccess:" + jsonNode
                + ", statPoint:" + statPoint.name()
                + ",code:" + statCode
                + ",tag:" + tag);
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logError("GameStatCommonHandler, errorCode:" + errorCode
                + ", statPoint:" + statPoint.name()
                + ",code:" + statCode
                + ",tag:" + tag);
    }
}
