/*
 * Parses the wheel home response into an InviteHome and posts it to the listener. The InviteHome
 * holds the activity window, server time, wheel count, lead rate, pending flags and exchange
 * records. A Result succeeds only when the result node is present and the built InviteHome passes
 * its own check(). Otherwise, and also after an exception or on onError, the listener gets a
 * failed Result with a null model.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.model.activity.InviteHome;
import com.game.util.GameLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

/**
 * 轮盘首页
 */
public class InviteHomeHandler extends RetrofitResponseHandler {

    public InviteHomeHandler(Object listener) {
        super(listener);
    }

    private void postResult(Object listener, boolean result, int errorCode, InviteHome inviteHome) {
        new Result(listener, result, errorCode, inviteHome).post();
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLogger.debug("InviteHomeHandler config:" + json.toString());
        try {
            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                InviteHome inviteHome = new InviteHome();

                inviteHome.startTime = result.getLong("startTime");
                inviteHome.endTime = result.getLong("endTime");
                // curSysTime is stored as sysTime and is read again below for toExchangeRecords.
                inviteHome.sysTime = result.getLong("curSysTime");

                inviteHome.wheelCount = result.getInt("wheelCount");
                inviteHome.leadRate = result.getDouble("leadRate");
                // The response's prizePending flag goes into the field named prizeRending.
                inviteHome.prizeRending = result.getBoolean("prizePending");
                inviteHome.wheelPending = result.getBoolean("wheelPending");

                // The exchangeList node is converted using the server time from the same response.
                inviteHome.toExchangeRecords(result.getNode("exchangeList"), result.getLong("curSysTime"));

                // A parsed model that fails check() is dropped and reported as a failure with
                // error code 0, the same as a missing result node.
                if (inviteHome.check()) {
                    postResult(listener, true, 0, inviteHome);
                    return;
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        postResult(listener, false, 0, null);
    }

    @Override
    public void onError(int errorCode) {
        GameLogger.error("InviteHomeHandler, errorCode:" + errorCode);
        // On this path the model is always null and errorCode is passed along unchanged.
        postResult(listener, false, errorCode, null);
    }

    public static class Result extends BaseResult {

        /**
         * Null whenever result is false.
         */
        public InviteHome inviteHome;

        protected Result(Object who, boolean result, int errorCode, InviteHome inviteHome) {
            super(who, result, errorCode);
            this.inviteHome = inviteHome;
        }
    }
}
