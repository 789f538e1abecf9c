package com.game.ui.luckymatch;


import android.view.View;

import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomChatPanelJobTest;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;

/**
 * The chat panel in Lucky Match: its message drawer lists the user's conversations, and one opens
 * in the panel with its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchChatPanelJobTest {

    static long bob;

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theDrawerListsAConversationThatOpensWithItsMessages() throws Exception {
        app = new SignedInApp("Ann");
        View panel = RoomChatPanelJobTest.openBobsChat(matchWithBobsMessage(app));
        AppOnStandIn.await(() -> RoomChatPanelJobTest.shows(panel, "Hi Ann"));
    }

    /** Ann opens Lucky Match; Bob sends her a text. */
    static LuckyMatchActivity matchWithBobsMessage(SignedInApp app) throws Exception {
        bob = app.server.addUser("Bob", "secret12");
        LuckyMatchActivity match = LuckyMatchJobTest.openLuckyMatch(app);
        RoomChatPanelJobTest.textFrom(app.server, bob, MeService.getMeUid(), "Hi Ann");
        return match;
    }
}
