/*
 * Handles the reply to a long-to-short link request and posts a Result that pairs the original
 * longUrl with the returned shortUrl. The request is not sent here; this handler only interprets
 * the response or the HTTP error.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

public class LinkParamsBuilderHandler extends RetrofitResponseHandler {
    private String longUrl;

    public LinkParamsBuilderHandler(Object tag, String longUrl) {
        super(tag);
        this.longUrl = longUrl;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        TopLogger.logError("LinkParamsBuilderHandler, onSuccess:" + jsonNode + ",longUrl:" + longUrl);
        String shortUrl = "";
        // A missing or non-object body leaves shortUrl empty, which makes the Result a failure.
        if (CheckUtils.isNotNull(jsonNode) && jsonNode.isObject()) {
            shortUrl = jsonNode.getString("result");
        }

        // Success needs a non-empty result that is not the literal text "null". For example,
        // {"result":"null"} posts success=false with errCode 0.
        Result result = new Result(this.listener,
                CheckUtils.isNotEmptyString(shortUrl) && !"null".equals(shortUrl),
                0, longUrl, shortUrl);
        result.post();
    }


    @Override
    public void onError(int httpCode) {
        TopLogger.logError("LinkParamsBuilderHandler, errorCode:" + httpCode + ",longUrl:" + longUrl);
        // longUrl is echoed back on failure too, so the listener can match the Result to its
        // request.
        Result result = new Result(this.listener, false, httpCode, longUrl, "");
        result.post();
    }

    public static class Result extends BaseResult {
        public String longUrl;
        public String shortUrl;

        public Result(Object tag, boolean success, int errCode, String longUrl, String shortUrl) {
            super(tag, success, errCode);
            this.longUrl = longUrl;
            this.shortUrl = shortUrl;
        }
    }
}
