/*
 * Drives one room through the unread badge's cycle: Bob's message sets the badge to 1, opening
 * Bob's chat hides it, and after the panel closes a new message from Bob brings it back. Each step
 * waits through RoomJobSupport.await, which runs the main looper until its condition holds.
 */
package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.ann;
import static com.game.ui.gameroom.RoomChatPanelJobTest.bob;
import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;

import android.view.View;

import com.game.friends.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widget.ui.view.NewTipsCountView;

/**
 * The chat panel in a game room: opening a conversation reads it, and once the panel is closed
 * the conversation's new messages count as unread again.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatReadJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    @Test
    public void openingReadsTheChatAndClosingLetsNewMessagesCountAgain() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Hi Ann");
        NewTipsCountView unread = room.findViewById(R.id.game_room_msg_count_view);
        RoomJobSupport.await(() -> unread.isShown() && unread.getTipCount() == 1);
        View panel = openBobsChat(room);
        RoomJobSupport.await(() -> !unread.isShown());

        RoomJobSupport.finger(panel.findViewById(R.id.id_game_chat_close_view));
        // Waiting for the panel to hide keeps the next message from arriving while the chat is
        // still open.
        RoomJobSupport.await(() -> !panel.isShown());
        RoomChatPanelJobTest.textFrom(RoomJobSupport.server, bob, ann, "Still there?");
        // The count is 1, not 2: the first message, read on opening, no longer counts.
        RoomJobSupport.await(() -> unread.isShown() && unread.getTipCount() == 1);
    }
}
