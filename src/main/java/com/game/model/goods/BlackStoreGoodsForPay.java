/*
 * Serializable pairing of a goods type, given as a raw int value, with one chosen
 * BlackStoreGoods.PriceBean.
 */
package com.game.model.goods;

import java.io.Serializable;

public class BlackStoreGoodsForPay implements Serializable {
    public int goodsTypeValue;
    public BlackStoreGoods.PriceBean priceBean;

    @Override
    public String toString() {
        return "BlackStoreGoodsForPay{" +
                "goodsTypeValue=" + goodsTypeValue +
                ", priceBean=" + priceBean +
                '}';
    }
}
