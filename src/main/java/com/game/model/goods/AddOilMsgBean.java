/*
 * Serializable message data for adding oil to a car: the amount added, car id, maximum and
 * starting oil, and car image.
 */
package com.game.model.goods;

import java.io.Serializable;

public class AddOilMsgBean implements Serializable {

    public int addOilCount;
    public long carId;
    public int carMaxOil;
    public String carImg;
    public int originalCarOil;

    /**
     * Lists every field, quoting carImg, for log output.
     */
    @Override
    public String toString() {
        return "AddOilMsgBean{" +
                "addOilCount=" + addOilCount +
                ", carId=" + carId +
                ", carMaxOil=" + carMaxOil +
                ", carImg='" + carImg + '\'' +
                ", originalCarOil=" + originalCarOil +
                '}';
    }
}
