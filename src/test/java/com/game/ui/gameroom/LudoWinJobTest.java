package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import Game.LudoSelectReq;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.net.GameTaskRequests;
import com.game.net.sockethandler.DoubleGameAcceptHandler;
import com.game.net.sockethandler.GameTaskListHandler;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.room.GameResultVictoryDialogFragment;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.navigation.ChatNavigator;
import com.squareup.otto.Subscribe;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gameludo.view.SeatBase;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

/**
 * A Ludo game won by a player's four planes home, from the app's start on the server stand-in,
 * and one played from an accepted chat invite.
 */
@RunWith(RobolectricTestRunner.class)
public class LudoWinJobTest {

    private GameTaskListHandler.Result tasks;
    private volatile boolean accepted;
    private long ann, bob, roomId;

    @After
    public void tearDown() throws Exception {
        EventBusManager.unregisterSafely(this);
        RoomJobSupport.stop();
    }

    @Subscribe
    public void onTasks(GameTaskListHandler.Result result) {
        tasks = result;
    }

    /**
     * Bob wins the game that Ann plays with him from the home page, and her room shows his victory in
     * a dialog's width; his seat, all his planes home, lies under its mask. Ann played with a friend,
     * which her daily task counts; she did not place first.
     */
    @Test
    public void aPlayerWithAllPlanesHomeWins() throws Exception {
        bobAtALudoTable();
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        bobWins(bob, room);
        View bobsSeat = find(room.getWindow().getDecorView(), v -> v instanceof SeatBase && ((SeatBase) v).getUid() == bob - 100000);
        View mask = bobsSeat.findViewById(com.telnono.gameludo.R.id.surrender_mask);
        RoomJobSupport.await(() -> mask.isShown() && !mask.isLayoutRequested());
        Assert.assertTrue(mask.getWidth() > 0 && mask.getWidth() == bobsSeat.getWidth() && mask.getHeight() == bobsSeat.getHeight());
        View victory = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameResultVictoryDialogFragment).findFirst().get().getView();
        RoomJobSupport.await(() -> victory.getWidth() > 0);
        Assert.assertTrue(victory.getWidth() >= 300 * victory.getResources().getDisplayMetrics().density);

