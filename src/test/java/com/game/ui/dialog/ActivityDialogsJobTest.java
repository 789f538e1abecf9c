/*
 * Checks that the star light's share dialog sends an invite to a chosen friend. Setup signs in,
 * fetches the config and connects the socket, since connect blocks until the config's server list
 * is in. The test then adds a friend on the server, opens the star light page by its link, taps
 * share, waits for the friends list fragment, clicks the friend's row and expects the sent toast;
 * it finally opens the friend's chat and waits for a text holding the star light URL.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.sys.GameWebLinks;
import com.game.ui.SignedInApp;
import com.game.ui.activity.StarLightMainActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.navigation.ChatNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppOnStandIn;

/**
 * The dialogs of the activity screens: the star light's friends list, which invites a friend to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDialogsJobTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        // Runs before the app is built, so it applies from the first screen on.
        DialogHost.enableClicks();
        app = new SignedInApp("Lina");
        // The login screen fetches the config, which names the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        // connect waits for a non-empty server list, which the fetch above fills.
        app.connect();
    }

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /** The view under the root whose text holds the text; null if none. */
    private static View showing(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        // The instanceof test is part of the loop condition, so a plain view skips the loop and
        // yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = showing(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aFriendPickedFromTheStarLightsShareIsSentTheInvite() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(omar, MeService.getMeUid());
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/activity/starlight"));
        StarLightMainActivity starLight = (StarLightMainActivity) app.follow(app.main);
        app.tap(starLight, R.id.id_share_img);
        ActivityShareFriendsListFragment friends = ProfileDialogsJobTest.shown(starLight, ActivityShareFriendsListFragment.class);
        RecyclerView list = ((PullRefreshLayout) friends.getView().findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // Each poll measures and lays out the list by hand, so the adapter's rows become its
        // children before they are searched.
        AppOnStandIn.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return showing(list, "Omar") != null;
        });
        // Waits past the 400 ms guard against repeated taps, as SignedInApp.tap does.
        Thread.sleep(450);
        View row = showing(list, "Omar");
        // Climbs from the matched text view to the list's direct child, the row itself, which is
        // what receives the click.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals(starLight.getString(R.string.string_invitation_sent), ShadowToast.getTextOfLatestToast());

        // Omar's chat holds the invite, with the star light's link.
        ChatNavigator.openChat(app.main, omar - 100000);
        MDChatActivity chat = (MDChatActivity) app.follow(app.main);
        AppOnStandIn.await(() -> {
            // Drawing frames on each poll lets the chat's views lay out and their animations run
            // while the invite message is awaited.
            SignedInApp.drawFrames(chat);
            return showing(chat.getWindow().getDecorView(), GameWebLinks.getStarLightsUrl()) != null;
        });
    }
}
