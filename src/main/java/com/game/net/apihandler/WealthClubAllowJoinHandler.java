/*
 * Posts the union name from the response together with the caller's inviteUid, with success
 * decided by whether a name came back.
 */
package com.game.net.apihandler;

import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import app.json.JsonNode;
import app.util.CheckUtils;

public class WealthClubAllowJoinHandler extends RetrofitResponseHandler {

    /**
     * Only echoed into the Result.
     */
    private long inviteUid;

    public WealthClubAllowJoinHandler(Object tag, long inviteUid) {
        super(tag);
        this.inviteUid = inviteUid;
    }


    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("WealthClubAllowJoinHandler onSuccess json:" + json);
        // Stays null when result is missing or reading it throws; null or empty marks the Result
        // as failed.
        String unionName = null;

        try {
            JsonNode result = json.getJsonObject("result");
            if (CheckUtils.isNotNull(result)) {
                unionName = result.getString("unionName");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // The verdict rests on the name alone, so an empty unionName counts as failure even on a
        // delivered response, with flag 0.
        new Result(listener, CheckUtils.isNotEmptyString(unionName), 0, inviteUid, unionName).post();
    }

    @Override
    public void onError(int flag) {
        TopLogger.logDebug("WealthClubAllowJoinHandler onFailure errorCode:" + flag);
        // Errors pass the code as flag and a null name.
        new Result(listener, false, flag, inviteUid, null).post();
    }


    public static class Result extends BaseResult {
        public long inviteUid;
        public String unionName;

        public Result(Object tag, boolean isAlive, int errorCode, long inviteUid, String unionName) {
            super(tag, isAlive, errorCode);
            this.inviteUid =  inviteUid;
            this.unionName = unionName;
        }
    }
}
