/*
 * Parses the list of combinable top-show cards through ResponseParser, passing the sex value from
 * MeExtendUtils.getTopshowSex, and posts the list as a success Result. onError posts a failed
 * Result with a null list. Parsing is not wrapped in a try block, so an exception from the parser
 * does not become a failed Result.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import base.sys.utils.MeExtendUtils;

import com.game.model.topshow.TopShowSynthesis;
import com.game.net.parse.ResponseParser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.List;

public class TopShowSynthesisListHandler extends RetrofitResponseHandler {


    public TopShowSynthesisListHandler(Object anchor) {
        super(anchor);
    }

    public static class Result extends BaseResult {
        public List<TopShowSynthesis> topShowInfoList;

        protected Result(Object anchor, boolean flag,
                         int errorCode, List<TopShowSynthesis> topShowInfoList) {
            super(anchor, flag, errorCode);
            this.topShowInfoList = topShowInfoList;
        }
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logDebug("TopShowSynthesisListHandler onSuccess json:" + jsonNode);
        // The sex value is read when the reply arrives, not when the request was made.
        List<TopShowSynthesis> topShowInfoList = ResponseParser.parseTopShowCards(jsonNode, MeExtendUtils.getTopshowSex());
        new Result(listener, true, 0, topShowInfoList).post();
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("TopShowSynthesisListHandler onFailure errorCode:" + errorCode);
        new Result(listener, false, errorCode, null).post();
    }
}
