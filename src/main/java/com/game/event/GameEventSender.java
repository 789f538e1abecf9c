/*
 * Builds and posts an end-of-payment event on EventBusManager, carrying the pay source, a result
 * code and optional extra data for subscribers.
 */
package com.game.event;

import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.vo.pay.PaySource;

/**
 * 支付流程结束事件: source 为发起支付的来源, coins 为交给 h5 的结果码
 * (1 充值成功, 2 用户取消, 3 失败), 关闭充值弹窗时为 0
 */
public class GameEventSender {

    public PaySource source;
    public int coins;
    public Object extraData;

    public GameEventSender(PaySource source, int coins, Object extraData) {
        this.source = source;
        this.coins = coins;
        this.extraData = extraData;
    }

    /**
     * Posts with no extra data; send and postPayEvent forward here unchanged.
     */
    public static void sendPayEvent(PaySource source, int code) {
        EventBusManager.postEvent(new GameEventSender(source, code, null));
    }

    public static void send(PaySource source, int code) {
        sendPayEvent(source, code);
    }

    public static void postPayEvent(PaySource source, int code) {
        sendPayEvent(source, code);
    }

    /**
     * Uses code 0 so subscribers can tell a closed dialog from a payment result.
     */
    public static void sendPayDialogClosed(PaySource source, Object extraData) {
        EventBusManager.postEvent(new GameEventSender(source, 0, extraData));
    }
}
