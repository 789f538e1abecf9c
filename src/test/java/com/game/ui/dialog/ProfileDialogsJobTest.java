/*
 * Drives the task screen of a signed-in app and checks that collecting a task reward that lifts
 * the user's experience past a level opens the level-up dialog. setUp signs in "Tara", fetches the
 * game config and only then connects. shown polls an activity's fragments until one of the wanted
 * type is attached. firstTask forces a layout so the list's first row exists. The test seeds
 * experience, completes the sign-in task through the online report and a pull refresh, then taps
 * the first row's reward. tearDown releases GameTaskService before DialogHost.stop.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.net.GameNetRequests2;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.profile.GameTaskActivity;
import com.game.util.task.GameTaskService;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The dialogs of the profile's screens, each opened by what the user does there, on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDialogsJobTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Tara");
        // The login screen fetches the config, which names the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        app.connect();
    }

    @After
    public void tearDown() throws InterruptedException {
        GameTaskService.release();
        DialogHost.stop(app);
    }

    /**
     * Polls until some attached fragment matches, then reads the list again and returns the first
     * match; the cast cannot fail because filter kept only instances of the type.
     */
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Rebuilt on each call rather than cached, so every read sees the holder bound at position 0
     * after any refresh.
     */
    private static View firstTask(RecyclerView list) {
        // measure(0, 0) passes unspecified specs, and layout then fixes the bounds at 1080x1920,
        // so the RecyclerView actually binds rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Drains queued main-looper work so the binding has run. Without a laid-out row,
        // findViewHolderForAdapterPosition returns null and itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aTaskRewardThatReachesTheNextLevelShowsTheLevelUp() throws Exception {
        // 95 of the 100 that level 2 takes; the sign-in task brings 10.
        app.server.addExperience(MeService.getMeUid(), 95);
        GameTaskActivity screen = app.open(GameTaskActivity.class);
        RecyclerView list = ((PullRefreshLayout) screen.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // Waits for at least three rows before the online report, so the refresh that follows
        // changes rows that are already shown.
        AppOnStandIn.await(() -> list.getAdapter().getItemCount() >= 3);
        // What the task service's timer does each minute completes the sign-in task.
        GameTaskService.getInstance().reportOnlineStatus();
        ((PullRefreshLayout) screen.findViewById(R.id.id_refresh_layout)).startRefresh();
        // Each poll re-lays out the list and reads the GameTask stored under R.id.info_tag on the
        // first row's reward view.
        AppOnStandIn.await(() -> ((GameTask) ViewUtil.getTag(firstTask(list).findViewById(R.id.id_game_task_reward_view), R.id.info_tag)).isComplete());

        firstTask(list).findViewById(R.id.id_game_task_reward_view).performClick();
        GameUserLevelUpDialogFragment levelUp = shown(screen, GameUserLevelUpDialogFragment.class);
        // Worked through: 95 seeded plus the sign-in task's 10 gives 105, past the 100 that level
        // 2 takes, so the dialog's level text reads "2".
        assertEquals("2", ((TextView) levelUp.getView().findViewById(R.id.id_game_user_level_tv)).getText().toString());
        // The readability check on the dialog's root view must find nothing.
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(levelUp.getView().getRootView()));
    }
}
