package com.game.ui.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.ui.SignedInApp;
import com.game.ui.activity.StarLightMainActivity;
import com.game.ui.dialog.activity.GameActivityDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.eventbus.EventBusManager;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import server.AppOnStandIn;

/**
 * The dialogs that the home page opens by itself, from what the server's config tells it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsJobTest {

    private SignedInApp app;
    private final AtomicInteger popupChecks = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Hala");
        EventBusManager.register(this);
    }

    @After
    public void tearDown() throws InterruptedException {
        EventBusManager.unregisterSafely(this);
        DialogHost.stop(app);
    }

    /** The home page checks its popups once the activity config that follows the config is in. */
    @Subscribe
    public void onActivityConfig(FlowerConfigHandler.Result result) {
        popupChecks.incrementAndGet();
    }

    /** The home page's refresh of the profile and the config, as its link or a pay does it; waits for its popup check. */
    private void refreshHome() throws InterruptedException {
        int checks = popupChecks.get();
        GameEvent.postGameEvent(GameEventType.GAME_MAIN_PROFILE_API);
        AppOnStandIn.await(() -> popupChecks.get() > checks);
        SignedInApp.idle();
    }

    /** The popup that the home page shows, in whichever of the main screen's fragments; null if none. */
    private GameActivityDialog popup() {
        return popup(app.main.getSupportFragmentManager());
    }

    private static GameActivityDialog popup(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            GameActivityDialog found = fragment instanceof GameActivityDialog ? (GameActivityDialog) fragment
                    : popup(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAnnouncedActivityPopsUpOnceAndOpensTheActivity() throws Exception {
        app.server.announceStarLight();
        // A new user's guide holds popups back until the user leaves it, by its public room card.
        app.tap(app.main, R.id.id_bg_frame);
        refreshHome();
        assertNotNull(popup());
        Thread.sleep(450);
        popup().getView().findViewById(R.id.id_game_activity_go_tv).performClick();
        SignedInApp.idle();
        assertTrue(app.follow(app.main) instanceof StarLightMainActivity);
        assertNull(popup());

        // Seen once, it waits for its remind time.
        refreshHome();
        assertNull(popup());
    }
}
