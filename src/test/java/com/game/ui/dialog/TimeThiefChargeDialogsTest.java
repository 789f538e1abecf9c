package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.blackstreet.TimeThiefAndStrengthenActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;

/**
 * The black street's time thief bought as its page offers it: the charge dialog's confirm buys a
 * month for coins on the server, or, short of coins, opens the recharge dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeThiefChargeDialogsTest {

    private SignedInApp app;
    private TimeThiefAndStrengthenActivity timeThief;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /** Opens the time thief page from the black street link with the given coins, and confirms its charge dialog. */
    private void confirmCharge(long coins) throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Omar");
        app.server.credit(MeService.getMeUid(), coins);
        // The main screen asks the server for the coins when it opens, as after a recharge.
        MDMainActivity main = app.open(MDMainActivity.class);
        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == coins);
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/blackstreet"));
        BlackStreetActivity street = (BlackStreetActivity) app.follow(main);
        timeThief = (TimeThiefAndStrengthenActivity) app.tap(street, R.id.id_time_thief_view);
        AppOnStandIn.await(() -> timeThief.findViewById(R.id.id_goods_buy_view).getVisibility() == View.VISIBLE);

        app.tap(timeThief, R.id.id_goods_buy_view);
        Thread.sleep(450);
        shown(TimeThiefChargeConfirmDialog.class).getView().findViewById(R.id.id_confirm_view).performClick();
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> timeThief.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(timeThief.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void confirmBuysAMonthForCoins() throws Exception {
        confirmCharge(500);

        AppOnStandIn.await(() -> timeThief.purchaseSuccessView.getVisibility() == View.VISIBLE);
        assertEquals(200L, (long) MeExtendPref.getMicoCoin());
        assertEquals(View.VISIBLE, timeThief.validView.getVisibility());
    }

    @Test
    public void shortOfCoinsTheConfirmOpensTheRecharge() throws Exception {
        confirmCharge(100);

        assertTrue(shown(PayRechargeResultDialog.class).isAdded());
        assertEquals(View.VISIBLE, timeThief.invalidView.getVisibility());
    }
}
