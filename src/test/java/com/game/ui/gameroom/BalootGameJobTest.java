package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import Game.Baloot.Baloot_GameType;
import Game.Baloot.Baloot_GameType_ChoiceType;
import Game.SelectRequest;

import com.game.friends.android.R;
import com.game.msg.GameMsgFactory;
import com.game.msg.PbMessageConverter;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.telnono.gamebaloot.card.PlayerCard;
import com.telnono.gamebaloot.game.CardHand;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamebaloot.view.BaloOGL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A Baloot game from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BalootGameJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Bob, Cid and Dan sit at a Baloot table on their devices; Ann's app enters the room and seats
     * her fourth (Ann deals; Ann and Cid play against Bob and Dan). The cards are dealt (the teams'
     * scores read on the board, the names on their plates), the three pass their bids and Ann sees
     * them; she bids HOKOM on her panel. The three leave and the server plays their seats: Ann sees
     * their cards and plays hers, trick by trick, each time a card of her hand that may be played
     * (by finger, on a phone's screen, under a chat of a dozen messages) and the play button, to the
     * two teams' result in a dialog's width.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void playsABalootGame() throws Exception {
        RoomJobSupport.signUp("Ann");
        long[] others = {RoomJobSupport.server.addUser("Bob", "secret2"), RoomJobSupport.server.addUser("Cid", "secret3"),
                RoomJobSupport.server.addUser("Dan", "secret4")};
        long roomId = 0;
        for (long other : others) {
            roomId = RoomJobSupport.server.seatFrom(other, GameType.Baloot.value);
        }
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Baloot);
        // The room's message list scrolls to its end frame by frame; from here frames come as the
        // test runs the clock on, not on their own (else a scroll that lasts keeps the looper busy).
        ShadowChoreographer.setPaused(true);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof BaloOGL) != null);
        View table = find(room.getWindow().getDecorView(), v -> v instanceof BaloOGL);
        for (int i = 1; i <= 12; i++) {
            RoomJobSupport.server.roomMessageFrom(others[0], PbMessageConverter.toPbMessage(GameMsgFactory.createPlainTextMsg(
                    roomId, "Good luck " + i, false, GameType.Baloot, false, "", false, 0)));
        }
        ListView chat = room.findViewById(R.id.chatting_messages_lv);
        RoomJobSupport.await(() -> chat.getCount() >= 12);

        // Ann deals; around the table from her (down) Bob (right), Cid (up) and Dan (left) pass in turn.
        View dealer = table.findViewById(com.telnono.gamebaloot.R.id.avatar_down).findViewById(com.telnono.gamebaloot.R.id.avatar_badge);
        RoomJobSupport.await(() -> dealer.getVisibility() == View.VISIBLE);
        assertNotNull(((ImageView) dealer).getDrawable());
        // The teams' scores, "0" and "0", read on their own ground over the flashes' pictures, and the players' names on their plates.
        assertNull(find(table, v -> v.getId() == com.telnono.gamebaloot.R.id.id_user_name_tv && v.isShown() && !RoomJobSupport.reads((TextView) v, table)));
        View board = table.findViewById(com.telnono.gamebaloot.R.id.score_board);
        assertTrue(RoomJobSupport.reads(board.findViewById(com.telnono.gamebaloot.R.id.score_us_big), board)
                && RoomJobSupport.reads(board.findViewById(com.telnono.gamebaloot.R.id.score_them_big), board));
        int[] tips = {com.telnono.gamebaloot.R.id.tip_right, com.telnono.gamebaloot.R.id.tip_up, com.telnono.gamebaloot.R.id.tip_left};
        for (int i = 0; i < 3; i++) {
            RoomJobSupport.server.requestFrom(others[i], 3215361, SelectRequest.newBuilder().setGameType(Baloot_GameType.Baloot_Pass)
                    .setChoiceType(Baloot_GameType_ChoiceType.ChoiceType_First_Choice).build().toByteArray());
            TextView tip = table.findViewById(tips[i]);
            RoomJobSupport.await(() -> tip.getVisibility() == View.VISIBLE && "Pass".equals(tip.getText().toString()));
        }
        View bid = table.findViewById(com.telnono.gamebaloot.R.id.round_bid);
        RoomJobSupport.await(() -> bid.isShown());
        // Ashkal may not be bid here: a grey veil covers it
        View ashkal = bid.findViewById(com.telnono.gamebaloot.R.id.btn_3);
        View veil = bid.findViewById(com.telnono.gamebaloot.R.id.btn_3_mask);
        RoomJobSupport.await(() -> veil.isShown() && veil.getWidth() == ashkal.getWidth() && veil.getHeight() == ashkal.getHeight());
        // Ann bids once she holds her cards: the turn marks those that she may play among them
        RoomJobSupport.await(() -> handSize(table) == 5);
        RoomJobSupport.tap(bid.findViewById(com.telnono.gamebaloot.R.id.btn_1));
        RoomJobSupport.await(() -> !bid.isShown());
        // The awards that she may not call are veiled: a dark see-through mask over each button.
        View sira = table.findViewById(com.telnono.gamebaloot.R.id.award_item_sira);
        View siraVeil = table.findViewById(com.telnono.gamebaloot.R.id.award_item_sira_mask);
        RoomJobSupport.await(() -> siraVeil.getVisibility() == View.VISIBLE && siraVeil.getWidth() > 0);
        int dark = ((ColorDrawable) siraVeil.getBackground()).getColor();
        assertTrue(Color.alpha(dark) > 0 && Color.alpha(dark) < 255 && Color.red(dark) < 64
                && siraVeil.getWidth() == sira.getWidth() && siraVeil.getHeight() == sira.getHeight());

        for (long other : others) {
            RoomJobSupport.server.requestFrom(other, 0x210003, PbGameRoom.GameRoomInOutReq.newBuilder()
                    .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        }
        // Bob's seat, now played by the server, shows its robot's picture.
        ImageView robot = table.findViewById(com.telnono.gamebaloot.R.id.avatar_right).findViewById(com.telnono.gamebaloot.R.id.robot);
        RoomJobSupport.await(() -> robot.isShown() && robot.getDrawable() != null);
        View play = table.findViewById(com.telnono.gamebaloot.R.id.out_control_btn);
        for (int cards = 8; cards > 0; cards--) {
            RoomJobSupport.await(() -> play.getVisibility() == View.VISIBLE);
            for (int card = 0; play.getVisibility() == View.VISIBLE; card++) {
                assertTrue("no card of the hand may be played", card < cards);
                playCard(table, card, cards);
            }
        }

        // The result closes by itself after a while: what it showed stays in its window.
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v.getId() == R.id.id_win_user_1_layout) != null
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth() > 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // It takes a dialog's width, so each player's row holds the name and points apart.
        assertTrue(dialog.getWidth() >= 300 * dialog.getResources().getDisplayMetrics().density);
        Set<String> winners = Set.of(name(dialog, R.id.id_win_user_1_layout), name(dialog, R.id.id_win_user_2_layout));
        Set<String> losers = Set.of(name(dialog, R.id.id_lose_user_3_layout), name(dialog, R.id.id_lose_user_4_layout));
        assertTrue(winners + " against " + losers, winners.equals(Set.of("Ann", "Cid")) && losers.equals(Set.of("Bob", "Dan"))
                || winners.equals(Set.of("Bob", "Dan")) && losers.equals(Set.of("Ann", "Cid")));
        // A HOKOM deal is worth 16 game points.
        assertEquals(16, score(dialog, R.id.id_win_score_text) + score(dialog, R.id.id_lose_score_text));
    }

    /**
     * Ann taps the card at this place of her sorted hand of so many cards, then the play button,
     * which sends it if the server listed it as one that she may play.
     */
    private static void playCard(View table, int index, int handSize) throws InterruptedException {
        float angle = (180f - 3f * (handSize - 1)) / 2 + 2f + 3f * index;
        PlayerCard where = new PlayerCard(0);
        where.setAngle(angle);
        where.setPos(CardHand.positionForAngle(angle));
        float x = where.getOffset().getX();
        float y = ScreenLayout.getScreenHeight() - where.getOffset().getY();
        View touchArea = table.findViewById(com.telnono.gamebaloot.R.id.touch_area);
        int[] at = new int[2];
        touchArea.getLocationInWindow(at);
        RoomJobSupport.finger(touchArea.getRootView(), at[0] + x, at[1] + y);
        // a tap counts once the double-tap time has passed (else the next one makes it a double tap)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        RoomJobSupport.await(() -> (int) field(shadowOf(touchArea).getOnTouchListener(), "tapCount") == 0);
        table.findViewById(com.telnono.gamebaloot.R.id.out_control_btn).performClick();
    }

    /** How many cards Ann's hand holds (the table deals its first five on a thread of its own, by the clock). */
    private static int handSize(View table) {
        return ((CardHand) field(field(table, "gameController"), "handManager")).getCardCount();
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View dialog, int row) {
        return ((TextView) dialog.findViewById(row).findViewById(R.id.id_baloot_user_name_text)).getText().toString();
    }

    private static int score(View dialog, int id) {
        return Integer.parseInt(((TextView) dialog.findViewById(id)).getText().toString());
    }
}
