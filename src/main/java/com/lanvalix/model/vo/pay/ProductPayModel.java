/*
 * Serializable description of one coin product offered for sale: the coin amount, an extra amount,
 * the price display text, the store product id, the purchase type and official discount data, plus
 * a selection flag.
 */
package com.lanvalix.model.vo.pay;

import java.io.Serializable;

/**
 * <pre>
 *     desc : 商品购买
 * </pre>
 */

public class ProductPayModel implements Serializable {

    public long coin;                   //金币数
    public long addTional;              //额外附加值（当前是K粉，如果今后增加，再做对应的判断）
    public String icon;                 //图标
    public String currency;	            //货币类型（默认：US，目前统一使用美金符号，所以如果增加支付后，这个字段可以移除）
    public String showPrice;            //展示价格
    public String productId;
    public PurchaseType purchaseType;	//购买类型！消耗类型！订阅类型！
    public String rate;                     //官方折扣
    public String originalPrice;            //官方原价

    /**
     * Selection state is kept behind accessors; because it is not transient, it is serialized and
     * printed by toString along with the product data.
     */
    private boolean isSelect;           //是否选中当前项

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "ProductPayModel{" +
                "coin=" + coin +
                ", addTional=" + addTional +
                ", icon='" + icon + '\'' +
                ", currency='" + currency + '\'' +
                ", showPrice='" + showPrice + '\'' +
                ", productId='" + productId + '\'' +
                ", purchaseType=" + purchaseType +
                ", rate='" + rate + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
