/*
 * Reads an integer count from the response's top-level result field and posts it to the listener
 * as likeMeNum. On error the count is 0 and the error code is passed along.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 获取喜欢我的数量
 */
public class MakePairLikeMeNumHandler extends RetrofitResponseHandler {

    public MakePairLikeMeNumHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("MakePairLikeMeNumHandler json: " + json.toString());
        // The count is the result field itself, not a member of a result object as in
        // MakePairLikeHandler.
        int num = json.getInt("result");
        new MakePairLikeMeNumHandler.Result(this.listener, true, 0, num).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.debug("MakePairLikeMeNumHandler error: " + errorCode);
        new MakePairLikeMeNumHandler.Result(this.listener, false, errorCode, 0).post();
    }

    public static class Result extends BaseResult {
        public int likeMeNum;
        /**
         * The likeNum argument is stored as likeMeNum.
         */
        protected Result(Object listener, boolean result, int errorCode, int likeNum) {
            super(listener, result, errorCode);
            this.likeMeNum = likeNum;
        }
    }
}
