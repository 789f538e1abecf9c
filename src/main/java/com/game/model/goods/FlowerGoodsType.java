/*
 * Gift kinds with int codes. value() returns the code and valueOf(int) maps it back, giving
 * UNKNOWN for 0 and for any unlisted code such as 5.
 */
package com.game.model.goods;

public enum FlowerGoodsType {
    UNKNOWN(0),//未知
    SUNFLOWER(301);//向日葵

    private final int code;

    FlowerGoodsType(int code){
        this.code = code;
    }

    public int value(){
        return this.code;
    }

    public static FlowerGoodsType valueOf(int code) {
        for (FlowerGoodsType e : values()) {
            if (code == e.code)
                return e;
        }
        return UNKNOWN;
    }
}
