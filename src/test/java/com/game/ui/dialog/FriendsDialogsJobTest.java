package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.ui.SignedInApp;
import com.game.ui.friends.FriendsSearchActivity;
import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.AppOnStandIn;

/**
 * The dialogs that the friends search opens when the server refuses to send a request to be
 * friends: the user was blocked, or the user has as many friends as one may.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsDialogsJobTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        freshUsers();
        app = new SignedInApp("Rana");
        // The login screen fetches the config, which names the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        app.connect();
    }

    @After
    public void tearDown() throws InterruptedException {
        try {
            DialogHost.stop(app);
        } finally {
            freshUsers();
        }
    }

    /** The app keeps its users in memory for the process: each test's own, as a new install's. */
    private static void freshUsers() {
        StoreService.INSTANCE.stopStoreService();
        ((LruCache<?, ?>) ReflectionHelpers.getStaticField(UserInfoCache.class, "cache")).evictAll();
    }

    /** Searches the top id on the search screen, until the user is found. */
    private static void find(FriendsSearchActivity search, long topId) throws InterruptedException {
        EditText field = search.findViewById(R.id.id_friends_search_et);
        field.setText(String.valueOf(topId));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppOnStandIn.await(() -> add(search) != null);
    }

    /** The add button of the found user's row; null while there is none. */
    private static TextView add(FriendsSearchActivity search) {
        RecyclerView list = ((PullRefreshLayout) search.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        return list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.id_user_relation_ship_opt_tv);
    }

    @Test
    public void askingABlockedUserOffersToUnblockThemFirst() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.block(MeService.getMeUid(), omar - 100000);
        FriendsSearchActivity search = (FriendsSearchActivity) app.tap(app.main, R.id.id_game_add_view);
        find(search, omar);
        Thread.sleep(450);
        add(search).performClick();
        Thread.sleep(450);
        ProfileDialogsJobTest.shown(search, CancelBlockUserTipsDialog.class).getView().findViewById(R.id.id_confirm_remove_text).performClick();
        AppOnStandIn.await(() -> search.getString(R.string.string_removed_blacklist).equals(ShadowToast.getTextOfLatestToast()));

        // Unblocked, the request goes.
        Thread.sleep(450);
        add(search).performClick();
        AppOnStandIn.await(() -> search.getString(R.string.string_game_friends_relation_waiting_to_add).equals(add(search).getText().toString()));
    }

    @Test
    public void aUserWithAllTheFriendsOneMayHaveIsToldTheLimit() throws Exception {
        for (int i = 0; i < 100; i++) {
            app.server.makeFriends(app.server.addUser("Friend " + i, "secret12"), MeService.getMeUid());
        }
        long omar = app.server.addUser("Omar", "secret12");
        FriendsSearchActivity search = (FriendsSearchActivity) app.tap(app.main, R.id.id_game_add_view);
        find(search, omar);
        Thread.sleep(450);
        add(search).performClick();
        GameFriendsCountLimitDialog limit = ProfileDialogsJobTest.shown(search, GameFriendsCountLimitDialog.class);
        assertEquals("You can have up to 100 friends",
                ((TextView) limit.getView().findViewById(R.id.id_game_friends_limit_desc_tv)).getText().toString());
        assertEquals(search.getString(R.string.string_append), add(search).getText().toString());
    }

    /** The list's row whose name is the text; null while it shows none. */
    private static View row(RecyclerView list, String name) {
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView view = list.getChildAt(row).findViewById(R.id.id_user_name_tv);
            if (view != null && name.equals(view.getText().toString())) {
                return list.getChildAt(row);
            }
        }
        return null;
    }

    @Test
    public void aFriendLongPressedInTheFriendsListIsRemovedOnceConfirmed() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(omar, MeService.getMeUid());
        // The friends list of the main screen's messages drawer.
        app.tap(app.main, R.id.id_app_icon_notice_view);
        ViewPager pages = app.main.findViewById(R.id.id_game_message_view_pager);
        pages.setCurrentItem(1);
        RecyclerView friends = ((PullRefreshLayout) pages.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> {
            friends.scrollToPosition(friends.getAdapter().getItemCount() - 1);
            SignedInApp.drawFrames(app.main);
            return row(friends, "Omar") != null;
        });
        Thread.sleep(450);
        row(friends, "Omar").performLongClick();
        GameOptTranslationDialog options = ProfileDialogsJobTest.shown(app.main, GameOptTranslationDialog.class);
        TextView delete = options.getView().findViewById(R.id.id_opt_item_tv);
        assertEquals(app.main.getString(R.string.string_delete), delete.getText().toString());
        Thread.sleep(450);
        delete.performClick();
        SignedInApp.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_alert_dialog_confirm_tv).performClick();

        // No longer friends on the server: the list drops the row.
        AppOnStandIn.await(() -> !RelationService.isFriend(omar - 100000));
        AppOnStandIn.await(() -> {
            SignedInApp.drawFrames(app.main);
            return row(friends, "Omar") == null;
        });
    }
}
