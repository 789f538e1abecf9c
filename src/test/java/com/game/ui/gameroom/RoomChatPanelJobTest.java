package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.game.widget.LudoGameReadyUserLayout;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import server.GameServerStandIn;

/**
 * The chat panel inside a game room, from the app's start on the server stand-in: the room's
 * message drawer lists the user's conversations, and one of them opens in the panel with its messages.
 * (The panel's jobs stand in classes of their own: each class has a JVM of its own, and the
 * stand-in, started anew for each test, numbers the messages alike, which the app's message
 * store in a JVM takes for ones it had.)
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatPanelJobTest {

    static long ann;
    static long bob;

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** The drawer's row of Bob's conversation reads on the drawer's ground; it opens with his message. */
    @Test
    public void theDrawerListsAConversationThatOpensWithItsMessages() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Hi Ann");
        View panel = openBobsChat(room);
        View drawer = room.findViewById(R.id.id_game_message_layout);
        assertTrue(RoomJobSupport.reads((TextView) find(drawer, v -> v.getId() == R.id.id_user_name_tv && "Bob".equals(((TextView) v).getText().toString())), drawer));
        RoomJobSupport.await(() -> shows(panel, "Hi Ann"));
    }

    /** Ann signs up; Bob sends her a text; she enters a Ludo room. */
    static GameRoomActivity roomWithBobsMessage(String text) throws Exception {
        ann = RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret2");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        // The room has its seats from the server: it hears what the app gets from now on.
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof LudoGameReadyUserLayout && v.isShown()) != null);
        textFrom(RoomJobSupport.server, bob, ann, text);
        return room;
    }

    /** The user of the top id sends one a text, as his app does. */
    public static void textFrom(GameServerStandIn server, long from, long to, String text) throws Exception {
        server.requestFrom(from, 1281, PbMessage.Msg.newBuilder().setToUin(to).setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.TEXT.value()).setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(text)).build().toByteString())
                .build().toByteArray());
    }

    /** The message drawer's button, then Bob's conversation in the list; the panel that opens. */
    public static View openBobsChat(Activity room) throws Exception {
        View drag = room.findViewById(R.id.id_game_room_msg_drag_layout);
        // It shows once the room's service counts the unread message.
        RoomJobSupport.await(drag::isShown);
        RoomJobSupport.finger(drag);
        SignedInApp.drawFrames(room);
        View drawer = room.findViewById(R.id.id_game_message_layout);
        RoomJobSupport.await(() -> find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null && v.isShown()) != null);
        RoomJobSupport.finger(find(drawer, v -> v.getTag(R.id.id_tag_convinfo) != null));
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.id_swipe_recycler_layout) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types the text in the panel's input and sends it by finger. */
    public static void send(View panel, String text) throws InterruptedException {
        ((EditText) panel.findViewById(R.id.editText)).setText(text);
        RoomJobSupport.finger(panel.findViewById(R.id.id_send_iv));
        RoomJobSupport.await(() -> ((EditText) panel.findViewById(R.id.editText)).getText().length() == 0);
    }

    /** A finger held on the view's centre for a second. */
    static void longPress(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The shown view of this id in a popup window over the screen. */
    static View popup(int id) throws InterruptedException {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View[] found = new View[1];
        RoomJobSupport.await(() -> (found[0] = Arrays.stream(windows.getViewRootNames()).map(windows::getRootView)
                .map(root -> (View) root.findViewById(id)).filter(v -> v != null && v.isShown()).findFirst().orElse(null)) != null);
        return found[0];
    }

    public static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && !(v instanceof EditText) && v.isShown() && ((TextView) v).getText().toString().contains(text)) != null;
    }
}
