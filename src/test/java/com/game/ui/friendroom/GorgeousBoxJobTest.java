package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;

import android.view.View;

import com.game.ui.dialog.activity.TowYearsGiftDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.widget.room.GameRoomActivityEnterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anniversary's gorgeous box on sale: a chat room shows its entry, and a tap on the entry asks the
 * server for the box and shows what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class GorgeousBoxJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    @Test
    public void theRoomsEntryShowsTheGorgeousBox() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.sellGorgeousBox(ann);
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof GameRoomActivityEnterView && v.isShown()) != null);
        View entry = find(room.getWindow().getDecorView(), v -> v instanceof GameRoomActivityEnterView);

        // A finger that lifts at once taps the entry, which a longer press drags.
        RoomJobSupport.finger(entry);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(TowYearsGiftDialog.class::isInstance));
    }
}
