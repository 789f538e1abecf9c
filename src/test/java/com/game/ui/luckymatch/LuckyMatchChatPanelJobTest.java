package com.game.ui.luckymatch;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.TextView;

import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomChatPanelJobTest;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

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
        AppOnStandIn.await(() -> find(panel, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains("Hi Ann")) != null);
    }

    /** Ann opens Lucky Match; Bob sends her a text. */
    static LuckyMatchActivity matchWithBobsMessage(SignedInApp app) throws Exception {
        bob = app.server.addUser("Bob", "secret12");
        LuckyMatchActivity match = LuckyMatchJobTest.openLuckyMatch(app);
        app.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(MeService.getMeUid()).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.TEXT.value()).setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Hi Ann")).build().toByteString())
                .build().toByteArray());
        return match;
    }
}
