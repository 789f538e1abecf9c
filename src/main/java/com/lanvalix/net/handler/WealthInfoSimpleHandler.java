/*
 * Reads the unionMember uid list from the result node of the response and posts it in a Result.
 * Success is decided by whether a list was obtained. An error posts a failed Result with the error
 * code and a null list.
 */
package com.lanvalix.net.handler;

import base.common.logger.TopLogger;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.List;

public class WealthInfoSimpleHandler extends RetrofitResponseHandler {

    public WealthInfoSimpleHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("WealthInfoSimpleHandler onSuccess json:" + jsonNode);
        // This stays null when result is missing or when reading throws. The null then turns
        // isSend false below.
        List<Long> memberUserUids = null;
        try {
            JsonNode result = jsonNode.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                memberUserUids = result.getLongList("unionMember");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // errorCode is always 0 here, even when isSend is false because nothing was parsed, so
        // listeners must check isSend and not errorCode.
        new Result(listener, CheckUtils.isNotNull(memberUserUids), 0, memberUserUids).post();
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("WealthInfoSimpleHandler onFailure errorCode:" + errorCode);
        new Result(listener, false, errorCode, null).post();
    }

    /**
     * Static nested class, so it can be created and read without a handler instance.
     */
    public static class Result extends BaseResult {
        public List<Long> memberUserUids;

        public Result(Object tag, boolean isSend, int errorCode, List<Long> memberUserUids) {
            super(tag, isSend, errorCode);
            this.memberUserUids = memberUserUids;
        }
    }
}
