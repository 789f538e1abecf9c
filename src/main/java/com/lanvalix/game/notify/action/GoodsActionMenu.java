/*
 * Holder that pairs two purchase links: the primary target buys the time-thief item and the
 * secondary target buys the strong item, and each click action is wrapped in a ClickableLinkSpan
 * so it can sit on a text range.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;

import com.lanvalix.listener.ExtendedClickHolder;
import com.lanvalix.protocol.link.ClickableLinkSpan;

public class GoodsActionMenu extends ExtendedClickHolder {

    public GoodsActionMenu(Activity activity) {
        super(activity);
        primaryTarget = new ClickableLinkSpan(new BuyTimeThiefAction(activity));
        secondaryTarget = new ClickableLinkSpan(new BuyStrongGoodsAction(activity));
    }

}
