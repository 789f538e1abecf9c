package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.game.friends.android.R;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.widget.PrivateChatRoomUserLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import widget.ui.view.utils.ViewUtil;

/**
 * The dialogs that a private chat room opens, from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomDialogsJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A chat room is entered without a seat; an empty seat tells first that the room talks by
     * voice, and "I know" takes the seat.
     */
    @Test
    public void anEmptySeatTellsOfTheVoiceBeforeItIsTaken() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        PrivateChatRoomUserLayout seats = (PrivateChatRoomUserLayout) find(room.getWindow().getDecorView(), v -> v instanceof PrivateChatRoomUserLayout);
        Predicate<View> emptySeat = v -> v.getId() == R.id.id_game_user_default_view && v.isShown() && ViewUtil.getTag(v, R.id.tag_index) != null;
        RoomJobSupport.await(() -> find(seats, emptySeat) != null);
        assertFalse(seats.isMeSeated());

        RoomJobSupport.tap(find(seats, emptySeat));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivateChatRoomVoiceTypeTipDialog));
        View dialog = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivateChatRoomVoiceTypeTipDialog).findFirst().get().getView();
        RoomJobSupport.tap(dialog.findViewById(R.id.id_game_type_i_know_view));
        RoomJobSupport.await(seats::isMeSeated);
    }
}
