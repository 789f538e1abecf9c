/*
 * Serializable payload describing a goods purchase in a room: buyer uid and nickName, goods type,
 * priceBean, addTime and an icon.
 */
package com.game.model;

import com.game.model.goods.BlackStoreGoods;

import java.io.Serializable;

/**
 * 装备购买后的提醒
 */

public class RoomGoodsConsumeBean implements Serializable {

    public long uid;
    public String nickName;
    public GoodsType type;
    public BlackStoreGoods.PriceBean priceBean;
    public int addTime;
    public String icon;

    @Override
    public String toString() {
        // priceBean is left out of this text, so two beans that differ only in price print the
        // same.
        return "RoomGoodsConsumeBean{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", type=" + type +
                ", addTime=" + addTime +
                ", icon='" + icon + '\'' +
                '}';
    }
}
