package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.dialog.MyUserInfoInRoomDialog;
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
 * Seats of a private chat room from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateRoomSeatJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * A seat is taken; the user's own card, opened from the seat, leaves the seat.
     */
    @Test
    public void leavesTheSeatFromTheOwnCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RoomJobSupport.signUp("Ann");
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        PrivateChatRoomUserLayout seats = (PrivateChatRoomUserLayout) find(room.getWindow().getDecorView(), v -> v instanceof PrivateChatRoomUserLayout);
        Predicate<View> emptySeat = v -> v.getId() == R.id.id_game_user_default_view && v.isShown() && ViewUtil.getTag(v, R.id.tag_index) != null;
        RoomJobSupport.await(() -> find(seats, emptySeat) != null);
        RoomJobSupport.tap(find(seats, emptySeat));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PrivateChatRoomVoiceTypeTipDialog));
        View tip = room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PrivateChatRoomVoiceTypeTipDialog).findFirst().get().getView();
        RoomJobSupport.tap(tip.findViewById(R.id.id_game_type_i_know_view));
        RoomJobSupport.await(seats::isMeSeated);

        RoomJobSupport.tap(find(seats, v -> v.getId() == R.id.id_game_user_avatar_iv && v.isShown() && ViewUtil.getTag(v, R.id.info_tag) != null));
        String leave = room.getString(R.string.string_audio_close);
        Predicate<View> leaveSeat = v -> v instanceof TextView && v.isShown() && leave.contentEquals(((TextView) v).getText());
        RoomJobSupport.await(() -> ownCard(room) != null && find(ownCard(room), leaveSeat) != null);
        RoomJobSupport.tap(find(ownCard(room), leaveSeat));
        RoomJobSupport.await(() -> !seats.isMeSeated());
    }

    private static View ownCard(PrivateChatRoomActivity room) {
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyUserInfoInRoomDialog)
                .map(f -> ((MyUserInfoInRoomDialog) f).getDialog() == null ? null : ((MyUserInfoInRoomDialog) f).getDialog().getWindow().getDecorView())
                .findFirst().orElse(null);
    }
}
