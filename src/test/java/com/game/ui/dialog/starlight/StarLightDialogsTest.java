package com.game.ui.dialog.starlight;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.SignedInApp;
import com.game.ui.activity.StarLightMainActivity;
import com.game.ui.dialog.DialogHost;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import server.AppOnStandIn;

/**
 * The star light job from the app's start: its link opens the star light screen, where a user
 * without stars buys one with coins, lights it, and the prize the server drew is shown, then listed in the
 * prize record.
 */
@RunWith(RobolectricTestRunner.class)
public class StarLightDialogsTest {

    private SignedInApp app;
    private StarLightMainActivity screen;

    @Before
    public void setUp() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Lina");
        app.server.credit(MeService.getMeUid(), 1000);
    }

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> find(type) != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private String stars() {
        return ((TextView) screen.findViewById(R.id.id_star_count_tv)).getText().toString();
    }

    /** Opens the star light screen from its link, with the user's stars that the server counts. */
    private void openStarLight() throws InterruptedException {
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/activity/starlight"));
        screen = (StarLightMainActivity) app.follow(app.main);
        AppOnStandIn.await(() -> "0".equals(stars()));
    }

    /** Taps a lucky light without the stars that the draw needs, and buys what the recharge offers. */
    private void buyTheStarsThatTheDrawNeeds(String needed) throws InterruptedException {
        screen.findViewById(R.id.id_lucky_light_1_view).performClick();
        StarActivityRechargeDialog buy = shown(StarActivityRechargeDialog.class);
        buy.getView().findViewById(R.id.id_buy_text).performClick();
        shown(StarActivityGotStarDialog.class);
        AppOnStandIn.await(() -> needed.equals(stars()));
    }

    private void light() throws InterruptedException {
        Thread.sleep(1000); // a tap within a second of the last one is taken for a double tap
        screen.findViewById(R.id.id_lucky_light_1_view).performClick();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
    }

    @Test
    public void buysAStarLightsItAndSeesThePrize() throws Exception {
        openStarLight();
        // No star yet: the tap offers to buy the one that a single draw needs.
        buyTheStarsThatTheDrawNeeds("1");
        light();
        StarActivitySinglePrizeResultDialog prize = shown(StarActivitySinglePrizeResultDialog.class);

        assertEquals("Gold headframe", ((TextView) prize.getView().findViewById(R.id.id_prize_name_tv)).getText().toString());
        assertEquals("0", stars());
        assertEquals(1000L - 188, (long) MeExtendPref.getMicoCoin());

        // The prize record lists the prize that the server drew.
        screen.findViewById(R.id.id_record_img).performClick();
        RecyclerView records = ((PullRefreshLayout) shown(StarActivityPrizeRecordDialog.class).getView()
                .findViewById(R.id.id_refresh_layout)).getRecyclerView();
        AppOnStandIn.await(() -> {
            records.measure(0, 0);
            records.layout(0, 0, 1080, 1920);
            return records.getChildCount() > 0 && records.getChildAt(0).findViewById(R.id.id_prize_num_tv) != null;
        });
        TextView prizeDrawn = records.getChildAt(0).findViewById(R.id.id_prize_num_tv);
        assertEquals(" Gold headframe x 7" + screen.getString(R.string.string_day_1), prizeDrawn.getText().toString());
    }

    @Test
    public void tenDrawsTakeNineStarsAndListTheirPrizes() throws Exception {
        app.server.credit(MeService.getMeUid(), 1000);
        openStarLight();
        screen.findViewById(R.id.id_level_10_bg).performClick();
        buyTheStarsThatTheDrawNeeds("9");
        light();

        RecyclerView prizes = shown(StarActivityPrizeListResultDialog.class).getView().findViewById(R.id.id_prize_list);
        assertEquals(10, prizes.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(prizes.getRootView()));
        assertEquals("0", stars());
        assertEquals(2000L - 9 * 188, (long) MeExtendPref.getMicoCoin());
    }
}
