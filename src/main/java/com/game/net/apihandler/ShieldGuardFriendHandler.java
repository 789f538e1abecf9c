/*
 * Reads the balance from the reply's result node and posts it in a successful Result; errors post
 * a balance of 0. The friend uid and shield id from the constructor appear only in log lines and
 * are not returned.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ShieldGuardFriendHandler extends RetrofitResponseHandler {

    private long friendUid;
    private long shieldId;

    public ShieldGuardFriendHandler(Object listener, long uid, long shieldId) {
        super(listener);
        this.friendUid = uid;
        this.shieldId = shieldId;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("ShieldGuardFriendHandler onSuccess json:" + jsonNode + ",shieldId:" + shieldId + ",friendUid:" + friendUid);
        JsonNode resultNode = jsonNode.getNode("result");
        // The Result is posted only after the balance is read. Errors report 0, so listeners
        // should check the flag before trusting the balance.
        long balance = resultNode.getLong("balance");
        new Result(listener, true, 0, balance).post();
    }

    @Override
    public void onError(int i) {
        TopLogger.logDebug("ShieldGuardFriendHandler onFailure errorCode:" + i + ",shieldId:" + shieldId + ",friendUid:" + friendUid);
        new Result(listener, false, i, 0).post();
    }

    public static class Result extends BaseResult {

        public long balance;

        protected Result(Object object, boolean flag, int errorCode, long balance) {
            super(object, flag, errorCode);
            this.balance = balance;
        }
    }
}
