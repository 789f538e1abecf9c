/*
 * Reads a boolean result from the reply, shows a success toast when it is true, and posts that
 * value as the Result flag with the uid given to the constructor. Errors post false with the same
 * uid.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.util.log.GameLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class ReportUserHandler extends RetrofitResponseHandler {

    private long uid;

    public ReportUserHandler(Object listener, long uid) {
        super(listener);
        this.uid = uid;
    }

    @Override
    public void onSuccess(JsonNode json) {
        boolean result = false;
        // A null reply leaves result false, so the request counts as failed with code 0 and no
        // toast is shown.
        if (CheckUtils.isNotNull(json)) {
            result = json.getBoolean("result");
        }
        GameLog.logDebug("report user success");
        if (result) {
            ToastUtil.showResToast(R.string.success_report);
        }
        new Result(listener, result, 0, uid).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("report user error " + errorCode);
        new Result(listener, false, errorCode, uid).post();
    }

    public static class Result extends BaseResult {

        /**
         * Echoes the constructor's uid on every path, so listeners can match the Result to its
         * request.
         */
        public long reportUid;

        protected Result(Object object, boolean flag, int errorCode, long uid) {
            super(object, flag, errorCode);
            this.reportUid = uid;
        }
    }
}
