/*
 * Plays Ludo rounds against a LudoOGL view in a Robolectric activity, with the test acting as the
 * server. Every message the view sends reaches the top callback and is kept in two parallel lists,
 * so entry i of each is one send. The round and move helpers encode server bodies, and server
 * feeds one in and idles the main looper. Each test first calls join, which needs setUp's reset
 * map. A turn then goes roll, a tap on an airport slot or a board cell, and the server's move, in
 * that order.
 */
package com.telnono.gameludo.view;

import static com.telnono.gamelib.GameTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import Game.LudoEnterMatchReq;
import Game.LudoRoundEntry;
import Game.LudoSelectReq;
import Game.PlayerPlanes;
import Game.RecordItem;
import Game.SeatInfo;
import Game.TossRollBrd;

import com.telnono.gamelib.GameTestSupport;
import com.telnono.gamelib.GameTestSupport.Wire;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.R;
import com.telnono.gameludo.board.LudoMap;
import com.telnono.gamelib.model.IntPair;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A Ludo game driven as the room drives it: app info, the seats, then the server's messages through
 * onResponseData, with the local player's moves made by tapping the roll button, an airport slot and
 * the board. The server's side is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTestSupport.ShadowInputGLSurfaceView.class)
public class LudoOGLTest {
    /**
     * Game uids used in SeatInfo, PlayerPlanes and the round and move bodies, apart from the room
     * uids 1001 and 1002 in the seat JSON.
     */
    private static final int ME = 11;
    private static final int OTHER = 12;

    /**
     * Filled by onData in send order, in step with sentBodies.
     */
    private final List<Integer> sentIds = new ArrayList<>();
    private final List<byte[]> sentBodies = new ArrayList<>();
    /**
     * A new view per test, built in setUp.
     */
    private LudoOGL ludo;

    @Before
    public void setUp() {
        // LudoMap keeps static state past a test, so it is reset here before any view reads it;
        // otherwise a cell count from one test would show in the next one's getIndexCount.
        GameTestSupport.startApp();
        LudoMap.reset();
        LudoMap.loaded = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ludo = new LudoOGL(activity);
        // A fixed pixel size, so the view is laid out the same way in each run.
        activity.setContentView(ludo, new ViewGroup.LayoutParams(1080, 1468));
        // Only onData is recorded; the user callbacks do nothing.
        ludo.setTopCallback(new UserListener() {
            @Override public void onUserAdded(long uid) { }
            @Override public void onUserChanged(long uid, boolean presence, int chain) { }
            @Override public void onUserUpdated(long uid, boolean presence, int chain) { }
            @Override public void onUserRemoved(long uid) { }
            @Override public void onUserDeleted(long uid) { }

            @Override
            public void onData(int id, byte[] data) {
                sentIds.add(id);
                sentBodies.add(data);
            }
        });
    }

    /**
     * One gameUserInfo entry for initUserInfo, with a numeric uid and surrender false; a test
     * flips that flag by replacing the text.
     */
    private static String seat(long uid, int seatNum, String name) {
        return "{\"uid\":" + uid + ",\"seatNum\":" + seatNum + ",\"name\":\"" + name + "\",\"avatar\":\"a" + uid
                + "\",\"gendar\":1,\"vipLevel\":0,\"surrender\":false}";
    }

    /**
     * Field 1 is the loop type (1 in join, 3 after a roll), fields 2 and 3 are 15 in every round,
     * and each plane adds an entry whose index and id are both that number. For example, round(3,
     * ME, 1) lists plane 1 for uid 11.
     */
    private static byte[] round(int loopType, int uid, int... planes) {
        Wire wire = new Wire().num(1, loopType).num(2, 15).num(3, 15);
        for (int plane : planes) {
            wire.msg(4, LudoRoundEntry.newBuilder().setPlaneIndex(plane).setPlaneId(plane).build().toByteArray());
        }
        return wire.num(5, uid).bytes();
    }

