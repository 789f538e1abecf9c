/*
 * Serializable holder for one add-oil state in a room. It keeps a car id and number, the oil
 * needed to refill, a code and whether oil can be added, each read and written through plain
 * accessors.
 */
package com.game.model.goods;

import java.io.Serializable;

public class AddOilInRoomBean implements Serializable {

    private long carId;
    private int carNum;
    private int refillNeedOil;
    private int code;
    private boolean isCanAddOil;

    public long getCarId() {
        return carId;
    }

    public int getCarNum() {
        return carNum;
    }

    public int getCode() {
        return code;
    }

    public int getRefillNeedOil() {
        return refillNeedOil;
    }

    public boolean isCanAddOil() {
        return isCanAddOil;
    }

    /**
     * The field keeps its is prefix while this setter drops it, to match the isCanAddOil getter.
     */
    public void setCanAddOil(boolean canAddOil) {
        isCanAddOil = canAddOil;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRefillNeedOil(int refillNeedOil) {
        this.refillNeedOil = refillNeedOil;
    }
}
