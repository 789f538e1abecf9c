/*
 * Tests of the wealth union, run end to end on a signed-in app and its server. Each test builds
 * its own SignedInApp, adds a second user and the relations it needs on the server, then opens a
 * screen from the main screen and waits on server answers with AppOnStandIn.await before checking
 * views. The three chat-free steps differ only in how the screen is reached; the two chat tests
 * share chatWithOmar, which sets the omar field, and wealthMessage, which reads it, so
 * wealthMessage is only valid after chatWithOmar has run.
 */
package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.dialog.activity.WealthRechargeRemindDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.wealth.WealthFriendsListActivity;
import com.game.ui.wealth.WealthInfoActivity;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.navigation.ChatNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import base.sys.web.WebNavigator;
import base.sys.web.WebViewActivity;
import base.sys.web.WebViewJsBridge;
import server.AppOnStandIn;

/**
 * The wealth union: the wealth page's coin button offers to remind the union's members; a friend's
 * invite or ask in the chat joins his club or lets him in; the page's list of friends' unions asks
 * to join one.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthRemindJobTest {

    /**
     * Assigned inside each test, directly or through chatWithOmar, rather than in a setup method;
     * tearDown stops whichever app the test built.
     */
    private SignedInApp app;
    /**
     * The value addUser returned, less 100000, as the chat and the pushed messages take it; only
     * chatWithOmar sets it, so the tests that skip it leave it at 0.
     */
    private long omar;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theWealthPagesCoinButtonOffersToRemindTheUnionsMembers() throws Exception {
        app = new SignedInApp("Nora");
        app.server.inviteToUnion(MeService.getMeUid(), app.server.addUser("Omar", "secret12"));
        // Opening the link only records the started activity; follow then builds the web page from
        // the intent the main screen started last.
        WebNavigator.openWebViewLink(app.main, GameWebLinks.getGoWEndUrl(), true);
        WebViewActivity page = (WebViewActivity) app.follow(app.main);
        // The page's script asks for the union's members.
        ((WebViewJsBridge) shadowOf((WebView) page.findViewById(R.id.load_webview)).getJavascriptInterface("Android"))
                .h5_wealthCoin("{\"id\":1}");
        // Each poll idles the main looper, so the work the bridge call posted gets to run and add
        // the dialog before the fragments are checked again.
        AppOnStandIn.await(() -> {
            SignedInApp.idle();
            return page.getSupportFragmentManager().getFragments().stream().anyMatch(WealthRechargeRemindDialog.class::isInstance);
        });
        // get() cannot fail here, since the await above returned only once such a fragment was
        // present.
        WealthRechargeRemindDialog remind = (WealthRechargeRemindDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(WealthRechargeRemindDialog.class::isInstance).findFirst().get();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(remind.getDialog().getWindow().getDecorView()));
    }

    /** Omar's invite to his union, in his chat: "Join in" opens his club, whose Join makes Nora a member. */
    @Test
    public void aFriendsInviteInTheChatOpensHisClubToJoin() throws Exception {
        MDChatActivity chat = chatWithOmar();
        // The invite is put on the server before the message arrives, so the union already exists
        // when the tap in wealthMessage asks about it.
        app.server.inviteToUnion(omar, MeService.getMeUid());
        wealthMessage(chat, ChatType.ACTIVITY_WEALTH_INVITE_FRIEND);
        // awaitScreen rather than follow, because the club is started only once the server has
        // answered the tap made in wealthMessage.
        WealthInfoActivity club = (WealthInfoActivity) app.awaitScreen(chat);
        assertEquals("Omar's club", ((TextView) club.findViewById(R.id.id_wealth_name_tv)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(club.getWindow().getDecorView()));
        app.tap(club, R.id.id_wealth_join_tv);
        // Joining shows its result on the same screen, so the test waits for the success text to
        // turn visible instead of for a new screen.
        AppOnStandIn.await(() -> club.findViewById(R.id.id_success_desc_tv).getVisibility() == View.VISIBLE);
    }

    /** Omar asks in the chat to join Nora's union: her "Invite" lets him in, and the chat tells him so. */
    @Test
    public void aFriendsAskInTheChatLetsHimIn() throws Exception {
        MDChatActivity chat = chatWithOmar();
        // Order matters: the union must exist before the friend's ask to join it is filed.
        app.server.inviteToUnion(MeService.getMeUid(), omar);
        app.server.askToJoinUnion(omar, MeService.getMeUid());
        wealthMessage(chat, ChatType.ACTIVITY_WEALTH_INVITE_ME);
        // The expected text is the joined string formatted with the club's name; trim() keeps
        // whitespace around the row's text from failing the match.
        AppOnStandIn.await(() -> RoomJobSupport.find(chat.getWindow().getDecorView(), v -> v instanceof TextView
                && chat.getString(R.string.string_game_wealth_msg_joined, "Nora's club").equals(((TextView) v).getText().toString().trim())) != null);
    }

    /** Nora asks Omar, from the wealth page's list of friends' unions, to let her join his. */
    @Test
    public void aFriendsUnionIsAskedToJoinFromTheWealthPage() throws Exception {
        app = new SignedInApp("Nora");
        long omarTopId = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(omarTopId, MeService.getMeUid());
        app.server.inviteToUnion(omarTopId - 100000, MeService.getMeUid());
        WebNavigator.openWebViewLink(app.main, GameWebLinks.getGoWEndUrl(), true);
        WebViewActivity page = (WebViewActivity) app.follow(app.main);
        ((WebViewJsBridge) shadowOf((WebView) page.findViewById(R.id.load_webview)).getJavascriptInterface("Android")).h5_wealthInvite();
        SignedInApp.idle();
        WealthFriendsListActivity unions = (WealthFriendsListActivity) app.follow(page);
        RecyclerView list = ((PullRefreshLayout) unions.findViewById(R.id.id_recycler_view)).getRecyclerView();
        // A child count above zero is not enough: the wait lasts until the first child holds the
        // invite-state view, that is, until a union row is bound.
        AppOnStandIn.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.id_invite_state_tv) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(unions.getWindow().getDecorView()));
        // Waits past the app's 400 ms guard against repeated taps, as SignedInApp.tap does, so
        // this click is not ignored.
        Thread.sleep(450);
        list.getChildAt(0).findViewById(R.id.id_invite_state_tv).performClick();
        // Passes once the first row's label has turned to the applied text after the server's
        // answer.
        AppOnStandIn.await(() -> unions.getString(R.string.string_game_wealth_applied).equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.id_invite_state_tv)).getText().toString()));
    }

    /** Nora and her friend Omar, whose chat she opens. */
    private MDChatActivity chatWithOmar() throws Exception {
        app = new SignedInApp("Nora");
        omar = app.server.addUser("Omar", "secret12") - 100000;
        app.server.makeFriends(omar + 100000, MeService.getMeUid());
        // Connecting before the chat opens lets the message pushed in wealthMessage reach the app
        // over the socket.
        app.connect();
        ChatNavigator.openChat(app.main, omar);
        return (MDChatActivity) app.follow(app.main);
    }

    /** Omar's wealth message of the type comes in the chat, and Nora taps its button. */
    private void wealthMessage(MDChatActivity chat, ChatType type) throws Exception {
        // Only the content type changes between the invite and the ask; seq and bid are both 1,
        // and the timestamp is the current time.
        PbMessage.Msg msg = PbMessage.Msg.newBuilder().setFromUin(omar).setToUin(MeService.getMeUid()).setFromNick("Omar")
                .setTimestamp(System.currentTimeMillis()).setSeq(1).setContentType(type.value())
                .setContent(PbMessage.ReceiveGoodsInfo.newBuilder().setBid(1).build().toByteString()).build();
        // push must report true, otherwise the wait below could only time out.
        assertTrue(app.server.push(MeService.getMeUid(), 1286, msg.toByteArray()));
        // The null check comes first because the reward button exists only once the message row
        // has been bound.
        AppOnStandIn.await(() -> chat.findViewById(R.id.id_game_reward_tv) != null && chat.findViewById(R.id.id_game_reward_tv).isShown());
        Thread.sleep(450);
        chat.findViewById(R.id.id_game_reward_tv).performClick();
        // Runs the work the click posted before the caller starts waiting.
        SignedInApp.idle();
    }
}
