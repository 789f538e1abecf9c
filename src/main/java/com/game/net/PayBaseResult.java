/*
 * Carries a payment outcome: the key, send flag and error code held by BaseResult, plus the notify
 * entity, count, balance, product id, target VIP level, quarter-VIP text, extra info and
 * product-id result. The constructor sets each of these once, and all of them are public fields
 * for the receiver to read.
 */
package com.game.net;

import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.net.utils.BaseResult;

public class PayBaseResult extends BaseResult {

    /**
     * The constructor does not touch this flag, so it stays true unless code changes it after
     * construction.
     */
    public boolean isShowSuccess = true;

    public PayResultNotifyEntity payResultNotifyEntity;
    public int count;
    public int balance;
    public String productId;

    public int toVipLevel;
    public String quarterVipStr;
    public Object extendInfo;
    public ProductIdResult productIdResult;

    public PayBaseResult(Object recycleKey, boolean sendSuccess, int errorCode, PayResultNotifyEntity payResultNotifyEntity, int count, int balance, String productId, int toVipLevel, String quarterVipStr, Object extendInfo, ProductIdResult productIdResult) {
        // The key, send flag and error code are handed to BaseResult, and the rest are stored here
        // as given.
        super(recycleKey, sendSuccess, errorCode);
        this.payResultNotifyEntity = payResultNotifyEntity;
        this.count = count;
        this.balance = balance;
        this.productId = productId;

        this.toVipLevel = toVipLevel;
        this.quarterVipStr = quarterVipStr;
        this.extendInfo = extendInfo;
        this.productIdResult = productIdResult;
    }
}
