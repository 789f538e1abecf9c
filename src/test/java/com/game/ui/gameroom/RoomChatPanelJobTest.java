package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.google.protobuf.ByteString;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat panel inside a game room, from the app's start on the server stand-in: the room's
 * message drawer lists the user's conversations, and one of them opens in the panel with its messages.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatPanelJobTest {

    private long ann;
    private long bob;

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    @Test
    public void theDrawerListsAConversationThatOpensWithItsMessages() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Hi Ann");
        View panel = openBobsChat(room);
        RoomJobSupport.await(() -> shows(panel, "Hi Ann"));
    }

    /** Ann signs up; Bob sends her a text; she enters a Ludo room. */
    private GameRoomActivity roomWithBobsMessage(String text) throws Exception {
        ann = RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret2");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.server.requestFrom(bob, 1281, PbMessage.Msg.newBuilder().setToUin(ann).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.TEXT.value()).setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteString())
                .build().toByteArray());
        return room;
    }

    /** The message drawer's button, then Bob's conversation in the list; the panel that opens. */
    private View openBobsChat(GameRoomActivity room) throws Exception {
        View drag = room.findViewById(R.id.id_game_room_msg_drag_layout);
        // It shows once the room's service counts the unread message.
        RoomJobSupport.await(drag::isShown);
        RoomJobSupport.finger(drag);
        SignedInApp.drawFrames(room);
        View drawer = room.findViewById(R.id.id_game_message_layout);
        RoomJobSupport.await(() -> find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null && v.isShown()) != null);
        RoomJobSupport.finger(find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_swipe_recycler_layout) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) != null;
    }
}
