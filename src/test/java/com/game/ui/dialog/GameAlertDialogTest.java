/*
 * Robolectric tests show confirm dialogs from GameAlertDialogFactory on an activity from
 * DialogHost, then check which buttons show, what the listener got and whether the dialog is still
 * up. Each listener appends {type, which, extra} to the shared answers list, and the tests read it
 * by index. The main looper is idled after each show, click or event so that the posted fragment
 * transactions and callbacks run before any assert. The countdown test moves the looper's clock
 * with idleFor. The broadcast tests send DISMISS_DIALOG_EVENT through the SocketEventCenter
 * singleton.
 */
package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.user.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The confirm dialogs that the rooms, chats and friend pages ask the factory for: the answer goes
 * back to the page with the dialog's type and extra, and the room's exit countdown runs down.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAlertDialogTest {

    /**
     * A new activity for each test, since JUnit builds a new test instance per test method.
     */
    private AppCompatActivity activity;
    /**
     * Entries come in the order the listener was called, so index 0 is the first answer; the list
     * starts empty in each test.
     */
    private final List<Object[]> answers = new ArrayList<>();

    @Before
    public void setUp() {
        activity = DialogHost.start();
    }

    /**
     * The show goes through a fragment transaction posted to the main looper, so idling runs it
     * before isDialogShowing is asserted; the same dialog is returned so callers can chain.
     */
    private GameAlertDialog shown(GameAlertDialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isDialogShowing());
        return dialog;
    }

    private static boolean shows(GameAlertDialog dialog, int id) {
        // isShown is true only if the view and every ancestor are visible and attached, so a
        // button inside a hidden row counts as hidden even when its own visibility is VISIBLE.
        return dialog.getView().findViewById(id).isShown();
    }

    /** The other rows' buttons (the vertical pair, continue/leave) stay hidden with their rows. */
    private static void assertOtherRowsHidden(GameAlertDialog dialog) {
        for (int id : new int[]{R.id.id_alert_dialog_confirm_tv_1, R.id.id_alert_dialog_confirm_light_tv_1,
                R.id.id_alert_dialog_cancel_tv_1, R.id.id_alert_dialog_cancel_light_tv_1,
                R.id.id_alert_dialog_confirm_view_1, R.id.id_alert_dialog_cancel_view_1,
                R.id.id_continue_play_tv, R.id.id_exit_tv}) {
            // The resource entry name is the failure message, so a failed assert names the button
            // that showed.
            assertFalse(dialog.getView().getResources().getResourceEntryName(id), shows(dialog, id));
        }
    }

    @Test
    public void deleteFriendConfirmAnswersWithTheFriend() {
        GameBuddyExtendInfo friend = new GameBuddyExtendInfo();
        friend.userInfo = new UserInfo();
        friend.userInfo.setDisplayName("Sara");
        GameAlertDialog dialog = shown(GameAlertDialogFactory.createDeleteFriendDialog(activity, friend,
                (type, which, extra) -> answers.add(new Object[]{type, which, extra})));
        TextView title = dialog.getView().findViewById(R.id.id_alert_dialog_title_tv);
        assertEquals("Remove Sara from your friends?", title.getText().toString());
        // One pair shows: Remove and Cancel.
        assertTrue(shows(dialog, R.id.id_alert_dialog_confirm_tv));
        assertTrue(shows(dialog, R.id.id_alert_dialog_cancel_light_tv));
        assertFalse(shows(dialog, R.id.id_alert_dialog_confirm_light_tv));
        assertFalse(shows(dialog, R.id.id_alert_dialog_cancel_tv));
        assertOtherRowsHidden(dialog);

        // The click alone does not finish the dismissal; the idle after it lets the dismissal run
        // before isDialogShowing is checked.
        dialog.getView().findViewById(R.id.id_alert_dialog_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        // The literal is boxed to an Integer and compared by equals, so the type the dialog
        // reports must be an Integer of that value, not a Long.
        assertEquals(10004, answers.get(0)[0]);
        assertEquals(DialogWhich.DIALOG_POSITIVE, answers.get(0)[1]);
        // Same instance, not an equal copy: the listener gets back the very friend object handed
        // to the factory.
        assertSame(friend, answers.get(0)[2]);
        assertFalse(dialog.isDialogShowing());
    }

    @Test
    public void exitRoomCountdownRunsDownAndContinueStaysInTheRoom() {
        GameAlertDialog dialog = shown(GameAlertDialogFactory.createExitRoomTimeDialog(activity,
                (type, which, extra) -> answers.add(new Object[]{type, which, extra}), 3, ExitRoomToOtherActivityEnum.EXIT));
        TextView content = dialog.getView().findViewById(R.id.id_alert_dialog_content_tv);
        assertEquals("You will leave the room in 3s", content.getText().toString());

        // Starting from 3, two seconds of fake clock run two one-second ticks: 3, then 2, then 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("You will leave the room in 1s", content.getText().toString());
        // Five more seconds would go past zero to -4; the count stays at 0 instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // It stops at zero.
        assertEquals("You will leave the room in 0s", content.getText().toString());

        // The room hands a new count to a running countdown.
        dialog.updateCountdown(10);
        // No idle is needed, because the new count is written to the text at once.
        assertEquals("You will leave the room in 10s", content.getText().toString());

        assertTrue(shows(dialog, R.id.id_alert_dialog_cancel_light_tv));
        assertOtherRowsHidden(dialog);
        dialog.getView().findViewById(R.id.id_alert_dialog_cancel_light_tv).performClick();
        // The lighter cancel button answers DIALOG_CANCEL, and the extra is the enum given to the
        // factory.
        assertEquals(DialogWhich.DIALOG_CANCEL, answers.get(0)[1]);
        assertEquals(ExitRoomToOtherActivityEnum.EXIT, answers.get(0)[2]);
    }

    @Test
    public void sensitiveChatDialogClosesWhenTheRoomSaysSo() {
        GameAlertDialog dialog = shown(GameAlertDialogFactory.createSingleChatSensitiveDialog(activity,
                (type, which, extra) -> answers.add(new Object[]{type, which, extra}), null));
        // The event goes to the singleton, and idling delivers it to any dialog listening on the
        // main looper.
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.DISMISS_DIALOG_EVENT);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isDialogShowing());
        // A dismissed dialog reports nothing.
        assertTrue(answers.isEmpty());
        // The dismissal leaves no fragment with this tag in the activity's fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UserFilterFragment"));
    }

    /** A dialog that notes each broadcast that reaches it. */
    public static class HearingDialog extends GameAlertDialog {
        /**
         * Message types in the order they arrive; super is still called, so the dialog's own
         * handling runs as usual.
         */
        final List<Integer> heard = new ArrayList<>();

        @Override
        public void onReceiveMsgBroadcast(int messageType, Object... messageInfos) {
            heard.add(messageType);
            super.onReceiveMsgBroadcast(messageType, messageInfos);
        }
    }

    /** A dialog answered and closed hears the room's later broadcasts no more. */
    @Test
    public void aClosedDialogHearsNoMoreBroadcasts() {
        // Built directly rather than through the factory, so that the subclass can hook
        // onReceiveMsgBroadcast.
        HearingDialog dialog = new HearingDialog();
        dialog.setContentRes(R.string.string_game_chat_single_sensitive_tip).setDialogType(10008);
        shown(dialog.showWithListener(activity.getSupportFragmentManager(), (type, which, extra) -> answers.add(new Object[]{type, which, extra})));
        dialog.getView().findViewById(R.id.id_alert_dialog_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Not added means the fragment is gone from its manager, not merely hidden.
        assertFalse(dialog.isAdded());

        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.DISMISS_DIALOG_EVENT);
        shadowOf(Looper.getMainLooper()).idle();
        // The list is empty: not even the dismiss event reached a dialog that was already closed.
        assertEquals(List.of(), dialog.heard);
    }
}
