package com.lanvalix.library.pay.mico.utils;

import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.utils.BaseResult;

/**
 * An order made for a product: the order id and store sku to buy it under, with what it is and how
 * many. objectInfo carries where the payment came from (a PaySource).
 */
public class ProductIdResult extends BaseResult {

    public String orderId;
    public String sku;
    public PurchaseType purchaseType;
    public ProductType productType;
    public long count;
    public long toUid;
    public Object objectInfo;

    public ProductIdResult(Object sender, boolean flag, int errorCode, String orderId, String sku,
                           PurchaseType purchaseType, ProductType productType, long count, Object objectInfo) {
        super(sender, flag, errorCode);
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseType = purchaseType;
        this.productType = productType;
        this.count = count;
        this.objectInfo = objectInfo;
    }
}
