/*
 * Gift order whose goods type, unit price and count are set only in the constructor and read
 * through getters. submit posts the order on EventBusManager, so whichever subscriber takes
 * GoodsOrder events handles it.
 */
package com.game.msg.model;

import com.game.model.GoodsType;
import com.lanvalix.eventbus.EventBusManager;

/**
 * @Description:道版的礼物信息
 */
public class GoodsOrder {

    private GoodsType goodsType;
    private long price; // 礼物价值, 单价
    private int count; //赠送的数量

    /**
     * The parameter order is type, count, price, which differs from the field order, so take care
     * not to swap the last two.
     */
    public GoodsOrder(GoodsType goodsType, int count, long price){
        this.count = count;
        this.price = price;
        this.goodsType = goodsType;
    }


    public static void submit(GoodsOrder order){
        EventBusManager.postEvent(order);
    }

    public int getCount() {
        return count;
    }

    public GoodsType getGoodsType(){
        return this.goodsType;
    }


    public long getPrice(){
        return this.price;
    }
}
