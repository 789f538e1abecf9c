/*
 * These Robolectric tests drive the shop, black street, VIP detail and garage screens by tapping
 * from the main screen of a signed-in `SignedInApp`, whose server holds the goods and the coin
 * balance. Each test starts from a balance of 1000 set in `setUp` and checks the balance or screen
 * state the server's answers leave behind. `rows` and `shown` wait through `AppOnStandIn.await`
 * for asynchronous results (a filled list or an added fragment) before the test touches views.
 * `RoomJobSupport` checks each screen or dialog for text that fails to read.
 */
package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.net.PayShopRequests;
import com.game.ui.blackstreet.BaseBlackStreetPayActivity;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.dialog.AddOilDialog;
import com.game.ui.dialog.AddOilSuccessDialog;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.GameOilReceiveSuccessDialog;
import com.game.ui.dialog.ReceiveFreeOilDialog;
import com.game.ui.dialog.ShieldInformationDialog;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.ui.garage.GarageActivity;
import com.game.ui.vip.VipDetailActivity;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.util.VipUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.extend.MeExtendPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import game.pref.GoodsPref;
import server.AppOnStandIn;

/**
 * The shops, each reached from the main screen the way the user reaches it: the goods come from the
 * server, and a buy goes to the server, paid with the user's coins there, or through the store,
 * which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * A fresh signed-in app is built before each test and stopped after it, so no state carries
     * between tests.
     */
    private SignedInApp app;
    private MDMainActivity main;

    /**
     * Credits 1000 coins to the current user on the server, then waits until the local preference
     * shows that balance, so every coin assertion starts from the same known value.
     */
    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Yara");
        app.server.credit(UserPref.getUID(), 1000);
        main = app.main;
        // The app learns the balance as the main screen does when it opens.
        PayShopRequests.getUserCoins("test");
        // Without this wait a test could tap a shop before the balance arrives and read a stale
        // count.
        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == 1000);
    }

    @After
    public void tearDown() {
        // Stops the app built in `setUp`, once per test.
        app.stop();
    }

    /** The rows of the screen's list, laid out, once the server's answer has filled it. */
    private static RecyclerView rows(Activity screen, int listId, int atLeast) throws InterruptedException {
        // The list sits inside a `PullRefreshLayout`, so the `RecyclerView` is reached through it
        // rather than by id.
        RecyclerView list = ((PullRefreshLayout) screen.findViewById(listId)).getRecyclerView();
        AppOnStandIn.await(() -> list.getAdapter().getItemCount() >= atLeast);
        // Robolectric does not lay out views on its own; measuring and laying out at 1080x1920
        // creates the view holders. Without it, `findViewHolderForAdapterPosition` in the tests
        // would find no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        SignedInApp.idle();
        return list;
    }

    /**
     * Waits until the activity's fragment manager holds a fragment of the given type and returns
     * it cast to that type; if several match, the last one in the list wins.
     */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a captured local variable.
        Fragment[] found = new Fragment[1];
        AppOnStandIn.await(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    public void weaponShopSellsTheServersShieldsForCoins() throws Exception {
        // Each `tap` returns the screen the tap opened, which is then used for the next tap.
        Activity shopping = app.tap(main, R.id.id_shopping_center);
        WeaponShopActivity shop = (WeaponShopActivity) app.tap(shopping, R.id.id_weapon_shop_img);

        // At least two items must be in the adapter before the first one's shield view is taken.
        View firstShield = rows(shop, R.id.id_weapon_list_layout, 2).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.id_weapon_item_1);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(shop.getWindow().getDecorView()));
        firstShield.performClick();
        ShieldInformationDialog info = shown(shop, ShieldInformationDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(info.getDialog().getWindow().getDecorView()));
        // Confirming the information dialog sends the buy to the server.
        info.getView().findViewById(R.id.id_confirm_view).performClick();

        BuyShieldSuccessDialog bought = shown(shop, BuyShieldSuccessDialog.class);
        // 1000 minus 800 left means the first shield cost 200 coins.
        assertEquals(800L, (long) MeExtendPref.getMicoCoin());
        // The success reads on its own panel, not over the shop.
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(bought.getDialog().getWindow().getDecorView()));
    }

    @Test
    public void blackStreetSellsEachOfItsGoodsForCoins() throws Exception {
        Activity shopping = app.tap(main, R.id.id_shopping_center);
        BlackStreetActivity street = (BlackStreetActivity) app.tap(shopping, R.id.id_black_market_img);
        // Waits for the CLONE good to be stored before checking the tiles, so their content is
        // present.
        AppOnStandIn.await(() -> GoodsPref.getGoodsByType(GoodsType.CLONE) != null);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(street.getWindow().getDecorView()));

        // Buys the five tiles in turn, so the balance falls by their sum: 1000 - 720 = 280,
        // checked after the loop.
        for (int tile : new int[]{R.id.id_time_thief_view, R.id.id_strong_view, R.id.id_back_time_view,
                R.id.id_online_view, R.id.id_cloning_view}) {
            // The good shows its picture and, beside it, its whole name, which reads.
            TextView name = street.findViewById(tile).findViewById(R.id.id_online_name);
            // The name must not overlap the good's picture, and must read against the window
            // behind it.
            assertFalse(RoomJobSupport.overlap(name, street.findViewById(tile).findViewById(R.id.id_commodity_img)));
            assertTrue(RoomJobSupport.reads(name, street.getWindow().getDecorView()));
            BaseBlackStreetPayActivity goods = (BaseBlackStreetPayActivity) app.tap(street, tile);
            assertTrue(goods.goodsBuyView.isShown());
            assertEquals(List.of(), RoomJobSupport.unreadOverBlack(goods.getWindow().getDecorView()));
            // Buying goes through a confirm dialog, and the loop waits for the success view before
            // moving on to the next tile.
            app.tap(goods, R.id.id_goods_buy_view);
            shown(goods, TimeThiefChargeConfirmDialog.class).getView().findViewById(R.id.id_confirm_view).performClick();
            AppOnStandIn.await(() -> goods.purchaseSuccessView.isShown());
            SignedInApp.idle();
        }
        // 150 + 120 + 100 + 150 + 200 coins paid for a month of each.
        assertEquals(280L, (long) MeExtendPref.getMicoCoin());
    }

    @Test
    public void vipDetailsSellTheNextLevelThroughTheStoreWhichAnswersUnpaid() throws Exception {
        // The main screen's profile brings the user's VIP standing.
        AppOnStandIn.await(() -> VipUtils.getQuarterVip() != null);
        // The VIP detail screen is reached through the coin shop from the profile coins view.
        Activity coinShop = app.tap(main, R.id.id_profile_coins_view);
        VipDetailActivity vip = (VipDetailActivity) app.tap(coinShop, R.id.id_vip_frame);
        assertTrue(((TextView) vip.findViewById(R.id.id_next_vip_need_money)).getText().toString().contains("4.99 USD"));

        // Clears earlier toasts so the await below only sees a toast raised by this tap.
        ShadowToast.reset();
        app.tap(vip, R.id.id_next_vip);
        AppOnStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The store answers without payment, so the app shows its payment-cancel string.
        assertEquals(vip.getString(R.string.string_payment_cancel), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void garageFillsTheServersCarFromTheOilDrum() throws Exception {
        // The qualifiers give a 360dp-wide screen, against which the success dialog's width is
        // checked.
        GarageActivity garage = (GarageActivity) app.tap(main, R.id.id_garage);
        // The list's loading footer counts as a row until the cars come.
        View car = rows(garage, R.id.id_refresh_layout, 2).findViewHolderForAdapterPosition(0).itemView;
        // The first car starts with 20 oil in its tank.
        assertEquals("20", ((TextView) car.findViewById(R.id.id_remainder_oil_tv)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(garage.getWindow().getDecorView()));
        // The day's free oil (10) goes into the drum first.
        app.tap(garage, R.id.id_oil_drum_img);
        // Real time passes before the next dialog is looked up, as it does after the later taps in
        // this test.
        Thread.sleep(450);
        ReceiveFreeOilDialog oil = shown(garage, ReceiveFreeOilDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(oil.getDialog().getWindow().getDecorView()));
        oil.getView().findViewById(R.id.id_confirm_frame).performClick();
        Thread.sleep(450);
        shown(garage, GameOilReceiveSuccessDialog.class).getView().findViewById(R.id.id_game_coin_recharge_tv).performClick();
        SignedInApp.idle();

        Thread.sleep(450);
        car.findViewById(R.id.id_add_oil_img).performClick();
        AddOilDialog fill = shown(garage, AddOilDialog.class);
        SignedInApp.idle();
        // Confirming sends the fill using the 10 free oil just taken into the drum.
        fill.getView().findViewById(R.id.id_confirm_tv).performClick();

        // The success, a dialog's width, fills its bar from the tank's 20 to 30 of 100.
        AddOilSuccessDialog success = shown(garage, AddOilSuccessDialog.class);
        SignedInApp.idle();
        View panel = success.getView();
        ProgressBar bar = panel.findViewById(R.id.progressbar1);
        assertEquals(100, bar.getMax());
        assertEquals(30, bar.getProgress());
        // A `ProgressBar` sets its progress layer's level on the 0 to 10000 scale, so 30 of 100
        // gives 3000.
        assertEquals(3000, ((LayerDrawable) bar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress).getLevel());
        // The panel must be at least 300dp wide in pixels, and the bar must have a non-zero size.
        assertTrue(panel.getWidth() >= 300 * panel.getResources().getDisplayMetrics().density && bar.getWidth() > 0 && bar.getHeight() > 0);
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(panel.getRootView()));
        // The car's row shows the tank with the drum's oil when a finger closes the success.
        RoomJobSupport.finger(panel);
        // Waits until the dialog is removed before reading the row, which updates once the success
        // closes.
        AppOnStandIn.await(() -> !success.isAdded());
        SignedInApp.idle();
        assertEquals("30", ((TextView) car.findViewById(R.id.id_remainder_oil_tv)).getText().toString());
    }

    @Test
    public void aFillBeyondTheDrumsOilTellsWhereOilComesFrom() throws Exception {
        // The free oil is never taken here, so the fill asks for more oil than the drum holds.
        GarageActivity garage = (GarageActivity) app.tap(main, R.id.id_garage);
        View car = rows(garage, R.id.id_refresh_layout, 2).findViewHolderForAdapterPosition(0).itemView;
        Thread.sleep(450);
        car.findViewById(R.id.id_add_oil_img).performClick();
        View fill = shown(garage, AddOilDialog.class).getView();
        SignedInApp.idle();
        Thread.sleep(450);
        fill.findViewById(R.id.id_confirm_tv).performClick();
        // The tip is read from the `TextSwitcher`'s current child, which holds the text it shows
        // now.
        assertEquals("Take the day's 10 free oil into your drum in the garage",
                ((TextView) ((TextSwitcher) fill.findViewById(R.id.id_tips_tv)).getCurrentView()).getText().toString());
    }
}
