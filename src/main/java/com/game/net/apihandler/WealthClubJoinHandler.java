/*
 * Reports a join request's outcome by echoing the caller's unionId and inviteUid in a Result; the
 * response body is only logged.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;

public class WealthClubJoinHandler extends RetrofitResponseHandler {

    private long unionId;
    private long inviteUid;

    public WealthClubJoinHandler(Object tag, long unionId, long inviteUid) {
        super(tag);
        this.unionId = unionId;
        this.inviteUid = inviteUid;
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("WealthClubJoinHandler onSuccess json:" + json);
        // Any delivered response counts as success; its content is not read.
        new Result(listener, true, 0, unionId, inviteUid).post();
    }

    @Override
    public void onError(int flag) {
        TopLogger.logDebug("WealthClubJoinHandler onFailure errorCode:" + flag);
        // Both ids go out on failure too, alongside the error code.
        new Result(listener, false, flag, unionId, inviteUid).post();
    }

    public static class Result extends BaseResult {

        public long inviteUid;
        public long unionId;

        /**
         * Argument order is unionId then inviteUid, the reverse of the field order; swapping them
         * at a call site compiles silently since both are long.
         */
        public Result(Object tag, boolean isAlive, int errorCode, long unionId, long inviteUid) {
            super(tag, isAlive, errorCode);
            this.inviteUid =  inviteUid;
            this.unionId = unionId;
        }
    }
}
