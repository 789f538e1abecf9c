/*
 * These tests drive the signed-in main screen through SignedInApp, which setUp builds fresh for
 * each test and tearDown stops. Each test finds views by id, clicks or taps them, lets the main
 * looper run with SignedInApp.idle, and then uses app.follow to get the screen that the last start
 * asked for. Content that comes from the server is waited for with AppOnStandIn.await after
 * app.connect. activityCard is the helper that finds the home list's first activity row.
 */
package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.sys.GameWebLinks;
import com.game.ui.activity.StarLightMainActivity;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.sys.outpage.OutPageDynamicLinkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import base.sys.web.WebViewActivity;
import server.AppOnStandIn;
import widget.md.view.layout.VzonePullRefreshLayout;

/**
 * The main screen after sign-in: the home page lists the games, the profile page in its side
 * drawer shows the user's name, and the add icon opens the friends search.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Replaced before every test, so no test sees another test's screens or its server.
     */
    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Mira");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void homePageListsTheGamesShowsTheProfileAndOpensSearch() throws Exception {
        MDMainActivity main = app.main;

        RecyclerView list = ((VzonePullRefreshLayout) main.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // The check is at least two rather than an exact count, so it does not depend on how many
        // games the list holds.
        assertTrue(list.getAdapter().getItemCount() >= 2);

        assertEquals("Mira", ((TextView) main.findViewById(R.id.id_user_name_tv)).getText().toString());

        // tap returns the screen that the tap started; the search screen proves that the add icon
        // is wired to it.
        assertTrue(app.tap(main, R.id.id_game_add_view) instanceof FriendsSearchActivity);
    }

    @Test
    public void theHomePageListsTheServersActivitiesAndOpensOne() throws Exception {
        RecyclerView list = ((VzonePullRefreshLayout) app.main.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // The list is taken before connecting, and the activity rows reach its adapter only once
        // the server is connected.
        app.connect();
        // activityCard returns -1 until such a row exists, so this waits for the server's
        // activities to arrive.
        AppOnStandIn.await(() -> activityCard(list) >= 0);
        Thread.sleep(450);
        // The position is looked up again at click time, because the await only shows that the
        // adapter holds the row.
        list.findViewHolderForAdapterPosition(activityCard(list)).itemView.performClick();
        SignedInApp.idle();
        assertTrue(app.follow(app.main) instanceof StarLightMainActivity);
    }

    @Test
    public void theDrawersInstructionsOpenTheWebPageThatTheManifestDeclares() throws Exception {
        Thread.sleep(450);
        app.main.findViewById(R.id.id_profile_instructions).performClick();
        SignedInApp.idle();
        // Resolved before the screen is built: Robolectric declares an activity that it builds.
        Intent started = shadowOf(app.main).peekNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(),
                app.main.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        WebViewActivity page = (WebViewActivity) app.follow(app.main);
        // The page's title, once it loaded, stands in the toolbar.
        WebView web = page.findViewById(R.id.load_webview);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Instructions");
        SignedInApp.idle();
        // unreadOverBlack returns the offending views, so an empty list is the passing case.
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(page.getWindow().getDecorView()));
    }

    @Test
    public void aQrCodesLinkOpenedFromOutsideOpensTheChatWithItsUser() throws Exception {
        // The stand-in's top ids are 100000 and the uid; a user's QR code carries the uid.
        long omar = app.server.addUser("Omar", "secret12") - 100000;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(GameWebLinks.buildGameChatLink(omar)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the browsable VIEW intent checks that the manifest routes the link before the
        // test opens that screen directly.
        assertEquals(OutPageDynamicLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // The link screen hands off to the main screen, which then starts the chat, so two follows
        // are needed.
        MDMainActivity main = (MDMainActivity) app.follow(app.open(OutPageDynamicLinkActivity.class, view));
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        // The default of 0 makes a missing convId extra fail the check instead of passing
        // silently.
        assertEquals(omar, chat.getIntent().getLongExtra("convId", 0));
    }

    /**
     * Scans every adapter item, not only the rows on screen, and returns the position of the first
     * one whose view type is ACTIVITY.code, or -1 when there is none.
     */
    private static int activityCard(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == HomePageTypeEnum.ACTIVITY.code) {
                return i;
            }
        }
        return -1;
    }
}
