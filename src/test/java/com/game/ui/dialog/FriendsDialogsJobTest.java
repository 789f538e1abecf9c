package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.ui.SignedInApp;
import com.game.ui.friends.FriendsSearchActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.google.protobuf.ByteString;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoCache;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.navigation.ChatNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.AppOnStandIn;

/**
 * The dialogs that the friends search opens when the server refuses to send a request to be
 * friends: the user was blocked, or the user has as many friends as one may; and the card of a
 * user that a tap on them opens: from the friends search, the friends list and the chat; the user
 * as the server has them, and the card's buttons.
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
        View tips = ProfileDialogsJobTest.shown(search, CancelBlockUserTipsDialog.class).getView();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tips.getRootView()));
        tips.findViewById(R.id.id_confirm_remove_text).performClick();
        AppOnStandIn.await(() -> search.getString(R.string.string_removed_blacklist).equals(ShadowToast.getTextOfLatestToast()));

        // Unblocked, the request goes.
        Thread.sleep(450);
        add(search).performClick();
        AppOnStandIn.await(() -> search.getString(R.string.string_game_friends_relation_waiting_to_add).equals(add(search).getText().toString()));
    }

    @Test
    public void askingAUserWhoBlockedOneOffersNoUnblock() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.block(omar - 100000, MeService.getMeUid());
        FriendsSearchActivity search = (FriendsSearchActivity) app.tap(app.main, R.id.id_game_add_view);
        find(search, omar);
        Thread.sleep(450);
        add(search).performClick();
        // Refused, and not as the user's own block.
        AppOnStandIn.await(() -> search.getString(R.string.common_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CancelBlockUserTipsDialog));
        assertEquals(search.getString(R.string.string_append), add(search).getText().toString());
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
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(limit.getView().getRootView()));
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

    /** The card of the user with the top id, tapped in the friends search's result. */
    private GameUserInfoDialog foundUsersCard(long topId) throws Exception {
        FriendsSearchActivity search = (FriendsSearchActivity) app.tap(app.main, R.id.id_game_add_view);
        // The list shows its load footer until the user's row comes.
        find(search, topId);
        RecyclerView list = ((PullRefreshLayout) search.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        Thread.sleep(450);
        list.getChildAt(0).performClick();
        SignedInApp.idle();
        return ProfileDialogsJobTest.shown(search, GameUserInfoDialog.class);
    }

    @Test
    public void aFoundUsersCardShowsTheServersProfileAndNoChatForOneWhoIsNoFriend() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        GameUserInfoDialog card = foundUsersCard(omar);
        View view = card.getView();
        // The profile that the card asks for, as the server has it.
        AppOnStandIn.await(() -> ("ID:" + omar).equals(((TextView) view.findViewById(R.id.id_user_info_id_tv)).getText().toString()));
        assertEquals("Omar", ((TextView) view.findViewById(R.id.id_user_name_tv)).getText().toString());
        // The relation that the card asks for: none, so no chat.
        AppOnStandIn.await(() -> view.findViewById(R.id.id_user_info_chat_view).getVisibility() == View.GONE);
        Thread.sleep(450);
        view.findViewById(R.id.id_game_result_dialog_close).performClick();
        SignedInApp.idle();
        assertFalse(card.isAdded());
    }

    @Test
    public void aFriendInARoomHasACardThatOpensTheRoom() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(omar, MeService.getMeUid());
        long room = app.server.seatFrom(omar, GameType.Ludo.value);
        // The friends list of the main screen's messages drawer, asked again for who is where.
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
        row(friends, "Omar").performClick();
        SignedInApp.idle();
        // The friends list is in a drawer fragment: the card is its fragment's dialog.
        Dialog card = ShadowDialog.getLatestDialog();
        View go = card.findViewById(R.id.id_user_info_go_user_room_view);
        AppOnStandIn.await(() -> go.getVisibility() == View.VISIBLE);
        Thread.sleep(450);
        card.findViewById(R.id.id_user_info_go_user_room_tv).performClick();
        SignedInApp.idle();
        assertFalse(card.isShowing());
        // The room's link goes to the main screen, which opens the room.
        Intent link = shadowOf(app.main).getNextStartedActivity();
        assertEquals(MainLinkType.GAME_ROOM.value(), link.getIntExtra("action", 0));
        assertEquals(room, link.getLongExtra("extendsInfo", 0));
    }

    @Test
    public void theCardOfAFriendsAvatarInTheChatOffersNoChat() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        long omarsUid = omar - 100000;
        app.server.makeFriends(omar, MeService.getMeUid());
        ChatNavigator.openChat(app.main, omarsUid);
        ActivityController<MDChatActivity> chat = Robolectric.buildActivity(MDChatActivity.class, shadowOf(app.main).getNextStartedActivity()).setup();
        PbMessage.Msg msg = PbMessage.Msg.newBuilder().setFromUin(omarsUid).setToUin(MeService.getMeUid()).setFromNick("Omar")
                .setTimestamp(System.currentTimeMillis()).setSeq(1).setContentType(ChatType.TEXT.value())
                .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Hi")).build().toByteString())
                .build();
        assertTrue(app.server.push(MeService.getMeUid(), 1286, msg.toByteArray()));
        View[] avatar = new View[1];
        AppOnStandIn.await(() -> {
            SignedInApp.idle();
            return (avatar[0] = chat.get().findViewById(R.id.id_swipe_recycler_layout).findViewById(R.id.id_user_avatar_iv)) != null;
        });
        Thread.sleep(450);
        avatar[0].performClick();
        GameUserInfoDialog card = ProfileDialogsJobTest.shown(chat.get(), GameUserInfoDialog.class);
        View view = card.getView();
        AppOnStandIn.await(() -> ("ID:" + omar).equals(((TextView) view.findViewById(R.id.id_user_info_id_tv)).getText().toString()));
        // In the chat the card's chat button keeps its place, unseen.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.id_user_info_chat_view).getVisibility());
        chat.pause().stop().destroy();
    }
}
