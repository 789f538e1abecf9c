/*
 * Posts a recharge-success event on EventBusManager. Each overload fills only its own fields; the
 * rest keep Java defaults of 0, false or null.
 */
package com.game.event;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.pay.PaySource;

/**
 * 充值成功事件: 充值后的 vip 等级, 来源与其附带信息 (要继续购买的商品等), 抽卡次数
 */
public class RechargeSuccessEvent {

    public int vipLevel;
    public boolean isVipUpgrade;
    public int topShowCardCount;
    public PaySource paySource;
    public Object extendInfo;

    /**
     * Only vipLevel is set, so isVipUpgrade is false and topShowCardCount is 0.
     */
    public static void postRechargeSuccessEvent(int vipLevel) {
        RechargeSuccessEvent event = new RechargeSuccessEvent();
        event.vipLevel = vipLevel;
        EventBusManager.postEvent(event);
    }

    public static void postRechargeSuccessEvent(int vipLevel, boolean isVipUpgrade, int topShowCardCount) {
        RechargeSuccessEvent event = new RechargeSuccessEvent();
        event.vipLevel = vipLevel;
        event.isVipUpgrade = isVipUpgrade;
        event.topShowCardCount = topShowCardCount;
        EventBusManager.postEvent(event);
    }

    /**
     * The VIP fields stay 0 and false here, so subscribers tell this case apart by a non-null
     * paySource.
     */
    public static void postRechargeSuccessEvent(PaySource paySource, Object extendInfo) {
        RechargeSuccessEvent event = new RechargeSuccessEvent();
        event.paySource = paySource;
        event.extendInfo = extendInfo;
        EventBusManager.postEvent(event);
    }
}
