/*
 * Handles the reply to a save of a list of ids. A non-empty result string counts as success, and
 * an empty or missing one counts as failure with code 0. The id list and isBack flag from the
 * constructor are echoed in every Result. A throw while reading the reply is logged and routed to
 * onError(0), so the listener still gets a failed Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.CallResponseHandler;

import java.util.List;

public class SaveTopShowStreamHandler extends CallResponseHandler {

    private List<Long> topshowIds;
    private boolean isBack;

    public SaveTopShowStreamHandler(Object listener, List<Long> topshowIds, boolean isBack) {
        super(listener);
        this.topshowIds = topshowIds;
        this.isBack = isBack;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("SaveTopShowStreamHandler success: " + json.toString());
        try {
            boolean result = false;
            String data = json.getString("result");
            // Any non-empty string passes; its content is not inspected.
            if (CheckUtils.isNotEmptyString(data)) {
                result = true;
            }
            new Result(listener, result, 0, topshowIds, isBack).post();
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            // Reusing onError keeps the failure Result built in one place, with the same ids and
            // isBack.
            onError(0);
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("SaveTopShowStreamHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, topshowIds, isBack).post();
    }


    public static class Result extends BaseResult {

        public List<Long> topshowIds;
        public boolean isBack;

        public Result(Object listener, boolean flag, int errorCode, List<Long> topshowIds, boolean isBack) {
            super(listener, flag, errorCode);
            this.topshowIds = topshowIds;
            this.isBack = isBack;
        }
    }
}
