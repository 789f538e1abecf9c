package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;
import android.widget.TextView;

import Game.LudoSelectReq;

import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.net.GameTaskRequests;
import com.game.net.sockethandler.GameTaskListHandler;
import com.game.ui.dialog.room.GameResultVictoryDialogFragment;
import com.lanvalix.data.model.GameType;
import com.lanvalix.eventbus.EventBusManager;
import com.squareup.otto.Subscribe;
import com.telnono.gameludo.board.LudoMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Ludo game won by a player's four planes home, from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LudoWinJobTest {

    private GameTaskListHandler.Result tasks;

    @After
    public void tearDown() throws Exception {
        EventBusManager.unregisterSafely(this);
        RoomJobSupport.stop();
    }

    @Subscribe
    public void onTasks(GameTaskListHandler.Result result) {
        tasks = result;
    }

    /**
     * Bob, on his device, takes each plane off with a six, flies it on by sixes (each gives another
     * turn) and home with a two: the game ends with him first, and Ann's room shows his victory in a
     * dialog's width. Ann played with a friend, which her daily task counts; she did not place first.
     */
    @Test
    public void aPlayerWithAllPlanesHomeWins() throws Exception {
        LudoMap.loaded = false;
        long ann = RoomJobSupport.signUp("Ann");
        long bob = RoomJobSupport.server.addUser("Bob", "secret2");
        RoomJobSupport.server.makeFriends(bob, ann);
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
        View victory = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameResultVictoryDialogFragment).findFirst().get().getView();
        Assert.assertTrue(victory.getWidth() >= 300 * victory.getResources().getDisplayMetrics().density);

        EventBusManager.register(this);
        GameTaskRequests.getTaskList(this);
        RoomJobSupport.await(() -> tasks != null);
        for (GameTask task : tasks.gameTaskRsp.gameTaskList) {
            if (task.gameTaskId != GameTaskId.TaskDailySignIn) {
                Assert.assertEquals(task.gameTaskId.name(), task.gameTaskId == GameTaskId.TaskPlayGamesWithBuddy ? 1 : 0, task.progress);
            }
        }
    }
}
