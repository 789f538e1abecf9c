package com.game.ui.inviteactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.DialogHost;
import com.game.ui.dialog.inviteactivity.PrizeConfirmExchangeDialog;
import com.game.ui.dialog.inviteactivity.PrizeExchangeDialog;
import com.game.ui.dialog.inviteactivity.PrizeExchangeSuccessDialog;
import com.game.ui.dialog.inviteactivity.RewardReceiveSuccessDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.AppOnStandIn;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * The invite jobs from the invite link: the invite page shows the wheels that the server counts; the
 * user takes the wheels that a friend's sign-up brings, and exchanges wheels for a prize (one that
 * the wheels don't cover says how many are still missing).
 */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    private SignedInApp app;
    private InviteActivityMainActivity invite;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Nora");
        app.server.creditWheels(MeService.getMeUid(), 600);
        // The link opens the main screen again, whose home page asks the server for the invite page.
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/game/inviteHome"));
        MDMainActivity linked = open(shadowOf(app.main).getNextStartedActivity(), MDMainActivity.class);
        invite = opened(InviteActivityMainActivity.class, linked, app.main);
    }

    @After
    public void tearDown() throws InterruptedException {
        // The screens opened here close, as the platform closes them when the user leaves.
        Collections.reverse(screens);
        screens.forEach(screen -> screen.pause().stop().destroy());
        DialogHost.stop(app);
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        SignedInApp.idle();
        return screen.get();
    }

    /** The screen that one of the given screens opens on the server's answer. */
    private <T extends Activity> T opened(Class<T> type, Activity... from) throws InterruptedException {
        AppOnStandIn.await(() -> Arrays.stream(from).anyMatch(screen -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(Arrays.stream(from).filter(screen -> shadowOf(screen).peekNextStartedActivity() != null)
                .findFirst().get()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(next, type);
    }

    private static <T extends Fragment> T shown(FragmentActivity on, Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> on.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(on.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static String text(View in, int viewId) {
        return ((TextView) in.findViewById(viewId)).getText().toString();
    }

    /** Taps the view as a user does. */
    private static void tap(View view) throws InterruptedException {
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        view.performClick();
    }

    /** The row at the position of the screen's list, laid out as a device lays it out. */
    private static View row(Activity screen, int listId, int position) {
        RecyclerView list = ((RecyclerSwipeLayout) screen.findViewById(listId)).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private PrizeListActivity prizes() throws InterruptedException {
        tap(invite.findViewById(R.id.id_collect_prizes_tv));
        return opened(PrizeListActivity.class, invite);
    }

    /** The wheels that Omar's sign-up brings come with "+100" on a panel that a finger on it closes. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void takesTheWheelsThatAnInvitedFriendsSignUpBrings() throws Exception {
        app.server.invite(MeService.getMeUid(), app.server.addUser("Omar", "secret12"));
        tap(invite.findViewById(R.id.id_earn_wheel_tv));
        InviteActivityInviteFriendActivity invited = opened(InviteActivityInviteFriendActivity.class, invite);
        View omar = row(invited, R.id.id_refresh_layout, 0);
        assertEquals("Omar", text(omar, R.id.id_invite_friend_name_tv));
        // After the friends, the slot that invites more shows its '+'.
        ImageView more = row(invited, R.id.id_refresh_layout, 1).findViewById(R.id.id_invite_add_img);
        assertTrue(more.isShown() && more.getDrawable() != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(invite.getWindow().getDecorView()));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(invited.getWindow().getDecorView()));

        MyInviteFriendActivity tasks = tasksOf(invited, omar);
        View task = row(tasks, R.id.id_recycler_view_pull, 0);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tasks.getWindow().getDecorView()));
        tap(task);

        RewardReceiveSuccessDialog reward = shown(tasks, RewardReceiveSuccessDialog.class);
        View panel = reward.getView();
        assertEquals("+100", text(panel, R.id.id_receive_text));
        assertEquals("I have 700", text(invite.getWindow().getDecorView(), R.id.id_wheel_count_tv));
        float dp = panel.getResources().getDisplayMetrics().density;
        RoomJobSupport.await(() -> panel.getWidth() > 0);
        assertTrue(panel.getWidth() >= 240 * dp && panel.getHeight() >= 120 * dp);
        RoomJobSupport.finger(panel);
        RoomJobSupport.await(() -> !reward.isAdded());
    }

    /** A friend whose name holds a dollar sign stands in his task's text as he is named. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void anInvitedFriendsTaskNamesHimAsHeIsNamed() throws Exception {
        app.server.invite(MeService.getMeUid(), app.server.addUser("Ca$h", "secret12"));
        tap(invite.findViewById(R.id.id_earn_wheel_tv));
        InviteActivityInviteFriendActivity invited = opened(InviteActivityInviteFriendActivity.class, invite);
        MyInviteFriendActivity tasks = tasksOf(invited, row(invited, R.id.id_refresh_layout, 0));
        assertEquals("Ca$h signed up", text(row(tasks, R.id.id_recycler_view_pull, 0), R.id.id_task_introduction_text));
    }

    @Test
    public void exchangesAPrizeThatTheWheelsCover() throws Exception {
        PrizeListActivity prizes = prizes();
        assertEquals("600", text(prizes.getWindow().getDecorView(), R.id.id_wheel_count_tv));
        row(prizes, R.id.id_recycler_view, 1);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(prizes.getWindow().getDecorView()));
        tap(row(prizes, R.id.id_recycler_view, 1));
        shown(prizes, PrizeExchangeDialog.class).getView().findViewById(R.id.id_exchange_tv).performClick();

        View done = shown(prizes, PrizeExchangeSuccessDialog.class).getView();
        AppOnStandIn.await(() -> "100".equals(text(prizes.getWindow().getDecorView(), R.id.id_wheel_count_tv)));
        // "Try it" takes the car to the main screen's drawer, where the garage is.
        assertEquals(View.VISIBLE, done.findViewById(R.id.id_go_try_tv).getVisibility());
        tap(done.findViewById(R.id.id_go_try_tv));
        assertEquals(MDMainActivity.class.getName(), shadowOf(prizes).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exchangesAPrizeThroughItsImageAfterConfirming() throws Exception {
        PrizeListActivity prizes = prizes();
        tap(row(prizes, R.id.id_recycler_view, 1));
        tap(shown(prizes, PrizeExchangeDialog.class).getView().findViewById(R.id.id_prize_img));
        PrizeConfirmExchangeDialog confirm = shown(prizes, PrizeConfirmExchangeDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(confirm.getDialog().getWindow().getDecorView()));
        tap(confirm.getView().findViewById(R.id.id_confirm_tv));

        shown(prizes, PrizeExchangeSuccessDialog.class);
        AppOnStandIn.await(() -> "100".equals(text(prizes.getWindow().getDecorView(), R.id.id_wheel_count_tv)));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aPrizeBeyondTheWheelsSaysHowManyAreMissing() throws Exception {
        PrizeListActivity prizes = prizes();
        tap(row(prizes, R.id.id_recycler_view, 2));
        PrizeExchangeDialog exchange = shown(prizes, PrizeExchangeDialog.class);
        exchange.getView().findViewById(R.id.id_exchange_tv).performClick();

        assertEquals(prizes.getString(R.string.string_still_need_wheel, "400"), text(exchange.getView(), R.id.id_still_need_count));
        // The card lies round its content on the dimmed page: a finger on its blank corner leaves it open, one beside
        // it closes it.
        View card = exchange.getView().findViewById(R.id.id_exchange_bg);
        float dp = card.getResources().getDisplayMetrics().density;
        RoomJobSupport.finger(card.getRootView(), 4 * dp, 4 * dp);
        SignedInApp.idle();
        assertTrue(exchange.isAdded() && card.getWidth() < 300 * dp);
        RoomJobSupport.finger(card.getRootView(), -20 * dp, card.getHeight() / 2f);
        RoomJobSupport.await(() -> !exchange.isAdded());
    }

    /** A tap on an invited friend's row opens his tasks. */
    private MyInviteFriendActivity tasksOf(InviteActivityInviteFriendActivity invited, View friend) throws Exception {
        tap(friend);
        // The row checks for a repeated tap twice (its listener, then the row's own code), and takes the tap only when
        // both checks fall in one millisecond: on a busy machine a user taps again.
        AppOnStandIn.awaitAnswers();
        SignedInApp.idle();
        if (shadowOf(invited).peekNextStartedActivity() == null) {
            tap(friend);
        }
        return opened(MyInviteFriendActivity.class, invited);
    }
}
