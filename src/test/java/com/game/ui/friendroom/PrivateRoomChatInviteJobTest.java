package com.game.ui.friendroom;

import com.game.ui.gameroom.RoomChatInviteJobTest;
import com.game.ui.gameroom.RoomJobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat panel in a private chat room, which asks the server itself: the card by which a friend asks the user
 * to approve his invite.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomChatInviteJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    @Test
    public void acceptOnTheInviteCardApprovesTheInvite() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret12");
        RoomChatInviteJobTest.acceptApproves(RoomChatInviteJobTest.panelWithBobsInviteCard(PrivateChatRoomJobTest.openChatRoom(), ann, bob));
    }
}
