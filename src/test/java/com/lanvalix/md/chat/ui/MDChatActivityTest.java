package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.GridView;


import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.image.select.ui.DevicePhotos;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.service.ConvSettingService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.navigation.ChatNavigator;
import com.lanvalix.navigation.ImageNavigator;

import widget.emoji.ui.picker.SmilyGridAdapter;
import widget.emoji.ui.picker.StickersAdapter;

import java.nio.file.Files;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.model.room.GameRoomInfo;
import com.game.net.sockethandler.DoubleGameAcceptHandler;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.squareup.otto.Subscribe;
import com.google.protobuf.ByteString;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import server.AppOnStandIn;

/**
 * The chat jobs of a signed-in user, from the main screen: the conversations list shows the
 * message that a friend sends and opens the chat with him; in a chat, a text, an emoji, a sticker
 * and an image go out to the friend, and his answer arrives; a text withdrawn turns into a tip; his
 * game invite, accepted, brings the user into his room, and refused shows so at once.
 */
@RunWith(RobolectricTestRunner.class)
public class MDChatActivityTest {

    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    private static final String WINDOWS_SHOWN = "robolectric.areWindowsMarkedVisible";

    private SignedInApp app;
    private long bob;
    private long bobsTopId;
    private volatile boolean accepted;

    @Before
    public void setUp() throws Exception {
        StoreService.INSTANCE.stopStoreService();
        app = new SignedInApp("Ann");
        JSONObject bobsAccount = signUpElsewhere("Bob");
        bob = bobsAccount.getLong("uid");
        bobsTopId = bobsAccount.getLong("userId");
        app.server.makeFriends(bobsTopId, MeService.getMeUid());
    }

    @After
    public void tearDown() {
        System.clearProperty(WINDOWS_SHOWN);
        app.stop();
        StoreService.INSTANCE.stopStoreService();
    }

    @Test
    public void conversationsListShowsTheFriendsMessageAndOpensTheChat() throws Exception {
        RecyclerView list = conversationsAfter("Hi Ann");
        MDMainActivity main = app.main;
        // The row is parted from the next by a line of a pixel's height (a dp here), not a band.
        assertEquals(1, list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(list.getChildCount() - 1)));

