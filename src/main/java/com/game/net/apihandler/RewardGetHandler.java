/*
 * Posts a Result carrying the message entity given at construction. The reply body is only logged,
 * so success depends only on which callback runs.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class RewardGetHandler extends RetrofitResponseHandler {

    private MsgEntity msgEntity;

    public RewardGetHandler(Object listener, MsgEntity msgEntity) {
        super(listener);
        this.msgEntity = msgEntity;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("RewardGetHandler json:" + json);
        // The reply contents are not checked; reaching onSuccess alone counts as success.
        new Result(listener, true, 0, msgEntity).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("RewardGetHandler errorCode:" + errorCode);
        new Result(listener, false, errorCode, msgEntity).post();
    }

    public static class Result extends BaseResult {

        /**
         * The same instance passed to the constructor, returned on both paths so listeners know
         * which message the outcome belongs to.
         */
        public MsgEntity msgEntity;

        protected Result(Object object, boolean flag, int errorCode, MsgEntity entity) {
            super(object, flag, errorCode);
            this.msgEntity = entity;
        }
    }
}
