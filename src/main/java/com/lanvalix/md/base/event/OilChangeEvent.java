/*
 * Event carrying an amount, a price and an OilTypeEnum type; post builds one from its arguments
 * and hands it to EventBusManager.
 */
package com.lanvalix.md.base.event;

import com.game.model.goods.OilTypeEnum;
import com.lanvalix.eventbus.EventBusManager;

public class OilChangeEvent {
    public int amount;
    public int price;
    public OilTypeEnum oilType;

    public OilChangeEvent(int amount, int price, OilTypeEnum oilType) {
        this.amount = amount;
        this.price = price;
        this.oilType = oilType;
    }

    public static void post(int amount, int price, OilTypeEnum oilType) {
        EventBusManager.postEvent(new OilChangeEvent(amount, price, oilType));
    }
}
