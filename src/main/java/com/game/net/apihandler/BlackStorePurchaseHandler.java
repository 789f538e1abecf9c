/*
 * Handles the reply to a black-store purchase. It stores the raw reply, reads the new coin
 * balance, saves it locally and posts a Result, then records an analytics event whose kind depends
 * on whether the purchase was made in a room. The goods id and room flag come from the
 * constructor, and the room flag is echoed in every Result. A missing result object or any
 * exception posts a failed Result with balance 0.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GoodsPref;
import app.analytics.SessionEvents;

public class BlackStorePurchaseHandler extends RetrofitResponseHandler {
    private int goodsId;
    private boolean isInRoom;

    public BlackStorePurchaseHandler(final Object sender, int id, boolean isInRoom) {
        super(sender);
        this.goodsId = id;
        this.isInRoom = isInRoom;
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("BlackStorePurchaseHandler onSuccess ,json:" + json + ",sender:" + listener);
        // The raw reply is saved before any parsing, so it is stored even when the result object
        // is missing.
        GoodsPref.saveBlackStoreJson(json.toString());
        try {
            JsonNode result = json.optNode("result");
            if (CheckUtils.isNotNull(result)) {
                long sumPay = result.getLong("balance");
                // The local balance is updated before the Result is posted, so receivers reading
                // the preference see the new value.
                MeExtendPref.setMicoCoin(sumPay);
                new Result(listener, true, 0, sumPay, isInRoom).post();
                // The Result goes out before the analytics call; each branch returns so the
                // failure post below is skipped.
                if (this.isInRoom) {
                    SessionEvents.trackPayCoinInRoom(this.goodsId);
                    return;
                } else {
                    SessionEvents.trackPayCoin(this.goodsId);
                    return;
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        new Result(listener, false, 0, 0, isInRoom).post();
    }

    @Override
    public void onError(int errorCode) {
        // Network errors post without logging and leave the stored balance and the cached reply
        // untouched.
        new Result(listener, false, errorCode, 0, isInRoom).post();
    }

    public static class Result extends BaseResult {
        public long balance;
        public boolean isInRoom;

        public Result(Object sender, boolean flag, int errno, long balance, boolean isInRoom) {
            super(sender, flag, errno);
            this.balance = balance;
            this.isInRoom = isInRoom;
        }
    }
}
