/*
 * Handles the reply to sending flowers. It stores the new coin balance and sent-flower count,
 * records analytics events, and tells the listener whether the sent count has just crossed the
 * unlock threshold.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.analytics.EventTracker;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import com.game.util.log.GameLog;
import game.pref.GiftFlowerPref;

public class GiveFlowerHandler extends RetrofitResponseHandler {

    private int flowerCount;

    public GiveFlowerHandler(Object tag, int flowerCount) {
        super(tag);
        this.flowerCount = flowerCount;
    }

    @Override
    public void onSuccess(JsonNode json) {
        GameLog.logDebug("GiveFlowerHandler json: " + json.toString());
        JsonNode result = json.getNode("result");
        long coins = result.getLong("coinBalance");
        int sentcount = result.getInt("sentCount");
        boolean isUpdateFlowerGiftCache = false;
        // True only on the reply that crosses the threshold: with an unlock count of 10, a stored
        // 8 and a new 12 give true; once 12 is stored, later replies give false.
        if (GiftFlowerPref.getSentFlowerCount() < GiftFlowerPref.getUnlockSentCount() && sentcount >= GiftFlowerPref.getUnlockSentCount()) {
            isUpdateFlowerGiftCache = true;
        }
        // The count is stored after the comparison above; otherwise the old value would be lost
        // and the crossing would never be seen.
        GiftFlowerPref.setSentFlowerCount(sentcount);
        MeExtendPref.setMicoCoin(coins);
        // flowerCount is the amount the caller requested, not the server's sentCount.
        if (flowerCount >= 1000) {
            EventTracker.trackEvent("pay_send_flower_ge_1000");
        }
        EventTracker.trackEvent("click_flower_send_success");
        new Result(listener, true, 0, coins, isUpdateFlowerGiftCache).post();
    }

    @Override
    public void onError(int errorCode) {
        GameLog.logDebug("GiveFlowerHandler errorCode: " + errorCode);
        new Result(listener, false, errorCode, 0, false).post();
    }

    public static class Result extends BaseResult {

        public long coinBalance;

        public boolean isUpdateFlowerGiftCache;

        protected Result(Object listener, boolean flag, int errCode, long coinBalance, boolean isUpdateFlowerGiftCache) {
            super(listener, flag, errCode);
            this.coinBalance = coinBalance;
            this.isUpdateFlowerGiftCache = isUpdateFlowerGiftCache;
        }
    }
}
