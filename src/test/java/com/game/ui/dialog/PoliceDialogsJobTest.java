package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.room.GameRoomIdentity;
import com.lanvalix.data.model.GameType;
import com.game.net.GameNetRequests2;
import com.game.ui.CommunityPoliceActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.SignedInApp;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.service.MeService;
import com.lanvalix.navigation.GameNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AppOnStandIn;

/**
 * The community police page of a room: its first privilege tap explains the privileges, the next
 * asks to confirm, and the confirmed privilege mutes the user on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PoliceDialogsJobTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Mira");
        // The login screen fetches the config, which names the socket servers.
        GameNetRequests2.fetchGameConfigByOptions(true, true, true);
        app.connect();
    }

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /** Omar's row in the page's list; null while it shows none. */
    private static View omar(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int row = 0; row < list.getChildCount(); row++) {
            TextView name = list.getChildAt(row).findViewById(R.id.id_user_name_text);
            if (name != null && "Omar".equals(name.getText().toString())) {
                return list.getChildAt(row);
            }
        }
        return null;
    }

    @Test
    public void aPoliceMutesAUserOfTheRoomOnceConfirmed() throws Exception {
        app.server.appointPolice(MeService.getMeUid());
        // Omar sits in a Ludo room that the police watches. The room's screen, which opens this page,
        // is left out: the server is told of the entry as the room's socket request brings it.
        long room = app.server.seatFrom(app.server.addUser("Omar", "secret12"), GameType.Ludo.value);
        app.server.requestFrom(MeService.getMeUid() + 100000, 2162689, PbGameRoom.GameRoomInOutReq.newBuilder().setOnlookPrior(true)
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room)).build().toByteArray());
        GameNavigator.openCommunityPolice(app.main, true, GameRoomIdentity.buildGameRoomIdentity(room));
        CommunityPoliceActivity page = (CommunityPoliceActivity) app.follow(app.main);
        RecyclerView list = ((PullRefreshLayout) page.findViewById(R.id.id_community_police_recycler)).getRecyclerView();
        AppOnStandIn.await(() -> omar(list) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(page.getWindow().getDecorView()));

        // The first tap only explains the privileges.
        Thread.sleep(450);
        omar(list).findViewById(R.id.id_remove_mic_img).performClick();
        PrivilegePromptDialog prompt = ProfileDialogsJobTest.shown(page, PrivilegePromptDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(prompt.getDialog().getWindow().getDecorView()));
        prompt.getView().findViewById(R.id.id_ok_text).performClick();
        Thread.sleep(450);
        omar(list).findViewById(R.id.id_remove_mic_img).performClick();
        PrivilegeUseConfirmDialog confirm = ProfileDialogsJobTest.shown(page, PrivilegeUseConfirmDialog.class);
        assertEquals("Omar", ((TextView) confirm.getView().findViewById(R.id.id_shut_up_name_text)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(confirm.getDialog().getWindow().getDecorView()));
        // The confirm unlocks after six seconds.
        View confirmButton = confirm.getView().findViewById(R.id.id_confirm_img);
        assertFalse(confirmButton.isClickable());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(confirmButton.isClickable());
        confirmButton.performClick();
        AppOnStandIn.await(() -> page.getString(R.string.string_muted).equals(ShadowToast.getTextOfLatestToast()));

        // Muted on the server: the list, loaded again, offers no mute.
        ((PullRefreshLayout) page.findViewById(R.id.id_community_police_recycler)).startRefresh();
        AppOnStandIn.await(() -> omar(list) != null && !omar(list).findViewById(R.id.id_remove_mic_img).isClickable());
    }
}
