package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.lanvalix.data.model.GameType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import widget.ui.view.utils.ViewUtil;

/**
 * The room's low-oil notice, from the app's start on the server stand-in: its tap fills the car
 * and shows AddOilSuccessInRoomDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOilInRoomJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Ann enters a room with her car low on oil: the room tells her so, and the notice's tap fills
     * the tank from her drum and shows the oil added, a dialog's width, its bar filled to the tank's
     * 100 of 100.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aCarLowOnOilIsFilledFromTheRoom() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.pourOil(ann, 200);
        RoomJobSupport.server.setCarOil(ann, 5);
        GameRoomActivity room = RoomJobSupport.enterRoom(GameType.Ludo);
        RoomJobSupport.await(() -> addOilNotice(room) != null);

        RoomJobSupport.tap(addOilNotice(room));
        RoomJobSupport.await(() -> shown(room, AddOilSuccessInRoomDialog.class));
        Fragment dialog = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddOilSuccessInRoomDialog).findFirst().get();
        View added = dialog.getView();
        RoomJobSupport.await(() -> ((RecyclerView) RoomJobSupport.find(added, v -> v instanceof RecyclerView)).getChildCount() == 1);
        ProgressBar bar = added.findViewById(R.id.progressbar1);
        RoomJobSupport.await(() -> bar.getProgress() == 100);
        assertEquals(100, bar.getMax());
        assertEquals(10000, ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).getLevel());
        float dp = added.getResources().getDisplayMetrics().density;
        assertTrue(added.getWidth() >= 300 * dp && bar.getWidth() > 0 && bar.getHeight() > 0);
        RoomJobSupport.tap(added.findViewById(R.id.id_root_layout));
        RoomJobSupport.await(() -> !dialog.isAdded());
    }

    private static View addOilNotice(GameRoomActivity room) {
        return RoomJobSupport.find(room.getWindow().getDecorView(), v -> v.hasOnClickListeners()
                && ViewUtil.getTag(v, R.id.info_tag) instanceof GameMsgEntity
                && ((GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag)).msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM);
    }

    private static boolean shown(GameRoomActivity room, Class<? extends Fragment> type) {
        return room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }
}
