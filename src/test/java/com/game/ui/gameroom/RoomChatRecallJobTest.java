package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.ann;
import static com.game.ui.gameroom.RoomChatPanelJobTest.bob;
import static com.game.ui.gameroom.RoomChatPanelJobTest.longPress;
import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;
import static com.game.ui.gameroom.RoomChatPanelJobTest.popup;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;
import static com.game.ui.gameroom.RoomChatPanelJobTest.send;
import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat panel in a game room: the recall of one's own message and its "Edit again".
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatRecallJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A long press on her own text to her friend Bob offers the recall; the recall takes it back,
     * and "Edit again" on the recalled message puts its text back in the input.
     */
    @Test
    public void aLongPressRecallsOnesOwnMessageAndEditAgainBringsItBack() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Hi Ann");
        RoomJobSupport.server.makeFriends(bob, ann);
        View panel = openBobsChat(room);
        send(panel, "Hello Bob");
        Predicate<View> hello = t -> t instanceof TextView && !(t instanceof EditText) && ((TextView) t).getText().toString().trim().equals("Hello Bob");
        RoomJobSupport.await(() -> find(panel, hello) != null);
        // A minute on (the room's clock runs from the server's time at its start; the message was
        // stamped by the server in real time).
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        longPress(find(panel, hello));
        View recall = popup(R.id.id_withdraw_opt_single_view);
        // The recall reads on its ground.
        assertTrue(RoomJobSupport.reads((TextView) recall, recall.getRootView()));
        RoomJobSupport.finger(recall);
        RoomJobSupport.tapLink(panel, room.getString(R.string.string_msg_withdraw_tip_edit));
        RoomJobSupport.await(() -> "Hello Bob".equals(((EditText) panel.findViewById(R.id.editText)).getText().toString()));
    }
}
