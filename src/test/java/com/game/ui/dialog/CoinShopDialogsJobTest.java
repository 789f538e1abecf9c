/*
 * Opens the coin shop from the main screen and taps back without recharging, which must show
 * PayExitDialog. Its continue button keeps the shop open. A second back then finishes the shop
 * without asking again. The app is built inside the test after click guards reopen, and tearDown
 * waits out its requests.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.pay.ui.GameCoinActivity;
import com.game.ui.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;

/**
 * The coin shop's dialogs from the app's start: leaving without a recharge asks first, once.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinShopDialogsJobTest {

    private SignedInApp app;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /**
     * Polls until a PayExitDialog whose view exists is attached; the one-element array lets the
     * lambda hand back the last match found.
     */
    private static PayExitDialog exitDialog(GameCoinActivity shop) throws InterruptedException {
        PayExitDialog[] found = new PayExitDialog[1];
        AppOnStandIn.await(() -> {
            for (Fragment fragment : shop.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PayExitDialog && fragment.getView() != null) {
                    found[0] = (PayExitDialog) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void leavingWithoutARechargeAsksOnceAndStaysOnContinue() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Rami");
        GameCoinActivity shop = (GameCoinActivity) app.tap(app.main, R.id.id_profile_coins_view);

        app.tap(shop, R.id.id_back_iv);
        exitDialog(shop).getView().findViewById(R.id.id_continue_recharge).performClick();
        // Runs pending main-thread work so the click's effects settle before checking the shop.
        SignedInApp.idle();
        assertFalse(shop.isFinishing());

        // Asked once: back now leaves.
        app.tap(shop, R.id.id_back_iv);
        assertTrue(shop.isFinishing());
    }
}
