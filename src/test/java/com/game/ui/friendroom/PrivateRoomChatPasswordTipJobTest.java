package com.game.ui.friendroom;

import androidx.fragment.app.FragmentActivity;

import com.game.ui.gameroom.RoomChatPasswordTipJobTest;

/**
 * The chat panel in a private chat room: "See detail" in the tip under Bob's text that tells a
 * password opens the security tips, as in a game room.
 */
public class PrivateRoomChatPasswordTipJobTest extends RoomChatPasswordTipJobTest {

    @Override
    protected FragmentActivity roomWithBobsPassword() throws Exception {
        return PrivateRoomChatPanelJobTest.roomWithBobsMessage(PASSWORD_TEXT);
    }
}
