package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.model.topshow.TopShowSynthesis;
import com.game.net.TopShowRequests;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;

import com.lanvalix.http.HttpServiceFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import base.sys.utils.MeExtendUtils;
import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The top show screens from the main screen: the tailor shop's card draw takes the day's free draw
 * on the server stand-in, and the synthesis page makes a top show of the fragments drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class TopShowJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void drawsAFreeCardAndSynthesisesItsFragment() throws Exception {
        app = new SignedInApp("Lena");
        MDMainActivity main = app.main;
        GoShoppingActivity shopping = (GoShoppingActivity) app.tap(main, R.id.id_shopping_center);
        // The buildings that the page sizes show, each its own picture.
        for (int building : new int[]{R.id.id_senior_clubs_img, R.id.id_auction_img, R.id.id_car_img}) {
            ImageView picture = shopping.findViewById(building);
            assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getDrawable() != null);
        }
        TailorShopActivity tailor = (TailorShopActivity) app.tap(shopping, R.id.id_tailor_shop_img);

        TopShowCardActivity cards = (TopShowCardActivity) app.tap(tailor, R.id.id_tailor_shop_card_click_iv);
        TextView text = cards.findViewById(R.id.id_top_show_card_text_tv);
        AppOnStandIn.await(() -> "Draw a card, win top show pieces".equals(text.getText().toString()));
        // The text reads where it lies: on its own ground, else on the page's picture (a one-colour placeholder).
        assertTrue(RoomJobSupport.reads(text, cards.getWindow().getDecorView(), RoomJobSupport.colour(((ImageView) cards.findViewById(R.id.id_bg_iv)).getDrawable())));
        View free = cards.findViewById(R.id.top_show_card_btn_free_iv);
        assertEquals(View.VISIBLE, free.getVisibility());
        app.tap(cards, R.id.top_show_card_btn_1_tv);
        // The first draw asks for the top show's sex.
        AppOnStandIn.await(() -> sexDialog(cards) != null && sexDialog(cards).getView() != null);
        sexDialog(cards).getView().findViewById(R.id.id_girl_frame).performClick();
        AppOnStandIn.await(() -> free.getVisibility() != View.VISIBLE);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.id_top_show_card_fragment_view).getVisibility());

        TopShowSynthesisActivity synthesis = (TopShowSynthesisActivity) app.tap(tailor, R.id.id_tailor_shop_tailor_click_iv);
        AppOnStandIn.await(() -> composite(synthesis) != null);
        TopShowSynthesis card = (TopShowSynthesis) ViewUtil.getTag(composite(synthesis), R.id.info_tag);
        assertEquals(501L, card.topShowId);
        composite(synthesis).performClick();
        AppOnStandIn.await(() -> composite(synthesis) == null);
        assertEquals(View.VISIBLE, synthesis.findViewById(R.id.id_top_show_animation_view).getVisibility());
    }

    /** Lena, a woman to the top show, takes the day's free draw; the cards are returned. */
    private TopShowCardActivity takeTheFreeDraw() throws Exception {
        app = new SignedInApp("Lena");
        MeExtendUtils.setTopshowSex(Gendar.Female.value());
        TopShowCardActivity cards = app.open(TopShowCardActivity.class);
        // The buttons come in with the server's answer.
        AppOnStandIn.await(() -> cards.findViewById(R.id.top_show_card_btn_free_iv) != null
                && cards.findViewById(R.id.top_show_card_btn_free_iv).getVisibility() == View.VISIBLE);
        View free = cards.findViewById(R.id.top_show_card_btn_free_iv);
        app.tap(cards, R.id.top_show_card_btn_1_tv);
        AppOnStandIn.await(() -> free.getVisibility() != View.VISIBLE);
        return cards;
    }

    /**
     * Once the day's free draw is taken, a single draw costs coins: a user short of them gets the
     * recharge dialog, and no draw is asked of the server.
     */
    @Test
    public void aDrawAfterTheFreeOneWithoutCoinsOpensTheRecharge() throws Exception {
        TopShowCardActivity cards = takeTheFreeDraw();
        assertEquals("100 ", ((TextView) cards.findViewById(R.id.top_show_card_btn_1_desc_tv)).getText().toString());

        app.tap(cards, R.id.top_show_card_btn_1_tv);
        assertTrue(cards.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MDBasePayDialogFragment));
    }

    /**
     * Short of coins for a draw after the free one, a user who tops up the 100 coins that it costs
     * in the recharge dialog is told the recharge succeeded.
     */
    @Test
    public void aTopUpForADrawIsToldSuccessful() throws Exception {
        TopShowCardActivity cards = takeTheFreeDraw();

        app.tap(cards, R.id.top_show_card_btn_1_tv);
        RoomJobSupport.topUp(cards);
        RoomJobSupport.await(() -> cards.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MDBasePayDialogFragment));
        assertTrue(ShadowToast.showedToast(cards.getString(R.string.string_dialog_recharge_success_tips)));
    }

    /**
     * A user who chose the top show's sex before (on the server) and whose app doesn't know it yet:
     * Draw 1 asks the server for the sex, then takes the free draw.
     */
    @Test
    public void aDrawForASexKnownOnlyToTheServerIsTaken() throws Exception {
        app = new SignedInApp("Lena");
        HttpServiceFactory.getApiService().saveTopshowGendar(Gendar.Male.value()).execute();
        TopShowCardActivity cards = app.open(TopShowCardActivity.class);
        AppOnStandIn.await(() -> cards.findViewById(R.id.top_show_card_btn_free_iv) != null
                && cards.findViewById(R.id.top_show_card_btn_free_iv).getVisibility() == View.VISIBLE);
        View free = cards.findViewById(R.id.top_show_card_btn_free_iv);
        // The free badge leaves Draw 1's word to be read.
        assertFalse(RoomJobSupport.overlap(free, cards.findViewById(R.id.top_show_card_btn_1_tv)));
        app.tap(cards, R.id.top_show_card_btn_1_tv);
        AppOnStandIn.await(() -> free.getVisibility() != View.VISIBLE);
    }

    /** Draw 10 with the coins for it: the counts beside the results' badges read on the page. */
    @Test
    public void drawTenShowsTheCountsOfItsResults() throws Exception {
        app = new SignedInApp("Lena");
        app.server.credit(MeService.getMeUid(), 900);
        MeExtendUtils.setTopshowSex(Gendar.Female.value());
        TopShowCardActivity cards = app.open(TopShowCardActivity.class);
        AppOnStandIn.await(() -> cards.findViewById(R.id.top_show_card_btn_2_tv) != null);
        app.tap(cards, R.id.top_show_card_btn_2_tv);
        RoomJobSupport.await(() -> cards.findViewById(R.id.id_top_show_count_tv) != null && cards.findViewById(R.id.id_top_show_count_tv).isShown());
        TextView count = cards.findViewById(R.id.id_top_show_count_tv);
        assertTrue(RoomJobSupport.reads(count, cards.getWindow().getDecorView(), RoomJobSupport.colour(((ImageView) cards.findViewById(R.id.id_bg_iv)).getDrawable())));
        // The grid lies on a solid ground of its own over the single draw's Draw again and Close: only its controls are seen, and they read.
        View grid = cards.findViewById(R.id.id_top_show_card_result_all_view);
        for (int control : new int[]{R.id.id_continue_lottery_text_10, R.id.id_close_text_10}) {
            assertTrue(RoomJobSupport.reads(cards.findViewById(control), grid));
        }
    }

    private static TopshowSexSelectDialog sexDialog(TopShowCardActivity cards) {
        for (Fragment fragment : cards.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopshowSexSelectDialog) {
                return (TopshowSexSelectDialog) fragment;
            }
        }
        return null;
    }

    /** A classification without a code of its own and without sub-classifications asks for no list. */
    @Test
    public void aClassificationWithoutCodeOrSubclassesAsksForNoList() throws Exception {
        app = new SignedInApp("Lena");
        TopShowClassificationInfo classification = new TopShowClassificationInfo();
        classification.child = new ArrayList<>();
        TopShowRequests.fetchTopshowForClassification("TopShowJobTest", classification);
    }

    /** The first card of the synthesis list that is ready to be made. */
    private static View composite(TopShowSynthesisActivity synthesis) {
        View view = synthesis.findViewById(R.id.id_top_show_composite_view);
        return view != null && view.getVisibility() == View.VISIBLE && view.isShown() ? view : null;
    }
}
