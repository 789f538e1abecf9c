package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.widget.TextView;

import Game.LudoSelectReq;

import com.game.ui.dialog.room.GameResultVictoryDialogFragment;
import com.lanvalix.data.model.GameType;
import com.telnono.gameludo.board.LudoMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Ludo game won by a player's four planes home, from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LudoWinJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Bob, on his device, takes each plane off with a six, flies it on by sixes (each gives another
     * turn) and home with a two: the game ends with him first, and Ann's room shows his victory.
     */
    @Test
    public void aPlayerWithAllPlanesHomeWins() throws Exception {
        LudoMap.loaded = false;
        RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.seatFrom(bob, GameType.Ludo.value);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> LudoMap.loaded && LudoMap.selectedIndex == 1 && LudoMap.paused);

        for (int plane = 1; plane <= 4; plane++) {
            for (int dice : new int[] {6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 2}) {
                RoomJobSupport.server.loadDice(dice);
                RoomJobSupport.server.requestFrom(bob, 3219458, new byte[0]);
                RoomJobSupport.server.requestFrom(bob, 3219460, LudoSelectReq.newBuilder().setGroup(plane).setStep(dice).build().toByteArray());
            }
        }
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameResultVictoryDialogFragment
                && find(f.getView(), v -> v instanceof TextView && "Bob".equals(((TextView) v).getText().toString())) != null));
    }
}
