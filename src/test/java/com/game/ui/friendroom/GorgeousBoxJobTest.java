package com.game.ui.friendroom;

import static com.game.ui.gameroom.RoomJobSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.game.friends.android.R;
import com.game.ui.dialog.activity.TowYearsGiftDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.widget.room.GameRoomActivityEnterView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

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
    @Config(qualifiers = "w360dp-h800dp")
    public void theRoomsEntryShowsTheGorgeousBox() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.sellGorgeousBox(ann);
        PrivateChatRoomActivity room = PrivateChatRoomJobTest.openChatRoom();
        RoomJobSupport.await(() -> find(room.getWindow().getDecorView(), v -> v instanceof GameRoomActivityEnterView && v.isShown()) != null);
        View entry = find(room.getWindow().getDecorView(), v -> v instanceof GameRoomActivityEnterView);

        // A finger that lifts at once taps the entry, which a longer press drags.
        RoomJobSupport.finger(entry);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(TowYearsGiftDialog.class::isInstance));

        TowYearsGiftDialog box = (TowYearsGiftDialog) room.getSupportFragmentManager().getFragments().stream()
                .filter(TowYearsGiftDialog.class::isInstance).findFirst().get();
        // After its intro the box shows a tile for each of its two gifts, and its light round the card.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View window = box.getDialog().getWindow().getDecorView(), light = window.findViewById(R.id.id_gift_light_view);
        View card = window.findViewById(R.id.id_top_show_gift_view);
        assertFalse(window.findViewById(R.id.id_gift_view_3).isShown() || window.findViewById(R.id.id_count_view_3).isShown());
        float dp = card.getResources().getDisplayMetrics().density;
        assertTrue(card.isShown() && light.getWidth() - card.getWidth() >= 48 * dp && light.getHeight() - card.getHeight() >= 48 * dp);
        // Buy pays the store once, with no "Payment cancel" on the way, and the box closes.
        RoomJobSupport.PayingStore store = RoomJobSupport.payingStore();
        RoomJobSupport.finger(find(box.getDialog().getWindow().getDecorView(), v -> v.getId() == R.id.id_gift_pay_view));
        RoomJobSupport.pay(room, store);
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(TowYearsGiftDialog.class::isInstance));
        assertEquals(500, RoomJobSupport.server.coins(ann));
        assertEquals(1, store.buys);
        assertFalse(ShadowToast.showedToast(room.getString(R.string.string_payment_cancel)));
    }
}
