package com.game.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.GameCoinRechargeSuccessDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.util.task.GameTaskService;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.pay.ProductPayModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The coin shop as the coin button of the main screen's profile drawer opens it: the products come
 * from the server, and buying one goes through the store, which answers unpaid; a store that
 * pays brings the coins' success.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCoinActivityTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Rami");
    }

    @After
    public void tearDown() {
        // The main screen started the task service's timer.
        GameTaskService.release();
        app.stop();
    }

    @Test
    public void coinShopListsTheServersProductsAndAPurchaseIsAnsweredUnpaid() throws Exception {
        MDMainActivity main = app.open(MDMainActivity.class);
        GameCoinActivity shop = (GameCoinActivity) app.tap(main, R.id.id_profile_coins_view);

        RecyclerView list = ((PullRefreshLayout) shop.findViewById(R.id.id_recycler_view)).getRecyclerView();
        AppOnStandIn.await(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // The page reads, its footer's white "User Agreement" and "Privacy Policy" too.
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(shop.getWindow().getDecorView()));

        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("coin_100", ((ProductPayModel) ViewUtil.getTag(firstRow, R.id.info_tag)).productId);
        firstRow.performClick();
        AppOnStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(shop.getString(R.string.string_payment_cancel), ShadowToast.getTextOfLatestToast());

        // A store that pays: the coins' success shows, in words that read.
        RoomJobSupport.PayingStore store = RoomJobSupport.payingStore();
        RoomJobSupport.tap(firstRow);
        RoomJobSupport.pay(shop, store);
        AppOnStandIn.await(() -> shop.getSupportFragmentManager().getFragments().stream().anyMatch(GameCoinRechargeSuccessDialog.class::isInstance));
        shadowOf(Looper.getMainLooper()).idle();
        View success = shop.getSupportFragmentManager().getFragments().stream().filter(GameCoinRechargeSuccessDialog.class::isInstance).findFirst().get().getView();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(success.getRootView()));

        // A tap on the footer's "User Agreement" opens the page at the address that the server's config gives.
        String terms = RoomJobSupport.tapWebLink(shop, shop.getString(R.string.app_protocol));
        assertTrue(terms, terms.startsWith(app.server.httpUrl()) && terms.contains("<title>" + shop.getString(R.string.app_protocol) + "</title>"));
    }
}