        EventBusManager.register(this);
        GameTaskRequests.getTaskList(this);
        RoomJobSupport.await(() -> tasks != null);
        for (GameTask task : tasks.gameTaskRsp.gameTaskList) {
            if (task.gameTaskId != GameTaskId.TaskDailySignIn) {
                Assert.assertEquals(task.gameTaskId.name(), task.gameTaskId == GameTaskId.TaskPlayGamesWithBuddy ? 1 : 0, task.progress);
            }
        }
    }

    @Subscribe
    public void onAccept(DoubleGameAcceptHandler.Result result) {
        accepted = result.flag;
    }

    /**
     * Ann accepts Bob's Ludo invite in their chat by finger and his app's ack brings her into his
     * room; he wins, and her card shows his victory with Play again, whose tap invites him anew.
     */
    @Test
    public void aGameFromAChatInviteEndsOnItsCard() throws Exception {
        bobAtALudoTable();
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        RoomJobSupport.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(ann).setTalkType(1)
                .setContentType(ChatType.DOUBLE_GAME_INVITE.value()).setContent(PbMessage.DoubleGameInviteText.newBuilder()
                        .setGameid(GameType.Ludo.value).setRoomid(roomId).setWaitTime(30).build().toByteString()).build().toByteArray());
        ChatNavigator.openChat(main, bob - 100000);
        MDChatActivity chat = RoomJobSupport.follow(main, MDChatActivity.class);
        RoomJobSupport.await(() -> chat.findViewById(R.id.id_double_game_agree_view) != null && chat.findViewById(R.id.id_double_game_agree_view).isShown());
        EventBusManager.register(this);
        RoomJobSupport.finger(chat.findViewById(R.id.id_double_game_agree_view));
        RoomJobSupport.await(() -> accepted);

        // Bob's app, told of her accept, acks it (the stand-in's uid is the top id less 100000).
        String inviteId = (String) chat.findViewById(R.id.id_double_game_agree_view).getTag(R.id.id_tag_msgId);
        MsgEntity invite = NewMessageService.getInstance().getMsgEntity(inviteId);
        RoomJobSupport.server.requestFrom(bob, 0x230011, PbGameBuddy.GameBuddyDoubleGameAcceptAckReq.newBuilder().setRoomid(roomId)
                .setFromUin(bob - 100000).setToUin(ann).setFromSeq(invite.cookie).build().toByteArray());
        bobWins(bob, RoomJobSupport.follow(chat, GameRoomActivity.class));

        RoomJobSupport.await(() -> chat.findViewById(R.id.id_double_game_again_tv).isShown());
        Assert.assertEquals(DoubleGameInviteMsgStatus.Failure, ((MsgDoubleGameInviteEntity) invite.extensionData).doubleGameInviteMsgStatus);
        Assert.assertTrue(chat.findViewById(R.id.id_game_result_view).isShown());
        RoomJobSupport.finger(chat.findViewById(R.id.id_double_game_again_tv));
        RoomJobSupport.await(() -> find(chat.findViewById(R.id.id_swipe_recycler_layout), v -> v.getId() == R.id.id_double_game_bottom_send_init_view && v.isShown()) != null);
    }

    /**
     * Bob is on the mic at the Ludo table when Ann's app enters and the game begins; he speaks at
     * 30 of the board's 50: his seat on the board shows its voice bar filled to three fifths.
     */
    @Test
    public void theBoardShowsASpeakersVoiceLevel() throws Exception {
        bobAtALudoTable();
        String stream = RoomVoiceJobTest.micFrom(bob, RoomVoiceJobTest.voiceIn(bob, "Bob", roomId), roomId, 1, true);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        Predicate<View> bobsSeat = v -> v instanceof SeatBase && ((SeatBase) v).getUid() == bob - 100000;
        RoomJobSupport.await(() -> LudoMap.loaded && ZegoLiveRoom.plays(stream) && find(room.getWindow().getDecorView(), bobsSeat) != null);
        ZegoSoundLevelMonitor.getInstance().speak(stream, 30);
        View bar = find(room.getWindow().getDecorView(), bobsSeat).findViewById(com.telnono.gameludo.R.id.volume);
        RoomJobSupport.await(bar::isShown);
        Assert.assertEquals(6000, ((ImageView) bar.findViewById(com.telnono.gameludo.R.id.volume_green)).getDrawable().getLevel());
    }

    /** Ann signs up; her friend Bob sits at a Ludo table. */
    private void bobAtALudoTable() throws Exception {
        LudoMap.loaded = false;
        ann = RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.makeFriends(bob, ann);
        roomId = RoomJobSupport.server.seatFrom(bob, GameType.Ludo.value);
    }

    /**
     * Bob, on his device, takes each plane off with a six, flies it on by sixes (each gives another
     * turn) and home with a two: the game ends with him first, and the room shows his victory.
     */
    private static void bobWins(long bob, GameRoomActivity room) throws Exception {
        RoomJobSupport.await(() -> LudoMap.loaded && LudoMap.selectedIndex == 1 && LudoMap.paused);
        for (int plane = 1; plane <= 4; plane++) {
            for (int dice : new int[] {6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 2}) {
                RoomJobSupport.server.loadDice(dice);
                RoomJobSupport.server.requestFrom(bob, 3219458, new byte[0]);
                RoomJobSupport.server.requestFrom(bob, 3219460, LudoSelectReq.newBuilder().setGroup(plane).setStep(dice).build().toByteArray());
            }
        }
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameResultVictoryDialogFragment
                && find(f.getView(), v -> v instanceof TextView && "Bob".equals(((TextView) v).getText().toString())) != null));
    }
}
