/*
 * Reports the outcome of an invite pass check and echoes back the friend uid and message entity
 * given at construction. The listener can then tie each Result to the request that produced it. On
 * success the outcome is the boolean in the response's result field. On error it is false, and the
 * error code is passed along.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.GameLogger;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class InvitePassCheckingHandler extends RetrofitResponseHandler {

    /**
     * friendUid and msgEntity are stored only so they can be copied into every posted Result.
     */
    private long friendUid;
    private MsgEntity msgEntity;

    public InvitePassCheckingHandler(Object who, long friendUid, MsgEntity msgEntity) {
        super(who);
        this.friendUid = friendUid;
        this.msgEntity = msgEntity;
    }

    /**
     * friendUid arrives as a parameter and msgEntity is taken from the field; both callers pass
     * the field value, so each Result holds the constructor arguments.
     */
    private void postResult(Object who, boolean result, int errorCode, long friendUid) {
        new Result(who, result, errorCode, friendUid, msgEntity).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("InvitePassCheckingHandler json:" + json.toString());
        // The server's boolean becomes the Result's result flag directly, with error code 0 even
        // when it is false.
        boolean success = json.getBoolean("result");
        postResult(listener, success, 0, friendUid);
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("InvitePassCheckingHandler, errorCode:" + errorCode);
        postResult(listener, false, errorCode, friendUid);
    }

    public static class Result extends BaseResult {

        public long friendUid;
        public MsgEntity msgEntity;

        protected Result(Object who, boolean result, int errorCode, long friendUid, MsgEntity msgEntity) {
            super(who, result, errorCode);
            this.friendUid = friendUid;
            this.msgEntity = msgEntity;
        }
    }
}
