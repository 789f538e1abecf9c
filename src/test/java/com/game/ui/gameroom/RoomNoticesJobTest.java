package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.model.GoodsType;
import com.game.msg.GameMsgType;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.lanvalix.data.model.GameType;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The notices in a game room's message list, from the app's start on the server stand-in: their
 * links reach the room, which does their work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class RoomNoticesJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** Ben asks Ann to be friends while she is in a Ludo room: the notice's Accept makes them friends, as it then shows. */
    @Test
    public void acceptOnAFriendRequestMakesFriends() throws Exception {
        acceptMakesFriends(friendRequestIn(() -> RoomJobSupport.enterRoom(GameType.Ludo)));
    }

    /** The notice's "view the request" opens Ben's card. */
    @Test
    public void viewTheRequestOpensTheCardOfWhoAsked() throws Exception {
        viewTheRequest(friendRequestIn(() -> RoomJobSupport.enterRoom(GameType.Ludo)));
    }

    /**
     * Ben, Ann's new friend, is in her Ludo room, which tells her so: its "say hi" sends her
     * greeting to him in the room's message list.
     */
    @Test
    public void sayHiGreetsANewFriend() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        ShadowChoreographer.setPaused(true);
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.server.roomMessageFrom(ben, PbMessage.Msg.newBuilder().setToUin(roomId).setTalkType(3).setContentType(GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG.value)
                .setContent(PbGameBroadcast.MsgTypeGameRoomToptopNty.newBuilder().setType(1).setUin(ben - 100000).setNickname("Ben")
                        .setToptopMsgStr("{\"en\":\"Ben is your friend now, say hi\"}").setClickStr("{\"en\":\"say hi\"}").build().toByteString()).build());
        ListView chat = room.findViewById(R.id.chatting_messages_lv);
        GameRoomJobTest.fingerOnLink(chat, "say hi");
        List<String> greetings = Stream.of(R.string.string_welcome_1, R.string.string_welcome_2, R.string.string_welcome_3, R.string.string_welcome_4)
                .map(id -> room.getString(id, "Ben")).collect(Collectors.toList());
        RoomJobSupport.await(() -> find(chat, v -> v instanceof TextView && greetings.contains(((TextView) v).getText().toString())) != null);
    }

    /**
     * Ben used a Time Thief in Ann's Ludo room, which tells her so: its link to the Time Thief asks
     * the stand-in for its price and opens its purchase. Ann never had one, so it tells no validity;
     * its question stands on a panel of its own, which a finger on it leaves open.
     */
    @Test
    public void theTimeThiefLinkOfANoticeOpensItsPurchase() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = timeThiefLinkTapped();
        Predicate<View> question = v -> v.getId() == R.id.id_charge_tips && v.isShown();
        RoomJobSupport.await(() -> GameRoomJobTest.inLatestDialog(question) != null);
        assertFalse(GameRoomJobTest.inLatestDialog(v -> v.getId() == R.id.id_valid_text).isShown());
        TextView tips = (TextView) GameRoomJobTest.inLatestDialog(question);
        View panel = (View) tips.getParent();
        assertTrue(panel.getId() != R.id.id_root_layout && panel.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) panel.getBackground()).getColor() == Color.WHITE && Color.luminance(tips.getCurrentTextColor()) < 0.2f);
        RoomJobSupport.finger(tips);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TimeThiefChargeConfirmDialog));
    }

    /** Ben used a Time Thief in Ann's Ludo room, which tells her so: a tap on the notice's link to it. */
    private static GameRoomActivity timeThiefLinkTapped() throws Exception {
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.server.roomMessageFrom(ben, PbMessage.Msg.newBuilder().setToUin(roomId).setTalkType(3).setContentType(GameMsgType.ROOM_GOODS_CONSUME.value)
                .setContent(PbGameBroadcast.GameRoomGoodsConsumeNty.newBuilder().setUin(ben - 100000).setNickname("Ben")
                        .setGoodId(GoodsType.TIME_THIEF.value()).build().toByteString()).build());
        // The link stands inside the notice's line, where the test's text layout finds no character for a finger.
        RoomJobSupport.tapLink(room.findViewById(R.id.chatting_messages_lv), room.getString(R.string.string_time_thief));
        return room;
    }

    /**
     * Ann, with 50 coins, confirms the Time Thief (150 coins) that the link opens: the coins are
     * short, so the pay dialog opens; once she tops them up there, the Time Thief is bought, for a
     * month on the stand-in, and the room keeps her coins that are left.
     */
    @Test
    public void theTimeThiefOfANoticeIsBoughtOnceTheCoinsAreToppedUp() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, 50);
        GameRoomActivity room = timeThiefLinkTapped();
        Predicate<View> confirm = v -> v.getId() == R.id.id_confirm_view && v.isShown();
        RoomJobSupport.await(() -> GameRoomJobTest.inLatestDialog(confirm) != null);
        RoomJobSupport.finger(GameRoomJobTest.inLatestDialog(confirm));
        RoomJobSupport.topUp(room);
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(ann) == 0);
        JSONObject timeThief = new JSONObject(HttpServiceFactory.getApiService().blackStreet(GoodsType.TIME_THIEF.value()).execute().body().string());
        assertTrue(timeThief.getJSONObject("result").getLong("endTime") > System.currentTimeMillis());
        RoomJobSupport.await(() -> SensitiveWordCache.lastRevealTime == 0);
    }

    /**
     * Ben gives Ann a car in her Ludo room: the line's "return a gift" asks the stand-in for that
     * gift, and Ann, who has no coins, is offered a top-up for it.
     */
    @Test
    public void returnAGiftAsksForTheGiftGiven() throws Exception {
        GameRoomActivity room = returnAGiftTapped(RoomJobSupport.signUp("Ann"));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MDBasePayDialogFragment));
    }

    /** Ann, with 200 coins: the line's "return a gift" gives Ben the car back, for its 99 coins. */
    @Test
    public void returnAGiftGivesTheGiftBackWithTheCoins() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.credit(ann, 200);
        GameRoomActivity room = returnAGiftTapped(ann);
        RoomJobSupport.await(() -> RoomJobSupport.server.coins(ann) == 101);
        org.junit.Assert.assertFalse(room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MDBasePayDialogFragment));
    }

    /** Ben gives Ann a car in her Ludo room: a finger on the line's "return a gift". */
    private static GameRoomActivity returnAGiftTapped(long ann) throws Exception {
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.credit(ben - 100000, 99);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        ShadowChoreographer.setPaused(true);
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.server.requestFrom(ben, 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder().setOnlookPrior(true)
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        RoomJobSupport.postFrom(ben, "/api/goods/present_gift?giftId=32&toUid=" + ann + "&roomId=" + roomId);
        GameRoomJobTest.fingerOnLink(room.findViewById(R.id.chatting_messages_lv), room.getString(R.string.string_return_a_gift));
        return room;
    }

    /** Ben comes into Ann's Ludo room by car: the room shows his car drive in and a line that tells of it. */
    @Test
    public void aUserArrivingByCarIsToldOfInTheRoom() throws Exception {
        RoomJobSupport.signUp("Ann");
        arrivesByCar(RoomJobSupport.server.addUser("Ben", "secret12"), RoomJobSupport.enterRoom(GameType.Ludo));
    }

    /** The user of the top id, Ben, comes into the room by car (his car's entry as the room's users are told of it); the room's list tells of it. */
    public static void arrivesByCar(long ben, FragmentActivity room) throws Exception {
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.server.roomMessageFrom(ben, PbMessage.Msg.newBuilder().setToUin(roomId).setTalkType(3).setContentType(GameMsgType.GAME_USER_NEW_COMING.value)
                .setContent(PbGameBroadcast.GameNewComingNty.newBuilder().setUserInfo(PbGameRoom.GameUserInfo.newBuilder().setUid(ben - 100000).setNickname("Ben"))
                        .setEquipInfo("{\"cars\":{\"oil\":20,\"fid\":\"car_1\",\"light\":\"\",\"goodsId\":1,\"level\":1}}").build().toByteString()).build());
        String line = room.getString(R.string.string_in_room_by_car, "Ben");
        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains(line)) != null);
    }

    /**
     * Ann in the room that the app opens, where Ben, on his device, asks her to be friends. The
     * room's message list scrolls to its end frame by frame; from here frames come as the test runs
     * the clock on.
     */
    public static <T extends FragmentActivity> T friendRequestIn(Callable<T> open) throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        T room = open.call();
        ShadowChoreographer.setPaused(true);
        RoomJobSupport.server.requestFrom(ben, 0x230001, PbGameBuddy.GameBuddyRelationOptReq.newBuilder().setFromUin(ben - 100000)
                .setToUin(ann).setOpt(PbGameBuddy.GameBuddyRelationOpt.kApply).build().toByteArray());
        return room;
    }

    /** The friend request's Accept in the room's message list: the notice then shows the two friends. */
    public static void acceptMakesFriends(FragmentActivity room) throws Exception {
        View chat = room.findViewById(R.id.chatting_messages_lv);
        // The link stands inside the notice's line, where the test's text layout finds no character for a finger.
        RoomJobSupport.tapLink(chat, room.getString(R.string.string_game_friends_relation_agreed));
        String friends = room.getString(R.string.string_game_friends_relation_friends);
        RoomJobSupport.await(() -> find(chat, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Ben")
                && ((TextView) v).getText().toString().endsWith(friends)) != null);
    }

    /** A finger on the friend request's "view the request" opens the card of who asked. */
    public static void viewTheRequest(FragmentActivity room) throws Exception {
        GameRoomJobTest.fingerOnLink(room.findViewById(R.id.chatting_messages_lv), room.getString(R.string.string_friends_apply_inner_tip));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserInfoInRoomOtherDialog));
    }
}
