package com.game.util.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.net.GameNetRequests2;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.profile.GameTaskActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.dev.NewSocketServiceStore;

import java.util.List;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.service.service.CoreService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The daily game tasks of a signed-in user: the task screen shows the tasks and their progress as
 * the server keeps them, the online time that the task service reports completes the sign-in task,
 * and a tap on its reward claims it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTaskJobTest {

    private SignedInApp app;
    private ServiceController<CoreService> core;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Tara");
        // The login screen fetches the config, which names the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        AppOnStandIn.await(() -> !NewSocketServiceStore.getServerList().isEmpty());
        // The socket manager outlives a Robolectric test; a server that an earlier test forced on it is dropped.
        ConnectionsManager.getInstance().setSvrAddrForce(null);
        app.open(MDMainActivity.class);
        // The main screen starts the socket service; Robolectric runs no started service by itself.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!CoreService.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        core = Robolectric.buildService(CoreService.class, started).create().startCommand(0, 1);
        AppOnStandIn.await(() -> ConnectionsManager.getInstance().isConnected());
    }

    @After
    public void tearDown() {
        GameTaskService.release();
        core.destroy();
        app.stop();
    }

    @Test
    public void tasksShowTheServersProgressAndTheSignInRewardIsClaimed() throws Exception {
        GameTaskActivity screen = app.open(GameTaskActivity.class);
        RecyclerView list = ((PullRefreshLayout) screen.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> list.getAdapter().getItemCount() >= 3);
        View signIn = row(list, 0);
        assertEquals(screen.getString(R.string.string_game_task_name_daily_sign_in),
                ((TextView) signIn.findViewById(R.id.id_game_task_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.id_game_task_progress_view).getVisibility());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(screen.getWindow().getDecorView()));

        // What the service's timer does each minute.
        GameTaskService.getInstance().reportOnlineStatus();
        ((PullRefreshLayout) screen.findViewById(R.id.id_refresh_layout)).startRefresh();
        AppOnStandIn.await(() -> task(list).isComplete());
        View reward = row(list, 0).findViewById(R.id.id_game_task_reward_view);
        assertEquals(View.VISIBLE, reward.getVisibility());

        reward.performClick();
        AppOnStandIn.await(() -> task(list).isAwarded);
        assertFalse(row(list, 0).findViewById(R.id.id_game_task_reward_view).isEnabled());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static GameTask task(RecyclerView list) {
        return (GameTask) ViewUtil.getTag(row(list, 0).findViewById(R.id.id_game_task_reward_view), R.id.info_tag);
    }
}
