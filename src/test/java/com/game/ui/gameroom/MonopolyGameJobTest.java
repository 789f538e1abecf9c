package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.HomePageListInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.telnono.gamemonopoly.MoGameLayout;
import com.telnono.gamemonopoly.dialog.WinDialog;
import com.telnono.gamemonopoly.task2.TaskProcessor;
import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Locale;

import widget.ui.view.utils.ViewUtil;

/**
 * A Monopoly game from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MonopolyGameJobTest {

    @After
    public void tearDown() throws Exception {
        // The table's task worker runs on for good and moves the clock on as it waits
        // (SystemClock.sleep); it ends first, so that the screens end on a clock that stands.
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith(TaskProcessor.class.getName()))) {
                thread.stop();
            }
        });
        RoomJobSupport.stop();
    }

    private long bob;
    private MoGameLayout board;

    /**
     * Bob, on his device, opens a Monopoly room and sits down; Ann's app enters it and seats her,
     * the countdown runs out and the board is dealt. Bob rolls 3 and 4, and Ann sees his piece go
     * to cell 7; on her turn she taps the dice, rolls 2 and 3 and her piece goes to cell 5. Bob
     * leaves, and the board shows Ann as the winner.
     */
    @Test
    public void playsAMonopolyGame() throws Exception {
        long roomId = deal();
        RoomJobSupport.server.loadDice(3, 4, 2, 3);
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> pieceOn(board, 0, 7));
        rollOnAnnsTurn();
        RoomJobSupport.await(() -> pieceOn(board, 1, 5));

        RoomJobSupport.server.requestFrom(bob, 0x210003, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        // The winner shows for some seconds of the clock, which the task worker runs on fast: the
        // name that the board put up stays in the dialog.
        RoomJobSupport.await(() -> find(board, v -> v instanceof WinDialog
                && find(v, t -> t instanceof TextView && "Ann".equals(((TextView) t).getText().toString())) != null) != null);
    }

    /**
     * Moves past the last cell go on from the start: after three rounds of double sixes Bob's
     * piece stands on cell 36, and his roll of 6 and 2 takes it on to cell 4, with the start
     * bonus on his coins.
     */
    @Test
    public void aMovePastTheStartGoesOnRoundTheBoardWithTheBonus() throws Exception {
        deal();
        RoomJobSupport.server.loadDice(6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 2);
        for (int round = 1; round <= 3; round++) {
            int cell = 12 * round;
            RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
            RoomJobSupport.await(() -> pieceOn(board, 0, cell));
            rollOnAnnsTurn();
            RoomJobSupport.await(() -> pieceOn(board, 1, cell));
        }
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> pieceOn(board, 0, 4));
        TextView coins = board.findViewById(com.telnono.gamemonopoly.R.id.seat_0).findViewById(com.telnono.gamemonopoly.R.id.money);
        String bonus = String.format(Locale.ENGLISH, board.getResources().getString(com.telnono.gamemonopoly.R.string.seat_money), 1700);
        RoomJobSupport.await(() -> bonus.equals(coins.getText().toString()));
    }

    /**
     * Ann's app from its start enters the Monopoly room where Bob sits, and the board is dealt with
     * both pieces on the start; answers the room's id.
     */
    private long deal() throws Exception {
        RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long roomId = RoomJobSupport.server.seatFrom(bob, GameType.Monopoly.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Monopoly);
        // The room's message list scrolls smoothly to each new message; here, with the table's task
        // worker moving the clock on as it waits (SystemClock.sleep), that scroll never settles and
        // the main looper would not idle: the list is put away.
        room.findViewById(R.id.chatting_messages_lv).setVisibility(View.GONE);
        board = (MoGameLayout) find(room.getWindow().getDecorView(), v -> v instanceof MoGameLayout);
        RoomJobSupport.await(() -> pieceOn(board, 0, 0) && pieceOn(board, 1, 0));
        return roomId;
    }

    /** On Ann's turn the dice light up, and she taps them. */
    private void rollOnAnnsTurn() throws Exception {
        Dice dice = board.findViewById(com.telnono.gamemonopoly.R.id.dice_area);
        RoomJobSupport.await(dice::isEnableTouch);
        RoomJobSupport.tap(board.findViewById(com.telnono.gamemonopoly.R.id.dice_touch));
    }

    /** Whether the piece of the seat (0 to 3) stands on the board's cell (at the start, or its move to there done). */
    private static boolean pieceOn(MoGameLayout board, int seat, int cell) {
        View piece = find(board, v -> v instanceof Chess && Integer.valueOf(seat).equals(v.getTag(com.telnono.gamemonopoly.R.id.tag_chess)));
        return piece != null && ((Chess) piece).getCurIndex() == cell && (cell == 0
                || find(board, v -> v instanceof BaseCell && ((BaseCell) v).getChessList().contains(piece)) != null);
    }
}
