/*
 * Reports the outcome of an invite request as a Result carrying the caller's localFlag, so the
 * receiver can match each answer to the request that produced it. Whether the call succeeded and
 * whether the invite succeeded are reported as separate values.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GameInviteUserHandler extends RetrofitResponseHandler {

    // 请求时的本地标记
    public long localFlag;

    @Override
    public void onSuccess(JsonNode jsonObj) {
        GameLog.logDebug("GameInviteUserHandler json:"+jsonObj);
        // The invite outcome is read from the top-level "result" boolean. The call itself is still
        // reported as successful when that value is false.
        boolean isSuccess = jsonObj.getBoolean("result");

        new GameInviteUserHandler.Result(this.listener, true, 0, this.localFlag, isSuccess).post();
    }

    @Override
    public void onError(int errorCode) {
        // A network error marks both the call and the invite as failed.
        new GameInviteUserHandler.Result(this.listener, false, errorCode, this.localFlag, false).post();
    }

    public static class Result extends BaseResult {
        /**
         * Holds the same value that was passed to the handler's constructor.
         */
        public long localFlag;
        public boolean inviteResult;

        protected Result(Object o, boolean success, int mico_error_code, long localFlag, boolean invitingResult) {
            super(o, success, mico_error_code);
            this.localFlag = localFlag;
            this.inviteResult = invitingResult;
        }
    }

    public GameInviteUserHandler(Object listener, long localFlag) {
        super(listener);
        this.localFlag = localFlag;
    }
}
