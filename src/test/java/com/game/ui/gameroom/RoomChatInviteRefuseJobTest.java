package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatInviteJobTest.panelWithBobsInviteCard;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;
import static com.game.ui.gameroom.RoomChatPanelJobTest.shows;
import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;

/**
 * The chat panel in a game room: refuse on the card by which a friend asks the user to approve his invite.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatInviteRefuseJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** Refuse marks the card handled in the app alone: its buttons go, and Bob is sent no approval. */
    @Test
    public void refuseOnTheInviteCardMarksItHandled() throws Exception {
        View panel = panelWithBobsInviteCard(roomWithBobsMessage("Hi Ann"), RoomChatPanelJobTest.ann, RoomChatPanelJobTest.bob);
        RoomJobSupport.finger(find(panel, v -> v.getId() == R.id.id_refuse_text));
        RoomJobSupport.await(() -> find(panel, v -> v.getId() == R.id.id_refuse_text && v.isShown()) == null);
        AppOnStandIn.awaitAnswers();
        SignedInApp.idle();
        assertFalse(shows(panel, panel.getContext().getString(R.string.string_verified_msg_text)));
    }
}
