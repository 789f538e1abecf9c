/*
 * Parses a config reply's result node into counts, a time window, a price and a list of recent
 * prize records, and posts them together in one Result. Each record becomes a StringPair of a
 * shortened user name and a prize name. The prize name comes from name under a right-to-left
 * layout and from nameEn otherwise. Any throw during parsing is caught and posts a failed Result
 * with code 0 and every field zero or null. onError does the same with the error code it receives.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import com.game.model.StringPair;
import com.game.util.log.GameLog;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class StarConfigHandler extends RetrofitResponseHandler {

    public StarConfigHandler(Object listener) {
        super(listener);
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("StarConfigHandler, json:" + json);
        try {
            JsonNode resultNode = json.optNode("result");
            int starCount = resultNode.getInt("starCount");
            int luckyCount = resultNode.getInt("luckyCount");
            int luckyCountMax = resultNode.getInt("luckyCountMax");
            // Read from startTime and passed on as starTime.
            long starTime = resultNode.getLong("startTime");
            long endTime = resultNode.getLong("endTime");
            // Falls back to 188 when starPrice is absent; the other fields here are read without a
            // default.
            int starPrice = resultNode.getIntOrDefault("starPrice", 188);
            JsonNode jsonNodes = resultNode.getNode("prizeRecords");
            // On success this stays an empty list, not null, when prizeRecords is missing or not
            // an array.
            List<StringPair> priceRecords = new ArrayList<>();
            if (CheckUtils.isNotNull(jsonNodes) && jsonNodes.isArray()) {
                int count = jsonNodes.size();
                for (int i = 0; i < count; i++) {
                    JsonNode node = jsonNodes.get(i);
                    StringPair pair = new StringPair();
                    String userName = node.getString("userName");
                    try {
                        // Names longer than 7 characters are cut to their first 7 plus three dots,
                        // so a 10-character name becomes 7 characters and "...". A throw here
                        // keeps the name as read.
                        if (CheckUtils.isNotEmptyString(userName) && userName.length() > 7) {
                            userName = userName.substring(0, 7) + "...";
                        }
                    } catch (Throwable e) {
                    }
                    pair.first = userName;
                    // nameEn is the starting value and is kept if the direction check or the
                    // lookups below throw.
                    String prizeName = node.getString("nameEn");
                    try {
                        if (ActivityUiUtils.isRtl(AppInfoUtils.getAppContext())) {
                            prizeName = node.getString("name");
                        } else {
                            prizeName = node.getString("nameEn");
                        }
                        // The limit here is 14 characters, so a 20-character prize name keeps its
                        // first 14 and gains three dots.
                        if (CheckUtils.isNotEmptyString(prizeName) && prizeName.length() > 14) {
                            prizeName = prizeName.substring(0, 14) + "...";
                        }
                    } catch (Throwable e) {
                    }
                    pair.second = prizeName;
                    priceRecords.add(pair);
                }
            }
            // This is read after the records, so a throw here discards the list already built and
            // posts the failure Result instead.
            int specialNumber = resultNode.getInt("specialNumber");
            GameLog.logDebug("StarConfigHandler1, success");
            new Result(listener, true, 0, priceRecords, starCount, luckyCount, luckyCountMax, starTime, endTime, starPrice, specialNumber).post();
        } catch (Throwable throwable) {
            GameLog.logDebug("StarConfigHandler1, error: " + throwable.toString());
            new Result(listener, false, 0, null, 0, 0, 0, 0, 0, 0, 0).post();
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logError("StarPurchaseHandler1, errorCode:" + errorCode);
        new Result(listener, false, errorCode, null, 0, 0, 0, 0, 0, 0, 0).post();
    }

    public static class Result extends BaseResult {
        public int starCount;
        public int luckyCount;
        public int luckyCountMax;
        /**
         * User and prize name pairs in the reply's order; null only on failure.
         */
        public List<StringPair> priceRecords;
        public long starTime;
        public long endTime;
        public int starPrice;
        public int specialNumber;

        protected Result(Object object, boolean flag, int errorCode, List<StringPair> priceRecords, int starCount, int luckyCount, int luckyCountMax, long starTime, long endTime, int starPrice, int specialNumber) {
            super(object, flag, errorCode);
            this.priceRecords = priceRecords;
            this.starCount = starCount;
            this.luckyCount = luckyCount;
            this.luckyCountMax = luckyCountMax;
            this.starTime = starTime;
            this.endTime = endTime;
            this.starPrice = starPrice;
            this.specialNumber = specialNumber;
        }
    }

}
