package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.GameMsgType;
import com.game.msg.PbMessageConverter;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.dialog.BuyShieldTipsDialog;
import com.game.ui.dialog.KickPeopleConfirmDialog;
import com.game.ui.dialog.MyUserInfoInRoomDialog;
import com.game.ui.dialog.PayRechargeResultDialog;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.widget.PrivateChatRoomUserLayout;
import com.game.widget.ToptopComboView;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.pay.ProductPayModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Predicate;

import widget.ui.view.utils.ViewUtil;

/**
 * The dialogs that a private chat room opens, from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomDialogsJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A chat room is entered without a seat; an empty seat tells first that the room talks by
     * voice, and "I know" takes the seat; the user's own card, opened from the seat, leaves it.
     * Seat and card are tapped by finger, on a phone's screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void anEmptySeatTellsOfTheVoiceBeforeItIsTakenAndTheOwnCardLeavesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        PrivateChatRoomUserLayout seats = (PrivateChatRoomUserLayout) find(room.getWindow().getDecorView(), v -> v instanceof PrivateChatRoomUserLayout);
        Predicate<View> emptySeat = v -> v.getId() == R.id.id_game_user_default_view && v.isShown() && ViewUtil.getTag(v, R.id.tag_index) != null;
        RoomJobSupport.await(() -> find(seats, emptySeat) != null);
        assertFalse(seats.isMeSeated());

        RoomJobSupport.finger(find(seats, emptySeat));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivateChatRoomVoiceTypeTipDialog));
        View dialog = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivateChatRoomVoiceTypeTipDialog).findFirst().get().getView();
        RoomJobSupport.tap(dialog.findViewById(R.id.id_game_type_i_know_view));
        RoomJobSupport.await(seats::isMeSeated);

        RoomJobSupport.finger(find(seats, v -> v.getId() == R.id.id_game_user_avatar_iv && v.isShown() && ViewUtil.getTag(v, R.id.info_tag) != null));
        String leave = room.getString(R.string.string_audio_close);
        Predicate<View> leaveSeat = v -> v instanceof TextView && v.isShown() && leave.contentEquals(((TextView) v).getText());
        RoomJobSupport.await(() -> ownCard(room) != null && find(ownCard(room), leaveSeat) != null);
        RoomJobSupport.tap(find(ownCard(room), leaveSeat));
        RoomJobSupport.await(() -> !seats.isMeSeated());
    }

    /**
     * Ben, who bought a trap shield on his device, takes a seat in Ann's chat room; Ann, with 500
     * coins, kicks him from his card by finger: his shield takes the first kick, which her room
     * shows, and the second puts him out, his seat free; each costs her 200 coins, which her balance
     * follows, and the confirm closes with no failure.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aKickFromAUsersCardPutsHimOutOfTheChatRoom() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, 500);
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.credit(ben - 100000, 200);
        RoomJobSupport.postFrom(ben, "/api/goods/shield_purchase?shieldId=11");
        Predicate<View> bensSeat = seat(room, ben);
        // The shield's animation lasts a second: its frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        kick(room, bensSeat);
        View animation = room.findViewById(R.id.id_game_room_kickout_animation_vs);
        RoomJobSupport.await(() -> find(animation, v -> v.getId() == R.id.id_shield_img && v.isShown()) != null && MeExtendPref.getMicoCoin() == 300);
        ShadowChoreographer.setPaused(false);
        kick(room, bensSeat);
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(ann) == 100 && MeExtendPref.getMicoCoin() == 100
                && find(room.getWindow().getDecorView(), bensSeat) == null);
        assertNotEquals(room.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Ann, with 100 coins, kicks Ben from his card in her chat room: the kick's 200 coins are
     * short, so the pay dialog opens; once she tops up there, it closes on the kick's confirm,
     * which puts him out.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aKickBeyondTheCoinsIsConfirmedOnceTheCoinsAreToppedUp() throws Exception {
        PrivateChatRoomActivity room = openWithCoins(100);
        Predicate<View> bensSeat = onBensCard(room, R.id.id_kick_people_frame);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PayRechargeResultDialog));
        confirmKick(room);
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(UserPref.getUID()) == 0 && find(room.getWindow().getDecorView(), bensSeat) == null);
    }

    /**
     * Ann, with 50 coins, kicks Ben from his card in her chat room: the kick's 200 coins are short,
     * so the pay dialog opens; the 100 coins that she tops up there still leave 50 short, which it
     * tells, and it stays open, with no confirm of the kick; a second pack by finger there covers it.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTopUpShortOfTheKickKeepsThePayDialogAndTellsTheCoinsMissing() throws Exception {
        PrivateChatRoomActivity room = openWithCoins(50);
        onBensCard(room, R.id.id_kick_people_frame);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> room.getString(R.string.string_not_enough_coins_with_kick_people, "50").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayRechargeResultDialog && f.isVisible()));
        assertFalse(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KickPeopleConfirmDialog));
        // The next finger on a pack lands on the window on top (a loading left over the pay dialog
        // took it): the pack is bought, and its coins now cover the kick.
        RoomJobSupport.PayingStore store = RoomJobSupport.payingStore();
        View pack = find(room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayRechargeResultDialog).findFirst().get().getView(),
                v -> ViewUtil.getTag(v, R.id.info_tag) instanceof ProductPayModel);
        int[] at = new int[2];
        pack.getLocationInWindow(at);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        RoomJobSupport.finger(windows.getRootView(windows.getViewRootNames()[windows.getViewRootNames().length - 1]),
                at[0] + pack.getWidth() / 2f, at[1] + pack.getHeight() / 2f);
        RoomJobSupport.await(() -> store.buys == 1);
        RoomJobSupport.pay(room, store);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PayRechargeResultDialog));
    }

    /**
     * Ann, with 50 coins, gives Ben a gift of 99 coins from his card in her chat room: the coins are
     * short, so the pay dialog opens; once she tops up there, the gift is given.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aGiftBeyondTheCoinsIsGivenOnceTheCoinsAreToppedUp() throws Exception {
        PrivateChatRoomActivity room = openWithCoins(50);
        giveFromBensCard(room, 32);
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(UserPref.getUID()) == 51);
    }

    /**
     * A rose goes on by combo: once Ann gives it to Ben from his card in her chat room, the
     * send-gift dialog keeps its full width and rows and shows the combo button centred on the rose,
     * with its wave and the 'x' of its count; her finger held there gives the rose again, the count
     * rising, until she lifts it.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aComboGiftIsGivenAgainWhileItsButtonIsHeld() throws Exception {
        PrivateChatRoomActivity room = openWithCoins(100);
        // The combo lasts 3 seconds, frame by frame: frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        View rose = giveFromBensCard(room, 31);
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Predicate<View> combo = v -> v instanceof ToptopComboView && v.isShown();
        RoomJobSupport.await(() -> find(window, combo) != null && RoomJobSupport.server.coins(UserPref.getUID()) == 90);
        View button = find(window, combo);
        assertTrue(button.findViewById(R.id.id_num_x_img).isShown());
        assertNotNull(((ImageView) button.findViewById(R.id.id_num_x_img)).getDrawable());
        assertNotNull(((ImageView) button.findViewById(R.id.id_combo_wave_img)).getDrawable());
        RoomJobSupport.await(() -> button.isLaidOut() && button.getScaleX() == 1);
        assertEquals(room.getWindow().getDecorView().getWidth(), window.getWidth());
        for (int row : new int[]{R.id.id_user_name_text, R.id.id_coin_text, R.id.id_recharge_coin_text}) {
            View shown = window.findViewById(row);
            assertTrue(shown.getWidth() > 0 && shown.getHeight() > 0 && shown.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        int[] roseAt = new int[2];
        int[] buttonAt = new int[2];
        rose.getLocationInWindow(roseAt);
        button.getLocationInWindow(buttonAt);
        assertEquals(roseAt[0] + rose.getWidth() / 2f, buttonAt[0] + button.getWidth() / 2f, 2);
        assertEquals(roseAt[1] + rose.getHeight() / 2f, buttonAt[1] + button.getHeight() / 2f, 2);
        assertEquals(1, comboCount(button));

        long now = SystemClock.uptimeMillis();
        float x = buttonAt[0] + button.getWidth() / 2f;
        float y = buttonAt[1] + button.getHeight() / 2f;
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(UserPref.getUID()) <= 80 && comboCount(button) >= 2);
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Thread.sleep(350);
        RoomJobSupport.await(() -> true);
        long left = RoomJobSupport.server.coins(UserPref.getUID());
        Thread.sleep(1000);
        RoomJobSupport.await(() -> true);
        assertEquals(left, RoomJobSupport.server.coins(UserPref.getUID()));
        assertEquals("" + left, ((TextView) window.findViewById(R.id.id_coin_text)).getText().toString());
    }

    /** The count that the combo button shows, read from its digits' pictures. */
    private static int comboCount(View button) {
        ViewGroup digits = button.findViewById(R.id.id_combo_num_linear);
        int count = 0;
        for (int i = 0; i < digits.getChildCount(); i++) {
            int picture = shadowOf(((ImageView) digits.getChildAt(i)).getDrawable()).getCreatedFromResId();
            count = count * 10 + picture - R.drawable.combo_num_0;
        }
        return count;
    }

    /**
     * Ben gives a gift with an effect in Ann's chat room from his device, its picture on hers from
     * an earlier download: the room's animation shows him, his name among it, and once it ends the
     * room holds no giver's layout.
     */
    @Test
    public void aGiftsAnimationShowsItsGiverUntilItEnds() throws Exception {
        PrivateChatRoomActivity room = openWithCoins(0);
        GiftAnimationEntity effect = new GiftAnimationEntity();
        effect.effect = RoomJobSupport.server.httpUrl() + "/effects/castle.zip";
        File picture = new File(effect.getGiftFilePath(), "castle.webp");
        assertTrue(picture.getParentFile().mkdirs() && picture.createNewFile());
        // The animation lasts 2 seconds: its frames come as the test runs the clock on.
        ShadowChoreographer.setPaused(true);
        RoomJobSupport.server.roomMessageFrom(RoomJobSupport.server.addUser("Ben", "secret12"), PbMessage.Msg.newBuilder()
                .setToUin(((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId).setTalkType(3)
                .setContentType(GameMsgType.ROOM_EFFECT_GIFT.value).setContent(PbGameBroadcast.GamePlayEffectNty.newBuilder()
                        .setEffectFid(effect.effect).setEffectName(picture.getName()).setEffectTime(2000).build().toByteString()).build());
        Predicate<View> giver = v -> v.getId() == R.id.id_gift_user_name_tv && v.isShown() && "Ben".contentEquals(((TextView) v).getText());
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), giver) != null);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_gift_animation_user_view) == null);
    }

    /** Ben is no friend of Ann's: the gift dialog from his card in her chat room offers Add friend, and her finger on it asks him. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theGiftDialogAsksAStrangerToBeAFriend() throws Exception {
        PrivateChatRoomActivity room = openWithCoins(0);
        onBensCard(room, R.id.id_gift_img_2);
        Predicate<View> add = v -> v.getId() == R.id.id_add_friend_text && v.isShown();
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add) != null);
        TextView addFriend = (TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add);
        assertEquals(room.getString(R.string.string_game_friends_relation_add), addFriend.getText().toString());
        RoomJobSupport.finger(addFriend);
        RoomJobSupport.await(() -> !addFriend.isShown() && room.getString(R.string.string_game_friend_apply_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Ann, signed up with the coins, in her chat room. */
    private static PrivateChatRoomActivity openWithCoins(long coins) throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, coins);
        return PrivateChatRoomJobTest.openChatRoom();
    }

    /** Ben takes a seat in the chat room from his device; the gift on his card gives him the gift of the id, by finger. */
    private static View giveFromBensCard(PrivateChatRoomActivity room, long giftId) throws Exception {
        onBensCard(room, R.id.id_gift_img_2);
        Predicate<View> gift = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GiftBean && ((GiftBean) ViewUtil.getTag(v, R.id.info_tag)).giftId == giftId;
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift) != null);
        View given = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gift);
        RoomJobSupport.finger(given);
        return given;
    }

    /** The user takes a seat in the chat room from his device; the predicate finds his seat. */
    private static Predicate<View> seat(PrivateChatRoomActivity room, long user) throws Exception {
        PbLiveCommon.RoomIdentity at = PbLiveCommon.RoomIdentity.newBuilder()
                .setRoomId(((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId).build();
        RoomJobSupport.server.requestFrom(user, 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder().setRoomSession(at).build().toByteArray());
        RoomJobSupport.server.requestFrom(user, 0x210007, PbGameRoom.GameSeatOnoffReq.newBuilder().setRoomSession(at)
                .setSeatNo(3).setAct(true).build().toByteArray());
        Predicate<View> seat = v -> v.getId() == R.id.id_game_user_avatar_iv && v.isShown()
                && ViewUtil.getTag(v, R.id.info_tag) instanceof GameSeatInfo && ((GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag)).gameUserInfo != null
                && ((GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag)).gameUserInfo.uid == user - 100000;
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), seat) != null);
        return seat;
    }

    /** Ben takes a seat in the chat room from his device; his card, from his seat, and the control on it, by finger. */
    private static Predicate<View> onBensCard(PrivateChatRoomActivity room, int control) throws Exception {
        Predicate<View> bensSeat = seat(room, RoomJobSupport.server.addUser("Ben", "secret12"));
        onCard(room, bensSeat, control);
        return bensSeat;
    }

    /** The user's card, from his seat, and the control on it, by finger. */
    private static void onCard(PrivateChatRoomActivity room, Predicate<View> seat, int control) throws Exception {
        RoomJobSupport.finger(find(room.getWindow().getDecorView(), seat));
        Predicate<View> shown = v -> v.getId() == control && v.isShown();
        RoomJobSupport.await(() -> card(room) != null && find(card(room), shown) != null);
        RoomJobSupport.finger(find(card(room), shown));
    }

    /** Kick out on the user's card, from his seat, and its confirm, by finger; the confirm closes. */
    private static void kick(PrivateChatRoomActivity room, Predicate<View> seat) throws Exception {
        onCard(room, seat, R.id.id_kick_people_frame);
        confirmKick(room);
    }

    private static void confirmKick(PrivateChatRoomActivity room) throws Exception {
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KickPeopleConfirmDialog));
        RoomJobSupport.finger(room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof KickPeopleConfirmDialog)
                .map(f -> (View) ((KickPeopleConfirmDialog) f).getDialog().findViewById(R.id.id_confirm_view)).findFirst().get());
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof KickPeopleConfirmDialog));
    }

    private static View card(PrivateChatRoomActivity room) {
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserInfoInRoomOtherDialog)
                .map(f -> ((UserInfoInRoomOtherDialog) f).getDialog() == null ? null : ((UserInfoInRoomOtherDialog) f).getDialog().getWindow().getDecorView())
                .findFirst().orElse(null);
    }

    private static View ownCard(PrivateChatRoomActivity room) {
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyUserInfoInRoomDialog)
                .map(f -> ((MyUserInfoInRoomDialog) f).getDialog() == null ? null : ((MyUserInfoInRoomDialog) f).getDialog().getWindow().getDecorView())
                .findFirst().orElse(null);
    }

    /**
     * Ann, of level 2, has no shield: the shield on her own card, opened from her face among the
     * chat room's onlookers, tells her of shields, and her finger on its Confirm takes her out of
     * the room to the weapon store. By finger, on a phone's screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theOwnCardWithoutAShieldOpensTheWeaponStoreOnConfirm() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        RoomJobSupport.server.addExperience(ann, 100);
        Predicate<View> me = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof GameUserInfo
                && ((GameUserInfo) ViewUtil.getTag(v, R.id.info_tag)).uid == ann;
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), me) != null);
        RoomJobSupport.finger(find(room.getWindow().getDecorView(), me));
        Predicate<View> shield = v -> v.getId() == R.id.id_shield_frame && v.isShown();
        RoomJobSupport.await(() -> ownCard(room) != null && find(ownCard(room), shield) != null);
        RoomJobSupport.finger(find(ownCard(room), shield));
        Predicate<View> confirm = v -> v.getId() == R.id.id_confirm_view && v.isShown();
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuyShieldTipsDialog)
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm) != null);
        RoomJobSupport.finger(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm));
        RoomJobSupport.await(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertEquals(WeaponShopActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Ben's kick breaks Ann's only shield in her chat room: the room's notice of it, tapped,
     * offers her new shields.
     */
    @Test
    public void aBrokenShieldsNoticeOffersNewShields() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addExperience(ann, 100);
        RoomJobSupport.server.credit(ann, 400);
        HttpServiceFactory.getApiService().purchaseShield(11).execute();
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        GameRoomInfo roomInfo = (GameRoomInfo) room.getIntent().getSerializableExtra("tag");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.roomMessageFrom(ben, PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                roomInfo.gameRoomIdentity.roomId, "Hi Ann", false, roomInfo.gameType, false, "", false, 0)));
        RoomJobSupport.server.kickFrom(ben, ann);

        Predicate<View> notice = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameMsgEntity
                && ((GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag)).msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD
                && v.hasOnClickListeners();
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), notice) != null);
        RoomJobSupport.tap(find(room.getWindow().getDecorView(), notice));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BuyShieldTipsDialog));
    }
}
