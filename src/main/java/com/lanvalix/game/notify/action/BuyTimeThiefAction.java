/*
 * Click handler that requests a purchase by posting the buyGoods socket event with the TIME_THIEF
 * goods type value; it keeps no state of its own beyond what its parent holds.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import com.game.model.GoodsType;
import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class BuyTimeThiefAction extends SafeClickListener {
    public BuyTimeThiefAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.buyGoods, GoodsType.TIME_THIEF.value());
    }
}
