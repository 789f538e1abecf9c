/*
 * Serializable flag pairing a GoodsType with whether that item has under 72 hours left, plus a
 * toString for logging.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 装备是否快要过期
 */

public class RoomGoodsIsDueBean  implements Serializable  {

    public GoodsType type;
    public boolean goodsLessThan72Hours;

    @Override
    public String toString() {
        return "RoomGoodsIsDueBean{" +
                "type=" + type +
                ", goodsLessThan72Hours=" + goodsLessThan72Hours +
                '}';
    }
}
