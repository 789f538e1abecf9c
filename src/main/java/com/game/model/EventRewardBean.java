package com.game.model;

import java.io.Serializable;

/**
 * Draw result: whether the entry stays visible and whether this draw won.
 */
public class EventRewardBean implements Serializable{

    /**
     * isShow: true展示抽奖入口，false：抽奖会结束，关闭入口
     */

    public boolean isShow;

    /**
     * isWinPrize: 是否中奖 true：中奖，false：未中奖
     * giftId：直接字段
     * link：直接字段
     */

    public boolean isWinPrize;
    public long giftId;
    public String link;

}
