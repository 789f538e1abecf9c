package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.ann;
import static com.game.ui.gameroom.RoomChatPanelJobTest.bob;
import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;
import static com.game.ui.gameroom.RoomChatPanelJobTest.send;
import static com.game.ui.gameroom.RoomChatPanelJobTest.shows;
import static com.game.ui.gameroom.RoomJobSupport.find;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat panel in a game room: the resend of a failed message.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatResendJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A text to Bob, who is no friend, fails; Bob has asked to be friends, so "Add friend" in the tip
     * makes them friends, as the panel says; a tap on the failed text's status icon sends it again,
     * and the stand-in's answer marks it sent.
     */
    @Test
    public void aTapOnTheFailedIconResendsTheMessage() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Hi Ann");
        resendAfterBecomingFriends(room, openBobsChat(room), ann, bob);
    }

    /** In Bob's chat in the room's panel: the failed text, Bob and the user become friends, the resend. */
    public static void resendAfterBecomingFriends(Activity room, View panel, long ann, long bob) throws Exception {
        send(panel, "Hello Bob");
        RoomJobSupport.await(() -> find(panel, v -> v.getId() == R.id.id_chatting_not_friend_tip_tv && v.isShown()) != null);
        RoomJobSupport.server.askToBeFriends(bob, ann);
        RoomJobSupport.finger(find(panel, v -> v.getId() == R.id.id_chatting_not_friend_tip_tv && v.isShown()));
        RoomJobSupport.await(() -> shows(panel, room.getString(R.string.string_game_chat_become_friend, "Bob")));
        RoomJobSupport.finger(find(panel, v -> v instanceof MsgStatusView && v.isShown()));
        RoomJobSupport.await(() -> find(panel, v -> v instanceof MsgStatusView && v.isShown()) == null
                && find(panel, v -> v.getId() == R.id.id_chatting_not_friend_tip_tv && v.isShown()) == null
                && shows(panel, "Hello Bob"));
    }
}
