package com.game.ui.luckymatch;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppOnStandIn;

/**
 * The chat panel in Lucky Match: its message drawer lists the user's conversations, and one opens
 * in the panel with its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchChatPanelJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theDrawerListsAConversationThatOpensWithItsMessages() throws Exception {
        app = new SignedInApp("Ann");
        long bob = app.server.addUser("Bob", "secret12");
        LuckyMatchActivity match = LuckyMatchJobTest.openLuckyMatch(app);
        app.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(MeService.getMeUid()).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.TEXT.value()).setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Hi Ann")).build().toByteString())
                .build().toByteArray());

        View drag = match.findViewById(R.id.id_game_room_msg_drag_layout);
        AppOnStandIn.await(drag::isShown);
        RoomJobSupport.finger(drag);
        SignedInApp.drawFrames(match);
        View drawer = match.findViewById(R.id.id_game_message_layout);
        AppOnStandIn.await(() -> find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null && v.isShown()) != null);
        RoomJobSupport.finger(find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null));
        AppOnStandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_swipe_recycler_layout) != null);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppOnStandIn.await(() -> find(panel, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains("Hi Ann")) != null);
    }
}
