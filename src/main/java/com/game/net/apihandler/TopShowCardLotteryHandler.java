/*
 * Handles the reply to a top-show card draw of one card or several. onSuccess first records a tip
 * point and an analytics event based on the draw count. It then reads ticket and coin values from
 * "result" and the optional free-lottery state from "freeLottery", stores the coin value in
 * MeExtendPref, and for multi-draws caches the raw reply in GameActivityPref. Cards are parsed
 * with ResponseParser, and the Result holds both the full list and a display list. Any exception
 * is logged and routed to onError(0), which posts a failed Result with no data.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.analytics.EventTracker;
import game.pref.GameActivityPref;
import game.pref.GameTipPointPref;

import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.model.topshow.TopShowCardType;
import com.game.net.parse.ResponseParser;
import com.game.util.log.GameLog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class TopShowCardLotteryHandler extends RetrofitResponseHandler {

    /**
     * 1 means a single draw; any larger value is treated as a combo draw.
     */
    private int drawCount;

    public TopShowCardLotteryHandler(Object anchor, int drawCount, TopShowCardType topShowCardType) {
        super(anchor);
        this.drawCount = drawCount;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        GameLog.logDebug("TopShowCardLotteryHandler onSuccess json:" + jsonNode);
        try {
            // These side effects run before any parsing, so they still happen when the reply later
            // fails to parse.
            if (drawCount == 1) {
                GameTipPointPref.enableTipPoint("TOP_SHOW_CARD_FREE_IS_USED_TAG");
                EventTracker.trackEvent("pay_top_show_once");
            } else {
                EventTracker.trackEvent("pay_top_show_combo");
            }
            JsonNode result = jsonNode.getNode("result");
            long ticket = result.getLong("ticket");
            // Defaults kept when the reply has no freeLottery node: no activity and a ttl of 0.
            long freeLottery = 0;
            boolean isHasFreeActivity = false;
            // freeLottery is read from the top level of the reply, not from inside result.
            JsonNode freeLotteryJson = jsonNode.getNode("freeLottery");
            if (CheckUtils.isNotNull(freeLotteryJson)) {
                isHasFreeActivity = freeLotteryJson.getBoolean("hasActivity");
                freeLottery = freeLotteryJson.getLong("ttl");
            }

            //更新标识币
            MeExtendPref.setMicoCoin(result.getLong("coins"));
            if (drawCount > 1) {
                GameActivityPref.saveLotteryResultJson(jsonNode.toString());
            }
            // For example, a combo returning two cards and one fragment gives an origin list of
            // three and a display list of two. A single draw gives two equal lists.
            List<TopShowCardResult> topShowCardResultOrigin = ResponseParser.parseTopShowLottery(jsonNode);
            List<TopShowCardResult> topShowCardResult = new ArrayList<>();
            if (drawCount > 1) {
                for (TopShowCardResult topShowInfo : topShowCardResultOrigin) {
                    //组合摇屏时,过滤掉碎片
                    if (TopShowCardResultType.TOP_SHOW_FRAGMENT != topShowInfo.resultType) {
                        topShowCardResult.add(topShowInfo);
                    }
                }
            } else {
                topShowCardResult.addAll(topShowCardResultOrigin);
            }
            new Result(listener, true, topShowCardResultOrigin, topShowCardResult, ticket, freeLottery, isHasFreeActivity, drawCount).post();
        } catch (Throwable e) {
            GameLog.logThrowable(e);
            // A failure raised after the coin value was stored still reports failure, but the
            // stored value is kept.
            onError(0);
        }
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("TopShowCardLotteryHandler onFailure errorCode:" + errorCode);
        new Result(listener, false, errorCode).post();
    }

    /**
     * Failed results use the three-argument constructor, so both lists are null and the numeric
     * fields are 0.
     */
    public static class Result extends BaseResult {
        public List<TopShowCardResult> topShowCardResultOrigin;
        public List<TopShowCardResult> topShowCardResult;
        public long ticket;
        public long freeLottery;
        public boolean isHasFreeActivity;
        public int count;

        protected Result(Object anchor, boolean flag, int errorCode) {
            super(anchor, flag, errorCode);
        }

        protected Result(Object anchor, boolean flag, List<TopShowCardResult> topShowCardResultOrigin, List<TopShowCardResult> topShowCardResult,
                         long ticket, long freeLottery, boolean isHasFreeActivity, int drawCount) {
            super(anchor, flag, 0);
            this.topShowCardResultOrigin = topShowCardResultOrigin;
            this.topShowCardResult = topShowCardResult;
            this.ticket = ticket;
            this.freeLottery = freeLottery;
            this.isHasFreeActivity = isHasFreeActivity;
            this.count = drawCount;
        }
    }

}
