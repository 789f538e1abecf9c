/*
 * Handles the reply to a black-store subscription request that carries a store purchase token and
 * a product id. On success it records the token under the product id and stores the raw reply
 * before posting a successful Result. On error it posts a failed Result, and it still records the
 * token for one specific error code.
 */
package com.game.net.apihandler;

import app.json.JsonNode;
import base.common.logger.TopLogger;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;
import game.pref.GooglePayPref;
import game.pref.GoodsPref;

public class BlackStoreSubHandler extends RetrofitResponseHandler {
    private int goodsId;
    private String token;
    private String sku;

    public BlackStoreSubHandler(Object sender, int id, String purchaseToken, String productId) {
        super(sender);
        this.goodsId = id;
        this.token = purchaseToken;
        this.sku = productId;
    }

    @Override
    public void onSuccess(JsonNode json) {
        TopLogger.logDebug("BlackStoreSubHandler onSuccess ,json:" + json + ",goodsId:" + this.goodsId + ",sku:" + this.sku);
        // The token is recorded before the Result is posted, so receivers already find it saved.
        GooglePayPref.savePaySub(this.sku, this.token);
        GoodsPref.saveBlackStoreJson(json.toString());
        new Result(listener, true, 0, 0).post();
    }

    @Override
    public void onError(int errorCode) {
        TopLogger.logDebug("BlackStoreSubHandler onFailure,json goodsId:" + this.goodsId + ",sku:" + this.sku + ",errorCode:" + errorCode);
        // Error code 20627 is the only failure that still stores the token, the same way onSuccess
        // does; the raw reply is not cached here.
        if (errorCode == 20627) {
            GooglePayPref.savePaySub(this.sku, this.token);
        }
        new Result(listener, false, errorCode, 0).post();
    }

    public static class Result extends BaseResult {
        /**
         * This handler never fills balance; both paths pass 0.
         */
        public int balance;

        public Result(Object sender, boolean flag, int errno, int balance) {
            super(sender, flag, errno);
            this.balance = balance;
        }
    }
}
