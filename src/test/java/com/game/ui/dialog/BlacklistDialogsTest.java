/*
 * Signs in, fetches the game config, connects the socket, and checks blocking and unblocking end
 * to end. The test finds the added user's uid from their top id, opens that user's chat settings,
 * blocks them through BlockUserTipsDialog, and destroys the settings screen once it finishes. It
 * then opens the blacklist from profile settings, lays out its list until a blocked row appears,
 * and checks that row's uid. Confirming RemoveUserFromBlacklistDialog must show the removed toast
 * and leave the list's Empty status view visible.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.user.UserBrief;
import com.game.net.GameNetRequests2;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.chat.GameChatSettingActivity;
import com.game.ui.setting.BlacklistActivity;
import com.game.util.navigation.GameNavigator;
import com.game.util.task.GameTaskService;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.AppOnStandIn;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

/**
 * Blocking as the chat settings offer it and unblocking from the blacklist page, each through its
 * confirm dialog, on the socket server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlacklistDialogsTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        // Reopens ButterKnife's click guard before any tap, since an earlier test may have left it
        // shut.
        DialogHost.enableClicks();
        app = new SignedInApp("Rami");
        // The login screen fetches the config, which names the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        // Connects only after the config fetch, so the socket servers are already known.
        app.connect();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Releases the task service first, then waits for running HTTP calls to end and stops the
        // server.
        GameTaskService.release();
        DialogHost.stop(app);
    }

    /**
     * Polls until the screen's fragment manager holds a fragment of the type, then returns the
     * first such fragment in the manager's order; its view may still be unset.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The blacklist's first remove button on screen. */
    private static View blocked(View view) {
        // Depth-first search that returns the first view tagged with a UserBrief, or null when
        // none is found; for a view that is not a ViewGroup the loop never runs.
        if (ViewUtil.getTag(view, R.id.info_tag) instanceof UserBrief) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = blocked(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aUserBlockedInTheChatSettingsIsUnblockedFromTheBlacklist() throws Exception {
        // The stand-in's top ids are 100000 and the uid.
        long dana = app.server.addUser("Dana", "secret34") - 100000;
        // Robolectric only records the started intent, so the next line builds the settings
        // activity from it.
        GameNavigator.toChatSetting(app.main, dana);
        ActivityController<GameChatSettingActivity> chat = Robolectric.buildActivity(GameChatSettingActivity.class,
                shadowOf(app.main).getNextStartedActivity()).setup();
        app.tap(chat.get(), R.id.id_block_friend_layout);
        Thread.sleep(450);
        shown(chat.get(), BlockUserTipsDialog.class).getView().findViewById(R.id.id_confirm_block_text).performClick();
        // Blocked on the server, the settings close, as the platform then destroys them.
        AppOnStandIn.await(() -> chat.get().isFinishing());
        // The controller drives the finished activity through the rest of its lifecycle.
        chat.pause().stop().destroy();

        // Each tap returns the screen it opened: first profile settings, then the blacklist inside
        // it.
        BlacklistActivity blacklist = (BlacklistActivity) app.tap(app.tap(app.main, R.id.id_profile_setting_view), R.id.id_blacklist_view);
        RecyclerView list = ((PullRefreshLayout) blacklist.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> {
            // Every poll measures and lays out the list at 1080x1920, so rows are bound and
            // findable; with no layout pass there are no children.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return blocked(list) != null;
        });
        // dana holds the uid, the top id minus 100000, so it must match the row's UserBrief uid.
        assertEquals(dana, ((UserBrief) ViewUtil.getTag(blocked(list), R.id.info_tag)).uid);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(blacklist.getWindow().getDecorView()));
        Thread.sleep(450);
        blocked(list).performClick();
        Thread.sleep(450);
        shown(blacklist, RemoveUserFromBlacklistDialog.class).getView().findViewById(R.id.id_confirm_remove_text).performClick();

        // Polls because the toast appears only after the server answers the removal.
        AppOnStandIn.await(() -> blacklist.getString(R.string.string_removed_blacklist).equals(ShadowToast.getTextOfLatestToast()));
        // With its only row removed, the list shows its Empty status view.
        View empty = ((PullRefreshLayout) blacklist.findViewById(R.id.id_refresh_layout)).getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
