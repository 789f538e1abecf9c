/*
 * Serializable value holder for one car item (oil amount, car and light fids, goods id and level),
 * with a toString that prints every field.
 */
package com.game.model.user;

import java.io.Serializable;

public class CarInfo implements Serializable {
    public int oil;
    public String carFid;
    public String lightFid;
    public int goodsId;
    public int level;
    @Override
    public String toString() {
        return "CarInfo{" +
                "oil=" + oil +
                ", carFid='" + carFid + '\'' +
                ", lightFid='" + lightFid + '\'' +
                ", goodsId=" + goodsId +
                ", level=" + level +
                '}';
    }
}
