package com.game.ui.friendroom;


import android.view.View;

import com.game.ui.gameroom.RoomChatPanelJobTest;
import com.game.ui.gameroom.RoomJobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat panel in a private chat room: the room's message drawer lists the user's
 * conversations, and one opens in the panel with its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomChatPanelJobTest {

    static long ann;
    static long bob;

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    @Test
    public void theDrawerListsAConversationThatOpensWithItsMessages() throws Exception {
        View panel = RoomChatPanelJobTest.openBobsChat(roomWithBobsMessage("Hi Ann"));
        RoomJobSupport.await(() -> RoomChatPanelJobTest.shows(panel, "Hi Ann"));
    }

    /** Ann signs up and opens her chat room; Bob sends her a text. */
    static PrivateChatRoomActivity roomWithBobsMessage(String text) throws Exception {
        ann = RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret12");
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        RoomChatPanelJobTest.textFrom(RoomJobSupport.server, bob, ann, text);
        return room;
    }
}
