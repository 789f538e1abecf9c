package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.game.friends.android.R;
import com.game.ui.dialog.activity.TowYearsGiftDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.widget.room.GameRoomActivityEnterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The anniversary's gorgeous box on sale: a chat room shows its entry, a tap on the entry asks the
 * server for the box and shows what it holds, and Buy pays for it.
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

        // Buy pays the store once, with no "Payment cancel" on the way, and the box closes.
        TowYearsGiftDialog box = (TowYearsGiftDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(TowYearsGiftDialog.class::isInstance).findFirst().get();
        RoomJobSupport.PayingStore store = RoomJobSupport.payingStore();
        RoomJobSupport.finger(find(box.getDialog().getWindow().getDecorView(), v -> v.getId() == R.id.id_gift_pay_view));
        RoomJobSupport.pay(room, store);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(TowYearsGiftDialog.class::isInstance));
        assertEquals(500, RoomJobSupport.server.coins(ann));
        assertEquals(1, store.buys);
        assertFalse(ShadowToast.showedToast(room.getString(R.string.string_payment_cancel)));
    }
}
