/*
 * Creates a payment order through createOrderTop and hands back the pay URL the server returns.
 * onComplete enqueues the request with the order id, the pay source's statName and the channel,
 * using this handler as the callback. On success the body's result object must hold a non-empty
 * payUrl; its tapOrderId is packed into a ProductIdResult with null purchase and product types.
 * Any other outcome posts a Result whose payUrl and productIdResult are both null.
 */
package com.lanvalix.net.handler;

import com.lanvalix.common.logger.PayLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

/**
 * 创建订单回调
 */

public class PayWCreateOrderHandler extends TextResponseHandler {
    private String orderId;
    private long userId;
    private PaySource paySource;
    private int channel;

    public PayWCreateOrderHandler(Object tag,
                                  String orderId,
                                  long userId,
                                  PaySource paySource,
                                  int channel) {
        super(tag);
        this.orderId = orderId;
        this.userId = userId;
        this.paySource = paySource;
        this.channel = channel;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        PayLog.d("PayWCreateOrderHandler onSuccess orderId:" + orderId +
                ",paySource:" + paySource + ",json:" + jsonNode);

        try {
            // A null body and a missing result node both lead to the failure Result: the first
            // through the caught exception, the second through the null check.
            JsonNode result = jsonNode.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                String payUrl = result.getString("payUrl");
                String tapOrderId = result.getString("tapOrderId");
                // Only payUrl decides success. tapOrderId may be empty or null and is still passed
                // on.
                if (CheckUtils.isNotEmptyString(payUrl)) {
                    // tapOrderId takes the argument slot where PayCreateOrderHandler passes the
                    // product id. The purchase and product types are null because this handler has
                    // none.
                    ProductIdResult productIdResult = new ProductIdResult(
                            listener, true, 0, orderId, tapOrderId,
                            null, null, userId, paySource
                    );
                    new Result(this.listener, true, 0,
                            productIdResult, payUrl).post();
                    return;
                }
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }

        new Result(this.listener, false, 0, null, null).post();
    }

    @Override
    public void onError(int errorCode) {
        PayLog.d("PayWCreateOrderHandler errorCode:" + errorCode + ",paySource:" + paySource);

        // errorCode is passed through, while the parse failures above report 0.
        new Result(this.listener, false, errorCode, null, null).post();
    }

    @Override
    public void onComplete() {
        HttpServiceFactory.getSecondaryService()
                .createOrderTop(orderId, paySource.statName, channel)
                .enqueue(this);
    }

    public static class Result extends BaseResult {
        public String payUrl;
        public ProductIdResult productIdResult;

        public Result(Object tag, boolean success, int errCode,
                      ProductIdResult productIdResult, String payUrl) {
            super(tag, success, errCode);
            this.productIdResult = productIdResult;
            this.payUrl = payUrl;
        }
    }
}
