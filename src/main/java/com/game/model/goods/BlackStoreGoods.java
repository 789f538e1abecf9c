/*
 * Describes one store item: its GoodsType, name, status, normal and invalid icons, the sysCurTime
 * and endTime timestamps, subscription status, a list of PriceBean options and a subscription SKU.
 * Each PriceBean holds one unit-and-duration price, so an item with monthly and yearly options has
 * two entries.
 */
package com.game.model.goods;

import com.game.model.GoodsType;

import java.io.Serializable;
import java.util.List;

public class BlackStoreGoods {
    public GoodsType goodsType;
    public String name;
    public int status;
    public String icon;
    public String invalidIcon;
    public long sysCurTime;
    public long endTime;
    public SubscriptionStatus subscriptionStatus;
    public List<PriceBean> priceBeanList;
    public String subSku;

    /**
     * For standard lists, priceBeanList prints through List.toString, which calls each PriceBean's
     * toString in turn.
     */
    @Override
    public String toString() {
        return "BlackStoreGoods{" +
                "goodsType=" + goodsType +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", icon='" + icon + '\'' +
                ", invalidIcon='" + invalidIcon + '\'' +
                ", sysCurTime=" + sysCurTime +
                ", endTime=" + endTime +
                ", subscriptionStatus=" + subscriptionStatus +
                ", priceBeanList=" + priceBeanList +
                ", subSku='" + subSku + '\'' +
                '}';
    }

    /**
     * One price option: a GoodsUnitType unit with a duration, a coin price, a code and a goods
     * type. It is Serializable, so it can be carried inside the Serializable
     * BlackStoreGoodsForPay.
     */
    public static class PriceBean implements Serializable {
        public GoodsUnitType unit;
        public int coinPrice;
        public int duration;
        public int code;
        public GoodsType goodsType;

        @Override
        public String toString() {
            return "PriceBean{" +
                    "unit='" + unit + '\'' +
                    ", coinPrice=" + coinPrice +
                    ", duration=" + duration +
                    ", code=" + code +
                    '}';
        }
    }
}
