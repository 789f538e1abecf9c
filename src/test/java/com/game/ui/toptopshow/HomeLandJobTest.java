package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowInfo;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The home land and the tailor shop from the main screen: the home land's mirror opens the wardrobe, where a top
 * show that the user made on the server stand-in is tried on; the tailor shop's card tells of the day's free draw
 * that the server's config gives.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLandJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void triesOnAMadeTopShowFromTheHomeLandsMirror() throws Exception {
        app = new SignedInApp("Mia");
        // The gold crown, a headwear.
        app.server.giveTopshow(MeService.getMeUid(), 503L);
        MyHomeLandActivity home = (MyHomeLandActivity) app.tap(app.main, R.id.id_my_home);
        // No top show saved yet: the mirror stands in its place, its red dot on it.
        assertTrue(RoomJobSupport.overlap(home.findViewById(R.id.id_home_top_show_mirror_red_view), home.findViewById(R.id.id_home_top_show_mirror_view)));
        TopShowActivity wardrobe = (TopShowActivity) app.tap(home, R.id.id_home_top_show_mirror_view);
        // The anniversary entry's loading ring shows only while its tap loads.
        assertFalse(wardrobe.findViewById(R.id.id_tow_years_activity_pb_view).isShown());
        RecyclerView categories = wardrobe.findViewById(R.id.id_top_show_classification_list);
        AppOnStandIn.await(() -> categories.getChildCount() == 4);
        categories.getChildAt(1).performClick();
        RecyclerView items = wardrobe.findViewById(R.id.id_top_show_detail_list);
        AppOnStandIn.await(() -> items.getChildCount() == 2);
        assertEquals(503L, ((TopShowInfo) ViewUtil.getTag(items.getChildAt(0), R.id.info_tag)).topshowId);
        ImageView unused = items.getChildAt(0).findViewById(R.id.id_unused_img);
        assertTrue(unused.getVisibility() == View.VISIBLE && unused.getDrawable() != null);

        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        items.getChildAt(0).performClick();
        AppOnStandIn.await(() -> items.getChildAt(0).findViewById(R.id.id_unused_img).getVisibility() == View.GONE);
    }

    @Test
    public void theDaysFreeDrawLeadsFromTheHomeLandToTheTailorShopsCards() throws Exception {
        app = new SignedInApp("Lena");
        MyHomeLandActivity home = (MyHomeLandActivity) app.tap(app.main, R.id.id_my_home);
        // The home land asks for the config, which tells that the day's free draw is due.
        View shoppingDot = home.findViewById(R.id.id_home_top_show_go_shopping_red_view);
        AppOnStandIn.await(() -> shoppingDot.getVisibility() == View.VISIBLE);
        GoShoppingActivity shopping = (GoShoppingActivity) app.tap(home, R.id.id_home_land_shopping_view);
        ImageView tailorDot = shopping.findViewById(R.id.id_tailor_shop_red_point);
        assertTrue(tailorDot.getVisibility() == View.VISIBLE && tailorDot.getDrawable() != null);

        TailorShopActivity tailor = (TailorShopActivity) app.tap(shopping, R.id.id_tailor_shop_img);
        // The tailor shop marks the free draw seen on the pages that led to it.
        assertEquals(View.INVISIBLE, tailorDot.getVisibility());
        assertEquals(View.GONE, shoppingDot.getVisibility());
        assertTrue(app.tap(tailor, R.id.id_tailor_shop_card_click_iv) instanceof TopShowCardActivity);
    }
}
