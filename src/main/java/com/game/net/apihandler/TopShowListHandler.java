/*
 * Parses a page of top-show products for one category through ResponseParser and posts the list
 * with that category code. The full JSON is logged only in debug builds; other builds log just the
 * list size. onError posts a failed Result with a null list but the same category code, so the
 * receiver can still tell which category failed.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.app.AppInfoUtils;

import com.game.model.topshow.TopShowInfo;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class TopShowListHandler extends RetrofitResponseHandler {

    /**
     * Category the request was made for; it is copied into every Result.
     */
    private int categoryCode;

    public TopShowListHandler(Object anchor, int categoryCode) {
        super(anchor);
        this.categoryCode=categoryCode;
    }

    public static class Result extends BaseResult {
        public List<TopShowInfo> topShowInfoList;
        public int categoryCode;

        protected Result(Object anchor, boolean flag,
                         int errorCode, List<TopShowInfo> topShowInfoList, int categoryCode) {
            super(anchor, flag, errorCode);
            this.topShowInfoList = topShowInfoList;
            this.categoryCode = categoryCode;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        List<TopShowInfo> topShowInfoList = ResponseParser.parseTopShowProducts(jsonNode);
        // Only the debug branch includes the raw reply in the log line.
        if (AppInfoUtils.INSTANCE.isDebug()) {
            GameLog.logDebug("TopShowListHandler success topShowInfoList size:" + topShowInfoList.size() + ", json:" + jsonNode);
        } else {
            GameLog.logDebug("TopShowListHandler success topShowInfoList size:" + topShowInfoList.size());
        }
        new Result(listener, true, 0, topShowInfoList, categoryCode).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("TopShowListHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, null, categoryCode).post();
    }
}
