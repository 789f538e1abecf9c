/*
 * End-to-end Robolectric tests that sign in a fresh user in setUp and have app.server act from a
 * friend's side: a room invite, a reward message in the chat, or a link notice. Each test waits
 * with AppOnStandIn.await until the app shows the result. It finds the dialog through
 * ProfileDialogsJobTest.shown and checks its texts. It asserts through
 * RoomJobSupport.unreadOverBlack that no text is unreadable, then taps and checks the screen or
 * dialog that follows. chatWithBob and takeReward are the shared steps of the three chat-reward
 * tests. tearDown hands the app to DialogHost.stop.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.game.ui.dialog.account.AccountBindedTipsDialog;
import com.game.ui.dialog.activity.ChatRewardGetDialog;
import com.game.ui.dialog.activity.ChatRewardThankDialog;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.basic.GameDevPref;
import base.common.device.DeviceIdentity;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.navigation.ChatNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.AppOnStandIn;

/**
 * The notices and dialogs that reach a signed-in user on the screen he is on: a friend's room invite; the
 * rewards that a friend sends in the chat, taken and thanked.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogsJobTest {

    /** The invite of a friend to the room that the user is in. */
    private static final int CMD_BUDDY_INVITE = 0x230009;

    private SignedInApp app;
    /**
     * Set by chatWithBob, so the reward tests must call it before passing this uid to sendReward.
     */
    private long bob;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Ann");
    }

    @After
    public void tearDown() throws Exception {
        DialogHost.stop(app);
    }

    @Test
    public void aFriendsRoomInviteShowsOnTheMainScreenAndJoinOpensHisRoom() throws Exception {
        // addUser returns the new user's uid, which the server calls below take.
        long bob = app.server.addUser("Bob", "secret12");
        app.server.makeFriends(bob, MeService.getMeUid());
        app.connect();
        // Bob plays Ludo on his device and invites Ann from his room.
        long room = app.server.seatFrom(bob, GameType.Ludo.value);
        // The request is sent through the server from the friend's side, so the user's app sees
        // the invite only as it arrives from the server.
        app.server.requestFrom(bob, CMD_BUDDY_INVITE, PbGameBuddy.GameBuddyGameInviteReq.newBuilder().setGameid(GameType.Ludo.value)
                .setRoomid(room).setToUin(MeService.getMeUid()).setUin(bob - 100000).build().toByteArray());

        // shown waits for a fragment of this class on the main screen and returns it.
        GameUserNtyOptDialog notice = ProfileDialogsJobTest.shown(app.main, GameUserNtyOptDialog.class);
        View view = notice.getView();
        assertEquals("Bob", ((TextView) view.findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("Join", ((TextView) view.findViewById(R.id.id_tip_opt_tv)).getText().toString());
        // An empty list means that every text in the notice is readable over black.
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(view.getRootView()));

        Thread.sleep(450);
        view.findViewById(R.id.id_tip_opt_view).performClick();
        SignedInApp.idle();
        // This accepts a removal still in progress as well as one already finished, since the
        // fragment may be mid-removal when idle returns.
        assertTrue(notice.isRemoving() || !notice.isAdded());
        // The link opens the main screen on it, which finds the room on the server and loads it.
        Activity load = app.awaitScreen(app.follow(app.main));
        assertTrue(load instanceof LoadGameActivity);
        // The room id in the loading screen's "tag" extra must be the one the friend was seated
        // in.
        assertEquals(room, ((GameRoomInfo) load.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId);
    }

    @Test
    public void aRewardInTheChatIsTakenAndThanked() throws Exception {
        MDChatActivity chat = chatWithBob();
        // The same id goes in as the message argument and as the payload's bid; each reward test
        // uses its own id (71, 72, 73). The payload carries a quantity of 5 of goods id 3.
        app.server.sendReward(bob, MeService.getMeUid(), 71, ChatType.REWARD_GIFT.value(), PbMessage.ReceiveInfo.newBuilder()
                .setBid(71).setGoodId(3).setQuantity(5).build().toByteString());

        takeReward(chat);
        ChatRewardGetDialog reward = ProfileDialogsJobTest.shown(chat, ChatRewardGetDialog.class);
        // The quantity 5 from the payload is shown bare, with no prefix.
        assertEquals("5", ((TextView) reward.getView().findViewById(R.id.id_game_gift_count_tv)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(reward.getDialog().getWindow().getDecorView()));
        // Thanking opens a second dialog in the same chat activity, which shown then finds.
        reward.getView().findViewById(R.id.id_game_thank_tv).performClick();
        ChatRewardThankDialog thank = ProfileDialogsJobTest.shown(chat, ChatRewardThankDialog.class);
        Thread.sleep(450);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(thank.getDialog().getWindow().getDecorView()));
        thank.getView().findViewById(R.id.id_game_thanks_click_1_view).performClick();

        // The thanks go out to Bob (the chat shows no copy of them); the reward shows taken.
        SignedInApp.idle();
        assertTrue(!thank.isAdded());
        // After the thanks, the chat's reward row switches to its received marker.
        assertTrue(chat.findViewById(R.id.id_game_reward_received_tv).isShown());
    }

    @Test
    public void anActivityRewardInTheChatShowsItsGifts() throws Exception {
        MDChatActivity chat = chatWithBob();
        app.server.sendReward(bob, MeService.getMeUid(), 72, ChatType.ACTIVITY_REWARD_GIFT.value(), PbMessage.ReceiveGoodsInfo.newBuilder()
                .setBid(72).addReward(PbMessage.ReceiveReward.newBuilder().setGoodsId(3).setQuantity(2).setName("Rose")).build().toByteString());

        takeReward(chat);
        EidAlAdhaDialog reward = ProfileDialogsJobTest.shown(chat, EidAlAdhaDialog.class);
        // The activity-reward dialog shows the quantity 2 with an "x" prefix in its first gift
        // slot.
        assertEquals("x2", ((TextView) reward.getView().findViewById(R.id.id_gift_num_1)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(reward.getView().getRootView()));
        reward.getView().findViewById(R.id.id_to_thanks_text).performClick();
        ChatRewardThankDialog thank = ProfileDialogsJobTest.shown(chat, ChatRewardThankDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(thank.getDialog().getWindow().getDecorView()));
    }

    @Test
    public void anActivityRewardsLinkOpensWithTheUsersParamsBeforeItsFragment() throws Exception {
        MDChatActivity chat = chatWithBob();
        // The payload adds a button text keyed by language code and a link with a fragment part.
        app.server.sendReward(bob, MeService.getMeUid(), 73, ChatType.ACTIVITY_REWARD_GIFT.value(), PbMessage.ReceiveGoodsInfo.newBuilder()
                .setBid(73).addReward(PbMessage.ReceiveReward.newBuilder().setGoodsId(3).setQuantity(1).setName("Rose"))
                .setButtonText("{\"en\":\"Go\"}").setLink("http://example.com/feast#gifts").build().toByteString());

        takeReward(chat);
        EidAlAdhaDialog reward = ProfileDialogsJobTest.shown(chat, EidAlAdhaDialog.class);
        // The token is saved after the dialog is up and before the tap, so the link built on the
        // tap reads it.
        GameDevPref.saveActivityToken("t1");
        reward.getView().findViewById(R.id.id_to_activity_text).performClick();
        // getNextStartedActivity below reads the intent that the chat activity started on the tap.
        SignedInApp.idle();
        // The token and device id go to the server as query parameters; the fragment stays last.
        assertEquals("http://example.com/feast?token=t1&did=" + DeviceIdentity.getAndroidId() + "#gifts",
                shadowOf(chat).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aBindLinkToAUserWhoseAccountIsBoundTellsHimSo() throws Exception {
        app.server.bindPhone(MeService.getMeUid(), "966-501234567");
        app.connect();
        // The phone was bound on another device; a load of the profile (as the app's LogoutHelper runs it) brings it.
        UserProfileApi.loadProfileRefresh("test", MeService.getMeUid(), true);
        // The profile load runs asynchronously; a non-empty mobile oid shows that it brought the
        // binding in.
        AppOnStandIn.await(() -> !MeExtendPref.getUserMobileOid().isEmpty());
        // The notice's link leads to the bind tip; because the account is already bound, the tap
        // below opens AccountBindedTipsDialog instead.
        app.server.sendLinkNotice(MeService.getMeUid(), "Safety", "Bind your account", "toptopweb://com.game.friends/connectsocial/tip");
        GameUserNtyOptDialog notice = ProfileDialogsJobTest.shown(app.main, GameUserNtyOptDialog.class);
        Thread.sleep(450);
        notice.getView().findViewById(R.id.id_tip_opt_view).performClick();
        AccountBindedTipsDialog bound = ProfileDialogsJobTest.shown(app.main, AccountBindedTipsDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(bound.getDialog().getWindow().getDecorView()));
    }

    /** Bob, a friend, whose chat the user opens. */
    private MDChatActivity chatWithBob() throws Exception {
        bob = app.server.addUser("Bob", "secret12");
        app.server.makeFriends(bob, MeService.getMeUid());
        app.connect();
        // The chat is opened with the uid offset as the server requests above use it; the started
        // activity is then taken with app.follow.
        ChatNavigator.openChat(app.main, bob - 100000);
        return (MDChatActivity) app.follow(app.main);
    }

    /** Taps the reward that arrived in the chat. */
    private static void takeReward(MDChatActivity chat) throws InterruptedException {
        // findViewById is called twice because the first call is null until the reward message
        // reaches the chat, and isShown must not run on null.
        AppOnStandIn.await(() -> chat.findViewById(R.id.id_game_reward_tv) != null && chat.findViewById(R.id.id_game_reward_tv).isShown());
        Thread.sleep(450);
        chat.findViewById(R.id.id_game_reward_tv).performClick();
    }
}