    /**
     * The uid, plane, dice, target cell and event, then one field-6 RecordItem per plane sent home
     * by the move.
     */
    private static byte[] move(int uid, int plane, int dice, int target, int event, RecordItem... eaten) {
        Wire wire = new Wire().num(1, uid).num(2, plane).num(3, dice).num(4, target).num(5, event);
        for (RecordItem item : eaten) {
            wire.msg(6, item.toByteArray());
        }
        return wire.bytes();
    }

    /**
     * The 100 ms idle lets work the message posted run before the test's next check.
     */
    private void server(int id, byte[] body) {
        ludo.onResponseData(id, body);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Throws if nothing has been sent yet.
     */
    private int lastSent() {
        return sentIds.get(sentIds.size() - 1);
    }

    /** Joins a two-player table; my planes start at the given steps (0 is the airport), the other's fourth plane at 5. */
    private void join(int... mySteps) throws Exception {
        // The other player sits at chair 3, with room uid 1002 and game uid OTHER.
        join(seat(1002, 3, "other"), "1002", OTHER, mySteps);
    }

    /** Joins with the given other player at chair 3, whose uid is otherNick and game uid otherUid. */
    private void join(String other, String otherNick, int otherUid, int... mySteps) throws Exception {
        // setAppInfo sends the enter request at once, so it is the last send here.
        ludo.setAppInfo("7001", "1001", "en");
        assertEquals(3219457, lastSent());
        // Index 0 holds the test's first enter request; a second join still reads that one, and
        // both use table "7001".
        assertEquals("7001", LudoEnterMatchReq.parseFrom(sentBodies.get(0)).getTableId());
        ludo.initUserInfo("{\"gameUserInfo\":[" + seat(1001, 1, "me") + "," + other + "]}");

        // One step per plane, in plane order.
        PlayerPlanes.Builder mine = PlayerPlanes.newBuilder().setUid(ME);
        for (int step : mySteps) {
            mine.addStep(step);
        }
        // Two seats with colours 1 and 3, both players' planes (the other's fourth plane at step
        // 5) and a round of loop type 1 for ME, which makes the roll button show.
        byte[] table = new Wire()
                .msg(4, SeatInfo.newBuilder().setUid(ME).setNickName("1001").setColor(1).build().toByteArray())
                .msg(4, SeatInfo.newBuilder().setUid(otherUid).setNickName(otherNick).setColor(3).build().toByteArray())
                .msg(5, mine.build().toByteArray())
                .msg(5, PlayerPlanes.newBuilder().setUid(otherUid).addStep(0).addStep(0).addStep(0).addStep(5).build().toByteArray())
                .msg(6, round(1, ME))
                .bytes();
        // Fed directly rather than through server, because runUntil waits for the roll view
        // instead of a fixed idle.
        ludo.onResponseData(901, table);
        runUntil(() -> ludo.findViewById(R.id.roll_view).getVisibility() == View.VISIBLE);
    }

    /** My toss: tap the roll button, then the server's dice and my move round. */
    private void roll(int dice, int... movable) {
        // The size before the tap, so the check below finds exactly one new send.
        int sent = sentIds.size();
        ludo.findViewById(R.id.roll_view).findViewById(R.id.tap).performClick();
        assertEquals(sent + 1, sentIds.size());
        assertEquals(3219458, lastSent());
        // The dice broadcast for me.
        server(952, TossRollBrd.newBuilder().setUid(ME).addDice(dice).build().toByteArray());
        // The dice show after their 300 ms roll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Loop type 3 with the planes the dice can move.
        server(954, round(3, ME, movable));
    }

    /**
     * A tap is a DOWN and an UP 10 ms apart at one point: the y of the cell's position and the
     * given x. The callers pass the x of the cell's inner position.
     */
    private void touchBoard(int cell, float planeX) {
        View board = ludo.findViewById(R.id.ludoBoard);
        IntPair at = LudoMap.getCellPosition(cell);
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, planeX, at.getY(), 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, planeX, at.getY(), 0));
        // Runs what the touch posted, such as the select request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rollTakeOffMoveAndCapture() throws Exception {
        // All four planes start in the airport.
        join(0, 0, 0, 0);

