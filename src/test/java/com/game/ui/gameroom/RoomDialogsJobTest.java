package com.game.ui.gameroom;

import static com.game.ui.gameroom.GameRoomJobTest.inLatestDialog;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.user.InviterInfo;
import com.game.sys.share.ShareLoadingActivity;
import com.game.net.sockethandler.RelationInviteGameHandler;
import com.game.ui.dialog.BalootHelpDialog;
import com.game.ui.dialog.LudoHelpDialog;
import com.game.ui.dialog.MonopolyHelpDialog;
import com.game.ui.dialog.activity.TowYearsGiftDialog;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.widget.room.GameRoomActivityEnterView;
import com.game.ui.dialog.room.GameResultRankDialogFragment;
import com.game.ui.dialog.room.GameRoomShareFriendsListFragment;
import com.game.ui.dialog.room.GameUpgradeDialogFragment;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.telnono.gameludo.board.LudoMap;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.HomePageListInfo;
import com.game.ui.MDMainActivity;
import com.game.widget.room.GameRoomUserKillLayout;
import com.lanvalix.eventbus.EventBusManager;
import com.squareup.otto.Subscribe;
import com.game.widget.GameMicLayout;
import com.lanvalix.data.model.GameType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import androidx.fragment.app.Fragment;
import base.sys.share.model.SharePlatform;
import share.util.ShareOptions;
import widget.ui.view.utils.ViewUtil;

