package com.game.ui.gameroom;

import static com.game.ui.gameroom.GameRoomJobTest.inLatestDialog;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import com.game.widget.GameMicLayout;
import com.lanvalix.data.model.GameType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dialogs that a game room opens, each from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A killer-game room seats the user who enters and takes his mic up; the mic button then
     * tells that the mic stays open in this room, and "OK" closes the tip.
     */
    @Test
    public void theMicButtonOfAKillerRoomTellsThatTheMicStaysOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Kill);
        GameMicLayout mic = room.findViewById(R.id.id_game_mic_up_view);
        RoomJobSupport.await(mic::isMicUp);
        RoomJobSupport.tap(room.findViewById(R.id.id_mic_view_fl));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameRoomVoiceTypeKeepLinkTipDialog));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_game_type_ok_view));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof GameRoomVoiceTypeKeepLinkTipDialog));
    }
}
