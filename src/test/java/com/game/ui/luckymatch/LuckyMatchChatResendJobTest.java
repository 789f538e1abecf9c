package com.game.ui.luckymatch;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static com.game.ui.luckymatch.LuckyMatchChatPanelJobTest.bob;

import android.view.View;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomChatPanelJobTest;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.widget.MsgStatusView;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat panel in Lucky Match: the resend of a failed message, which Lucky Match's screen does itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchChatResendJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * A text to Bob, who is no friend, fails; Bob and Ann become friends on the server, and Bob's chat,
     * opened again, learns it; a tap on the failed text's status icon sends it again, and the
     * stand-in's answer marks it sent.
     */
    @Test
    public void aTapOnTheFailedIconResendsTheMessage() throws Exception {
        app = new SignedInApp("Ann");
        LuckyMatchActivity match = LuckyMatchChatPanelJobTest.matchWithBobsMessage(app);
        View panel = RoomChatPanelJobTest.openBobsChat(match);
        RoomChatPanelJobTest.send(panel, "Hello Bob");
        RoomJobSupport.await(() -> find(panel, v -> v.getId() == R.id.id_chatting_not_friend_tip_tv && v.isShown()) != null);
        app.server.makeFriends(bob, MeService.getMeUid());
        RoomJobSupport.finger(panel.findViewById(R.id.id_game_chat_close_view));
        View again = RoomChatPanelJobTest.openBobsChat(match);
        // The app has the friendship from the server (nothing shows it).
        RoomJobSupport.await(() -> RelationService.isFriend(bob - 100000));
        RoomJobSupport.await(() -> find(again, v -> v instanceof MsgStatusView && v.isShown()) != null);
        RoomJobSupport.finger(find(again, v -> v instanceof MsgStatusView && v.isShown()));
        RoomJobSupport.await(() -> find(again, v -> v instanceof MsgStatusView && v.isShown()) == null
                && RoomChatPanelJobTest.shows(again, "Hello Bob"));
    }
}
