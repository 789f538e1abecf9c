package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import Game.LudoSelectReq;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.HomePageListInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.PbMessageConverter;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.ui.GameRoomListActivity;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.PayBalanceDialog;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.room.GameResultVictoryDialogFragment;
import com.game.widget.GameViewerLayout;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.widget.GameMicLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.room.KillGameLayout;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.squareup.otto.Subscribe;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import widget.ui.view.utils.ViewUtil;

/**
 * The game room jobs, from the app's start on the server stand-in: the home page's "play with
 * anyone" opens the game list, a game loads a room from the server and the room draws its table.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A game room opened without its room's info closes at once and goes without an error.
     */
    @Test
    public void aRoomOpenedWithoutItsInfoCloses() throws Exception {
        RoomJobSupport.signUp("Ann");
        RoomJobSupport.bindable(GameMessengerService.class);
        ActivityController<GameRoomActivity> room = Robolectric.buildActivity(GameRoomActivity.class, new Intent()).create();
        assertTrue(room.get().isFinishing());
        room.destroy();
    }

    /**
     * A Ludo room draws its table; its seats that no one took show their empty seat's picture. The
     * name of Maya Tannous, a VIP, on her seat's plate beside her VIP icon reads, on one line cut
     * short within her seat, and so does the tip that waits for 3 more players on the countdown's
     * picture (a view of its own under the tip).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void entersALudoRoom() throws Exception {
        long maya = RoomJobSupport.signUp("Maya Tannous");
        RoomJobSupport.server.paidForVip(maya, 0, 4.99);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof LudoOGL) != null);
        Predicate<View> emptySeat = v -> v.getId() == R.id.id_default_avatar_img && v.isShown() && v.getWidth() > 0
                && !((View) v.getParent()).findViewById(R.id.id_avatar_img).isShown();
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof LudoGameReadyUserLayout && v.isShown()) != null);
        View seats = find(room.getWindow().getDecorView(), v -> v instanceof LudoGameReadyUserLayout);
        View seat = find(seats, emptySeat);
        assertNotNull(((ImageView) seat).getDrawable());
        TextView tip = seats.findViewById(R.id.id_count_down_tip_view);
        Predicate<View> mayas = v -> v.getId() == R.id.id_user_name_tv && v.isShown() && "Maya Tannous".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> find(seats, mayas) != null && tip.isShown() && tip.getText().toString().equals("Waiting for 3 more players"));
        TextView name = (TextView) find(seats, mayas);
        assertTrue(RoomJobSupport.reads(name, seats));
        assertEquals(1, name.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, name.getEllipsize());
        // Her plate (VIP icon and name) stands within her seat's column.
        View plate = (View) name.getParent().getParent();
        View column = (View) plate.getParent();
        assertTrue(plate.findViewById(R.id.id_vip_img).isShown());
        int[] plateAt = new int[2];
        int[] columnAt = new int[2];
        plate.getLocationInWindow(plateAt);
        column.getLocationInWindow(columnAt);
        assertTrue(plateAt[0] >= columnAt[0] && plateAt[0] + plate.getWidth() <= columnAt[0] + column.getWidth());
        assertTrue(RoomJobSupport.reads(tip, (View) tip.getParent(), RoomJobSupport.colour(seats.findViewById(R.id.id_count_down_view).getBackground())));
    }

    @Test
    public void entersABalootRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Baloot);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof BaloOGL) != null);
    }

    /**
     * A Monopoly room draws its table; the name of Omar, a VIP, on his waiting seat is in the VIP's
     * red and reads on its plate.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void entersAMonopolyRoom() throws Exception {
        long omar = RoomJobSupport.signUp("Omar");
        RoomJobSupport.server.paidForVip(omar, 0, 4.99);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Monopoly);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof MoGameLayout) != null);
        View seats = find(room.getWindow().getDecorView(), v -> v instanceof LudoGameReadyUserLayout);
        Predicate<View> omars = v -> v.getId() == R.id.id_user_name_tv && v.isShown() && "Omar".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> seats.isShown() && find(seats, omars) != null);
        TextView name = (TextView) find(seats, omars);
        assertEquals(0xFFF64B5D, name.getCurrentTextColor());
        assertTrue(RoomJobSupport.reads(name, (View) name.getParent()));
    }

    /**
     * A script game: the load screen unpacks its package from the assets, the room hands it to the
     * game engine, which loads it, and the room's login (the room and the game's address) reaches
     * the game. Ann's name in her seat reads on the seats' ground, and the empty seats show their
     * disc to sit on; she made the public room, and is shown the invite tip with its finger under it.
     * The seat guide tells her to wait for other players, counting down, on its bubble, which lies over
     * the room's "Play with friends": a finger there lands on the guide and closes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void entersADrawRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Draw);
        loadsTheScriptGame(room, "gameGuess");
        View window = room.getWindow().getDecorView();
        Predicate<View> ann = v -> v.getId() == R.id.id_user_name_tv && v.isShown() && "Ann".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> find(window, ann) != null);
        assertTrue(RoomJobSupport.reads((TextView) find(window, ann), window));
        ImageView emptySeat = (ImageView) find(window, v -> v.getId() == R.id.id_game_user_default_view && v.isShown()
                && !((View) v.getParent()).findViewById(R.id.id_game_user_avatar_iv).isShown());
        assertNotNull(emptySeat.getDrawable());
        assertTrue(showsTheInviteTip(room));
        ImageView finger = room.findViewById(R.id.id_click_img);
        int[] fingerAt = new int[2];
        int[] tipAt = new int[2];
        finger.getLocationInWindow(fingerAt);
        room.tipsContainer.getLocationInWindow(tipAt);
        assertTrue(finger.isShown() && finger.getDrawable() != null && finger.getHeight() > 0);
        assertTrue(fingerAt[1] >= tipAt[1] + room.tipsContainer.getHeight());
        Predicate<View> guide = v -> v.getId() == R.id.id_seat_user_guide_tv && v.isShown() && !v.isLayoutRequested()
                && room.getString(R.string.string_game_guide_tip_new_waiting).equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> find(window, guide) != null);
        View words = find(window, guide);
        View guideView = (View) words.getParent().getParent();
        assertEquals("Take a seat: 5", ((TextView) guideView.findViewById(R.id.id_guide_tip_time_tv)).getText().toString());
        View bubble = guideView.findViewById(R.id.id_game_room_seat_guide_bg_2_view);
        Rect wordsBox = new Rect();
        Rect bubbleBox = new Rect();
        assertTrue(words.getGlobalVisibleRect(wordsBox) && bubble.getGlobalVisibleRect(bubbleBox) && bubbleBox.contains(wordsBox.centerX(), wordsBox.centerY()));
        assertTrue(RoomJobSupport.reads((TextView) words, words, ((GradientDrawable) bubble.getBackground()).getColor().getDefaultColor()));
        RoomJobSupport.finger(room.findViewById(R.id.id_count_down_invitation_tv));
        ShadowLooper.idleMainLooper();
        assertFalse(words.isShown());
        // The toolbar's count of onlookers opens their list under it, on a ground where it reads; from it she leaves her
        // seat to watch and stands in it, her mark on her face. A finger outside the list closes it, and the back then
        // takes the finger: she, an onlooker now, leaves the room.
        View count = room.findViewById(R.id.id_game_room_title_viewer_view);
        RoomJobSupport.finger(count);
        Predicate<View> leave = v -> v instanceof TextView && v.isShown() && room.getString(R.string.string_viewer_leave_seat).equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> find(window, leave) != null);
        TextView leaveSeat = (TextView) find(window, leave);
        Rect countBox = new Rect();
        Rect listBox = new Rect();
        assertTrue(count.getGlobalVisibleRect(countBox) && ((View) leaveSeat.getParent()).getGlobalVisibleRect(listBox) && listBox.top == countBox.bottom
                && listBox.left < countBox.left && listBox.right > countBox.right && RoomJobSupport.reads(leaveSeat, window));
        RoomJobSupport.finger(leaveSeat);
        Predicate<View> annsRow = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof com.game.model.user.GameUserInfo
                && "Ann".equals(((com.game.model.user.GameUserInfo) ViewUtil.getTag(v, R.id.info_tag)).userName);
        RoomJobSupport.await(() -> find(window, annsRow) != null);
        View row = find(window, annsRow);
        assertTrue(RoomJobSupport.overlap(row.findViewById(R.id.id_game_user_self_view), row.findViewById(R.id.id_game_user_avatar_iv)));
        assertTrue(RoomJobSupport.reads(row.findViewById(R.id.id_user_name_tv), window));
        RoomJobSupport.finger(room.findViewById(R.id.id_toolbar_back_iv));
        assertFalse(row.isShown() || room.isFinishing());
        RoomJobSupport.finger(room.findViewById(R.id.id_toolbar_back_iv));
        RoomJobSupport.await(room::isFinishing);
    }

    @Test
    public void entersANinjaRoom() throws Exception {
        loadsTheScriptGame(openRoom(GameType.NinjaNew), "gameNinjia");
    }

    private static void loadsTheScriptGame(GameRoomActivity room, String address) throws Exception {
        assertTrue(new File(room.getIntent().getStringExtra("path"), "main.js").isFile());
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.await(() -> Cocos2dxJavascriptJavaBridge.getScripts().stream().map(script -> script.replace("\\", ""))
                .anyMatch(script -> script.contains("\"id\":\"login\",\"roomid\":\"" + roomId + "\"") && script.contains("\"address\":\"" + address + "\"")));
    }

    /**
     * The killer game first tells that its room talks by voice; "I know" goes on to the room.
     */
    @Test
    public void entersAKillerGameRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = openRoom(GameType.Kill);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof KillGameLayout) != null);
    }

    /**
     * A Ludo game: Bob, on his device, opens a Ludo room and sits down; Ann's app enters it and
     * seats her, the countdown of two seated players runs out and the table is dealt, their names
     * reading on their seats. Bob takes a plane off and moves it, and Ann sees it on her board; she
     * rolls a six and takes a plane off. Bob leaves, and Ann's victory shows.
     */
    @Test
    public void playsALudoGame() throws Exception {
        // On a device each room runs in a process of its own: no table of an earlier room is loaded.
        LudoMap.loaded = false;
        RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long roomId = RoomJobSupport.server.seatFrom(bob, GameType.Ludo.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> LudoMap.loaded && LudoMap.selectedIndex == 1 && LudoMap.paused);

        // Bob (green, across the board as Ann sees it: his start is cell 27) rolls 6 and takes off
        // (the plane lands when its flight ends), then rolls 3 and moves on.
        RoomJobSupport.server.loadDice(6, 3, 6);
        LudoOGL table = (LudoOGL) find(room.getWindow().getDecorView(), v -> v instanceof LudoOGL);
        // Ann's and Bob's names read on their seats' pictures (each of its player's colour).
        Predicate<View> name = v -> v.getId() == com.telnono.gameludo.R.id.common_user_name_tv && v.isShown() && ((TextView) v).length() > 0;
        RoomJobSupport.await(() -> find(table, v -> name.test(v) && "Bob".equals(((TextView) v).getText().toString())) != null
                && find(table, v -> name.test(v) && "Ann".equals(((TextView) v).getText().toString())) != null);
        assertNull(find(table, v -> name.test(v) && !RoomJobSupport.reads((TextView) v, table)));
        ViewGroup flights = table.findViewById(com.telnono.gameludo.R.id.flyPlane);
        rollAndMove(bob, 6);
        RoomJobSupport.await(() -> LudoMap.getIndexCount(27) == 1 && flights.getChildCount() == 0);
        rollAndMove(bob, 3);
        View roll = table.findViewById(com.telnono.gameludo.R.id.roll_view);
        RoomJobSupport.await(() -> LudoMap.getIndexCount(30) == 1 && roll.getVisibility() == View.VISIBLE);

        RoomJobSupport.tap(roll.findViewById(com.telnono.gameludo.R.id.tap));
        View airport = table.findViewById(com.telnono.gameludo.R.id.down_seat_left).findViewById(com.telnono.gameludo.R.id.self_airport);
        RoomJobSupport.await(() -> airport.findViewById(com.telnono.gameludo.R.id.light_1).getVisibility() == View.VISIBLE);
        RoomJobSupport.tap(airport.findViewById(com.telnono.gameludo.R.id.slot_1));
        RoomJobSupport.await(() -> LudoMap.getIndexCount(1) == 1);

        RoomJobSupport.server.requestFrom(bob, 0x210003, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameResultVictoryDialogFragment
                && find(f.getView(), v -> v instanceof TextView && "Ann".equals(((TextView) v).getText().toString())) != null));
        // After the game the toolbar's count of onlookers opens their list again.
        RoomJobSupport.finger(room.findViewById(R.id.id_game_room_title_viewer_view));
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof GameViewerLayout && v.isShown()) != null);
    }

    /**
     * A seated user's finger on the mic button, on a phone's screen, takes her mic up, and the
     * button says so. The waiting room shows no tips' close with no tip.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void raisesTheMicByFinger() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = openRoom(GameType.Ludo);
        GameMicLayout mic = room.findViewById(R.id.id_game_mic_up_view);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_user_name_tv
                && "Ann".equals(((TextView) v).getText().toString())) != null);
        assertFalse(room.tipsContainer.isShown());
        assertEquals("Mic off", micSays(mic));
        RoomJobSupport.finger(room.findViewById(R.id.id_mic_view_fl));
        RoomJobSupport.await(mic::isMicUp);
        assertEquals("Mic on", micSays(mic));
    }

    /** What the mic button shows in words. */
    private static String micSays(View mic) {
        View word = find(mic, v -> v instanceof TextView && v.isShown());
        return word == null ? null : ((TextView) word).getText().toString();
    }

    /** The player with this top id rolls the die on another device and moves plane 1 by it. */
    private static void rollAndMove(long topId, int dice) throws Exception {
        RoomJobSupport.server.requestFrom(topId, 3219458, new byte[0]);
        RoomJobSupport.server.requestFrom(topId, 3219460, LudoSelectReq.newBuilder().setGroup(1).setStep(dice).build().toByteArray());
    }

    /**
     * In-room chat: the input opens the keyboard bar; what is typed and sent there goes to the
     * room on the server and stands in the room's message list.
     */
    @Test
    public void talksInTheRoom() throws Exception {
        GameRoomActivity room = openRoom(GameType.Ludo);
        RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_game_room_input_send) != null);
        Dialog bar = ShadowDialog.getLatestDialog();
        ((EditText) bar.findViewById(R.id.id_game_room_input_et)).setText("Good luck all");
        RoomJobSupport.tap(bar.findViewById(R.id.id_game_room_input_send));

        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Good luck all")) != null);
    }

    /** The answers to the room's viewers request that reached the app. */
    private final List<GameRoomViewerListHandler.Result> viewerAnswers = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onViewers(GameRoomViewerListHandler.Result result) {
        viewerAnswers.add(result);
    }

    /**
     * Two messages sent quickly in a Draw room both stand in the room's message list; the room's
     * viewers, asked on its entry, are answered, and no error is told.
     */
    @Test
    public void talksTwiceQuicklyInADrawRoom() throws Exception {
        RoomJobSupport.signUp("Ann");
        EventBusManager.register(this);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Draw);
        for (String text : new String[]{"First try", "Second try"}) {
            RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
            RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_game_room_input_send && v.isShown()) != null);
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.id_game_room_input_et)).setText(text);
            RoomJobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_game_room_input_send));
        }
        for (String text : new String[]{"First try", "Second try"}) {
            // The chat's strip shows a row and a half: a row scrolled past counts too.
            ListView list = room.findViewById(R.id.chatting_messages_lv);
            RoomJobSupport.await(() -> IntStream.range(0, list.getAdapter().getCount()).anyMatch(i -> find(list.getAdapter()
                    .getView(i, null, list), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null));
        }
        RoomJobSupport.await(() -> !viewerAnswers.isEmpty());
        assertTrue(viewerAnswers.get(0).flag);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The send-gift dialog: the gift picked there is paid for and shown in the room.
     */
    @Test
    public void givesAGiftInTheRoom() throws Exception {
        GameRoomActivity room = pickAGift(100, 32);
        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Ann gave Ben")) != null);
        RoomJobSupport.await(() -> SensitiveWordCache.lastRevealTime == 1);
    }

    /**
     * A gift that costs more than the coins the user has is not given: the dialog says so and
     * offers coins instead; once the user tops them up there, the gift is given.
     */
    @Test
    public void aGiftBeyondTheCoinsIsGivenOnceTheCoinsAreToppedUp() throws Exception {
        GameRoomActivity room = pickAGift(50, 32);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayBalanceDialog));
        assertEquals(room.getString(R.string.string_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertEquals(50, SensitiveWordCache.lastRevealTime);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("Ann gave Ben")) != null);
        RoomJobSupport.await(() -> SensitiveWordCache.lastRevealTime == 51);
    }

    /**
     * A user in a Ludo room where a second user takes a seat, to whom the given coins come after
     * the app started: the gift button on that user's card opens the send-gift dialog with the
     * server's gifts and the coins, where the gift is picked.
     */
    private static GameRoomActivity pickAGift(long coins, long giftId) throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        GameRoomActivity room = openBensCard(R.id.id_gift_img_2);
        RoomJobSupport.server.credit(ann, coins);
        RoomJobSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.id_gift_img_2));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_coin_text
                && String.valueOf(coins).equals(((TextView) v).getText().toString())) != null);

        Predicate<View> gift = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GiftBean
                && ((GiftBean) ViewUtil.getTag(v, R.id.info_tag)).giftId == giftId;
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift) != null);
        RoomJobSupport.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift));
        return room;
    }

    /**
     * Ann in a Ludo room where Ben takes a seat from another device: Ben's name opens his card,
     * which shows the given control.
     */
    static GameRoomActivity openBensCard(int control) throws Exception {
        return openBensCard(RoomJobSupport.server.addUser("Ben", "secret12"), control);
    }

    /** The same, with Ben's top id. */
    static GameRoomActivity openBensCard(long topId, int control) throws Exception {
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.server.seatFrom(topId, GameType.Ludo.value);
        Predicate<View> ben = v -> v.getId() == R.id.id_user_name_tv && "Ben".equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), ben) != null);
        RoomJobSupport.tap(find(room.getWindow().getDecorView(), ben));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == control && v.isShown()) != null);
        return room;
    }

    /**
     * Reporting a seated user: the report on his card opens the reasons; the reason chosen is sent
     * to the server, which takes the report.
     */
    @Test
    public void reportsASeatedUser() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = openBensCard(R.id.id_report_text);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_report_text && v.isShown()));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_single_election_1) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_single_election_1));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));
        RoomJobSupport.await(() -> room.getString(R.string.success_report).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A room message that tells of a password is held back: the room asks first, and "send"
     * sends it to the room on the server.
     */
    @Test
    public void asksBeforeSendingAPassword() throws Exception {
        GameRoomActivity room = openRoom(GameType.Ludo);
        RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_game_room_input_send) != null);
        Dialog bar = ShadowDialog.getLatestDialog();
        ((EditText) bar.findViewById(R.id.id_game_room_input_et)).setText("My password is 1234");
        RoomJobSupport.tap(bar.findViewById(R.id.id_game_room_input_send));
        Predicate<View> send = v -> v.isShown() && (v.getId() == R.id.id_alert_dialog_confirm_view
                || v.getId() == R.id.id_alert_dialog_confirm_view_1 || v.getId() == R.id.id_alert_dialog_confirm_tv);
        RoomJobSupport.await(() -> inLatestDialog(v -> v instanceof TextView && room.getString(R.string.string_contain_pwd_tips)
                .equals(((TextView) v).getText().toString())) != null && inLatestDialog(send) != null);
        RoomJobSupport.tap(inLatestDialog(send));

        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains("My password is 1234")) != null);
    }

    /**
     * In a script game's room, a message from Bob that tells of a password brings a warning, which
     * stands in the chat's strip on a phone's screen; a finger on its "See detail" opens the
     * security tips; their "block" blocks and reports Bob (the server takes the report) and tells
     * the game of the blocked user.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void blocksTheSenderOfAPasswordFromItsWarning() throws Exception {
        GameRoomActivity room = openRoom(GameType.Draw);
        // The room's message list scrolls to its end frame by frame; from here frames come as the
        // test runs the clock on, not on their own (else a scroll that lasts keeps the looper busy).
        ShadowChoreographer.setPaused(true);
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.server.roomMessageFrom(RoomJobSupport.server.addUser("Bob", "secret2"), PbMessageConverter.toPbMessage(
                GameMsgFactory.createPlainTextMsg(roomId, "My password is 1234", false, GameType.Draw, false, "", false, 0)));
        fingerOnLink(room.findViewById(R.id.chatting_messages_lv), room.getString(R.string.string_see_detail));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SensitiveWordsSecurityTipsDialog));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_report_tv));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_block_view && v.isShown()) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_block_view));
        RoomJobSupport.await(() -> room.getString(R.string.success_report).equals(ShadowToast.getTextOfLatestToast())
                && Cocos2dxJavascriptJavaBridge.getScripts().stream().anyMatch(script -> script.replace("\\", "").matches("(?s).*\"id\":\"blockUser\",\"uid\":\\[\\d.*")));
    }

    /**
     * Once the list has scrolled to its end by itself and a text there shows the link within the
     * list's box, and a second later (the user reads it; the list's scroll has come to rest), a
     * finger lands on the link: no drag brings it in.
     */
    public static void fingerOnLink(ListView list, String link) throws InterruptedException {
        RoomJobSupport.await(() -> linkInList(list, link) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        float[] at = linkInList(list, link);
        assertNotNull(at);
        RoomJobSupport.finger(list.getRootView(), at[0], at[1]);
    }

    /**
     * A point of the window on the link, if the list shows its end and the link's line in its
     * box.
     */
    private static float[] linkInList(ListView list, String link) {
        if (list.getChildCount() == 0 || list.getLastVisiblePosition() != list.getCount() - 1
                || list.getChildAt(list.getChildCount() - 1).getBottom() > list.getHeight()) {
            return null;
        }
        View view = find(list, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(link));
        if (view == null || ((TextView) view).getLayout() == null) {
            return null;
        }
        float[] at = RoomJobSupport.linkPoint((TextView) view, link);
        int[] box = new int[2];
        list.getLocationInWindow(box);
        return at == null || at[1] < box[1] || at[1] >= box[1] + list.getHeight() ? null : at;
    }

    static View inLatestDialog(Predicate<View> match) {
        return ShadowDialog.getLatestDialog() == null ? null : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), match);
    }

    /**
     * The room list: the home page's card of the users playing now opens it; it shows the room
     * that another user plays in, and the room tapped there is the one entered. The room is
     * public: Ann, who did not make it, is shown no invite tip.
     */
    @Test
    public void entersARoomFromTheRoomList() throws Exception {
        RoomJobSupport.signUp("Ann");
        long roomId = RoomJobSupport.server.seatFrom(RoomJobSupport.server.addUser("Ben", "secret12"), GameType.Ludo.value);
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);

        RoomJobSupport.await(() -> find(main.getWindow().getDecorView(), v -> isHomeItem(v, HomePageTypeEnum.GAME_ROOM_ENTER)) != null);
        RoomJobSupport.tap(find(main.getWindow().getDecorView(), v -> isHomeItem(v, HomePageTypeEnum.GAME_ROOM_ENTER)));
        GameRoomListActivity list = RoomJobSupport.follow(main, GameRoomListActivity.class);
        Predicate<View> bensRoom = v -> isHomeItem(v, HomePageTypeEnum.GAME_ROOM)
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).gameRoomInfo.gameRoomIdentity.roomId == roomId;
        RoomJobSupport.await(() -> find(list.getWindow().getDecorView(), bensRoom) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(list.getWindow().getDecorView()));
        // "Change rooms" under the rooms shows and reads.
        RoomJobSupport.await(() -> find(list.getWindow().getDecorView(), v -> v.getId() == R.id.id_change_room_view && v.isShown()) != null);
        assertTrue(RoomJobSupport.reads((TextView) find(list.getWindow().getDecorView(), v -> v.getId() == R.id.id_change_room_view), list.getWindow().getDecorView()));
        RoomJobSupport.tap(find(list.getWindow().getDecorView(), bensRoom));

        LoadGameActivity load = RoomJobSupport.follow(list, LoadGameActivity.class);
        GameRoomActivity room = RoomJobSupport.follow(load, GameRoomActivity.class);
        assertEquals(roomId, ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_user_name_tv && v.isShown()
                && "Ann".equals(((TextView) v).getText().toString())) != null);
        assertFalse(showsTheInviteTip(room));
    }

    /** Whether the room shows its user the tip to invite friends. */
    public static boolean showsTheInviteTip(android.app.Activity room) {
        String tip = room.getString(R.string.game_room_creater_invite_tips);
        return find(room.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && tip.equals(((TextView) v).getText().toString())) != null;
    }

    private static boolean isHomeItem(View view, HomePageTypeEnum type) {
        Object tag = ViewUtil.getTag(view, R.id.info_tag);
        return tag instanceof HomePageListInfo && ((HomePageListInfo) tag).homePageTypeEnum == type;
    }

    /**
     * A new user's app from its start: "play with anyone" on the home page, the game in the list
     * (and "I know" on a tip that it shows), the room that the load screen enters.
     */
    static GameRoomActivity openRoom(GameType game) throws Exception {
        RoomJobSupport.signUp("Ann");
        return RoomJobSupport.enterRoom(game);
    }

    static boolean isGame(View view, GameType type) {
        Object tag = ViewUtil.getTag(view, R.id.info_tag);
        return tag instanceof GameInfo && ((GameInfo) tag).getId() == type.value;
    }
}
