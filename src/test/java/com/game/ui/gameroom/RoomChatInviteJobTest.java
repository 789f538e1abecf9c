package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;
import static com.game.ui.gameroom.RoomChatPanelJobTest.shows;
import static com.game.ui.gameroom.RoomJobSupport.find;

import android.app.Activity;
import android.view.View;

import com.game.friends.android.R;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat panel in a game room: the card by which a friend whose invite brought the user asks her to approve it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatInviteJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Her accept on the card approves the invite on the server: the card's buttons go and the panel sends Bob that
     * she did.
     */
    @Test
    public void acceptOnTheInviteCardApprovesTheInvite() throws Exception {
        View panel = panelWithBobsInviteCard(roomWithBobsMessage("Hi Ann"), RoomChatPanelJobTest.ann, RoomChatPanelJobTest.bob);
        acceptApproves(panel);
    }

    /**
     * Bob's invite brought Ann; his app asks the server whether he may ask her to approve it and sends her the card,
     * which shows in his conversation in her room's chat panel.
     */
    public static View panelWithBobsInviteCard(Activity room, long ann, long bob) throws Exception {
        RoomJobSupport.server.invite(bob - 100000, ann + 100000);
        RoomJobSupport.postFrom(bob, "/api/invite/checking?friendUid=" + ann);
        RoomJobSupport.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(ann).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.INVITE_CHECKING.value()).setContent(PbMessage.InviteChecking.newBuilder().build().toByteString())
                .build().toByteArray());
        View panel = openBobsChat(room);
        RoomJobSupport.await(() -> find(panel, v -> v.getId() == R.id.id_accept_text && v.isShown()) != null);
        return panel;
    }

    /** A finger on the card's accept; the panel waits for the server, then sends the approval and the card's buttons go. */
    public static void acceptApproves(View panel) throws Exception {
        RoomJobSupport.finger(find(panel, v -> v.getId() == R.id.id_accept_text));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        RoomJobSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        RoomJobSupport.await(() -> shows(panel, panel.getContext().getString(R.string.string_verified_msg_text)));
        RoomJobSupport.await(() -> find(panel, v -> v.getId() == R.id.id_accept_text && v.isShown()) == null);
    }
}
