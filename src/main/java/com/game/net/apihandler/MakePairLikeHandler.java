/*
 * Turns the response to a like request into a like count posted to the listener. Any response that
 * reaches onSuccess yields a successful Result. likeNum is result.like when the result node exists
 * and 0 otherwise, while onError posts a failure with likeNum 0.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class MakePairLikeHandler extends RetrofitResponseHandler {

    public MakePairLikeHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("MakePairLikeHandler success json:" + json.toString());
        // Defaults to 0, so a body without a result node still posts success with likeNum 0, which
        // looks the same as a real count of zero.
        int likeNum = 0;
        JsonNode resultNode = json.getNode("result");
        if (CheckUtils.isNotNull(resultNode)) {
            likeNum = resultNode.getInt("like");
        }
        new Result(listener, true, 0, likeNum).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("MakePairLikeHandler, errorCode:" + errorCode);
        // On this path likeNum is always 0 and errorCode is passed along unchanged.
        new Result(listener, false, errorCode, 0).post();
    }

    public static class Result extends BaseResult {

        public int likeNum;

        protected Result(Object listener, boolean result, int errorCode, int likeNum) {
            super(listener, result, errorCode);
            this.likeNum = likeNum;
        }
    }
}
