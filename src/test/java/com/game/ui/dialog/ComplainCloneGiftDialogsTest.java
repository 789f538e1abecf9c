package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.micosocket.SocketEventCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The dialogs that no answer of the server stand-in opens (a police's change of one's name to
 * complain of, a clone refused for the friends' limit, a room's free gift), each shown over a page
 * as its own code builds it: every text reads on the dialog's own panel, whatever lies behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ComplainCloneGiftDialogsTest {

    @Test
    public void theirTextsReadOnTheirPanels() {
        FragmentManager page = DialogHost.start().getSupportFragmentManager();
        GameMsgEntity changed = new GameMsgEntity();
        PoliceOptChangeUserInfoNty name = new PoliceOptChangeUserInfoNty();
        name.optType = 2;
        changed.content = name;
        assertReads(ComplainPoliceDialog.newInstance(page, changed, false));
        assertReads(FriendNumtooManyFragment.newInstance(page));

        GetFreeGiftDialog gift = GetFreeGiftDialog.newInstance(page, true, 100001, "Omar", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The room hands on the gift that the server gave: three of it.
        SocketEventCenter.getInstance().post(SocketEventCenter.FREE_GIFT_RESULT, new GetFreeGiftHandler.Result(null, true, 0, 1, 3, "", 1) {
        });
        assertReads(gift);
    }

    private static void assertReads(DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(dialog.getDialog().getWindow().getDecorView()));
        dialog.dismiss();
    }
}
