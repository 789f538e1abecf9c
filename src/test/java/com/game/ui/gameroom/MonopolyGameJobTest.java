package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import Game.Settings2;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.HomePageListInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.GameRoomExitDialog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.telnono.gamemonopoly.MoGameLayout;
import com.telnono.gamemonopoly.dialog.BankruptcyDialog;
import com.telnono.gamemonopoly.dialog.BuildingDialog;
import com.telnono.gamemonopoly.dialog.CompleteBuildDialog;
import com.telnono.gamemonopoly.dialog.EnterJailBrdDialog;
import com.telnono.gamemonopoly.dialog.ForSaleDialog;
import com.telnono.gamemonopoly.dialog.InJailDialog;
import com.telnono.gamemonopoly.dialog.LandBoughtDialog;
import com.telnono.gamemonopoly.dialog.OutJailDialog;
import com.telnono.gamemonopoly.dialog.PaidRentDialog;
import com.telnono.gamemonopoly.dialog.WinDialog;
import com.telnono.gamemonopoly.task2.TaskProcessor;
import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import widget.ui.view.utils.ViewUtil;

/**
 * A Monopoly game from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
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
    private GameRoomActivity room;
    private MoGameLayout board;

    /**
     * Bob, on his device, opens a Monopoly room and sits down; Ann's app enters it and seats her,
     * the countdown runs out and the board is dealt. Bob rolls 3 and 4, and Ann sees his piece go
     * to cell 7; on her turn she taps the dice, rolls 2 and 3 and her piece goes to cell 5. Her
     * finger on the room's back asks whether she leaves the game, and she plays on. Bob leaves,
     * and the board shows Ann as the winner.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playsAMonopolyGame() throws Exception {
        long roomId = deal();
        // The game takes the room's game area, the board centred in it with the seats in its corners.
        View area = (View) room.findViewById(R.id.id_game_view_monopoly_vs).getParent();
        assertTrue(board.getWidth() == area.getWidth() && board.getHeight() == area.getHeight());
        // Each cell's name and price read whole in their cell, in a phone's text sizes (native graphics): one line,
        // seen as long and as high as it is, whichever way it runs.
        Rect seen = new Rect();
        View cut = find(board, v -> (v.getId() == com.telnono.gamemonopoly.R.id.fixed_name || v.getId() == com.telnono.gamemonopoly.R.id.fixed_price)
                && ((TextView) v).length() > 0 && !(((TextView) v).getLineCount() == 1 && v.getGlobalVisibleRect(seen)
                && Math.max(seen.width(), seen.height()) >= ((TextView) v).getLayout().getLineWidth(0)
                && Math.min(seen.width(), seen.height()) >= ((TextView) v).getLayout().getHeight()));
        assertEquals(null, cut == null ? null : ((TextView) cut).getText().toString());
        RoomJobSupport.server.loadDice(3, 4, 2, 3);
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> pieceOn(board, 0, 7));
        // On her turn the arrows point at the dice: each shows its picture.
        View dice = board.findViewById(com.telnono.gamemonopoly.R.id.dice_area);
        RoomJobSupport.await(() -> ((Dice) dice).isEnableTouch());
        for (int arrow : new int[] {com.telnono.gamemonopoly.R.id.left_arrow, com.telnono.gamemonopoly.R.id.right_arrow}) {
            ImageView picture = dice.findViewById(arrow);
            assertTrue(picture.isShown() && picture.getDrawable() != null);
        }
        // The dice glow in their ring, round both dice.
        View both = dice.findViewById(com.telnono.gamemonopoly.R.id.dice_touch);
        for (int light : new int[] {com.telnono.gamemonopoly.R.id.id_bg_view, com.telnono.gamemonopoly.R.id.id_ring_bg_view}) {
            View ground = dice.findViewById(light);
            assertTrue(ground.isShown() && ground.getBackground() != null && ground.getWidth() >= both.getWidth() && ground.getHeight() >= both.getHeight());
        }
        rollOnAnnsTurn();
        RoomJobSupport.await(() -> pieceOn(board, 1, 5));
        // In the game, a finger on the room's back asks whether she leaves; the question reads,
        // and "Continue playing" keeps her at the table.
        RoomJobSupport.finger(room.findViewById(R.id.id_toolbar_back_iv));
        RoomJobSupport.await(() -> exitDialog() != null && exitDialog().isShowing());
        Dialog exit = exitDialog();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(exit.getWindow().getDecorView()));
        RoomJobSupport.finger(exit.findViewById(R.id.id_continue_play_tv));
        RoomJobSupport.await(() -> !exit.isShowing());

        RoomJobSupport.server.requestFrom(bob, 0x210003, PbGameRoom.GameRoomInOutReq.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(roomId)).build().toByteArray());
        // The winner shows for some seconds of the clock, which the task worker runs on fast: the
        // name that the board put up stays in the dialog.
        RoomJobSupport.await(() -> find(board, v -> v instanceof WinDialog
                && find(v, t -> t instanceof TextView && "Ann".equals(((TextView) t).getText().toString())) != null) != null);
    }

    /**
     * Moves past the last cell go on from the start: after two rounds of 4 and 6 Bob's piece
     * stands on free parking, his double six takes it to cell 32 (he ends his turn without buying
     * it; Ann goes to jail), and his roll of 4 and 5 takes it on to cell 1, with the start bonus
     * on his coins.
     */
    @Test
    public void aMovePastTheStartGoesOnRoundTheBoardWithTheBonus() throws Exception {
        deal();
        RoomJobSupport.server.loadDice(4, 6, 4, 6, 4, 6, 4, 6, 6, 6, 5, 5, 4, 5);
        for (int round = 1; round <= 2; round++) {
            int cell = 10 * round;
            RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
            RoomJobSupport.await(() -> pieceOn(board, 0, cell));
            rollOnAnnsTurn();
            RoomJobSupport.await(() -> pieceOn(board, 1, cell));
        }
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.server.requestFrom(bob, 3223563, new byte[0]);
        rollOnAnnsTurn();
        RoomJobSupport.await(() -> pieceOn(board, 1, 10));
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> pieceOn(board, 0, 1));
        TextView coins = board.findViewById(com.telnono.gamemonopoly.R.id.seat_0).findViewById(com.telnono.gamemonopoly.R.id.money);
        String bonus = String.format(Locale.ENGLISH, board.getResources().getString(com.telnono.gamemonopoly.R.string.seat_money), 1700);
        RoomJobSupport.await(() -> bonus.equals(coins.getText().toString()));
    }

    /**
     * Bob rolls to the jail's cell, and so does Ann; Bob ends his turn, and Ann rolls on to Madaba,
     * which she is offered and buys. Bob rolls onto it and pays her its rent. Ann rolls onto
     * go-to-jail and goes to jail, and so does Bob; on her turn she pays out of it, rolls onto
     * Madaba again and builds a house on it. Bob's roll of 1 and 2 in jail, no double, costs him
     * his turn: his piece stays, and Ann plays on. Her coins: 1500 less 180, 50 and 90, with 18.
     */
    @Test
    public void buysBuildsTakesRentAndPaysOutOfJail() throws Exception {
        deal();
        RoomJobSupport.server.loadDice(4, 6, 4, 6, 3, 5, 3, 5, 6, 6, 6, 6, 3, 5, 1, 2, 1, 1);
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> pieceOn(board, 0, 10));
        rollOnAnnsTurn();
        RoomJobSupport.await(() -> pieceOn(board, 1, 10));
        RoomJobSupport.server.requestFrom(bob, 3223563, new byte[0]);
        rollOnAnnsTurn();
        tapWhenShown(ForSaleDialog.class, com.telnono.gamemonopoly.R.id.ok_select_sale);
        RoomJobSupport.await(() -> shows(LandBoughtDialog.class, "Madaba (180 coins)"));
        // The deal's stamp shows its picture on the dialog.
        ImageView stamp = find(board, LandBoughtDialog.class::isInstance).findViewById(com.telnono.gamemonopoly.R.id.id_deal_img);
        assertTrue(stamp.getVisibility() == View.VISIBLE && stamp.getDrawable() != null);
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> shows(PaidRentDialog.class, "Bob") && shows(PaidRentDialog.class, "Price 18"));
        rollOnAnnsTurn();
        RoomJobSupport.await(() -> shows(EnterJailBrdDialog.class, "Ann") && pieceOn(board, 1, 10));
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        tapWhenShown(InJailDialog.class, com.telnono.gamemonopoly.R.id.in_jail_pay_btn);
        RoomJobSupport.await(() -> shows(OutJailDialog.class, "Ann"));
        rollOnAnnsTurn();
        tapWhenShown(BuildingDialog.class, com.telnono.gamemonopoly.R.id.ok_select_building);
        RoomJobSupport.await(() -> shows(CompleteBuildDialog.class, "Madaba") && shows(CompleteBuildDialog.class, "Rent 36"));
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        rollOnAnnsTurn();
        RoomJobSupport.await(() -> pieceOn(board, 1, 20));
        assertTrue(pieceOn(board, 0, 10));
        TextView coins = board.findViewById(com.telnono.gamemonopoly.R.id.seat_1).findViewById(com.telnono.gamemonopoly.R.id.money);
        RoomJobSupport.await(() -> "1198".equals(coins.getText().toString()));
    }

    /**
     * A player in debt loses his houses and is out: Bob buys Luxor and Ann buys Aswan; Bob, with 5
     * coins left, rolls onto Aswan, whose rent of 10 leaves him in debt. Luxor goes back to the
     * bank, Bob is bankrupt, and Ann wins.
     */
    @Test
    public void aPlayerInDebtLosesHisHousesAndIsOut() throws Exception {
        deal();
        RoomJobSupport.server.loadDice(1, 2, 2, 4, 1, 2);
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.server.requestFrom(bob, 3223557, Settings2.newBuilder().setEnabled(true).build().toByteArray());
        RoomJobSupport.await(() -> ownerTag(3) != null);
        rollOnAnnsTurn();
        tapWhenShown(ForSaleDialog.class, com.telnono.gamemonopoly.R.id.ok_select_sale);
        RoomJobSupport.await(() -> shows(LandBoughtDialog.class, "Aswan (100 coins)"));
        RoomJobSupport.server.setMonopolyCoins(bob, 5);
        RoomJobSupport.server.requestFrom(bob, 3223555, new byte[0]);
        RoomJobSupport.await(() -> shows(BankruptcyDialog.class, "Bob") && ownerTag(3) == null && shows(WinDialog.class, "Ann"));
        // His seat lies under its dark mask.
        View seat = board.findViewById(com.telnono.gamemonopoly.R.id.seat_0);
        View mask = seat.findViewById(com.telnono.gamemonopoly.R.id.surrender);
        RoomJobSupport.await(() -> mask.isShown() && mask.getWidth() == seat.getWidth() && mask.getHeight() == seat.getHeight());
        // The light turns behind the winner: a picture as wide as his at least, measured as the
        // board's dialog layer lays the dialog out (which closes by itself on the fast clock).
        View win = find(board, WinDialog.class::isInstance);
        win.measure(View.MeasureSpec.makeMeasureSpec(board.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(board.getHeight(), View.MeasureSpec.AT_MOST));
        ImageView light = win.findViewById(com.telnono.gamemonopoly.R.id.id_light_bg);
        assertTrue(light.getMeasuredWidth() >= win.findViewById(com.telnono.gamemonopoly.R.id.avatar).getMeasuredWidth() && light.getDrawable() != null);
    }

    /**
     * Ann's app enters a new Monopoly room: the QR code that lets others in loads from the server,
     * and new codes come as they run out; her invite tip lies under the seats. Bob takes a seat, and
     * Ann, the room's owner, starts the game from the QR code: the code goes and the board is dealt.
     */
    @Test
    public void theNewMonopolyQrCodeLoadsAndItsOwnerStartsTheGame() throws Exception {
        RoomJobSupport.signUp("Ann");
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.New_Monopoly);
        View qrCode = room.findViewById(R.id.id_monopoly_qrcode_view);
        android.widget.ImageView code = qrCode.findViewById(R.id.id_qrcode_img);
        RoomJobSupport.await(() -> qrCode.isShown() && code.getDrawable() != null);
        // The code lies beside her seat, not under it.
        View seat = room.findViewById(com.telnono.gamemonopoly.R.id.seat_0);
        assertFalse(RoomJobSupport.overlap(code, seat));
        // Her invite tip shows under her seat and the one beside it (the tip may span the screen).
        assertTrue(GameRoomJobTest.showsTheInviteTip(room));
        int[] tipAt = new int[2];
        int[] seatAt = new int[2];
        room.tipsContainer.getLocationInWindow(tipAt);
        seat.getLocationInWindow(seatAt);
        assertTrue(tipAt[1] >= seatAt[1] + seat.getHeight());
        // A code every three seconds: the server's five run low and new ones come (a sixth shows).
        java.util.Set<android.graphics.drawable.Drawable> shown = new java.util.HashSet<>();
        RoomJobSupport.await(() -> shown.add(code.getDrawable()) && shown.size() > 5);
        bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.seatFrom(bob, GameType.New_Monopoly.value);
        View start = qrCode.findViewById(R.id.id_start_game_text);
        RoomJobSupport.await(start::isShown);
        room.findViewById(R.id.chatting_messages_lv).setVisibility(View.GONE);
        RoomJobSupport.finger(start);
        board = (MoGameLayout) find(room.getWindow().getDecorView(), v -> v instanceof MoGameLayout);
        RoomJobSupport.await(() -> !qrCode.isShown() && pieceOn(board, 0, 0) && pieceOn(board, 1, 0));
    }

    /** Whether a dialog of the type on the board holds the text (what it showed stays in it). */
    private boolean shows(Class<? extends View> dialog, String text) {
        return find(board, v -> dialog.isInstance(v)
                && find(v, t -> t instanceof TextView && text.equals(((TextView) t).getText().toString())) != null) != null;
    }

    /** Once the board shows a dialog of the type on the screen, Ann taps its button. */
    private void tapWhenShown(Class<? extends View> dialog, int button) throws Exception {
        RoomJobSupport.await(() -> find(board, v -> dialog.isInstance(v) && v.isShown()) != null);
        RoomJobSupport.tap(find(board, dialog::isInstance).findViewById(button));
    }

    /** The owner's tag on the board's cell, if the cell is owned. */
    private View ownerTag(int cell) {
        return find(board, v -> Integer.valueOf(cell).equals(v.getTag(com.telnono.gamemonopoly.R.id.tag_label)));
    }

    /**
     * Ann's app from its start enters the Monopoly room where Bob sits, and the board is dealt with
     * both pieces on the start; answers the room's id.
     */
    private long deal() throws Exception {
        RoomJobSupport.signUp("Ann");
        bob = RoomJobSupport.server.addUser("Bob", "secret2");
        long roomId = RoomJobSupport.server.seatFrom(bob, GameType.Monopoly.value);
        room = RoomJobSupport.enterRoom(GameType.Monopoly);
        // The room's message list scrolls smoothly to each new message; here, with the table's task
        // worker moving the clock on as it waits (SystemClock.sleep), that scroll never settles and
        // the main looper would not idle: the list is put away.
        room.findViewById(R.id.chatting_messages_lv).setVisibility(View.GONE);
        board = (MoGameLayout) find(room.getWindow().getDecorView(), v -> v instanceof MoGameLayout);
        RoomJobSupport.await(() -> pieceOn(board, 0, 0) && pieceOn(board, 1, 0));
        return roomId;
    }

    /** The room's dialog that asks whether the user leaves the game, once it is made. */
    private Dialog exitDialog() {
        GameRoomExitDialog exit = (GameRoomExitDialog) room.getSupportFragmentManager().findFragmentByTag("GameRoomExitDialog");
        return exit == null ? null : exit.getDialog();
    }

    /** On Ann's turn the dice light up, with the button that ends the turn, and she taps them. */
    private void rollOnAnnsTurn() throws Exception {
        Dice dice = board.findViewById(com.telnono.gamemonopoly.R.id.dice_area);
        View done = board.findViewById(com.telnono.gamemonopoly.R.id.btn_done_area);
        RoomJobSupport.await(() -> dice.isEnableTouch() && done.getVisibility() == View.VISIBLE);
        RoomJobSupport.tap(board.findViewById(com.telnono.gamemonopoly.R.id.dice_touch));
    }

    /** Whether the piece of the seat (0 to 3) stands on the board's cell (at the start, or its move to there done). */
    private static boolean pieceOn(MoGameLayout board, int seat, int cell) {
        View piece = find(board, v -> v instanceof Chess && Integer.valueOf(seat).equals(v.getTag(com.telnono.gamemonopoly.R.id.tag_chess)));
        return piece != null && ((Chess) piece).getCurIndex() == cell && (cell == 0
                || find(board, v -> v instanceof BaseCell && ((BaseCell) v).getChessList().contains(piece)) != null);
    }
}
