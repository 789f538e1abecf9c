package com.game.ui.dialog.inviteactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.DialogHost;
import com.game.ui.inviteactivity.InviteActivityMainActivity;
import com.game.ui.inviteactivity.PrizeListActivity;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;

import server.AppOnStandIn;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * The invite prizes as the invite link opens them: a prize that the user's wheels cover is exchanged
 * on the server, one that they don't says how many wheels are still missing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrizeExchangeDialogsTest {

    private SignedInApp app;
    private PrizeListActivity prizes;

    @Before
    public void setUp() throws Exception {
        // A player made with new and never given a source lets start pass silently, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
        DialogHost.enableClicks();
        app = new SignedInApp("Nora");
        app.server.creditWheels(MeService.getMeUid(), 600);
        MDMainActivity main = app.open(MDMainActivity.class);
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/inviteHome"));
        InviteActivityMainActivity invite = opened(null, app.follow(main), InviteActivityMainActivity.class);
        prizes = opened(app.tap(invite, R.id.id_collect_prizes_tv), invite, PrizeListActivity.class);
    }

    @After
    public void tearDown() {
        // Lets the last tap's click guard open again before the next test.
        SignedInApp.idle();
        app.stop();
    }

    /** The screen that a tap opened at once, or else the one that the screen opens on the server's answer. */
    private <T extends Activity> T opened(Activity next, Activity from, Class<T> type) throws InterruptedException {
        if (next == null) {
            AppOnStandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
            next = app.follow(from);
        }
        assertTrue("opened " + next, type.isInstance(next));
        return type.cast(next);
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> prizes.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(prizes.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private PrizeExchangeDialog tapPrize(int position) throws InterruptedException {
        RecyclerView list = ((RecyclerSwipeLayout) prizes.findViewById(R.id.id_recycler_view)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shown(PrizeExchangeDialog.class);
    }

    @Test
    public void exchangesAPrizeThatTheWheelsCover() throws Exception {
        assertEquals("600", ((TextView) prizes.findViewById(R.id.id_wheel_count_tv)).getText().toString());
        PrizeExchangeDialog exchange = tapPrize(1);
        exchange.getView().findViewById(R.id.id_exchange_tv).performClick();

        shown(PrizeExchangeSuccessDialog.class);
        AppOnStandIn.await(() -> "100".contentEquals(((TextView) prizes.findViewById(R.id.id_wheel_count_tv)).getText()));
    }

    @Test
    public void aPrizeBeyondTheWheelsSaysHowManyAreMissing() throws Exception {
        PrizeExchangeDialog exchange = tapPrize(2);
        exchange.getView().findViewById(R.id.id_exchange_tv).performClick();

        TextView stillNeed = exchange.getView().findViewById(R.id.id_still_need_count);
        assertEquals(prizes.getString(R.string.string_still_need_wheel, "400"), stillNeed.getText().toString());
    }
}
