/*
 * Handles the reply to combining top-show pieces into a card, working on the TopShowSynthesis the
 * caller passed in. The reply's boolean "result" decides success, and if reading it throws,
 * success stays false. On success the piece progress is reduced before the same object is posted
 * back. On onError the object is posted unchanged along with the error code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;

import com.game.model.topshow.TopShowSynthesis;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class TopShowConvertHandler extends RetrofitResponseHandler {

    /**
     * Owned by the caller; it is changed on success and returned in every Result.
     */
    private TopShowSynthesis topShowSynthesis;

    public TopShowConvertHandler(Object anchor, TopShowSynthesis topShowSynthesis) {
        super(anchor);
        this.topShowSynthesis=topShowSynthesis;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("TopShowConvertHandler onSuccess json:" + jsonNode);
        // Starts as false, so an unreadable result counts as a failed combine and leaves progress
        // untouched.
        boolean isUsed=false;
        try {
            isUsed=jsonNode.getBoolean("result");
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        if (isUsed){
            // This changes the caller's own object. progressCount becomes the pieces left after the
            // combine; for example, full 10 and progress 15 gives 5. The Result carries that same
            // object.
            topShowSynthesis.progressCount=topShowSynthesis.progressCount-topShowSynthesis.fullCount;
        }
        new Result(listener, isUsed, 0, topShowSynthesis).post();
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("TopShowConvertHandler onFailure errorCode:" + errorCode);
        new Result(listener, false, errorCode,topShowSynthesis).post();
    }

    public static class Result extends BaseResult {
        public TopShowSynthesis topShowSynthesis;
        protected Result(Object anchor, boolean flag, int errorCode, TopShowSynthesis topShowSynthesis) {
            super(anchor, flag, errorCode);
            this.topShowSynthesis=topShowSynthesis;
        }
    }
}
