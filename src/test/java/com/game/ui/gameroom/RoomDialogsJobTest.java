package com.game.ui.gameroom;

import static com.game.ui.gameroom.GameRoomJobTest.inLatestDialog;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.user.InviterInfo;
import com.game.net.sockethandler.RelationInviteGameHandler;
import com.game.ui.dialog.BalootHelpDialog;
import com.game.ui.dialog.LudoHelpDialog;
import com.game.ui.dialog.MonopolyHelpDialog;
import com.game.ui.dialog.room.GameRoomShareFriendsListFragment;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import com.lanvalix.eventbus.EventBusManager;
import com.squareup.otto.Subscribe;
import com.game.widget.GameMicLayout;
import com.lanvalix.data.model.GameType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import androidx.fragment.app.Fragment;
import base.sys.share.model.SharePlatform;
import share.util.ShareOptions;
import widget.ui.view.utils.ViewUtil;

/**
 * The dialogs that a game room opens, each from the app's start on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsJobTest {

    private RelationInviteGameHandler.Result invited;

    @After
    public void tearDown() throws Exception {
        EventBusManager.unregisterSafely(this);
        RoomJobSupport.stop();
    }

    @Subscribe
    public void onInvited(RelationInviteGameHandler.Result result) {
        invited = result;
    }

    /**
     * The invite of a Ludo room that waits for players: the friends option of the share sheet
     * lists the user's friends from the server, and the friend tapped there is invited to the room.
     */
    @Test
    public void invitesAFriendToAGameRoom() throws Exception {
        long me = RoomJobSupport.signUp("Ann");
        RoomJobSupport.server.makeFriends(RoomJobSupport.server.addUser("Ben", "secret12"), me);
        GameRoomActivity room = GameRoomJobTest.enterRoom(GameType.Ludo);
        EventBusManager.register(this);
        Predicate<View> invite = v -> v.getId() == R.id.id_count_down_invitation_tv && v.isShown() && v.hasOnClickListeners();
        RoomJobSupport.await(() -> RoomJobSupport.find(room.getWindow().getDecorView(), invite) != null);
        RoomJobSupport.tap(RoomJobSupport.find(room.getWindow().getDecorView(), invite));
        String friends = ShareOptions.createDefaultOption(SharePlatform.TopTop_Friends).label;
        Predicate<View> friendsOption = v -> v instanceof TextView && friends.equals(((TextView) v).getText().toString());
        RoomJobSupport.await(() -> inLatestDialog(friendsOption) != null);
        RoomJobSupport.tap((View) inLatestDialog(friendsOption).getParent());

        RoomJobSupport.await(() -> shown(room, GameRoomShareFriendsListFragment.class)
                && inLatestDialog(v -> ViewUtil.getTag(v, R.id.info_tag) instanceof InviterInfo) != null);
        RoomJobSupport.tap(inLatestDialog(v -> ViewUtil.getTag(v, R.id.info_tag) instanceof InviterInfo));
        RoomJobSupport.await(() -> invited != null);
        org.junit.Assert.assertTrue(invited.flag);
    }

    /** The help of a Ludo room: the toolbar's help shows the rules, a tap closes them. */
    @Test
    public void showsTheLudoHelp() throws Exception {
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Ludo);
        View help = openHelp(room, LudoHelpDialog.class);
        RoomJobSupport.tap(help.findViewById(R.id.id_root_view));
        RoomJobSupport.await(() -> !shown(room, LudoHelpDialog.class));
    }

    /** The help of a Monopoly room: the toolbar's help shows the rules, a tap closes them. */
    @Test
    public void showsTheMonopolyHelp() throws Exception {
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Monopoly);
        View help = openHelp(room, MonopolyHelpDialog.class);
        RoomJobSupport.tap(help.findViewById(R.id.id_root_view));
        RoomJobSupport.await(() -> !shown(room, MonopolyHelpDialog.class));
    }

    /**
     * The help of a Baloot room opens on its points page; a tab shows its own page, and the close
     * button closes the help.
     */
    @Test
    public void showsTheBalootHelpByTabs() throws Exception {
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Baloot);
        View help = openHelp(room, BalootHelpDialog.class);
        TextView points = help.findViewById(R.id.id_points_text);
        TextView team = help.findViewById(R.id.id_team_text);
        org.junit.Assert.assertEquals(Typeface.DEFAULT_BOLD, points.getTypeface());
        RoomJobSupport.tap(team);
        org.junit.Assert.assertEquals(Typeface.DEFAULT_BOLD, team.getTypeface());
        org.junit.Assert.assertEquals(Typeface.DEFAULT, points.getTypeface());
        RoomJobSupport.tap(help.findViewById(R.id.id_close_view));
        RoomJobSupport.await(() -> !shown(room, BalootHelpDialog.class));
    }

    private static View openHelp(GameRoomActivity room, Class<? extends Fragment> type) throws Exception {
        View button = room.findViewById(R.id.id_help_img);
        RoomJobSupport.await(() -> button.isShown());
        RoomJobSupport.tap(button);
        RoomJobSupport.await(() -> shown(room, type));
        return room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static boolean shown(GameRoomActivity room, Class<? extends Fragment> type) {
        return room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    /**
     * A killer-game room seats the user who enters and takes his mic up; the mic button then
     * tells that the mic stays open in this room, and "OK" closes the tip.
     */
    @Test
    public void theMicButtonOfAKillerRoomTellsThatTheMicStaysOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomActivity room = GameRoomJobTest.openRoom(GameType.Kill);
        GameMicLayout mic = room.findViewById(R.id.id_game_mic_up_view);
        RoomJobSupport.await(mic::isMicUp);
        RoomJobSupport.tap(room.findViewById(R.id.id_mic_view_fl));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameRoomVoiceTypeKeepLinkTipDialog));
        RoomJobSupport.tap(inLatestDialog(v -> v.getId() == R.id.id_game_type_ok_view));
        RoomJobSupport.await(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof GameRoomVoiceTypeKeepLinkTipDialog));
    }
}
