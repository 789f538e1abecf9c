/*
 * Shows TopshowSexSelectDialog on a bare DialogHost activity, picks the girl option and checks
 * what the pick produces. onFlag appends each FlagEvent delivered to this object to flags, and the
 * test polls that list to learn that the server answered. setUp starts the activity, passes this
 * object to EventBusManager, then starts the server that tearDown stops.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.base.event.FlagEvent;
import com.lanvalix.model.vo.user.Gendar;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import base.sys.utils.MeExtendUtils;
import server.AppOnStandIn;
import server.GameServerStandIn;

/**
 * The top show asks for the wearer's sex before its first try-on: the pick goes to the server,
 * and the dialog closes once the server has saved it.
 */
@RunWith(RobolectricTestRunner.class)
public class TopshowSexSelectDialogTest {

    private GameServerStandIn server;
    private FragmentActivity activity;
    private final List<FlagEvent> flags = new ArrayList<>();

    @Subscribe
    public void onFlag(FlagEvent event) {
        flags.add(event);
    }

    @Before
    public void setUp() throws Exception {
        activity = DialogHost.start();
        EventBusManager.postStickyEvent(this);
        server = AppOnStandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedSexIsSavedAndTheTopShowGoesOn() throws Exception {
        TopshowSexSelectDialog dialog = TopshowSexSelectDialog.show(activity.getSupportFragmentManager(), false, true);
        // Runs the pending fragment transaction so the dialog has a view before getView is called.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getView().findViewById(R.id.id_girl_frame).performClick();
        // One request at a time: both choices wait for the answer.
        assertFalse(dialog.getView().findViewById(R.id.id_boy_frame).isEnabled());
        // Blocks until at least one FlagEvent has reached onFlag.
        AppOnStandIn.await(() -> !flags.isEmpty());

        // The event's flagCount carries the picked sex's value, and the same value is read back
        // from MeExtendUtils.
        assertEquals(Gendar.Female.value(), flags.get(0).flagCount);
        assertTrue(flags.get(0).enabled);
        assertEquals(Gendar.Female.value(), MeExtendUtils.getTopshowSex());
        assertFalse(dialog.isDialogShowing());
    }
}
