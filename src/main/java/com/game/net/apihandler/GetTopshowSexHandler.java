/*
 * Reads an integer sex code from the response's "result", stores it through MeExtendUtils and
 * posts it in a Result; errors post -1 as the code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.sys.utils.MeExtendUtils;
import com.game.util.log.TopShowLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

public class GetTopshowSexHandler extends RetrofitResponseHandler {

    public GetTopshowSexHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopShowLog.logDebug("GetTopshowSexHandler success: " + json.toString());
        int resultSex = json.getInt("result");
        // The code is saved before the Result is posted, so a listener that reads the stored state
        // already sees the new value.
        MeExtendUtils.setTopshowSex(resultSex);
        new Result(listener, true, 0, resultSex).post();
    }

    @Override
    public void onError(int errorCode) {
        TopShowLog.logDebug("GetTopshowSexHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, -1).post();
    }

    public static class Result extends BaseResult {
        /**
         * Set to -1 on error; on success it is the server's integer, passed on without a range
         * check.
         */
        public int sexCode;

        protected Result(Object listener, boolean flag, int errCode, int resultSex) {
            super(listener, flag, errCode);
            this.sexCode = resultSex;
        }
    }
}
