/*
 * Reports the server's verdict on a recharge order and updates local payment state. onComplete
 * enqueues recharge with the order id parsed to a long, the payload and gpaInfo, with this handler
 * receiving the reply. On success it marks the user as having charged and fills the shared
 * payResult entity with uid, status and balance. It then calls the auto-fix notifier with the
 * count and, for web-activity purchases, saves quarter-VIP data and sends a pay event before
 * posting. Result.post also forwards to PurchaseRecordManager on success or on one of three listed
 * RestApiError codes.
 */
package com.game.net.apihandler;

import app.analytics.EventTracker;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.IdConverter;
import com.game.event.GameEventSender;
import com.game.net.PayBaseResult;
import com.game.util.VipUtils;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.model.vo.thirdpartypay.TransactionStatus;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.TextResponseHandler;
import app.pay.PayAutoFixNotifier;
import app.pay.PurchaseRecordManager;
import game.pref.GameUserPref;
import game.pref.GooglePayPref;

/**
 * 充值结果
 */
public class PayRechargeHandler extends TextResponseHandler {

    protected String orderId;
    protected String productId;
    protected String gpaInfo;
    protected boolean vipFlag;
    protected Object extra;
    protected ProductIdResult productIdResult;
    /**
     * Created once in the constructor and passed into every Result, so all outcomes share this
     * instance. Its uid starts as the local user's and is replaced by the server's uid on success.
     */
    protected PayResultNotifyEntity payResult;

    /**
     * Only used as the second argument of the recharge call.
     */
    private String payload;

    public PayRechargeHandler(Object object, String orderId, String productId, long uid, boolean vipFlag, String gpaInfo, Object extra, ProductIdResult productIdResult, String payObj) {
        super(object);
        payResult = new PayResultNotifyEntity();
        this.orderId = orderId;
        this.productId = productId;
        payResult.orderId = orderId;
        payResult.uid = MeService.getMeUid();
        this.vipFlag = vipFlag;
        this.gpaInfo = gpaInfo;
        this.extra = extra;
        this.productIdResult = productIdResult;
        this.payload = payObj;
    }

    private boolean isWebActivityPay() {
        // True only when productIdResult and its objectInfo are both non-null and objectInfo is
        // WebActivityPay. A purchase with no productIdResult gives false.
        return CheckUtils.isNotNull(productIdResult) && CheckUtils.isNotNull(productIdResult.objectInfo) && PaySource.WebActivityPay == productIdResult.objectInfo;
    }

    @Override
    public void onSuccess(JsonNode json) {
        PayLog.d("PayRechargeHandler onSuccess orderId:" + orderId + ",gpa:" + gpaInfo + ",json:" + json);
        try {
            // Set before the body is parsed, so it stays set even if result is missing or parsing
            // throws.
            GameUserPref.setGameCharged("" + MeService.getMeUid(), true);

            JsonNode result = json.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                payResult.uid = result.getLong("uid");
                payResult.orderResult = TransactionStatus.AllSuccess.value;

                int count = result.getInt("count");
                int balance = result.getInt("balance");

                payResult.coinCurrentNum = balance;
                PayAutoFixNotifier.notifyAutoFix(count, vipFlag);

                JsonNode vipLevel = result.getNode("quarterVip");
                // Level falls back to 0 when quarterVip is absent; vipInfo below reads the same
                // key as a string.
                int level = CheckUtils.isNotNull(vipLevel) ? vipLevel.getInt("level") : 0;

                String vipInfo = result.getString("quarterVip");

                // Web-activity purchases store the VIP string and send their own pay event before
                // the Result goes out; other sources skip both.
                if (isWebActivityPay()) {
                    VipUtils.saveQuarterVip(vipInfo);
                    GameEventSender.sendPayEvent(PaySource.WebActivityPay, 1);
                }

                new Result(listener, true, 0, payResult, count, balance, productId, level, vipInfo, extra, productIdResult).post();

                // Counts of 1000 or more log an extra tracking event: 1200 fires it, 999 does not.
                if (count >= 1000) {
                    EventTracker.trackEvent("pay_recharge_ge_1000");
                }

                // Reached only on the success path, after the Result has been posted.
                GooglePayPref.setPayType(0);

                return;
            }
        } catch (Throwable t) {
            PayLog.e("PayRechargeHandler", t);
        }
        // Covers a missing result and a caught throwable. It uses errorCode 0 and zero amounts,
        // but payResult and productId are still attached.
        new Result(listener, false, 0, payResult, 0, 0, productId, 0, null, extra, productIdResult).post();
    }

    @Override
    public void onError(int errorCode) {
        PayLog.d("PayRechargeHandler errorCode:" + errorCode + ",gpa:" + gpaInfo);
        // Only the invalid-token code bumps the per-order counter in GooglePayPref.
        if (errorCode == RestApiError.PAYED_INVALID_TOKEN.getErrorCode()) {
            GooglePayPref.increasePayTimes(orderId);
        }

        // Web-activity purchases also show an error tip and send a pay event; other sources only
        // post the Result.
        if (isWebActivityPay()) {
            ApiErrorTips.showError(errorCode);
            GameEventSender.sendPayEvent(PaySource.WebActivityPay, 3);
        }

        new Result(listener, false, errorCode, payResult, 0, 0, productId, 0, null, extra, productIdResult).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService().recharge(IdConverter.parseLong(orderId), payload, gpaInfo).enqueue(this);
    }

    public static class Result extends PayBaseResult {

        public Result(Object o, boolean flag, int errorCode, PayResultNotifyEntity payResult, int count, int balance, String productId, int level, String vipInfo, Object extra, ProductIdResult productIdResult) {
            super(o, flag, errorCode, payResult, count, balance, productId, level, vipInfo, extra, productIdResult);
        }

        @Override
        public void post() {
            // Success and these three error codes go through PurchaseRecordManager first, with
            // this Result passed as both first and third argument. Any other error code goes
            // straight to super.post.
            if (flag || errorCode == RestApiError.PAYED_TOKEN_YET.getErrorCode() || errorCode == RestApiError.PAYED_INVALID_TOKEN.getErrorCode()
                    || errorCode == RestApiError.PAYED_ORDER_YET.getErrorCode()) {
                PurchaseRecordManager.getInstance().onPayResult(this, this.payResultNotifyEntity, this);
            }

            super.post();
        }
    }

}