        Thread.sleep(450);
        list.getChildAt(list.getChildCount() - 1).performClick();
        SignedInApp.idle();
        Activity chat = app.follow(main);
        assertTrue(chat instanceof MDChatActivity);
        assertEquals(bob, ((MDChatActivity) chat).getFriendUid());
        AppOnStandIn.await(() -> texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains("Hi Ann"));
    }

    /** A muted chat keeps its unread count to itself: its row shows the muted bell and a dot instead. */
    @Test
    public void aMutedChatsRowShowsItsUnreadAsADot() throws Exception {
        RecyclerView list = conversationsAfter("Hi Ann");
        // The app's conversations outlive a test: the chat is muted for this one only.
        ConvSettingService.setRemind(bob, false);
        try {
            say("Are you there?");
            AppOnStandIn.await(() -> texts(list).contains("Are you there?"));
            View row = list.getChildAt(list.getChildCount() - 1);
            ImageView bell = row.findViewById(R.id.iv_chat_notification_off);
            ImageView dot = row.findViewById(R.id.id_new_msg_tips_mute_iv);
            assertTrue(bell.isShown() && bell.getDrawable() != null && dot.isShown() && dot.getDrawable() != null);
            assertFalse(row.findViewById(R.id.tv_msg_count).isShown());
        } finally {
            ConvSettingService.setRemind(bob, true);
        }
    }

    /** Opening a chat by finger marks it read: its row's count and the home badge go, and a later text counts from 1. */
    @Test
    public void anOpenedChatIsReadInTheListAndOnTheHomeBadge() throws Exception {
        JSONObject faresAccount = signUpElsewhere("Fares");
        long faresTopId = faresAccount.getLong("userId");
        app.server.makeFriends(faresTopId, MeService.getMeUid());
        MDMainActivity main = startMain();
        app.tap(main, R.id.id_app_icon_notice_view);
        frames(main);
        RecyclerView list = ((widget.md.view.swiperefresh.RecyclerSwipeLayout) main.findViewById(R.id.id_game_message_layout)
                .findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView();
        View badge = main.findViewById(R.id.id_app_notice_count_tv);
        textFrom(faresTopId, "Hi Ann");
        AppOnStandIn.await(() -> texts(list).contains("Hi Ann") && "1".equals(count(list)) && texts(badge).equals(List.of("1")));

        RoomJobSupport.finger(list.getChildAt(list.getChildCount() - 1));
        SignedInApp.idle();
        ActivityController<MDChatActivity> chat = Robolectric.buildActivity(MDChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppOnStandIn.await(() -> texts(chat.get().findViewById(R.id.id_swipe_recycler_layout)).contains("Hi Ann"));
        RoomJobSupport.finger(chat.get().findViewById(R.id.id_toolbar_back_iv));
        SignedInApp.idle();
        assertTrue(chat.get().isFinishing());
        chat.pause().stop().destroy();
        AppOnStandIn.await(() -> count(list).isEmpty() && texts(badge).isEmpty());

        textFrom(faresTopId, "Still there?");
        AppOnStandIn.await(() -> texts(list).contains("Still there?") && "1".equals(count(list)) && texts(badge).equals(List.of("1")));
    }

    /** The unread count that the conversations list's last row shows; empty if none. */
    private static String count(RecyclerView list) {
        View row = list.getChildAt(list.getChildCount() - 1);
        return row == null ? "" : String.join("", texts(row.findViewById(R.id.tv_msg_count)));
    }

    /** A text that another user sends to this user from his own device. */
    private void textFrom(long topId, String text) throws Exception {
        messageFrom(topId, ChatType.TEXT, PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteString());
    }

    /** A chat message of the type that another user sends to this user from his own device. */
    private void messageFrom(long topId, ChatType type, ByteString content) throws Exception {
        app.server.requestFrom(topId, 1281, PbMessage.Msg.newBuilder().setToUin(MeService.getMeUid()).setTalkType(TalkType.C2CTalk.value())
                .setContentType(type.value()).setContent(content).build().toByteArray());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void sendsATextAnEmojiAStickerAndAnImageAndTheAnswerArrives() throws Exception {
        MDMainActivity main = startMain();
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        EditText input = chat.findViewById(R.id.editText);

        input.setText("Hello Bob");
        app.tap(chat, R.id.id_send_iv);

        // An emoji from the panel, into the text; then a sticker that the device has downloaded before,
        // from the third tab; each by a finger at its centre (the first row lies beside the tabs, not under them).
        app.tap(chat, R.id.id_emoji_keyboard_iv);
        frames(chat);
        GridView emojis = find(chat.findViewById(R.id.emoji_pannel_pager), GridView.class, grid -> grid.getAdapter() instanceof SmilyGridAdapter);
        RoomJobSupport.finger(emojis.getChildAt(0));
        SignedInApp.idle();
        assertEquals("[Smile]", input.getText().toString());
        app.tap(chat, R.id.id_send_iv);
        StickersEntity sticker = SmilyService.getStickersDataByIndexs(0).get(0).stickersEntity;
        File stickerFile = new File(sticker.getStickersFilePath());
        stickerFile.getParentFile().mkdirs();
        Files.write(stickerFile.toPath(), DevicePhotos.png());
        RoomJobSupport.finger(((RecyclerView) chat.findViewById(R.id.emoji_pannel_indicator)).getChildAt(2));
        frames(chat);
        assertEquals(2, ((ViewPager) chat.findViewById(R.id.emoji_pannel_pager)).getCurrentItem());
        GridView stickers = find(chat.findViewById(R.id.emoji_pannel_pager), GridView.class, grid -> grid.getAdapter() instanceof StickersAdapter);
        RoomJobSupport.finger(stickers.getChildAt(0));
        SignedInApp.idle();

        // An image from the device's photos, picked and sent from its preview.
        DevicePhotos.install(device.getRoot());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageNavigator.openImageSelect(chat, chat.getPageName(), ImageFilterSourceType.ALBUM_EDIT_CHAT);
        Activity select = app.follow(chat);
        AppOnStandIn.await(() -> select.findViewById(R.id.id_image_iv) != null);
        Activity preview = app.tap(select, R.id.id_image_iv);
        app.tap(preview, R.id.id_ok_rl);

        List<MsgEntity> sent = new ArrayList<>();
        AppOnStandIn.await(() -> {
            sent.clear();
            for (String id : chat.chatAdapter.getCacheDatas()) {
                sent.add(NewMessageService.getInstance().getMsgEntity(id, chat.getConvType()));
            }
            return sent.size() == 4 && sent.stream().allMatch(msg -> msg.status == ChatStatus.SEND_SUCC);
        });
        assertEquals(Arrays.asList(ChatType.TEXT, ChatType.TEXT, ChatType.PASTER_IMG, ChatType.PIC_FILE),
                Arrays.asList(sent.get(0).msgType, sent.get(1).msgType, sent.get(2).msgType, sent.get(3).msgType));

        say("Nice picture");
        AppOnStandIn.await(() -> texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains("Nice picture"));
    }

    /**
     * A text withdrawn within five minutes turns into a withdraw tip on both phones: Ann's, from
     * its long-press menu, on hers; Bob's, withdrawn on his phone, on hers too.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aWithdrawnTextTurnsIntoATipOnBothSides() throws Exception {
        MDMainActivity main = startMain();
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        ((EditText) chat.findViewById(R.id.editText)).setText("Hello Bob");
        app.tap(chat, R.id.id_send_iv);
        AppOnStandIn.await(() -> chat.chatAdapter.getItemCount() == 1 && message(chat, 0).status == ChatStatus.SEND_SUCC);

        String sent = chat.chatAdapter.getCacheDatas().get(0);
        Thread.sleep(450);
        find(chat.findViewById(R.id.id_swipe_recycler_layout), View.class, v -> sent.equals(v.getTag(R.id.id_tag_msgId))).performLongClick();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View menu = Arrays.stream(windows.getViewRootNames()).map(windows::getRootView)
                .filter(root -> root.findViewById(R.id.id_withdraw_opt_view) != null && root.findViewById(R.id.id_withdraw_opt_view).isShown()).findFirst().get();
        // The arrow that points from the menu at the message shows.
        assertTrue(find(menu, View.class, v -> v.getId() == R.id.id_opt_up_arrow_view || v.getId() == R.id.id_opt_arrow_view).getBackground() != null);
        // Copy, Withdraw and Delete read, each on its ground.
        for (int item : new int[]{R.id.id_copy_opt_view, R.id.id_withdraw_opt_view, R.id.id_delete_opt_view}) {
            assertTrue(RoomJobSupport.reads(menu.findViewById(item), menu));
        }
        menu.findViewById(R.id.id_withdraw_opt_view).performClick();
        SignedInApp.idle();
        // The confirm is a panel in the middle of the screen (it took the whole screen), its OK under a finger.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(confirm.getHeight() < chat.getWindow().getDecorView().getHeight() / 2);
        RoomJobSupport.finger(confirm.findViewById(R.id.id_alert_dialog_confirm_tv));
        AppOnStandIn.await(() -> texts(chat.findViewById(R.id.id_swipe_recycler_layout)).stream().anyMatch(t -> t.startsWith("You withdrew a message")));

        textFrom(bobsTopId, "Hi Ann");
        AppOnStandIn.await(() -> chat.chatAdapter.getItemCount() == 2);
        MsgEntity received = message(chat, 1);
        app.server.requestFrom(bobsTopId, 1331, PbMessage.RecallChatMsgReq.newBuilder().setFromUin(bob).setToUin(MeService.getMeUid())
                .setSeq(received.seq).setTalkType(TalkType.C2CTalk.value()).setTimestamp(received.timestamp).build().toByteArray());
        AppOnStandIn.await(() -> texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains("Bob withdrew a message"));
    }

    /**
     * Bob's voice message shows in Ann's chat as a bubble with its length and an unread dot; her finger on it plays
     * the clip that his device uploaded, fetched from the audio host (the server), with its animation, and the dot goes.
     */
    @Test
    public void aReceivedVoicePlaysUnderAFingerAndIsNoLongerUnread() throws Exception {
        DevicePhotos.mountStorage();
        MDMainActivity main = startMain();
        // A phone shows the chat's window, so that its pictures animate; Robolectric marks it shown when told so.
        System.setProperty(WINDOWS_SHOWN, "true");
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        // A 4 s AMR clip: its header and 200 frames that hold no sound.
        byte[] clip = new byte[206];
        Arrays.fill(clip, (byte) 0x7C);
        System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, clip, 0, 6);
        messageFrom(bobsTopId, ChatType.VOICE, PbMessage.Voice.newBuilder().setFid(uploadElsewhere(clip)).setName("bob.amr")
                .setType(VoiceType.AMR.value()).setDuration(4).setSize(clip.length).build().toByteString());
        AppOnStandIn.await(() -> texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains("4''"));
        View dot = chat.findViewById(R.id.id_chat_voice_unread_tip_view);
        assertTrue(dot.isShown() && dot.getBackground() != null);

        // A device's player reads the clip's length from the file; Robolectric's is told it.
        String path = AudioStore.getAudioPath(bob, "bob.amr");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(4000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        RoomJobSupport.finger(chat.findViewById(R.id.chatting_card_content));
        AppOnStandIn.await(() -> player[0] != null && shadowOf(player[0]).getState() == ShadowMediaPlayer.State.STARTED);
        assertArrayEquals(clip, Files.readAllBytes(new File(path).toPath()));
        assertEquals(DataSource.toDataSource(path), shadowOf(player[0]).getDataSource());
        SignedInApp.idle();
        AnimationDrawable animation = (AnimationDrawable) ((ImageView) chat.findViewById(R.id.chatting_play_voice)).getDrawable();
        Drawable frame = animation.getCurrent();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(animation.isRunning() && animation.getCurrent() != frame);
        assertFalse(chat.findViewById(R.id.id_chat_voice_unread_tip_view).isShown());
    }

    /**
     * Ann holds the voice button in her chat with Bob (the microphone allowed), under the popup: slid
     * up past the line, it says to release to cancel, and lifting there sends nothing; a quick tap is
     * too short; lifted after two seconds and more, the clip that she recorded goes up to the server
     * and on to Bob with its length, and shows in her chat.
     */
    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceMessageIsSentByHoldingItsButton() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        DevicePhotos.mountStorage();
        MDMainActivity main = startMain();
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        RoomJobSupport.finger(chat.findViewById(R.id.id_voice_keyboard_iv));
        TextView hold = (TextView) ((ViewGroup) chat.findViewById(R.id.id_input_voice_layout)).getChildAt(0);
        SignedInApp.idle();
        assertEquals("Hold to talk", hold.getText().toString());
        assertTrue(RoomJobSupport.reads(hold, hold));

        touch(hold, MotionEvent.ACTION_DOWN, 0);
        assertEquals("Slide up to cancel", popupTip().getText().toString());
        touch(hold, MotionEvent.ACTION_MOVE, -hold.getHeight() - 60);
        assertEquals("Release to cancel", popupTip().getText().toString());
        touch(hold, MotionEvent.ACTION_UP, -hold.getHeight() - 60);
        assertNull(popupTip());

        touch(hold, MotionEvent.ACTION_DOWN, 0);
        touch(hold, MotionEvent.ACTION_UP, 0);
        assertEquals("The recording is too short.", ShadowToast.getTextOfLatestToast());

        // Held for two seconds and more, by the device's clock, as the app measures it.
        long held = -System.currentTimeMillis();
        touch(hold, MotionEvent.ACTION_DOWN, 0);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        touch(hold, MotionEvent.ACTION_UP, 0);
        held += System.currentTimeMillis();
        AppOnStandIn.await(() -> !app.server.messagesTo(bob).isEmpty());
        SignedInApp.idle();
        assertEquals(1, app.server.messagesTo(bob).size());
        PbMessage.Voice voice = PbMessage.Voice.parseFrom(app.server.messagesTo(bob).get(0).getContent());
        assertTrue(voice.getDuration() >= 2 && voice.getDuration() <= held / 1000);
        assertArrayEquals(Files.readAllBytes(new File(AudioStore.getAudioPath(bob, voice.getName())).toPath()), app.server.file(voice.getFid()));
        AppOnStandIn.await(() -> chat.chatAdapter.getItemCount() == 1 && message(chat, 0).status == ChatStatus.SEND_SUCC);
        assertEquals(ChatType.VOICE, message(chat, 0).msgType);
        assertTrue(texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains(voice.getDuration() + "''"));
    }

    /** A press too short for the microphone to give any sound: the recorder fails its stop, as the device's does, and is let go all the same. */
    @Test
    @Config(shadows = SilentMicrophone.class)
    public void aRecorderThatHeardNothingIsReleased() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        DevicePhotos.mountStorage();
        MDMainActivity main = startMain();
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        RoomJobSupport.finger(chat.findViewById(R.id.id_voice_keyboard_iv));
        TextView hold = (TextView) ((ViewGroup) chat.findViewById(R.id.id_input_voice_layout)).getChildAt(0);
        touch(hold, MotionEvent.ACTION_DOWN, 0);
        MediaRecorder recorder = ReflectionHelpers.getField(hold.getParent(), "mRecorder");
        touch(hold, MotionEvent.ACTION_UP, 0);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    /** A finger's touch on the view's window, at the view's centre raised by dy, after the last one (a press within 400 ms of the last is dropped). */
    private static void touch(View view, int action, int dy) throws InterruptedException {
        Thread.sleep(450);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The recording popup's tip, while it shows. */
    private static TextView popupTip() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        return Arrays.stream(windows.getViewRootNames()).map(windows::getRootView).map(root -> (TextView) root.findViewById(R.id.id_record_status_tip_tv))
                .filter(tip -> tip != null && tip.isShown()).findFirst().orElse(null);
    }

    /** The device's microphone: a recorder, stopped, leaves in its file AMR's header and a silent frame each 20 ms it ran. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Implementation
        protected void start() {
            super.start();
            started = System.currentTimeMillis();
        }

        @Implementation
        protected void stop() {
            super.stop();
            byte[] amr = new byte[6 + (int) (System.currentTimeMillis() - started) / 20];
            Arrays.fill(amr, (byte) 0x7C);
            System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, amr, 0, 6);
            try {
                Files.write(new File(getOutputPath()).toPath(), amr);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A microphone that has given no sound yet: the device's recorder then throws on stop. */
    @Implements(MediaRecorder.class)
    public static class SilentMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            throw new RuntimeException("stop failed.");
        }
    }

    private static MsgEntity message(MDChatActivity chat, int index) {
        return NewMessageService.getInstance().getMsgEntity(chat.chatAdapter.getCacheDatas().get(index), chat.getConvType());
    }

    @Test
    public void aTextToSomeoneWhoIsNoFriendFailsWithoutGoingOut() throws Exception {
        long carl = signUpElsewhere("Carl").getLong("uid");
        MDMainActivity main = startMain();
        ChatNavigator.openChat(main, carl);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        ((EditText) chat.findViewById(R.id.editText)).setText("Hello Carl");
        app.tap(chat, R.id.id_send_iv);

        AppOnStandIn.await(() -> chat.chatAdapter.getItemCount() == 1);
        MsgEntity msg = NewMessageService.getInstance().getMsgEntity(chat.chatAdapter.getCacheDatas().get(0), chat.getConvType());
        assertEquals(ChatStatus.SEND_FAIL, msg.status);
        assertEquals(0, msg.seq);
    }

    /**
     * Bob, in a Ludo room, invites Ann to it from their chat; her Accept goes to the server, which tells
     * Bob's app, whose ack brings Ann's app into his room.
     */
    @Test
    public void acceptingAGameInviteEntersTheInvitersRoom() throws Exception {
        long room = app.server.seatFrom(bobsTopId, GameType.Ludo.value);
        MDChatActivity chat = invitedByBob(room);
        EventBusManager.register(this);
        tapOnCard(chat, R.id.id_double_game_agree_view);
        AppOnStandIn.await(() -> accepted);
        EventBusManager.unregisterSafely(this);

        MsgEntity invite = NewMessageService.getInstance().getMsgEntity(chat.chatAdapter.getCacheDatas().get(0), chat.getConvType());
        app.server.requestFrom(bobsTopId, 0x230011, PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.newBuilder().setRoomid(room)
                .setFromUin(bob).setToUin(MeService.getMeUid()).setFromSeq(invite.cookie).build().toByteArray());
        // The room's link opens the main screen on it, which finds the room on the server and loads it.
        Activity load = app.awaitScreen(app.awaitScreen(chat));
        assertTrue(load instanceof LoadGameActivity);
        assertEquals(room, ((GameRoomInfo) load.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId);
        assertTrue(texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains("Accepted"));
    }

    @Subscribe
    public void onAccept(DoubleGameAcceptHandler.Result result) {
        accepted = result.flag;
    }

    @Test
    public void refusingAGameInviteShowsItDeclinedAtOnce() throws Exception {
        MDChatActivity chat = invitedByBob(app.server.seatFrom(bobsTopId, GameType.Ludo.value));
        tapOnCard(chat, R.id.id_double_game_refuse_view);
        assertTrue(texts(chat.findViewById(R.id.id_swipe_recycler_layout)).contains("Declined"));
    }

    /** Ann's chat with Bob, which shows the invite to his room that his app sent her. */
    private MDChatActivity invitedByBob(long room) throws Exception {
        MDMainActivity main = startMain();
        messageFrom(bobsTopId, ChatType.DOUBLE_GAME_INVITE, PbMessage.DoubleGameInviteText.newBuilder()
                .setGameid(GameType.Ludo.value).setRoomid(room).setWaitTime(30).build().toByteString());
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        AppOnStandIn.await(() -> chat.findViewById(R.id.id_double_game_agree_view) != null && chat.findViewById(R.id.id_double_game_agree_view).isShown());
        return chat;
    }

    private static void tapOnCard(MDChatActivity chat, int id) throws InterruptedException {
        Thread.sleep(450);
        chat.findViewById(id).performClick();
        SignedInApp.idle();
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<T> which) {
        if (type.isInstance(view) && view.isShown() && which.test(type.cast(view))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the screen frame by frame for a second, so that its animations (the drawer's) run. */
    private static void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The main screen's conversations list, once its row shows Bob's message, and his name once his profile has come. */
    private RecyclerView conversationsAfter(String text) throws Exception {
        MDMainActivity main = startMain();
        app.tap(main, R.id.id_app_icon_notice_view);
        frames(main);
        say(text);
        RecyclerView list = ((widget.md.view.swiperefresh.RecyclerSwipeLayout) main.findViewById(R.id.id_game_message_layout)
                .findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView();
        AppOnStandIn.await(() -> texts(list).contains(text) && texts(list).contains("Bob"));
        return list;
    }

    private MDMainActivity startMain() throws Exception {
        app.connect();
        return app.main;
    }

    /** Bob's message to this user, as the server passes it on. */
    private void say(String text) {
        PbMessage.Msg msg = PbMessage.Msg.newBuilder().setFromUin(bob).setToUin(MeService.getMeUid()).setFromNick("Bob")
                .setTimestamp(System.currentTimeMillis()).setSeq((int) System.nanoTime() & 0xffff).setContentType(ChatType.TEXT.value())
                .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteString())
                .build();
        assertTrue(app.server.push(MeService.getMeUid(), 1286, msg.toByteArray()));
    }

    /** Another user signs up on his own device. */
    private JSONObject signUpElsewhere(String name) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.httpUrl() + "/api/v2/connect/topid/signup/v2").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("displayName=" + name).getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new JSONObject(answer).getJSONObject("user");
    }

    /** A file that another user's device uploads; the fid that the server answers. */
    private String uploadElsewhere(byte[] file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(app.server.httpUrl() + "/api/file/upload").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"bob.amr\"\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.write(file);
            out.write("\r\n--part--\r\n".getBytes(StandardCharsets.US_ASCII));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("fid");
    }

    /** The texts on screen under the view, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A voice clip that the audio host hasn't got (not found there) is not taken as fetched: the message is marked failed, to be fetched again. */
    @Test
    public void aVoiceTheAudioHostHasNotGotIsMarkedFailed() throws Exception {
        DevicePhotos.mountStorage();
        MDMainActivity main = startMain();
        ChatNavigator.openChat(main, bob);
        MDChatActivity chat = (MDChatActivity) app.follow(main);
        messageFrom(bobsTopId, ChatType.VOICE, PbMessage.Voice.newBuilder().setFid("gone").setName("bob.amr")
                .setType(VoiceType.AMR.value()).setDuration(4).setSize(206).build().toByteString());
        AppOnStandIn.await(() -> chat.chatAdapter.getItemCount() == 1 && Arrays.asList(0, 2).contains(((MsgVoiceEntity) message(chat, 0).extensionData).voice_status));
        assertEquals(2, ((MsgVoiceEntity) message(chat, 0).extensionData).voice_status);
    }
}
