package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;
import static com.game.ui.gameroom.RoomChatPanelJobTest.roomWithBobsMessage;
import static com.game.ui.gameroom.RoomChatPanelJobTest.shows;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.game.friends.android.R;
import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * The chat panel in a game room: a conversation longer than a page shows its older page on a pull at the top.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatHistoryJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** Bob sends 35 notes; the panel opens at the newest 30, and pulls down at the top bring the oldest. */
    @Test
    public void aPullAtTheTopShowsTheOlderPage() throws Exception {
        GameRoomActivity room = roomWithBobsMessage("Note 00");
        for (int i = 1; i < 35; i++) {
            RoomJobSupport.server.requestFrom(RoomChatPanelJobTest.bob, 1281, PbMessage.Msg.newBuilder().setToUin(RoomChatPanelJobTest.ann)
                    .setTalkType(TalkType.C2CTalk.value()).setContentType(ChatType.TEXT.value())
                    .setContent(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(String.format("Note %02d", i))).build().toByteString())
                    .build().toByteArray());
        }
        View panel = openBobsChat(room);
        RoomJobSupport.await(() -> shows(panel, "Note 34"));
        View list = panel.findViewById(R.id.id_swipe_recycler_layout);
        for (int pulls = 0; pulls < 40 && !olderPageShows(panel); pulls++) {
            pullDown(list);
        }
        RoomJobSupport.await(() -> olderPageShows(panel));
    }

    /** A note of the older page (the first page holds the newest 30, Notes 05 to 34) shows. */
    private static boolean olderPageShows(View panel) {
        return shows(panel, "Note 01") || shows(panel, "Note 02") || shows(panel, "Note 03") || shows(panel, "Note 04");
    }

    /**
     * A finger drawn 400 px down the view from its upper third. Robolectric runs the spinner's
     * animation without the view's end call that a drawn frame makes, which tells the layout it may refresh: it is made here.
     */
    private static void pullDown(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 20; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y + step * 20, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, y + 400, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(circle.get(view));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
