package com.game.ui.dialog.inviteactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Nora");
        app.server.creditWheels(MeService.getMeUid(), 600);
        // The link opens the main screen again, whose home page asks the server for the invite page.
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/game/inviteHome"));
        MDMainActivity linked = open(shadowOf(app.main).getNextStartedActivity(), MDMainActivity.class);
        InviteActivityMainActivity invite = opened(InviteActivityMainActivity.class, linked, app.main);
        Thread.sleep(450);
        invite.findViewById(R.id.id_collect_prizes_tv).performClick();
        prizes = opened(PrizeListActivity.class, invite);
    }

    @After
    public void tearDown() throws InterruptedException {
        // The screens opened here close, as the platform closes them when the user leaves.
        Collections.reverse(screens);
        screens.forEach(screen -> screen.pause().stop().destroy());
        DialogHost.stop(app);
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        SignedInApp.idle();
        return screen.get();
    }

    /** The screen that one of the given screens opens on the server's answer. */
    private <T extends Activity> T opened(Class<T> type, Activity... from) throws InterruptedException {
        AppOnStandIn.await(() -> Arrays.stream(from).anyMatch(screen -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(Arrays.stream(from).filter(screen -> shadowOf(screen).peekNextStartedActivity() != null)
                .findFirst().get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(next, type);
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
