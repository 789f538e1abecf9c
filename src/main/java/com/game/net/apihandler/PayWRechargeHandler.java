/*
 * Confirms a recharge order for a pay channel and updates locally stored payment data. onComplete
 * enqueues rechargeTop(orderId, payChannel) with this handler as the callback. On success it marks
 * the user as charged, removes the pending order, saves the balance and posts count, balance and
 * quarter-VIP data; it then tracks large recharges. A missing result or any throwable posts a
 * failure with zeros. On error the stored order is removed only for W_ORDER_INVALID.
 */
package com.game.net.apihandler;

import app.analytics.EventTracker;
import app.json.JsonNode;
import app.util.CheckUtils;
import com.game.net.PayBaseResult;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.TextResponseHandler;
import game.pref.GameUserPref;
import game.pref.GooglePayPref;

/**
 * 充值结果
 */
public class PayWRechargeHandler extends TextResponseHandler {

    protected String orderId;
    protected int payChannel;

    public PayWRechargeHandler(Object object, String orderId, int payChannel) {
        super(object);
        this.orderId = orderId;
        this.payChannel = payChannel;
    }

    @Override
    public void onSuccess(JsonNode json) {
        PayLog.d("PayWRechargeHandler onSuccess orderId:" + orderId + ",json:" + json);
        try {
            GameUserPref.setGameCharged("" + MeService.getMeUid(), true);

            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                int count = result.getInt("count");
                int balance = result.getInt("balance");
                JsonNode vipLevel = result.getNode("quarterVip");
                int level = CheckUtils.isNotNull(vipLevel) ? vipLevel.getInt("level") : 0;

                String vipInfo = result.getString("quarterVip");

                // The order is dropped only once a result object is present; a reply without one
                // leaves it stored.
                GooglePayPref.removePayOrder(orderId);

                // 保存余额
                MeExtendPref.setMicoCoin(balance);

                new Result(listener, true, 0, count, balance, level, vipInfo).post();

                // A count of 1000 or above, for example 1500, fires the tracking event.
                if (count >= 1000) {
                    EventTracker.trackEvent("pay_recharge_ge_1000");
                }

                GooglePayPref.setPayType(1);

                return;
            }
        } catch (Throwable t) {
            PayLog.e("PayWRechargeHandler", t);
        }
        // Failure after a missing result or a caught throwable: errorCode 0, all amounts 0 and a
        // null vipInfo.
        new Result(listener, false, 0, 0, 0, 0,  null).post();
    }

    @Override
    public void onError(int errorCode) {
        PayLog.d("PayWRechargeHandler errorCode:" + errorCode + ",orderId:" + orderId);
        if (errorCode == RestApiError.W_ORDER_INVALID.getErrorCode()) {
            // Any other error code leaves the order stored in GooglePayPref.
            GooglePayPref.removePayOrder(orderId);
        }
        new Result(listener, false, errorCode, 0, 0, 0,  null).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().rechargeTop(orderId, payChannel).enqueue(this);
    }

    public static class Result extends PayBaseResult {

        /**
         * This flow has no pay entity, product id, extra or productIdResult, so those are passed
         * as null.
         */
        public Result(Object o, boolean flag, int errorCode, int count, int balance, int level, String vipInfo) {
            super(o, flag, errorCode, null, count, balance, null, level, vipInfo, null, null);
        }
    }

}
