/*
 * Plays a two-seat Monopoly game on a MoGameLayout in a Robolectric activity, with the test acting
 * as the server. Sends are recorded in parallel lists by the DataListener, and lastSent checks the
 * last send's id before it hands back the body. The server helper calls onServerMessage without
 * idling, so every step waits with runUntil. It finds pieces and ownership labels by searching the
 * board container's children for view tags. A game needs the app info, then the seats, then
 * GameStart before any turn.
 */
package com.telnono.gamemonopoly;

import static com.telnono.gamelib.GameTestSupport.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import Game.AskBuyHouse;
import Game.CoinsChange;
import Game.EnterMatch;
import Game.GameStart;
import Game.Mono.Bussiness_CoinChangeType;
import Game.PlayerBuyHouse;
import Game.PlayerMove;
import Game.PlayerOperNotice;
import Game.Settings2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.GameTestSupport;
import com.telnono.gamelib.GameTestSupport.Wire;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamemonopoly.view.Chess;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Monopoly game driven as the room drives it: the callback, the app info (which sends the enter
 * request), the seats, then the server's messages through onServerMessage, with my roll and my
 * purchase made by tapping the dice and the dialog's button. The other player and the server are
 * played by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class MoGameLayoutTest {
    /**
     * Filled by onData in send order, in step with sentBodies.
     */
    private final List<Integer> sentIds = new ArrayList<>();
    private final List<byte[]> sentBodies = new ArrayList<>();
    private MoGameLayout monopoly;

    @Before
    public void setUp() {
        GameTestSupport.startApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        monopoly = new MoGameLayout(activity);
        activity.setContentView(monopoly, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Only onData is recorded; a removed user is ignored.
        monopoly.setTopCallback(new DataListener() {
            @Override
            public void onUserRemoved(long uid) {
            }

            @Override
            public void onData(int id, byte[] data) {
                sentIds.add(id);
                sentBodies.add(data);
            }
        });
    }

    /**
     * Here the uid is a JSON string and the name is "p" followed by the seat number.
     */
    private static String seat(int uin, int seatNum) {
        return "{\"uid\":\"" + uin + "\",\"seatNum\":" + seatNum + ",\"name\":\"p" + seatNum
                + "\",\"avatar\":\"a\",\"gendar\":1,\"vipLevel\":0,\"surrender\":false}";
    }

    /** A 40-cell board: corners 0 and 20 free, jail 10, go-to-jail 30, houses elsewhere with rents 10 to 60. */
    private static byte[] cell(int pos) {
        // For example, cell 7 is of type 3, with 2 in field 4 (7 / 5 + 1), and its first level's
        // rent is 10.
        int type = pos == 0 || pos == 20 ? 1 : pos == 10 ? 4 : pos == 30 ? 7 : 3;
        Wire cell = new Wire().num(1, pos).num(2, type).text(3, "land " + pos).num(4, pos / 5 + 1).text(8, "land " + pos);
        // Six levels, 0 to 5, with rent 10 × (level + 1) and 50 in field 3 for each.
        for (int level = 0; level < 6; level++) {
            cell.msg(7, new Wire().num(1, level).num(2, 10 * (level + 1)).num(3, 50).bytes());
        }
        return cell.bytes();
    }

    /**
     * Fails unless the last send has the given id, so the returned body belongs to that id.
     */
    private byte[] lastSent(int id) {
        assertEquals(id, (int) sentIds.get(sentIds.size() - 1));
        return sentBodies.get(sentBodies.size() - 1);
    }

    private void server(int id, byte[] body) {
        monopoly.onServerMessage(id, body);
    }

    /**
     * Gives the index of the Chess piece tagged with the seat, or -1 while no such piece exists,
     * which keeps runUntil waiting until the pieces are built.
     */
    private int piece(int seat) {
        ViewGroup board = monopoly.findViewById(R.id.container);
        for (int i = 0; i < board.getChildCount(); i++) {
            View child = board.getChildAt(i);
            if (child instanceof Chess && Integer.valueOf(seat).equals(child.getTag(R.id.tag_chess))) {
                return ((Chess) child).getCurIndex();
            }
        }
        return -1;
    }

    /**
     * Any child tagged with the cell in tag_label, or null until an owner label has been added.
     */
    private View ownerTag(int cell) {
        ViewGroup board = monopoly.findViewById(R.id.container);
        for (int i = 0; i < board.getChildCount(); i++) {
            if (Integer.valueOf(cell).equals(board.getChildAt(i).getTag(R.id.tag_label))) {
                return board.getChildAt(i);
            }
        }
        return null;
    }

    /** A turn: the turn notice, the dice and the move to target. */
    private void turn(int pos, int dice1, int dice2, int target, boolean mine) throws InvalidProtocolBufferException {
        // The turn notice for seat pos, with a countdown of 15000.
        server(22003, PlayerOperNotice.newBuilder().setPos(pos).setCountdown(15000).setCanPayJail(true).build().toByteArray());
        if (mine) {
            View dice = monopoly.findViewById(R.id.dice_touch);
            // The click sits inside the condition, so it is repeated until the last send has id
            // 3223555.
            runUntil(() -> {
                dice.performClick();
                return !sentIds.isEmpty() && sentIds.get(sentIds.size() - 1) == 3223555;
            });
        }
        // Field 3 is given twice, once for each die, and field 4 is the target.
        server(22004, new Wire().num(1, pos).num(3, dice1).num(3, dice2).num(4, target).bytes());
        server(22005, PlayerMove.newBuilder().setPos(pos).setTargetPos(target).build().toByteArray());
        runUntil(() -> piece(pos) == target);
    }

    @Test
    public void rollMoveBuyAndPayRent() throws Exception {
        monopoly.setAppInfo("7001", "1001", "en");
        // The enter request is sent as soon as the app info is set, before any seat is known.
        assertEquals("7001", EnterMatch.parseFrom(lastSent(3223553)).getTableId());
        monopoly.initUserInfo("{\"gameUserInfo\":[" + seat(1001, 1) + "," + seat(1002, 2) + "]}");

        // GameStart with 40 cells parsed back from the Wire bytes, so those bytes must be in
        // CellInfo's encoding.
        GameStart.Builder start = GameStart.newBuilder().setGameStatus(1).setStartBonus(200).setMaxRound(20)
                .setCurRound(1).setCurPos(0);
        for (int pos = 0; pos < 40; pos++) {
            start.addCellInfo(Game.CellInfo.parser().parseFrom(cell(pos)));
        }
        server(22002, start.build().toByteArray());
        // Both pieces are placed on cell 0.
        runUntil(() -> piece(0) == 0 && piece(1) == 0);

        // My turn: I tap the dice, roll 3 and 4 and move to land 7, which is offered to me; I buy it.
        turn(0, 3, 4, 7, true);
        // The value set as cellIndex, 80, is the one the dialog shows beside the land name.
        server(22006, AskBuyHouse.newBuilder().setPos(7).setCellIndex(80).build().toByteArray());
        View forSale = monopoly.findViewById(R.id.dialog_for_sell);
        runUntil(() -> forSale.getVisibility() == View.VISIBLE);
        assertEquals(monopoly.getResources().getString(R.string.dialog_name, "land 7", 80),
                ((TextView) forSale.findViewById(R.id.land_name)).getText().toString());
        monopoly.findViewById(R.id.ok_select_sale).performClick();
        // The buy answer is a Settings2 body with enabled set to true.
        assertArrayEquals(Settings2.newBuilder().setEnabled(true).build().toByteArray(), lastSent(3223557));
        // Seat 0 buys cell 7 for 80, after which its ownership label is added.
        server(22007, PlayerBuyHouse.newBuilder().setPlayerPos(0).setCellIndex(7).setCoins(80).build().toByteArray());
        runUntil(() -> ownerTag(7) != null);

        // The other player's turn lands on my land 7: it pays me the rent of 10.
        turn(1, 5, 2, 7, false);
        // Seat 0 receives the level-0 rent of 10 from payer seat 1 and is left with 1930.
        server(22011, CoinsChange.newBuilder().setPlayerPos(0).setCoins(10).setRest(1930).setPayerPos(1)
                .setChangeType(Bussiness_CoinChangeType.Bussiness_CoinChangeType_RecveHouseRent).build().toByteArray());
        TextView myMoney = monopoly.findViewById(R.id.seat_0).findViewById(R.id.money);
        String paid = monopoly.getResources().getString(R.string.seat_money, 1930);
        runUntil(() -> paid.equals(myMoney.getText().toString()));
        // The rent dialog shows the 10 that was paid.
        assertEquals(monopoly.getResources().getString(R.string.cell_price, 10),
                ((TextView) monopoly.findViewById(R.id.dialog_paid_rent).findViewById(R.id.price)).getText().toString());
    }
}
