/*
 * Asks the server to create a payment order and converts the reply into a ProductIdResult wrapped
 * in a Result. Callers build the handler with the order id, the purchase and product types, the
 * user id and the pay source, then call onComplete. onComplete enqueues createOrder(orderId,
 * paySource.statName) with this handler as the callback. onSuccess reports success only when the
 * body has a non-empty result string; every other outcome posts a Result whose productIdResult is
 * null.
 */
package com.lanvalix.net.handler;

import com.lanvalix.common.logger.PayLog;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.TextResponseHandler;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

/**
 * 创建订单回调
 */

public class PayCreateOrderHandler extends TextResponseHandler {
    private String orderId;
    private ProductType productType;
    private PurchaseType purchaseType;
    private long userId;
    private PaySource paySource;

    public PayCreateOrderHandler(Object tag,
                                 String orderId,
                                 PurchaseType purchaseType,
                                 ProductType productType,
                                 long userId,
                                 PaySource paySource) {
        super(tag);
        this.orderId = orderId;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.userId = userId;
        this.paySource = paySource;
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
        PayLog.d("PayCreateOrderHandler onSuccess orderId:" + orderId + ",paySource:" + paySource + ",json:" + jsonNode);

        try {
            // A null body throws here and is caught below, ending in the same failure Result as an
            // empty result string.
            String productId = jsonNode.getString("result");
            if (CheckUtils.isNotEmptyString(productId)) {
                // The returned string becomes the product id. The caller-supplied fields are
                // passed along unchanged.
                ProductIdResult result = new ProductIdResult(
                        listener, true, 0, orderId, productId,
                        purchaseType, productType, userId, paySource
                );
                new Result(this.listener, true, 0, result).post();
                return;
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }

        // On failure productIdResult is null, so listeners must check success before reading it.
        new Result(this.listener, false, 0, null).post();
    }

    @Override
    public void onError(int errorCode) {
        PayLog.d("PayCreateOrderHandler errorCode:" + errorCode + ",paySource:" + paySource);

        // Carries the network error code, unlike the parse failure above, which reports 0.
        new Result(this.listener, false, errorCode, null).post();
    }

    @Override
    public void onComplete() {
        // paySource must be non-null here, since its statName is read to build the request.
        HttpServiceFactory.getSecondaryService()
                .createOrder(orderId, paySource.statName)
                .enqueue(this);
    }

    public static class Result extends BaseResult {
        public ProductIdResult productIdResult;

        public Result(Object tag, boolean success, int errCode,
                      ProductIdResult productIdResult) {
            super(tag, success, errCode);
            this.productIdResult = productIdResult;
        }
    }
}
