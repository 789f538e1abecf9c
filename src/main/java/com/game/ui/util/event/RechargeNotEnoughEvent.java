/*
 * Carries a single cancel flag through EventBusManager, and the static helper builds and posts it
 * in one call.
 */
package com.game.ui.util.event;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class RechargeNotEnoughEvent implements Serializable {

    public boolean cancel;

    public RechargeNotEnoughEvent(boolean cancel) {
        this.cancel = cancel;
    }

    public static void postRechargeNotEnoughEvent ( boolean cancel ) {
        RechargeNotEnoughEvent event = new RechargeNotEnoughEvent(cancel);
        EventBusManager.post(event);
    }
}