        // A six: the plane in airport slot 1 glows (a picture shows), is tapped and taken off onto my start cell.
        roll(6, 1);
        // My seat is the bottom-left one; the other player's is up_seat_right.
        View seat = ludo.findViewById(R.id.down_seat_left);
        ImageView glow = seat.findViewById(R.id.self_airport).findViewById(R.id.light_1);
        assertTrue(glow.isShown() && glow.getDrawable() != null);
        seat.findViewById(R.id.self_airport).findViewById(R.id.slot_1).performClick();
        assertEquals(3219460, lastSent());
        LudoSelectReq takeOff = LudoSelectReq.parseFrom(sentBodies.get(sentBodies.size() - 1));
        // Group is the plane and step is the dice: plane 1 by 6.
        assertEquals(1, takeOff.getGroup());
        assertEquals(6, takeOff.getStep());
        // Plane 1 by 6 to cell 1 with event 0; the one-second idle gives the move time to finish
        // before its cell is counted.
        server(953, move(ME, 1, 6, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, LudoMap.getIndexCount(1));

        // A four: the plane is tapped on the board and lands on the other player's plane at 5.
        roll(4, 1);
        touchBoard(1, LudoMap.getInnerPosition(1).getX());
        LudoSelectReq step = LudoSelectReq.parseFrom(sentBodies.get(sentBodies.size() - 1));
        assertEquals(3219460, lastSent());
        assertEquals(1, step.getGroup());
        assertEquals(4, step.getStep());
        // Plane 1 by 4 onto cell 5 with event 2, sending the other player's plane index 4 home,
        // the plane that join put at step 5.
        server(953, move(ME, 1, 4, 5, 2, RecordItem.newBuilder().setUid(OTHER).setPlaneIndex(4).build()));

        View otherSeat = ludo.findViewById(R.id.up_seat_right);
        // The captured plane reappears as plane_4 in the other seat's small airport.
        runUntil(() -> LudoMap.getIndexCount(1) == 0 && LudoMap.getIndexCount(5) == 1
                && otherSeat.findViewById(R.id.airport_small).findViewById(R.id.plane_4).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPlaneReachesHome() throws Exception {
        // My second plane starts at step 55, so cell 55 holds one plane.
        join(0, 55, 0, 0);
        assertEquals(1, LudoMap.getIndexCount(55));

        // Dice 3 with plane 2 movable: 55 + 3 = 58, the target in the move below, with event 1.
        roll(3, 2);
        touchBoard(55, LudoMap.getInnerPosition(55).getX());
        LudoSelectReq step = LudoSelectReq.parseFrom(sentBodies.get(sentBodies.size() - 1));
        assertEquals(2, step.getGroup());
        assertEquals(3, step.getStep());
        server(953, move(ME, 2, 3, 58, 1));
        runUntil(() -> LudoMap.getIndexCount(58) == 1 && LudoMap.getIndexCount(55) == 0);
    }

    @Test
    public void aNewPlayerShowsInTheSeatOfOneWhoLeft() throws Exception {
        // The other player had left when I joined: his seat shows only the surrender state.
        join(seat(1002, 3, "other").replace("\"surrender\":false", "\"surrender\":true"), "1002", OTHER, 0, 0, 0, 0);
        View bar = ludo.findViewById(R.id.up_seat_right).findViewById(R.id.seat_bar);
        runUntil(() -> bar.getVisibility() == View.INVISIBLE);

        // The game ends and the next one has a new player at his chair, whose avatar shows.
        server(955, new byte[0]);
        // A second join: setAppInfo sends a new enter request, and chair 3 now has room uid 1003
        // with game uid 13.
        join(seat(1003, 3, "new"), "1003", 13, 0, 0, 0, 0);
        runUntil(bar::isShown);
    }
}