/**
 * The dialogs that a game room opens, each from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsJobTest {

    private RelationInviteGameHandler.Result invited;

    @After
    public void tearDown() throws Exception {
        EventBusManager.unregisterSafely(this);
        RoomJobSupport.stop();
    }

    @Subscribe
    public void onInvited(RelationInviteGameHandler.Result result) {
        invited = result;
    }

    /**
     * The invite of a Ludo room that waits for players: the friends option of the share sheet
     * lists the user's friends from the server, and the friend tapped there is invited to the room.
     */
    @Test
    public void invitesAFriendToAGameRoom() throws Exception {
        long me = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.makeFriends(RoomJobSupport.server.addUser("Ben", "secret12"), me);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        EventBusManager.register(this);
        shareRoom(room, SharePlatform.TopTop_Friends);

        RoomJobSupport.await(() -> shown(room, GameRoomShareFriendsListFragment.class)
                && inLatestDialog(v -> ViewUtil.getTag(v, R.id.info_tag) instanceof InviterInfo) != null);
        // Ben, who may be invited, shows his name once: the centred one.
        org.junit.Assert.assertNull(inLatestDialog(v -> v.getId() == R.id.id_user_name_tv && v.isShown()));
        RoomJobSupport.tap(inLatestDialog(v -> ViewUtil.getTag(v, R.id.info_tag) instanceof InviterInfo));
        RoomJobSupport.await(() -> invited != null);
        org.junit.Assert.assertTrue(invited.flag);
    }

    /**
     * A Ludo room shared to another app through the share sheet's "more": the shared text names the
     * room's game and holds the short link of the room.
     */
    @Test
    public void aRoomSharedToAnotherAppNamesItsGameAndLink() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        shareRoom(room, SharePlatform.SYSTEM_SHARE);

        ShareLoadingActivity loading = RoomJobSupport.follow(room, ShareLoadingActivity.class);
        RoomJobSupport.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent shared = shadowOf(loading).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        org.junit.Assert.assertTrue(text, text.contains("Ludo") && text.contains(RoomJobSupport.server.httpUrl() + "/s/"));
    }

    /** Taps the waiting room's invite and, in its share sheet, the option of the platform. */
    private static void shareRoom(GameRoomActivity room, SharePlatform platform) throws InterruptedException {
        Predicate<View> invite = v -> v.getId() == R.id.id_count_down_invitation_tv && v.isShown() && v.hasOnClickListeners();
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), invite) != null);
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), invite));
        String label = ShareOptions.createDefaultOption(platform).label;
        Predicate<View> option = v -> v instanceof TextView && label.equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> inLatestDialog(option) != null);
        RoomJobSupport.tap((View) inLatestDialog(option).getParent());
    }

    /** A community police's room shows the police entry, which opens the police page of the room. */
    @Test
    public void aPoliceOpensThePolicePageFromTheRoom() throws Exception {
        long me = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.appointPolice(me);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        View police = room.findViewById(R.id.id_room_police_layout);
        org.junit.Assert.assertEquals(View.VISIBLE, police.getVisibility());
        RoomJobSupport.tap(police);
        RoomJobSupport.follow(room, com.game.ui.CommunityPoliceActivity.class);
    }

    /**
     * A user who declined the mic enters a killer room as an onlooker; an empty seat tells first
     * that the room talks by voice, and "I know" asks for the mic, with which the seat is taken.
     */
    @Test
    public void anOnlookerOfAKillerRoomTakesASeatAfterTheVoiceTip() throws Exception {
        RoomJobSupport.signUp("Ann");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        RoomJobSupport.tap(RoomJobSupport.find(main.getWindow().getDecorView(), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).homePageTypeEnum == HomePageTypeEnum.PUBLICROOM));
        RoomJobSupport.await(() -> inLatestDialog(v -> GameRoomJobTest.isGame(v, GameType.Kill)) != null);
        RoomJobSupport.tap(inLatestDialog(v -> GameRoomJobTest.isGame(v, GameType.Kill)));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view));
        answerMicRequest(main, false);
        GameRoomActivity room = RoomJobSupport.follow(RoomJobSupport.follow(main, LoadGameActivity.class), GameRoomActivity.class);

        Predicate<View> emptySeat = v -> ViewUtil.getTag(v, R.id.tag_index) != null && v.isShown() && v.hasOnClickListeners()
                && !(ViewUtil.getTag(v, R.id.info_tag) instanceof GameSeatInfo);
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), emptySeat) != null);
        GameRoomUserKillLayout seats = (GameRoomUserKillLayout) RoomJobSupport.find(room.getWindow().getDecorView(), v -> v instanceof GameRoomUserKillLayout);
        org.junit.Assert.assertFalse(seats.isMeSeated());
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), emptySeat));
        RoomJobSupport.await(() -> shown(room, GameRoomVoiceTypeTipDialog.class));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view) != null);
        org.junit.Assert.assertEquals(java.util.List.of(), RoomJobSupport.unreadOverBlack(inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view).getRootView()));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view));
        answerMicRequest(room, true);
        RoomJobSupport.await(seats::isMeSeated);
    }

    /** The user answers the screen's request for the mic, as the platform hands the answer back. */
    private static void answerMicRequest(Activity screen, boolean grant) throws Exception {
        RoomJobSupport.await(() -> shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The platform's own permission screen takes the request; it is not one of the app's.
        shadowOf(screen).getNextStartedActivity();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * A Ludo win that brings Ann to the next grade: the room shows her new grade in place of the
     * result, and "I know" closes it.
     */
    @Test
    public void aWinThatReachesTheNextGradeShowsIt() throws Exception {
        LudoMap.loaded = false;
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addGradeScore(ann, GameType.Ludo.value, 95);
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long roomId = RoomJobSupport.server.seatFrom(bob, GameType.Ludo.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> LudoMap.loaded && LudoMap.selectedIndex == 1 && LudoMap.paused);
        // The chat, kept to its strip, scrolls to its end frame by frame: frames come as the clock runs on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);

        RoomJobSupport.server.requestFrom(bob, 0x210003, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        RoomJobSupport.await(() -> shown(room, GameUpgradeDialogFragment.class));
        View gradeUp = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GameUpgradeDialogFragment).findFirst().get().getView();
        org.junit.Assert.assertNotNull(RoomJobSupport.find(gradeUp, v -> v instanceof TextView && "2".equals(((TextView) v).getText().toString())));
        // Its window is laid out on the next frame.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        org.junit.Assert.assertEquals(java.util.List.of(), RoomJobSupport.unreadOverBlack(gradeUp.getRootView()));
        RoomJobSupport.tap(gradeUp.findViewById(R.id.id_btn_i_know_tv));
        RoomJobSupport.await(() -> !shown(room, GameUpgradeDialogFragment.class));
    }

    /**
     * A Ludo game of three: Bob and Cid sit down by Ann and the game begins; they leave it in turn,
     * and the result ranks Ann, then Bob, then Cid (who left last).
     */
    @Test
    public void aGameOfThreeEndsWithTheirRanks() throws Exception {
        LudoMap.loaded = false;
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        long roomId = ((com.game.model.room.GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long cid = RoomJobSupport.server.addUser("Cid", "secret3");
        RoomJobSupport.server.seatFrom(bob, GameType.Ludo.value);
        RoomJobSupport.server.seatFrom(cid, GameType.Ludo.value);
        RoomJobSupport.await(() -> LudoMap.loaded);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);

        for (long player : new long[] {bob, cid}) {
            RoomJobSupport.server.requestFrom(player, 0x210003, PbGameRoom.GameRoomInOutReq.newBuilder()
                    .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        }
        RoomJobSupport.await(() -> shown(room, GameResultRankDialogFragment.class));
        View ranks = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GameResultRankDialogFragment).findFirst().get().getView();
        org.junit.Assert.assertEquals("Ann", ((TextView) ranks.findViewById(R.id.id_user_name_rank_1_tv)).getText().toString());
        org.junit.Assert.assertEquals("Bob", ((TextView) ranks.findViewById(R.id.id_user_name_rank_2_tv)).getText().toString());
        org.junit.Assert.assertEquals("Cid", ((TextView) ranks.findViewById(R.id.id_user_name_rank_3_tv)).getText().toString());
    }

    /**
     * A new user's seat guide lies over a Draw room (on a phone's screen): a finger on its OK hides
     * it at once, before its timer would, for the mic's tip and its finger, and the room's chat
     * input takes the next finger.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
    public void theSeatGuidesOkHidesIt() throws Exception {
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Draw);
        Predicate<View> ok = v -> v.getId() == R.id.id_guide_tip_time_got_it_tv && v.isShown();
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), ok) != null);
        RoomJobSupport.finger(RoomJobSupport.find(room.getWindow().getDecorView(), ok));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.junit.Assert.assertNull(RoomJobSupport.find(room.getWindow().getDecorView(), ok));
        // The mic's tip shows in its stead, its finger laid out at its size beside the mic.
        View finger = room.findViewById(R.id.id_guide_mic_finger_img);
        org.junit.Assert.assertTrue(finger.isShown() && finger.getWidth() > 1 && finger.getHeight() > 1);
        RoomJobSupport.finger(room.findViewById(R.id.id_game_room_input_et));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_game_room_input_send) != null);
    }

    /** The help of a Ludo room: a finger on the toolbar's help shows the rules, a finger on them closes them. */
    @Test
    public void showsTheLudoHelp() throws Exception {
        fingerOnTheHelpsArtClosesIt(GameRoomJobTest.openRoom(GameType.Ludo), LudoHelpDialog.class);
    }

    /** The help of a Monopoly room: a finger on the toolbar's help shows the rules, a finger on them closes them. */
    @Test
    public void showsTheMonopolyHelp() throws Exception {
        fingerOnTheHelpsArtClosesIt(GameRoomJobTest.openRoom(GameType.Monopoly), MonopolyHelpDialog.class);
    }

    /** The help's window takes its art's room, a solid picture that shows; a finger on it closes the help. */
    private static void fingerOnTheHelpsArtClosesIt(GameRoomActivity room, Class<? extends Fragment> type) throws Exception {
        View help = openHelp(room, type);
        RoomJobSupport.await(help::isLaidOut);
        View art = RoomJobSupport.find(help, v -> v instanceof ImageView && v.isShown() && ((ImageView) v).getDrawable() != null);
        org.junit.Assert.assertTrue(art != null && art.getWidth() > 0 && art.getHeight() > 0);
        org.junit.Assert.assertEquals(255, Color.alpha(((ColorDrawable) ((ImageView) art).getDrawable()).getColor()));
        RoomJobSupport.finger(art);
        RoomJobSupport.await(() -> !shown(room, type));
    }

    /**
     * The help of a Baloot room opens on its points page; a tab shows its own page, and the close
     * button closes the help.
     */
    @Test
    public void showsTheBalootHelpByTabs() throws Exception {
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Baloot);
        View help = openHelp(room, BalootHelpDialog.class);
        TextView points = help.findViewById(R.id.id_points_text);
        TextView team = help.findViewById(R.id.id_team_text);
        org.junit.Assert.assertEquals(Typeface.DEFAULT_BOLD, points.getTypeface());
        RoomJobSupport.tap(team);
        org.junit.Assert.assertEquals(Typeface.DEFAULT_BOLD, team.getTypeface());
        org.junit.Assert.assertEquals(Typeface.DEFAULT, points.getTypeface());
        RoomJobSupport.tap(help.findViewById(R.id.id_close_view));
        RoomJobSupport.await(() -> !shown(room, BalootHelpDialog.class));
    }

    private static View openHelp(GameRoomActivity room, Class<? extends Fragment> type) throws Exception {
        View button = room.findViewById(R.id.id_help_img);
        RoomJobSupport.await(() -> button.isShown());
        RoomJobSupport.finger(button);
        RoomJobSupport.await(() -> shown(room, type));
        return room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static boolean shown(GameRoomActivity room, Class<? extends Fragment> type) {
        return room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    /**
     * A killer-game room seats the user who enters and takes his mic up; the mic button then
     * tells that the mic stays open in this room, and "OK" closes the tip.
     */
    @Test
    public void theMicButtonOfAKillerRoomTellsThatTheMicStaysOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Kill);
        GameMicLayout mic = room.findViewById(R.id.id_game_mic_up_view);
        RoomJobSupport.await(mic::isMicUp);
        RoomJobSupport.tap(room.findViewById(R.id.id_mic_view_fl));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameRoomVoiceTypeKeepLinkTipDialog));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_game_type_ok_view));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof GameRoomVoiceTypeKeepLinkTipDialog));
    }

    /**
     * The anniversary's gorgeous box on sale to Ann: the room's activity entry shows it, and its
     * pay button buys it through the room from a test's own paying store; the box closes and the
     * room's coins follow.
     */
    @Test
    public void theGorgeousBoxIsPaidForInAGameRoom() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.sellGorgeousBox(ann);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), v -> v instanceof GameRoomActivityEnterView && v.isShown()) != null);
        View entry = RoomJobSupport.find(room.getWindow().getDecorView(), v -> v instanceof GameRoomActivityEnterView);
        // A finger that lifts at once taps the entry, which a longer press drags.
        RoomJobSupport.finger(entry);
        Predicate<Fragment> box = TowYearsGiftDialog.class::isInstance;
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(box)
                && inLatestDialog(v -> v.getId() == R.id.id_gift_pay_view) != null);
        org.junit.Assert.assertEquals(java.util.List.of(), RoomJobSupport.unreadOverBlack(inLatestDialog(v -> v.getId() == R.id.id_gift_pay_view).getRootView()));
        RoomJobSupport.PayingStore store = RoomJobSupport.payingStore();
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_gift_pay_view));
        RoomJobSupport.pay(room, store);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(box) && SensitiveWordCache.lastRevealTime == 500);
        org.junit.Assert.assertEquals(500, RoomJobSupport.server.coins(ann));
        // One buy screen, and no "Payment cancel" on the way.
        org.junit.Assert.assertEquals(1, store.buys);
        org.junit.Assert.assertFalse(ShadowToast.showedToast(room.getString(R.string.string_payment_cancel)));
    }
}
