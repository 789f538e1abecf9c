package com.game.ui.friendroom;

import com.game.ui.gameroom.RoomChatPanelJobTest;
import com.game.ui.gameroom.RoomChatResendJobTest;
import com.game.ui.gameroom.RoomJobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat panel in a private chat room: the resend of a failed message, which the room's screen does itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomChatResendJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** As in a game room: the failed text to Bob goes again on a tap once they are friends. */
    @Test
    public void aTapOnTheFailedIconResendsTheMessage() throws Exception {
        PrivateChatRoomActivity room = PrivateRoomChatPanelJobTest.roomWithBobsMessage("Hi Ann");
        RoomChatResendJobTest.resendAfterBecomingFriends(room, RoomChatPanelJobTest.openBobsChat(room),
                PrivateRoomChatPanelJobTest.ann, PrivateRoomChatPanelJobTest.bob);
    }
}
