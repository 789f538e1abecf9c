/*
 * Login result event that adds account-forbid details, read from a JSON object by buildForbidInfo.
 */
package com.lanvalix.net.utils;

import base.common.logger.TopLogger;

import app.json.JsonNode;

public abstract class LoginBaseResult extends BaseResult {
    // forbid info
    public int forbidType;
    public String forbidContent;
    public String forbidTime;
    public String btnStr;
    public String btnClickLink;

    protected LoginBaseResult(Object sender, boolean flag, int errorCode) {
        super(sender, flag, errorCode);
    }


    public void buildForbidInfo(JsonNode jContent) {
        try {
            // forbidType defaults to 1 when absent. content1 and content2 fill forbidContent and
            // forbidTime. If any read throws, the exception is logged and the fields read before
            // it keep their new values.
            forbidType = jContent.getIntOrDefault("forbidType", 1);
            forbidContent = jContent.getString("content1");
            forbidTime = jContent.getString("content2");
            btnStr = jContent.getString("buttonContent");
            btnClickLink = jContent.getString("buttonLink");
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
