package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;
import static com.game.ui.gameroom.RoomChatPanelJobTest.send;
import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;

import com.game.friends.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat panel in a game room: "Add friend" in the tip under a text that failed to someone who is no friend.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatFriendTipJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A text to Bob, who is no friend, fails; the tip under it offers "Add friend", whose tap sends
     * the request to the server, and the panel says it went.
     */
    @Test
    public void addFriendInTheNotAFriendTipSendsTheRequest() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Hi Ann");
        View panel = openBobsChat(room);
        send(panel, "Hello Bob");
        RoomJobSupport.await(() -> find(panel, v -> v.getId() == R.id.id_chatting_not_friend_tip_tv && v.isShown()) != null);
        RoomJobSupport.finger(find(panel, v -> v.getId() == R.id.id_chatting_not_friend_tip_tv && v.isShown()));
        RoomJobSupport.await(() -> room.getString(R.string.string_game_friend_apply_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
