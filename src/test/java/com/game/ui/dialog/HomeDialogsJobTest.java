package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.ui.SignedInApp;
import com.game.ui.activity.StarLightMainActivity;
import com.game.ui.dialog.activity.GameActivityDialog;
import com.game.ui.dialog.room.GameTypeSelectTopDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.pref.data.UserPref;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import server.AppOnStandIn;

/**
 * The dialogs that the home page opens by itself, from what the server's config tells it (the
 * operators' settings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeDialogsJobTest {

    private SignedInApp app;
    private final AtomicInteger popupChecks = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Hala");
        EventBusManager.register(this);
        // The answers to the app's start come in first, so that a test's refresh makes the one popup check.
        AppOnStandIn.awaitAnswers();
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

    /** The home page's refresh of the profile and the config; waits for its popup check. */
    private void refreshHome() throws InterruptedException {
        int checks = popupChecks.get();
        GameEvent.postGameEvent(GameEventType.GAME_MAIN_PROFILE_API);
        AppOnStandIn.await(() -> popupChecks.get() > checks);
        SignedInApp.idle();
    }

    /**
     * A new user's guide holds popups back until the user leaves it, by its public room card; the
     * guide is up only for the first user of this test JVM. The card opens the game list, which a
     * finger on its veil, left of the games and below them, closes.
     */
    private void leaveGuide() throws InterruptedException {
        if (app.main.findViewById(R.id.id_bg_frame) != null) {
            app.tap(app.main, R.id.id_bg_frame);
            GameTypeSelectTopDialog games = dialog(GameTypeSelectTopDialog.class);
            // The games' names (the list shows them as hints) read on the list, not dimmed, whatever page lies below.
            View list = games.getDialog().getWindow().getDecorView();
            assertNotNull(RoomJobSupport.find(list, v -> v.getId() == R.id.id_game_type_name_tv && v.isShown() && ((TextView) v).getHint().length() > 0));
            assertNull(RoomJobSupport.find(list, v -> v.getId() == R.id.id_game_type_name_tv && v.isShown() && !RoomJobSupport.reads((TextView) v, list, Color.BLACK)));
            RoomJobSupport.finger(games.getDialog().getWindow().getDecorView(), 5, 700);
            SignedInApp.idle();
            assertFalse(games.isAdded());
        }
    }

    /** The dialog of the type in whichever of the main screen's fragments; null if none. */
    private <T extends Fragment> T dialog(Class<T> type) {
        return dialog(app.main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T dialog(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : dialog(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAnnouncedActivityPopsUpOnceAndOpensTheActivity() throws Exception {
        app.server.announceStarLight();
        leaveGuide();
        refreshHome();
        assertNotNull(dialog(GameActivityDialog.class));
        Thread.sleep(450);
        dialog(GameActivityDialog.class).getView().findViewById(R.id.id_game_activity_go_tv).performClick();
        SignedInApp.idle();
        assertTrue(app.follow(app.main) instanceof StarLightMainActivity);
        assertNull(dialog(GameActivityDialog.class));

        // Seen once, it waits for its remind time.
        refreshHome();
        assertNull(dialog(GameActivityDialog.class));
    }

    @Test
    public void aRecommendedRoomPopsUpAndCloses() throws Exception {
        app.server.recommendRoom(GameType.Ludo.value, "Ludo players wait for you");
        leaveGuide();
        refreshHome();
        RoomRecommendDialog recommend = dialog(RoomRecommendDialog.class);
        assertNotNull(recommend);
        assertEquals("Ludo players wait for you", ((TextView) recommend.getView().findViewById(R.id.id_invite_game_tips_text)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(recommend.getDialog().getWindow().getDecorView()));
        Thread.sleep(450);
        recommend.getView().findViewById(R.id.id_close_img).performClick();
        SignedInApp.idle();
        assertFalse(recommend.isAdded());
    }

    @Test
    public void aFlowerActivityPrizePopsUpOnce() throws Exception {
        app.server.rankInFlowerActivity(UserPref.getUID(), 3, app.server.httpUrl() + "/flower/prizes");
        leaveGuide();
        refreshHome();
        ActivityRewardDialog reward = dialog(ActivityRewardDialog.class);
        assertNotNull(reward);
        assertEquals("Send flowers and win 3", ((TextView) reward.getView().findViewById(R.id.id_activity_title_text)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(reward.getDialog().getWindow().getDecorView()));
        Thread.sleep(450);
        reward.getView().findViewById(R.id.id_see_it_text).performClick();
        SignedInApp.idle();
        assertNull(dialog(ActivityRewardDialog.class));

        // Shown, the prize was told to the server, which pops it up no more.
        refreshHome();
        assertNull(dialog(ActivityRewardDialog.class));
    }

    @Test
    public void aGiftEventPrizePopsUpOnce() throws Exception {
        app.server.winGiftEvent(UserPref.getUID(), 33, app.server.httpUrl() + "/gift/event");
        leaveGuide();
        refreshHome();
        AppOnStandIn.await(() -> dialog(ActivityRewardDialog.class) != null);
        ActivityRewardDialog reward = dialog(ActivityRewardDialog.class);
        assertEquals("You got a gift from the Gift Star event", ((TextView) reward.getView().findViewById(R.id.id_activity_title_text)).getText().toString());
        // While the prize is up, the server is told of it and the app's earlier requests get their answers.
        AppOnStandIn.awaitAnswers();
        Thread.sleep(450);
        reward.getView().findViewById(R.id.id_see_it_text).performClick();
        SignedInApp.idle();
        assertFalse(reward.isAdded());

        // Shown, the gift was told to the server, which pops it up no more.
        refreshHome();
        assertNull(dialog(ActivityRewardDialog.class));
    }

    @Test
    public void aForcedLogoutSignsTheUserOut() throws Exception {
        app.server.forceLogout();
        refreshHome();
        LogOutTipsDialog tips = dialog(LogOutTipsDialog.class);
        assertNotNull(tips);
        Thread.sleep(450);
        tips.getView().findViewById(R.id.id_ok_text).performClick();
        SignedInApp.idle();
        assertFalse(UserPref.isLogined());
    }
}
