/*
 * Recharge entry tabs by code; valueOf(int) returns G for 1, W for 2, and OTHER for 0 or any other
 * code.
 */
package com.game.model;

/**
 * 充值入口跳转分类
 */
public enum  PayDefaultTabEnum {

    G(1),//金币的充值全部入口
    W(2),//鸵鸟币的充值全部入口
    OTHER(0);//未知

    public int code;

    private PayDefaultTabEnum(int code) {
        this.code = code;
    }

    public static PayDefaultTabEnum valueOf(int code) {
        for (PayDefaultTabEnum pdte : values()) {
            if (code == pdte.code){
                return pdte;
            }
        }
        return OTHER;
    }
}
