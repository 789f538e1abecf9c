package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.pay.ui.GameCoinActivity;
import com.game.ui.HomePageFragment;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import game.pref.GameTipApkPref;
import server.AppOnStandIn;

/**
 * The VIP notices that the home page shows from the user's VIP standing on the server: a level lost
 * since last quarter, a level to keep and a next level close before the quarter ends.
 */
@RunWith(RobolectricTestRunner.class)
public class VipDialogsJobTest {

    private SignedInApp app;
    private MDMainActivity main;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Yara");
    }

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /** The notice that the home page shows when the main screen opens again with the server's standing. */
    private <T extends Fragment> T notice(Class<T> type) throws InterruptedException {
        // A user of quarters past has been through the home page's guide (it ends with a game picked).
        GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
        main = app.open(MDMainActivity.class);
        Fragment[] found = new Fragment[1];
        AppOnStandIn.await(() -> {
            for (Fragment shell : main.getSupportFragmentManager().getFragments()) {
                for (Fragment page : shell.getChildFragmentManager().getFragments()) {
                    for (Fragment dialog : page instanceof HomePageFragment ? page.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                        if (type.isInstance(dialog) && dialog.getView() != null) {
                            found[0] = dialog;
                        }
                    }
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void aLevelLostSinceLastQuarterIsToldAndItsRechargeOpens() throws Exception {
        // VIP 2 paid for two quarters ago was held last quarter; nothing paid since.
        app.server.paidForVip(MeService.getMeUid(), 2, 19.99);

        notice(VipDowngradeDialog.class).getView().findViewById(R.id.id_confirm_view).performClick();

        assertEquals(GameCoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLostLevelFourShowsItsHeadRing() throws Exception {
        // VIP 4 paid for two quarters ago was held last quarter; nothing paid since.
        app.server.paidForVip(MeService.getMeUid(), 2, 99.99);

        VipDowngradeDialog downgrade = notice(VipDowngradeDialog.class);

        ImageView ring = downgrade.getView().findViewById(R.id.id_vip_head_ring);
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertNotNull(ring.getDrawable());
    }

    @Test
    public void aLevelToKeepBeforeTheQuarterEndsIsBoughtThroughTheStoreWhichAnswersUnpaid() throws Exception {
        // VIP 1 paid for last quarter is held now, and this quarter, which ends in five days, has nothing paid.
        app.server.paidForVip(MeService.getMeUid(), 1, 4.99);
        app.server.ageAccount(MeService.getMeUid(), 85);

        KeepVipGradeDialog keep = notice(KeepVipGradeDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(keep.getDialog().getWindow().getDecorView()));
        assertTrue(((TextView) keep.getView().findViewById(R.id.id_charge_to_keep_vip_text)).getText().toString().contains("4.99 USD"));
        ShadowToast.reset();
        keep.getView().findViewById(R.id.id_confirm_view).performClick();

        AppOnStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.string_payment_cancel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNextLevelCloseBeforeTheQuarterEndsIsToldWithTheRechargeOfTheGap() throws Exception {
        // VIP 1 paid for last quarter, and kept this quarter, which ends in five days, 0.99 short of VIP 2.
        app.server.paidForVip(MeService.getMeUid(), 1, 4.99);
        app.server.paidForVip(MeService.getMeUid(), 0, 19.00);
        app.server.ageAccount(MeService.getMeUid(), 85);

        RemindVipUpdateDialog remind = notice(RemindVipUpdateDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(remind.getDialog().getWindow().getDecorView()));
        remind.getView().findViewById(R.id.id_confirm_view).performClick();

        Intent recharge = shadowOf(main).getNextStartedActivity();
        assertEquals(GameCoinActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(0.99f, recharge.getFloatExtra("recharge", 0), 0.001f);
    }
}
