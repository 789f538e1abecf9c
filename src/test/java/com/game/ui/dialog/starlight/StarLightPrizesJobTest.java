package com.game.ui.dialog.starlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.net.GameNetRequests;
import com.game.sys.GameWebLinks;
import com.game.ui.SignedInApp;
import com.game.ui.activity.StarLightMainActivity;
import com.game.ui.dialog.DialogHost;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import base.sys.utils.MeExtendUtils;
import server.AppOnStandIn;

/**
 * The star light screen's prizes from the app's start: the lucky value shows the rare prizes that a
 * full lucky value brings, the prize banner all the activity's prizes, as the server lists them;
 * the draw that fills the lucky value brings one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class StarLightPrizesJobTest {

    private SignedInApp app;
    private StarLightMainActivity screen;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    private View shown(Class<? extends Fragment> type) throws InterruptedException {
        View[] found = new View[1];
        AppOnStandIn.await(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Whether the text reads on the level picture that lies under it (a one-colour placeholder). */
    private boolean readsOn(int text, int picture) {
        TextView label = screen.findViewById(text);
        return label.length() > 0 && RoomJobSupport.reads(label, label, RoomJobSupport.colour(screen.findViewById(picture).getBackground()));
    }

    @Test
    public void theLuckyValueAndThePrizeBannerShowTheServersPrizes() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Lina");
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/activity/starlight"));
        screen = (StarLightMainActivity) app.follow(app.main);
        AppOnStandIn.await(() -> "0".equals(text(screen.getWindow().getDecorView(), R.id.id_star_count_tv)));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(screen.getWindow().getDecorView()));
        // Each level's label ("(1…)", "(9…)", "(25…)") reads on its level's picture, the chosen one's and the others'.
        assertTrue(readsOn(R.id.id_level_1_tv, R.id.id_level_1_bg) && readsOn(R.id.id_level_10_tv, R.id.id_level_10_bg) && readsOn(R.id.id_level_30_tv, R.id.id_level_30_bg));

        screen.findViewById(R.id.id_lucky_value_layout).performClick();
        View lucky = shown(StarActivityLuckyIntroDialog.class);
        assertEquals("Special top ID", text(lucky, R.id.id_topid_title));
        assertEquals("Sports car", text(lucky, R.id.id_car_title));
        assertTrue(text(lucky, R.id.id_intro_tv).contains("100"));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(lucky.getRootView()));
        lucky.findViewById(R.id.id_cancel_view).performClick();
        SignedInApp.idle();

        Thread.sleep(450);
        screen.findViewById(R.id.id_prize_bg_img).performClick();
        View all = shown(StarActivityPrizeListDialog.class);
        assertEquals("Diamond headframe", text(all, R.id.id_headframe_title));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(all.getRootView()));
        // The draw's three prizes fill the grid under the lucky ones.
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.id_prize_recycler)).getAdapter().getItemCount());
    }

    /**
     * The star light draw that fills the lucky value brings the special top ID, which the user
     * takes as the account's top id.
     */
    @Test
    public void theDrawThatFillsTheLuckyValueBringsASpecialTopIdThatTheUserTakes() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Lina");
        app.server.credit(MeService.getMeUid(), 1000);
        // The draws made so far brought a lucky value one short of full.
        app.server.addStarLuck(MeService.getMeUid(), 99);
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/activity/starlight"));
        screen = (StarLightMainActivity) app.follow(app.main);
        AppOnStandIn.await(() -> "0".equals(text(screen.getWindow().getDecorView(), R.id.id_star_count_tv)));

        screen.findViewById(R.id.id_lucky_light_1_view).performClick();
        View buy = shown(StarActivityRechargeDialog.class);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(buy.getRootView()));
        buy.findViewById(R.id.id_buy_text).performClick();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(shown(StarActivityGotStarDialog.class).getRootView()));
        AppOnStandIn.await(() -> "1".equals(text(screen.getWindow().getDecorView(), R.id.id_star_count_tv)));
        Thread.sleep(1000); // a tap within a second of the last one is taken for a double tap
        screen.findViewById(R.id.id_lucky_light_1_view).performClick();
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);

        View prize = shown(StarActivitySinglePrizeResultDialog.class);
        assertEquals("Special top ID", text(prize, R.id.id_prize_name_tv));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(prize.getRootView()));
        prize.findViewById(R.id.id_ok_text).performClick();
        SignedInApp.idle();

        // Closing the prize offers the number as the account's top id.
        View account = shown(StarActivityUpdateAccountDialog.class);
        assertEquals("8888", text(account, R.id.id_topid_text));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(account.getRootView()));
        // Its "upgraded" picture waits for the upgrade.
        ImageView done = account.findViewById(R.id.id_upgrade_success_img);
        assertFalse(done.isShown());
        Thread.sleep(450);
        account.findViewById(R.id.id_upgrade_text).performClick();
        AppOnStandIn.await(() -> screen.getString(R.string.string_account_has_upgrade).equals(text(account, R.id.id_title_tv)));
        assertTrue(done.isShown() && done.getDrawable() != null);
        assertEquals(8888L, MeExtendPref.getUserId());
    }

    /** The special top ID that the user takes becomes the account's top id too, as the old one was the user's id. */
    @Test
    public void theSpecialTopIdTakenBecomesTheAccountsTopId() throws Exception {
        app = new SignedInApp("Lina");
        app.server.credit(MeService.getMeUid(), 1000);
        app.server.addStarLuck(MeService.getMeUid(), 99);
        HttpServiceFactory.getApiService().purchaseStar(1).execute();
        HttpServiceFactory.getApiService().lightsLottery(1).execute();
        assertEquals(MeExtendPref.getUserId(), MeExtendUtils.getTopId());
        GameNetRequests.requestSpecialNum("StarLightPrizesJobTest", 8888);
        AppOnStandIn.await(() -> MeExtendUtils.getTopId() == 8888L);
        assertEquals(8888L, MeExtendPref.getTopId());
    }
}
