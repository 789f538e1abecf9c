package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.HomePageListInfo;
import com.game.msg.GameMsgFactory;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.PbMessageConverter;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.GiveFlowerDialog;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.model.user.GameUserInfo;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.RoomNoticesJobTest;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.gameroom.RoomVoiceJobTest;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.widget.FlowerGuideLayout;
import com.game.widget.PrivateChatRoomUserLayout;
import com.game.model.user.InviterInfo;
import com.game.net.sockethandler.RelationInviteGameHandler;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.squareup.otto.Subscribe;

import game.pref.GameTipApkPref;

import app.util.ResourceUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import share.ui.ShareOptionSheet;
import share.util.ShareOptions;
import base.sys.share.model.SharePlatform;

import widget.ui.view.utils.ViewUtil;

/**
 * A private chat room from the app's start on the server stand-in: the home page's friend room
 * opens the room guide, a chat room is made and entered, its talk goes through the stand-in, users
 * who enter take seats, and a friend is invited from the room's invite button.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatRoomJobTest {

    private RelationInviteGameHandler.Result invited;

    @After
    public void tearDown() throws Exception {
        EventBusManager.unregisterSafely(this);
        RoomJobSupport.stop();
    }

    @Test
    public void opensAChatRoomTalksWithAFriendAndInvitesHim() throws Exception {
        long me = RoomJobSupport.signUp("Ann");
        long friend = RoomJobSupport.server.addUser("Ben", "secret12");
        PrivateChatRoomActivity room = openChatRoom();
        GameRoomInfo roomInfo = (GameRoomInfo) room.getIntent().getSerializableExtra("tag");

        RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
        RoomJobSupport.await(() -> keyboard(room) != null && keyboard(room).getView() != null);
        View bar = keyboard(room).getView();
        ((EditText) bar.findViewById(R.id.id_game_room_input_et)).setText("Hello Ben");
        RoomJobSupport.tap(bar.findViewById(R.id.id_game_room_input_send));
        RoomJobSupport.await(() -> shows(room, "Hello Ben") && keyboard(room) == null);
        // The bar is gone and the input empty again: its text went with the send.
        assertEquals("", ((TextView) room.findViewById(R.id.id_game_room_input_et)).getText().toString());

        RoomJobSupport.server.roomMessageFrom(friend, PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                roomInfo.gameRoomIdentity.roomId, "Hi Ann", false, roomInfo.gameType, false, "", false, 0)));
        RoomJobSupport.await(() -> shows(room, "Hi Ann"));
        // Ben, a VIP, and Bartholomew Okonkwo enter from their devices and take seats: their names read on the seats,
        // Ben's in the VIP's red; Bartholomew's long name stands on one line, cut short, within his seat.
        RoomJobSupport.server.paidForVip(friend - 100000, 0, 4.99);
        long bart = RoomJobSupport.server.addUser("Bartholomew Okonkwo", "secret14");
        for (long user : new long[] {friend, bart}) {
            RoomJobSupport.server.requestFrom(user, 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder().setRoomSession(
                    PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomInfo.gameRoomIdentity.roomId)).build().toByteArray());
        }
        RoomJobSupport.await(() -> seatName(room, "Ben") != null && seatName(room, "Bartholomew Okonkwo") != null);
        assertEquals(0xFFF64B5D, seatName(room, "Ben").getCurrentTextColor());
        TextView name = seatName(room, "Bartholomew Okonkwo");
        assertEquals(Color.WHITE, name.getCurrentTextColor());
        assertEquals(1, name.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, name.getEllipsize());
        View seat = (View) name.getParent();
        int[] nameAt = new int[2];
        int[] seatAt = new int[2];
        name.getLocationInWindow(nameAt);
        seat.getLocationInWindow(seatAt);
        assertTrue(nameAt[0] >= seatAt[0] && nameAt[0] + name.getWidth() <= seatAt[0] + seat.getWidth()
                && nameAt[1] + name.getHeight() <= seatAt[1] + seat.getHeight());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(room.getWindow().getDecorView()));

        // Invite: the room's invite button shares the room with a friend through the app's friends list (a friend
        // who is in no room: Ben, who talked in this one, is in it).
        RoomJobSupport.server.makeFriends(RoomJobSupport.server.addUser("Cid", "secret13"), me);
        EventBusManager.register(this);
        RoomJobSupport.tap(room.findViewById(R.id.id_invitation_tv));
        String friends = ShareOptions.createDefaultOption(SharePlatform.TopTop_Friends).label;
        Predicate<View> friendsOption = v -> v instanceof TextView && friends.equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> inLatestDialog(friendsOption) != null);
        RoomJobSupport.tap((View) inLatestDialog(friendsOption).getParent());
        RoomJobSupport.await(() -> inLatestDialog(v -> ViewUtil.getTag(v, R.id.info_tag) instanceof InviterInfo) != null);
        RoomJobSupport.tap(inLatestDialog(v -> ViewUtil.getTag(v, R.id.info_tag) instanceof InviterInfo));
        RoomJobSupport.await(() -> invited != null);
        assertTrue(invited.flag);
    }

    /**
     * A message from Ben that tells of a password brings a warning, whose "See detail" opens the
     * security tips.
     */
    @Test
    public void seeDetailOfAPasswordWarningOpensTheSecurityTips() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        PrivateChatRoomActivity room = openChatRoom();
        GameRoomInfo roomInfo = (GameRoomInfo) room.getIntent().getSerializableExtra("tag");
        RoomJobSupport.server.roomMessageFrom(ben, PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                roomInfo.gameRoomIdentity.roomId, "My password is 1234", false, roomInfo.gameType, false, "", false, 0)));
        RoomJobSupport.tapLink(room.findViewById(R.id.chatting_messages_lv), room.getString(R.string.string_see_detail));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SensitiveWordsSecurityTipsDialog));
    }

    /** Ben talks in Ann's chat room: his name in the chat's list on the input's bar opens his card. */
    @Test
    public void aNameInTheChatsBarOpensTheUsersCard() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        PrivateChatRoomActivity room = openChatRoomWhereBenSaysHi(ben);
        RoomJobSupport.await(() -> shows(room, "Hi Ann"));
        RoomJobSupport.tap(room.findViewById(R.id.id_game_room_input_et));
        Predicate<View> name = v -> v.getId() == R.id.id_msg_username_tv && v.isShown() && String.valueOf(((TextView) v).getHint()).contains("Ben");
        RoomJobSupport.await(() -> keyboard(room) != null && keyboard(room).getView() != null && find(keyboard(room).getView(), name) != null);
        RoomJobSupport.finger(find(keyboard(room).getView(), name));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UserInfoInRoomOtherDialog
                && ((UserInfoInRoomOtherDialog) f).getArguments().getLong("uid") == ben - 100000));
    }

    /**
     * Ben talks in Ann's chat room, and Ann opens his card from his name there; Ben, on his device,
     * wears a nameplate: the server tells the room, and the open card's name takes its colour.
     */
    @Test
    public void anOpenCardFollowsTheUsersNameplate() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        PrivateChatRoomActivity room = openChatRoomWhereBenSaysHi(ben);
        Predicate<View> bensName = v -> v.getId() == R.id.id_msg_username_tv && v.isShown() && String.valueOf(((TextView) v).getHint()).contains("Ben");
        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), bensName) != null);
        RoomJobSupport.finger(find(room.findViewById(R.id.chatting_messages_lv), bensName));
        Predicate<View> name = v -> v.getId() == R.id.id_user_name_text && v.isShown();
        // The card shows his id once it has his info from the server; it drops a notice that comes before.
        RoomJobSupport.await(() -> inLatestDialog(name) != null && inLatestDialog(v -> v.getId() == R.id.id_user_info_id_tv && v.isShown()) != null);
        RoomJobSupport.server.giveNameplate(ben - 100000, "plate_rose", "#FFE91E63");
        RoomJobSupport.postFrom(ben, "/api/nameplate/binding?bindingCode=plate_rose");
        RoomJobSupport.await(() -> ((TextView) inLatestDialog(name)).getCurrentTextColor() == android.graphics.Color.parseColor("#FFE91E63"));
    }

    /**
     * Ann has no top show: the empty top show on her own card, opened from her face among the chat
     * room's onlookers, opens the top show gift that the server keeps for her; a finger on its box
     * opens it, and the outfit picked from it is hers on the server and on the open card.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theOwnCardsEmptyTopShowGivesTheTopShowGiftThatTheCardShows() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = openChatRoom();
        Predicate<View> me = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof GameUserInfo
                && ((GameUserInfo) ViewUtil.getTag(v, R.id.info_tag)).uid == ann;
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), me) != null);
        // Her own mark shows on her face among the onlookers, whose faces stand side by side, a face's width each.
        View face = find(room.getWindow().getDecorView(), me);
        assertTrue(RoomJobSupport.overlap(face.findViewById(R.id.id_game_user_self_view), face.findViewById(R.id.id_game_user_avatar_iv)));
        assertEquals(face.findViewById(R.id.id_game_user_avatar_iv).getWidth(), face.getWidth());
        RoomJobSupport.finger(face);
        Predicate<View> topShow = v -> v.getId() == R.id.id_toptop_show && v.isShown();
        RoomJobSupport.await(() -> inLatestDialog(topShow) != null);
        View cardsTopShow = inLatestDialog(topShow);
        RoomJobSupport.finger(cardsTopShow);
        Predicate<View> box = v -> v.getId() == R.id.id_game_gift_animation_iv_1 && v.isShown();
        RoomJobSupport.await(() -> inLatestDialog(box) != null);
        RoomJobSupport.finger(inLatestDialog(box));
        Predicate<View> outfit = v -> v.isShown() && ViewUtil.getTag(v, R.id.info_tag) instanceof TopshowGiftInfo;
        RoomJobSupport.await(() -> inLatestDialog(outfit) != null);
        String picked = ((TopshowGiftInfo) ViewUtil.getTag(inLatestDialog(outfit), R.id.info_tag)).getTopshowFid();
        RoomJobSupport.finger(inLatestDialog(outfit));
        RoomJobSupport.await(() -> String.valueOf(uri(cardsTopShow)).contains(picked));
    }

    /**
     * Ann, of level 2, never gave flowers; Ben and Cid take seats in her chat room from their
     * devices: the room's unlock-flowers hint, and from a finger on it the flower guide on Cid's
     * seat, each reading over black; his card, opened from there, shows its flower guide, whose flower
     * opens the flower dialog with its guide, each guide's finger laid out at its size, and that
     * guide's close tells the server that she was shown it.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theRoomsFlowerGuideLeadsToTheFlowerDialogsGuide() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.addExperience(ann, 100);
        PrivateChatRoomActivity room = openChatRoom();
        GameRoomInfo roomInfo = (GameRoomInfo) room.getIntent().getSerializableExtra("tag");
        for (String user : new String[] {"Ben", "Cid"}) {
            RoomJobSupport.server.requestFrom(RoomJobSupport.server.addUser(user, "secret12"), 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder()
                    .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomInfo.gameRoomIdentity.roomId)).build().toByteArray());
        }
        View window = room.getWindow().getDecorView();
        View hint = room.findViewById(R.id.id_game_room_unlock_flowers_vs);
        RoomJobSupport.await(() -> hint.isShown() && hint.getHeight() > 0);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(window));
        RoomJobSupport.finger(hint);
        RoomJobSupport.await(() -> find(window, v -> v instanceof FlowerGuideLayout && v.isShown()) != null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(window));
        // The guide dims all but his seat.
        View cid = find(window, v -> v.getId() == R.id.id_game_user_avatar_iv && ViewUtil.getTag(v, R.id.info_tag) instanceof GameSeatInfo
                && "Cid".equals(((GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag)).gameUserInfo.userName));
        Rect seat = new Rect();
        Rect shadow = new Rect();
        cid.getGlobalVisibleRect(seat);
        View guide = find(window, v -> v instanceof FlowerGuideLayout);
        assertNull(find(guide, v -> v != guide && v.getBackground() != null && v.getGlobalVisibleRect(shadow) && shadow.contains(seat.centerX(), seat.centerY())));
        RoomJobSupport.finger(cid);
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_flower_guide_click_frame && v.isShown()) != null);
        Predicate<View> finger = v -> v.getId() == R.id.id_guide_finger_img && v.isShown() && v.getWidth() > 1 && v.getHeight() > 1;
        org.junit.Assert.assertNotNull(inLatestDialog(finger));
        RoomJobSupport.finger(inLatestDialog(v -> v.getId() == R.id.id_flower_guide_click_frame));
        Predicate<View> guidesClose = v -> v.getId() == R.id.id_close_img && v.isShown();
        java.util.function.Supplier<View> flowers = () -> room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiveFlowerDialog
                && ((GiveFlowerDialog) f).getDialog() != null).map(f -> ((GiveFlowerDialog) f).getDialog().getWindow().getDecorView()).findFirst().orElse(null);
        RoomJobSupport.await(() -> flowers.get() != null && find(flowers.get(), guidesClose) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(flowers.get()));
        org.junit.Assert.assertNotNull(find(flowers.get(), finger));
        org.junit.Assert.assertFalse(RoomJobSupport.server.shownFlowerGuide(ann));
        RoomJobSupport.finger(find(flowers.get(), guidesClose));
        RoomJobSupport.await(() -> RoomJobSupport.server.shownFlowerGuide(ann));
    }

    /**
     * Ann's car is low on oil: the room tells her so while it loads, and the chat room shows the
     * notice once it is up.
     */
    @Test
    public void aLowOilNoticeThatCameWhileTheRoomLoadedShows() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.setCarOil(ann, 5);
        PrivateChatRoomActivity room = openChatRoom();
        RoomJobSupport.await(() -> find(room.findViewById(R.id.chatting_messages_lv), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameMsgEntity
                && ((GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag)).msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) != null);
    }

    /** Ben asks Ann to be friends while she is in a chat room: the notice's Accept makes them friends, as it then shows. */
    @Test
    public void acceptOnAFriendRequestMakesFriends() throws Exception {
        RoomNoticesJobTest.acceptMakesFriends(RoomNoticesJobTest.friendRequestIn(PrivateChatRoomJobTest::openChatRoom));
    }

    /** The notice's "view the request" opens Ben's card. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void viewTheRequestOpensTheCardOfWhoAsked() throws Exception {
        RoomNoticesJobTest.viewTheRequest(RoomNoticesJobTest.friendRequestIn(PrivateChatRoomJobTest::openChatRoom));
    }

    /**
     * The operators run the season's campaign: the home page takes its ground, its top picture and
     * the light icons, and a Draw room and a chat room show its banner and the banner's words at
     * their top, under their toolbars and seats.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theSeasonsCampaignThemesTheHomePageAndTheRooms() throws Exception {
        RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.runCampaign(new JSONObject().put("mainTopImageFid", "season_top").put("mainBgColor", "#FFF3E0")
                .put("mainTopColor", "#1B5E20").put("iconLight", true).put("roomTopImageFid", "season_room").put("roomTopImageTextFid", "season_words"));
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        View theme = main.findViewById(R.id.id_ramadan_view_stub);
        RoomJobSupport.await(() -> theme.findViewById(R.id.id_ramadan_top_iv) != null && theme.findViewById(R.id.id_ramadan_top_iv).isShown());
        assertEquals(0xFFFFF3E0, ((ColorDrawable) ((ViewGroup) theme).getChildAt(0).getBackground()).getColor());
        RoomJobSupport.await(() -> String.valueOf(uri(theme.findViewById(R.id.id_ramadan_top_iv))).endsWith("season_top"));
        assertEquals(R.drawable.logo_toptop_home_w, shadowOf(((ImageView) main.findViewById(R.id.id_app_icon_iv)).getDrawable()).getCreatedFromResId());
        assertEquals(0xFF1B5E20, main.getWindow().getStatusBarColor());
        Predicate<View> banner = v -> v.isShown() && v.getWidth() == v.getRootView().getWidth() && v.getHeight() > 0
                && String.valueOf(uri(v)).endsWith(v.getId() == R.id.id_ramadan_iv ? "season_room" : "season_words");
        GameRoomActivity gameRoom = RoomJobSupport.enterRoom(GameType.Draw);
        RoomJobSupport.await(() -> banner.test(gameRoom.findViewById(R.id.id_ramadan_iv)) && banner.test(gameRoom.findViewById(R.id.id_ramadan_text_iv)));
        bannerLiesUnderTheControls(gameRoom, R.id.id_game_user_default_view);
        PrivateChatRoomActivity chatRoom = openChatRoom();
        RoomJobSupport.await(() -> banner.test(chatRoom.findViewById(R.id.id_ramadan_iv)) && banner.test(chatRoom.findViewById(R.id.id_ramadan_text_iv)));
        bannerLiesUnderTheControls(chatRoom, R.id.id_game_user_default_view);
    }

    /**
     * The season's banner and its words are drawn over every ground across their box (a view as wide as they are that
     * paints a background) and under the toolbar's title and share and the room's seat; a finger on the share opens the
     * share sheet.
     */
    private static void bannerLiesUnderTheControls(FragmentActivity room, int seat) throws Exception {
        List<View> drawn = drawn(room.getWindow().getDecorView(), new ArrayList<>());
        View banner = room.findViewById(R.id.id_ramadan_iv);
        assertEquals(List.of(), drawn.subList(drawn.indexOf(banner), drawn.size()).stream().filter(v -> v.isShown() && v.getHeight() > 0
                && v.getWidth() >= banner.getWidth() && RoomJobSupport.overlap(banner, v) && v.getBackground() != null
                && !(v.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) v.getBackground()).getColor()) == 0)).toList());
        View share = room.findViewById(R.id.id_common_toolbar).findViewById(R.id.id_ktb_extra_option_icon);
        for (View control : List.of(room.findViewById(R.id.id_common_toolbar).findViewById(R.id.id_title_text), share,
                find(room.getWindow().getDecorView(), v -> v.getId() == seat && v.isShown()))) {
            assertTrue(RoomJobSupport.overlap(banner, control) && drawn.indexOf(control) > drawn.indexOf(room.findViewById(R.id.id_ramadan_text_iv)));
        }
        RoomJobSupport.finger(share);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareOptionSheet));
    }

    /** The views under the root in the order that they are drawn: each group's children by their Z, then in turn. */
    private static List<View> drawn(View root, List<View> into) {
        into.add(root);
        if (root instanceof ViewGroup) {
            IntStream.range(0, ((ViewGroup) root).getChildCount()).mapToObj(((ViewGroup) root)::getChildAt)
                    .sorted(Comparator.comparing(View::getZ)).forEach(child -> drawn(child, into));
        }
        return into;
    }

    /** Ben comes into Ann's chat room by car: the room shows his car drive in and a line that tells of it. */
    @Test
    public void aUserArrivingByCarIsToldOfInTheRoom() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        RoomNoticesJobTest.arrivesByCar(ben, openChatRoom());
    }

    /**
     * The topic's edit, opened from the room's title: a new topic and another topic type are sent
     * to the server, which keeps them, and the room shows both.
     */
    @Test
    public void changesTheRoomsTopicAndType() throws Exception {
        RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = openChatRoom();
        RoomJobSupport.tap(room.findViewById(R.id.id_title_text));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_topic) != null);
        ((EditText) inLatestDialog(v -> v.getId() == R.id.id_topic)).setText("Board games tonight");
        String games = room.getString(R.string.topic_type_games);
        RoomJobSupport.tap(inLatestDialog(v -> v instanceof TextView && games.equals(((TextView) v).getText().toString())));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));

        RoomJobSupport.await(() -> "Board games tonight".equals(((TextView) room.findViewById(R.id.id_title_text)).getText().toString()));
        TextView title = room.findViewById(R.id.id_common_toolbar).findViewById(R.id.id_title_text);
        assertEquals(games, title.getText().toString());
    }

    /**
     * In the topic's edit, another type picked and then the room's own type picked back: only the
     * new topic is sent, and the room keeps its type.
     */
    @Test
    public void aTypePickedAndUndoneLeavesTheRoomsType() throws Exception {
        RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = openChatRoom();
        TextView title = room.findViewById(R.id.id_common_toolbar).findViewById(R.id.id_title_text);
        String type = title.getText().toString();
        RoomJobSupport.tap(room.findViewById(R.id.id_title_text));
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_topic) != null);
        String games = room.getString(R.string.topic_type_games);
        RoomJobSupport.tap(inLatestDialog(v -> v instanceof TextView && games.equals(((TextView) v).getText().toString())));
        RoomJobSupport.tap(inLatestDialog(v -> v instanceof TextView && type.equals(((TextView) v).getText().toString())));
        ((EditText) inLatestDialog(v -> v.getId() == R.id.id_topic)).setText("Board games tonight");
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_confirm_view));

        RoomJobSupport.await(() -> "Board games tonight".equals(((TextView) room.findViewById(R.id.id_title_text)).getText().toString()));
        assertEquals(type, title.getText().toString());
    }

    /**
     * Ann's mic is up in her chat room (the server is told that her voice's login and publish
     * worked) when the microphone fails: she is told that she can't speak, and she leaves her seat.
     */
    @Test
    public void aFailedMicTakesTheSpeakerOffHerSeat() throws Exception {
        RoomJobSupport.signUp("Ann");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        PrivateChatRoomActivity room = openChatRoom();
        PrivateChatRoomUserLayout seats = (PrivateChatRoomUserLayout) find(room.getWindow().getDecorView(), v -> v instanceof PrivateChatRoomUserLayout);
        RoomJobSupport.finger(find(seats, v -> v.getId() == R.id.id_game_user_default_view && v.isShown()));
        // The voice room's tip comes first: "I know".
        RoomJobSupport.await(() -> inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view) != null);
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_game_type_i_know_view));
        RoomJobSupport.await(() -> seats.isMeSeated() && com.zego.zegoliveroom.ZegoLiveRoom.publishing() != null);
        RoomJobSupport.await(() -> RoomVoiceJobTest.voiceReported("login 0") && RoomVoiceJobTest.voiceReported("push 0"));
        com.zego.zegoliveroom.ZegoLiveRoom.deviceError("microphone", 1);
        RoomJobSupport.await(() -> !seats.isMeSeated());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(room.getString(R.string.string_game_voice_room_no_permission)));
    }

    /**
     * Ben sits in Ann's chat room; on his device he takes his mic up: her app plays his stream and his
     * seat shows his mic; he takes it down: both stop.
     */
    @Test
    public void aMicTakenUpAfterEnteringIsHeardTillItGoesDown() throws Exception {
        RoomJobSupport.signUp("Ann");
        long ben = RoomJobSupport.server.addUser("Ben", "secret12");
        PrivateChatRoomActivity room = openChatRoom();
        long roomId = ((GameRoomInfo) room.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId;
        RoomJobSupport.server.requestFrom(ben, 0x210001, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        Predicate<View> bensAvatar = v -> v.getId() == R.id.id_game_user_avatar_iv && ViewUtil.getTag(v, R.id.info_tag) instanceof GameSeatInfo
                && "Ben".equals(((GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag)).gameUserInfo.userName);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), bensAvatar) != null);
        View bensSeat = find(room.getWindow().getDecorView(), bensAvatar);
        while (bensSeat.findViewById(R.id.id_game_user_voice_status_view) == null) {
            bensSeat = (View) bensSeat.getParent();
        }
        View bensMic = bensSeat.findViewById(R.id.id_game_user_voice_status_view);
        int seatNo = ((GameSeatInfo) ViewUtil.getTag(find(bensSeat, bensAvatar), R.id.info_tag)).seatNum;
        com.zego.zegoliveroom.ZegoLiveRoom bensPhone = RoomVoiceJobTest.voiceIn(ben, "Ben", roomId);
        String bensStream = RoomVoiceJobTest.micFrom(ben, bensPhone, roomId, seatNo, true);
        RoomJobSupport.await(() -> com.zego.zegoliveroom.ZegoLiveRoom.plays(bensStream) && bensMic.isShown() && bensMic.getWidth() > 0);
        RoomVoiceJobTest.micFrom(ben, bensPhone, roomId, seatNo, false);
        RoomJobSupport.await(() -> !com.zego.zegoliveroom.ZegoLiveRoom.plays(bensStream) && !bensMic.isShown());
    }

    /**
     * The create page's game list: its confirm takes no finger before a game is picked (the page
     * stays); the picked game is marked, the others not, and its confirm loads its room. That is an
     * invite room, which shows everyone the invite tip: Ann sees it in the Ludo room that she made
     * (a public Ludo room shows its maker none).
     */
    @Test
    public void theGameListConfirmsAPickedGameOnly() throws Exception {
        RoomJobSupport.signUp("Ann");
        // The page's guide was seen on an earlier visit.
        GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
        CreateFriendRoomGuideActivity guide = openGuide();
        RoomJobSupport.finger(guide.findViewById(R.id.id_play_game_text));
        Predicate<View> confirm = v -> v.getId() == R.id.id_confirm_view && v.isShown();
        Predicate<View> game = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameInfo && v.isShown();
        RoomJobSupport.await(() -> find(guide.getWindow().getDecorView(), confirm) != null && find(guide.getWindow().getDecorView(), game) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(guide.getWindow().getDecorView()));
        RoomJobSupport.finger(find(guide.getWindow().getDecorView(), confirm));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.junit.Assert.assertFalse(guide.isFinishing());
        View list = guide.getWindow().getDecorView();
        Predicate<View> ludo = v -> game.test(v) && ((GameInfo) ViewUtil.getTag(v, R.id.info_tag)).getId() == GameType.Ludo.value;
        Object picked = ViewUtil.getTag(find(list, ludo), R.id.info_tag);
        RoomJobSupport.finger(find(list, ludo));
        Predicate<View> mark = v -> v.getId() == R.id.id_game_selected_view && v.isShown() && v.getWidth() > 0;
        RoomJobSupport.await(() -> find(list, mark) != null);
        View marked = find(list, mark);
        assertEquals(picked, ViewUtil.getTag((View) marked.getParent().getParent(), R.id.info_tag));
        org.junit.Assert.assertNotNull(marked.getBackground());
        org.junit.Assert.assertNull(find(list, v -> mark.test(v) && v != marked));
        RoomJobSupport.finger(find(list, confirm));
        GameRoomActivity room = RoomJobSupport.follow(RoomJobSupport.follow(guide, LoadGameActivity.class), GameRoomActivity.class);
        RoomJobSupport.await(() -> com.game.ui.gameroom.GameRoomJobTest.showsTheInviteTip(room));
    }

    /**
     * The create page's games stand four to a row, and each gap between two of them is as wide as
     * the list's 16dp spacing.
     */
    @Test
    public void theGameListsColumnsStandEvenlyApart() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameTipApkPref.markApkTipShown("GAME_NEW_USER_NEW_GUIDE");
        CreateFriendRoomGuideActivity guide = openGuide();
        RoomJobSupport.finger(guide.findViewById(R.id.id_play_game_text));
        Predicate<View> game = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameInfo && v.isShown() && v.getWidth() > 0;
        RoomJobSupport.await(() -> find(guide.getWindow().getDecorView(), game) != null);
        View first = find(guide.getWindow().getDecorView(), game);
        ViewGroup grid = (ViewGroup) first.getParent();
        List<View> row = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (game.test(grid.getChildAt(i)) && grid.getChildAt(i).getTop() == first.getTop()) {
                row.add(grid.getChildAt(i));
            }
        }
        row.sort(Comparator.comparingInt(View::getLeft));
        assertEquals(4, row.size());
        for (int i = 1; i < row.size(); i++) {
            assertEquals(ResourceUtils.dpToPxRounded(16.0F), row.get(i).getLeft() - row.get(i - 1).getRight());
        }
    }

    /**
     * A new user's create page: "Play games" on its guide shows the games over the guide's mask,
     * where each name reads; the game that a finger picks there is marked on the page.
     */
    @Test
    public void theNewUsersGuidePicksAGame() throws Exception {
        RoomJobSupport.signUp("Ann");
        CreateFriendRoomGuideActivity guide = openGuide();
        RoomJobSupport.finger(guide.findViewById(R.id.id_play_game_text));
        View window = guide.getWindow().getDecorView();
        View page = guide.findViewById(R.id.id_frame_container);
        Predicate<View> guidesGame = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameInfo && v.isShown() && find(page, x -> x == v) == null;
        RoomJobSupport.await(() -> find(window, guidesGame) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(window));
        GameInfo picked = (GameInfo) ViewUtil.getTag(find(window, guidesGame), R.id.info_tag);
        RoomJobSupport.finger(find(window, guidesGame));
        Predicate<View> mark = v -> v.getId() == R.id.id_game_selected_view && v.isShown() && v.getWidth() > 0;
        RoomJobSupport.await(() -> find(page, mark) != null);
        assertEquals(picked.getId(), ((GameInfo) ViewUtil.getTag((View) find(page, mark).getParent().getParent(), R.id.info_tag)).getId());
    }

    /**
     * The app from its start: the home page's friend room opens the room guide, where a chat room
     * is made and entered.
     */
    static PrivateChatRoomActivity openChatRoom() throws Exception {
        CreateFriendRoomGuideActivity guide = openGuide();
        View types = guide.findViewById(R.id.id_frame_container);
        RoomJobSupport.await(() -> types.findViewById(R.id.id_chat_text) != null);
        RoomJobSupport.tap(types.findViewById(R.id.id_chat_text));
        RoomJobSupport.await(() -> guide.findViewById(R.id.id_confirm_view) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(guide.getWindow().getDecorView()));
        RoomJobSupport.tap(guide.findViewById(R.id.id_confirm_view));
        return RoomJobSupport.follow(guide, PrivateChatRoomActivity.class);
    }

    /** The chat room made from the app's start, where Ben, of the top id, says hi. */
    private static PrivateChatRoomActivity openChatRoomWhereBenSaysHi(long ben) throws Exception {
        PrivateChatRoomActivity room = openChatRoom();
        GameRoomInfo roomInfo = (GameRoomInfo) room.getIntent().getSerializableExtra("tag");
        RoomJobSupport.server.roomMessageFrom(ben, PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                roomInfo.gameRoomIdentity.roomId, "Hi Ann", false, roomInfo.gameType, false, "", false, 0)));
        return room;
    }

    /** The app from its start: the home page's friend room opens the room guide. */
    private static CreateFriendRoomGuideActivity openGuide() throws Exception {
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        RoomJobSupport.tap(find(main.getWindow().getDecorView(), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).homePageTypeEnum == HomePageTypeEnum.FRIENDROOM));
        return RoomJobSupport.follow(main, CreateFriendRoomGuideActivity.class);
    }

    @Subscribe
    public void onInvited(RelationInviteGameHandler.Result result) {
        invited = result;
    }

    private static View inLatestDialog(Predicate<View> match) {
        return ShadowDialog.getLatestDialog() == null ? null : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), match);
    }

    /** The picture's address that a card's image view was given. */
    public static Object uri(View image) {
        try {
            java.lang.reflect.Field uri = com.lanvalix.image.widget.MicoImageView.class.getDeclaredField("uri");
            uri.setAccessible(true);
            return uri.get(image);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static GameMsgKeyBoardBarFragment keyboard(PrivateChatRoomActivity room) {
        for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameMsgKeyBoardBarFragment) {
                return (GameMsgKeyBoardBarFragment) fragment;
            }
        }
        return null;
    }

    /** The seated user's name on the room's seats. */
    private static TextView seatName(PrivateChatRoomActivity room, String name) {
        return (TextView) find(room.getWindow().getDecorView(), v -> v.getId() == R.id.id_user_name_tv && v.isShown()
                && name.equals(((TextView) v).getText().toString()));
    }

    private static boolean shows(PrivateChatRoomActivity room, String text) {
        return find(room.findViewById(R.id.chatting_messages_lv), v -> v instanceof TextView
                && ((TextView) v).getText().toString().contains(text)) != null;
    }
}
