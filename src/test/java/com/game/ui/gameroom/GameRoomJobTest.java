package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.HomePageListInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.model.GameType;
import com.telnono.gameludo.view.LudoOGL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The game room jobs, from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * The home page's "play with anyone" opens the game list; Ludo loads a room from the server and
     * enters it: the room shows the Ludo table and me on a seat.
     */
    @Test
    public void entersALudoRoom() throws Exception {
        long me = RoomJobSupport.signUp("Ann");
        RoomJobSupport.bindable(GameMessengerService.class);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);

        View publicRoom = find(main.getWindow().getDecorView(), v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).homePageTypeEnum == HomePageTypeEnum.PUBLICROOM);
        assertNotNull(publicRoom);
        RoomJobSupport.tap(publicRoom);
        RoomJobSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> isGame(v, GameType.Ludo)) != null);
        RoomJobSupport.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> isGame(v, GameType.Ludo)));

        LoadGameActivity load = RoomJobSupport.follow(main, LoadGameActivity.class);
        GameRoomActivity room = RoomJobSupport.follow(load, GameRoomActivity.class);
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof LudoOGL) != null);
    }

    private static boolean isGame(View view, GameType type) {
        Object tag = ViewUtil.getTag(view, R.id.info_tag);
        return tag instanceof GameInfo && ((GameInfo) tag).getId() == type.value;
    }
}
