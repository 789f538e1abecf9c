/*
 * Opens the coin recharge screen, either bare or with an amount, through the inherited
 * ActivityNavigator start helpers.
 */
package com.game.util.navigation;

import android.app.Activity;
import android.content.Intent;

import com.game.pay.ui.GameCoinActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

public class GameCoinNavigator extends ActivityNavigator {

    public static void toCoinRecharge(Activity activity) {
        ActivityNavigator.start(activity, GameCoinActivity.class);
    }

    public static void toCoinRechargeWithAmount(Activity activity, final float amount) {
        ActivityNavigator.startWithIntentSetter(activity, GameCoinActivity.class, new ActivityNavigator.IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // Stored as a float extra, so the receiver has to read it back as a float under
                // this exact key.
                intent.putExtra("recharge", amount);
            }
        });
    }

}
