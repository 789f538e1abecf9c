package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.gameroom.RoomChatPanelJobTest;
import com.game.ui.gameroom.RoomJobSupport;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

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
        View panel = RoomChatPanelJobTest.openBobsChat(roomWithBobsMessage());
        RoomJobSupport.await(() -> find(panel, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains("Hi Ann")) != null);
    }

    /** Ann signs up and opens her chat room; Bob sends her a text. */
    static PrivateChatRoomActivity roomWithBobsMessage() throws Exception {
        ann = RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret12");
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        RoomJobSupport.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(ann).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.TEXT.value()).setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Hi Ann")).build().toByteString())
                .build().toByteArray());
        return room;
    }
}
