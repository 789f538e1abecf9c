package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notices and dialogs that reach a signed-in user on the screen he is on: a friend's room invite.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatDialogsJobTest {

    /** The invite of a friend to the room that the user is in. */
    private static final int CMD_BUDDY_INVITE = 0x230009;

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Ann");
    }

    @After
    public void tearDown() throws Exception {
        DialogHost.stop(app);
    }

    @Test
    public void aFriendsRoomInviteShowsOnTheMainScreenAndJoinOpensHisRoom() throws Exception {
        long bob = app.server.addUser("Bob", "secret12");
        app.server.makeFriends(bob, MeService.getMeUid());
        app.connect();
        // Bob plays Ludo on his device and invites Ann from his room.
        long room = app.server.seatFrom(bob, GameType.Ludo.value);
        app.server.requestFrom(bob, CMD_BUDDY_INVITE, PbGameBuddy.GameBuddyGameInviteReq.newBuilder().setGameid(GameType.Ludo.value)
                .setRoomid(room).setToUin(MeService.getMeUid()).setUin(bob - 100000).build().toByteArray());

        GameUserNtyOptDialog notice = ProfileDialogsJobTest.shown(app.main, GameUserNtyOptDialog.class);
        View view = notice.getView();
        assertEquals("Bob", ((TextView) view.findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("Join", ((TextView) view.findViewById(R.id.id_tip_opt_tv)).getText().toString());

        Thread.sleep(450);
        view.findViewById(R.id.id_tip_opt_view).performClick();
        SignedInApp.idle();
        assertTrue(notice.isRemoving() || !notice.isAdded());
        // The link opens the main screen on it, which finds the room on the server and loads it.
        Activity load = app.awaitScreen(app.follow(app.main));
        assertTrue(load instanceof LoadGameActivity);
        assertEquals(room, ((GameRoomInfo) load.getIntent().getSerializableExtra("tag")).gameRoomIdentity.roomId);
    }
}
