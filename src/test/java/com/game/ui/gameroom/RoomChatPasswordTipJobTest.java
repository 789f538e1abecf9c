package com.game.ui.gameroom;

import static com.game.ui.gameroom.RoomChatPanelJobTest.openBobsChat;

import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat panel in a game room (in a chat room: PrivateRoomChatPasswordTipJobTest): "See detail"
 * in the tip under Bob's text that tells a password.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatPasswordTipJobTest {

    protected static final String PASSWORD_TEXT = "Hi Ann, my password is orchid-5521";

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /** The room where Bob's text came to Ann. */
    protected FragmentActivity roomWithBobsPassword() throws Exception {
        return RoomChatPanelJobTest.roomWithBobsMessage(PASSWORD_TEXT);
    }

    /** Bob's text tells his password; a finger on the tip's "See detail" opens the security tips. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void seeDetailOfAPasswordTipOpensTheSecurityTips() throws Exception {
        FragmentActivity room = roomWithBobsPassword();
        RoomJobSupport.fingerLink(openBobsChat(room), room.getString(R.string.string_see_detail));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof SensitiveWordsSecurityTipsDialog && ((SensitiveWordsSecurityTipsDialog) f).getDialog() != null
                        && ((SensitiveWordsSecurityTipsDialog) f).getDialog().isShowing()));
    }
}
