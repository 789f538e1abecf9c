/*
 * Walks the garage's free oil offer for a signed-in "Lina". The test opens the garage from the
 * main screen and waits for the oil drum, taps it to get ReceiveFreeOilDialog and confirms.
 * GameOilReceiveSuccessDialog then shows the count, and a tap on its recharge view leaves the drum
 * hidden. shown polls the garage's fragment manager, so garage must be assigned before shown is
 * called.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.garage.GarageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.AppOnStandIn;

/**
 * The garage's free oil as the garage offers it: the oil drum opens the dialog, whose confirm takes
 * the day's oil from the server, and the success dialog puts it in the drum.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveFreeOilDialogsTest {

    private SignedInApp app;
    private GarageActivity garage;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> garage.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(garage.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void theDaysFreeOilGoesIntoTheDrum() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Lina");
        garage = (GarageActivity) app.tap(app.main, R.id.id_garage);
        // The drum only becomes tappable once it is visible, so the tap below waits for this.
        AppOnStandIn.await(() -> garage.findViewById(R.id.id_oil_drum_img).getVisibility() == View.VISIBLE);

        app.tap(garage, R.id.id_oil_drum_img);
        Thread.sleep(450);
        shown(ReceiveFreeOilDialog.class).getView().findViewById(R.id.id_confirm_frame).performClick();

        View success = shown(GameOilReceiveSuccessDialog.class).getView();
        // The success dialog shows the amount twice: "x10" as the count label and "10" as the
        // number.
        assertEquals("x10", ((TextView) success.findViewById(R.id.id_oil_count_num)).getText().toString());
        assertEquals("10", ((TextView) success.findViewById(R.id.id_game_oil_num_tv)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(success.getRootView()));
        Thread.sleep(450);
        success.findViewById(R.id.id_game_coin_recharge_tv).performClick();
        // Lets the work queued by the tap run before the drum's visibility is read.
        SignedInApp.idle();

        // The day's oil is taken: the drum no longer offers it.
        assertEquals(View.GONE, garage.findViewById(R.id.id_oil_drum_img).getVisibility());
    }
}
