package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.blackstreet.TimeThiefAndStrengthenActivity;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.ProductPayModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The recharge dialog as the black street opens it for a user short of coins for the time thief:
 * the coins on sale come from the server, and a purchase goes to the store, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayRechargeDialogTest {

    private SignedInApp app;
    private TimeThiefAndStrengthenActivity timeThief;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    /** Opens the time thief page from the black street link with the given coins, and confirms its charge dialog. */
    private void confirmCharge(long coins) throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Omar");
        app.server.credit(MeService.getMeUid(), coins);
        // The main screen asks the server for the coins when it opens, as after a recharge.
        MDMainActivity main = app.open(MDMainActivity.class);
        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == coins);
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/blackstreet"));
        BlackStreetActivity street = (BlackStreetActivity) app.follow(main);
        timeThief = (TimeThiefAndStrengthenActivity) app.tap(street, R.id.id_time_thief_view);
        AppOnStandIn.await(() -> timeThief.findViewById(R.id.id_goods_buy_view).getVisibility() == View.VISIBLE);

        app.tap(timeThief, R.id.id_goods_buy_view);
        Thread.sleep(450);
        shown(TimeThiefChargeConfirmDialog.class).getView().findViewById(R.id.id_confirm_view).performClick();
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        AppOnStandIn.await(() -> timeThief.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(timeThief.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void shortOfCoinsTheTimeThiefsChargeOpensTheRechargeOfTheServersCoins() throws Exception {
        confirmCharge(100);

        View recharge = shown(PayRechargeResultDialog.class).getView();
        AppOnStandIn.await(() -> {
            recharge.measure(0, 0);
            recharge.layout(0, 0, 1080, 1920);
            return product(recharge) != null;
        });
        assertEquals("coin_100", ((ProductPayModel) ViewUtil.getTag(product(recharge), R.id.info_tag)).productId);
        // Its original price is struck through: the line spans the price and lies across it.
        View price = product(recharge).findViewById(R.id.id_money_origin_value_view);
        View line = product(recharge).findViewById(R.id.id_coin_value_line_view);
        assertTrue(line.getWidth() > 0 && line.getWidth() == price.getWidth() && RoomJobSupport.overlap(line, price.findViewById(R.id.id_coin_value_text_2)));
        // Loaded, the dialog tells of no failure.
        String error = timeThief.getString(R.string.common_error);
        assertNull(RoomJobSupport.find(recharge, v -> v.isShown() && v instanceof TextView && error.contentEquals(((TextView) v).getText())));
        Thread.sleep(450);
        product(recharge).performClick();
        // The store answers unpaid; the time thief stays unbought.
        AppOnStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(timeThief.getString(R.string.string_payment_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, timeThief.invalidView.getVisibility());
    }

    /** The recharge dialog's first coin product on screen. */
    private static View product(View view) {
        if (ViewUtil.getTag(view, R.id.info_tag) instanceof ProductPayModel) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = product(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
