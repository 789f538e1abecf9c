/*
 * Serializable record of goods given in a room: gift id, target uid, the two name strings, the
 * FlowerGoodsType and the count.
 */
package com.game.model.goods;

import java.io.Serializable;

public class RoomGiveGoodsBean implements Serializable {
    /**
     * 礼物id
     */
    public long bid;
    /**
     * 对象uid
     */
    public long uid;
    /**
     * 对象被赠送礼物信息
     */
    public String bName;
    /**
     * 对象赠送用户名
     */
    public String uName;
    /**
     * 礼物的枚举类型
     */
    public FlowerGoodsType type;

    /**
     * 赠送数量
     */
    public int count;

    /**
     * Prints every field, quoting the two names, for log output.
     */
    @Override
    public String toString() {
        return "RoomGiveGoodsBean{" +
                "bid=" + bid +
                ", uid=" + uid +
                ", bName='" + bName + '\'' +
                ", uName='" + uName + '\'' +
                ", type=" + type +
                ", count=" + count +
                '}';
    }
}
