/*
 * Fetches the user's coin balance, stores it in MeExtendPref and posts it as Result.balance.
 * onComplete enqueues the request with this handler as callback, and the response comes back
 * through onSuccess or onError.
 */
package com.game.net.apihandler;

import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;
import app.json.JsonNode;

public class UserCoinsHandler extends TextResponseHandler {

    public UserCoinsHandler(Object tag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode json) {
        PayLog.d("UserCoinsHandler onSuccess ,json:" + json);
        try {
            int coins = json.getInt("result");
            // Stored before posting, so a subscriber reading the preference gets the new value.
            MeExtendPref.setMicoCoin(coins);
            new Result(listener, true, 0, coins).post();
        } catch (Throwable e) {
            PayLog.e("UserCoinsHandler", e);
            // A parse failure reports a balance of 0 without touching the stored value.
            new Result(listener, false, 0, 0).post();
        }
    }

    @Override
    public void onError(int flag) {
        new Result(listener, false, flag, 0).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().getCoins().enqueue(this);
    }

    public static class Result extends BaseResult {

        public int balance;

        public Result(Object tag, boolean isSenderAlive, int flag, int balance) {
            super(tag, isSenderAlive, flag);
            this.balance = balance;
        }
    }
}
