package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.net.PayShopRequests;
import com.game.ui.SignedInApp;
import com.game.ui.blackstreet.BackTimeActivity;
import com.game.ui.blackstreet.BaseBlackStreetPayActivity;
import com.game.ui.blackstreet.BlackStreetActivity;
import com.game.ui.blackstreet.clone.CloneConfirmFragment;
import com.game.ui.blackstreet.clone.CloneInputPhoneFragment;
import com.game.ui.blackstreet.clone.CloneInputPwdFragment;
import com.game.ui.blackstreet.clone.CloneInputVerificationCodeFragment;
import com.game.ui.blackstreet.clone.CloneValidAccountFragment;
import com.game.ui.blackstreet.clone.CloneValidInputIdFragment;
import com.game.ui.blackstreet.clone.CloneVerificationAccountContentFragment;
import com.game.ui.gameroom.RoomJobSupport;
import com.game.model.user.SelectFriendBean;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The black street's dialogs from the app's start: a month bought with coins is renewed with coins,
 * and time back lists the friends the user lost lately and gets one back.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackStreetDialogsJobTest {

    private SignedInApp app;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        AppOnStandIn.await(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Signs in a user with 1000 coins on the server, which the app has learnt. */
    private void signIn() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Yara");
        app.server.credit(MeService.getMeUid(), 1000);
        PayShopRequests.getUserCoins("test");
        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == 1000);
    }

    /** Buys a month of the goods that the black street tile opens, and returns its page. */
    private BaseBlackStreetPayActivity buy(int tile) throws Exception {
        BlackStreetActivity street = (BlackStreetActivity) app.tap(app.tap(app.main, R.id.id_shopping_center), R.id.id_black_market_img);
        BaseBlackStreetPayActivity goods = (BaseBlackStreetPayActivity) app.tap(street, tile);
        AppOnStandIn.await(() -> goods.goodsBuyView.isShown());
        app.tap(goods, R.id.id_goods_buy_view);
        shown(goods, TimeThiefChargeConfirmDialog.class).getView().findViewById(R.id.id_confirm_view).performClick();
        return goods;
    }

    @Test
    public void theTimeThiefIsRenewedWithCoinsForAnotherMonth() throws Exception {
        signIn();
        BaseBlackStreetPayActivity timeThief = buy(R.id.id_time_thief_view);
        AppOnStandIn.await(() -> timeThief.findViewById(R.id.id_coin_renewal).isShown());
        SignedInApp.idle();

        app.tap(timeThief, R.id.id_coin_renewal);
        // The renewal lists the goods' prices; the month's opens its confirm.
        TimeThiefChargeWithCoinDialog renewal = shown(timeThief, TimeThiefChargeWithCoinDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(renewal.getDialog().getWindow().getDecorView()));
        ViewGroup prices = renewal.getView().findViewById(R.id.id_linear_root_view);
        prices.getChildAt(0).performClick();
        Thread.sleep(450);
        shown(timeThief, TimeThiefChargeConfirmDialog.class).getView().findViewById(R.id.id_confirm_view).performClick();

        AppOnStandIn.await(() -> MeExtendPref.getMicoCoin() == 1000 - 2 * 150);

        // Its prices, a month's and three months', stand one under the other, each its time apart
        // from its price, and a finger on three months' opens their confirm.
        app.tap(timeThief, R.id.id_coin_renewal);
        prices = shown(timeThief, TimeThiefChargeWithCoinDialog.class).getView().findViewById(R.id.id_linear_root_view);
        View threeMonths = prices.getChildAt(1);
        RoomJobSupport.await(threeMonths::isLaidOut);
        assertTrue(!RoomJobSupport.overlap(prices.getChildAt(0), threeMonths) && threeMonths.getTop() > prices.getChildAt(0).getTop());
        TextView time = threeMonths.findViewById(R.id.id_time_1_tv);
        TextView price = threeMonths.findViewById(R.id.id_price_1_tv);
        assertTrue(time.isShown() && price.isShown() && "400".equals(price.getText().toString()) && time.getRight() < price.getLeft());
        RoomJobSupport.finger(threeMonths);
        String tip = timeThief.getString(R.string.string_purchase_confirm_for_three_month, timeThief.getString(R.string.string_time_thief));
        AppOnStandIn.await(() -> timeThief.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TimeThiefChargeConfirmDialog
                && f.getView() != null && tip.equals(((TextView) f.getView().findViewById(R.id.id_charge_tips)).getText().toString())));
    }

    /** Strengthen bought: its page shows the strengthen artwork, not the time thief's. */
    @Test
    public void boughtStrengthenShowsItsOwnArtwork() throws Exception {
        signIn();
        BaseBlackStreetPayActivity strengthen = buy(R.id.id_strong_view);
        AppOnStandIn.await(() -> strengthen.validView.isShown());
        assertEquals(R.drawable.bg_strengthen2, Shadows.shadowOf(strengthen.typeBg.getBackground()).getCreatedFromResId());
    }

    @Test
    public void timeBackAsksAFriendWhoLeftTheUserToBeFriendsAgain() throws Exception {
        signIn();
        long friendTopId = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(friendTopId, MeService.getMeUid());
        // The friend ends the friendship on the friend's device.
        app.server.requestFrom(friendTopId, 0x230001, PbGameBuddy.GameBuddyRelationOptReq.newBuilder()
                .setToUin(MeService.getMeUid()).setOpt(PbGameBuddy.GameBuddyRelationOpt.kUnbuddy).build().toByteArray());
        app.connect();
        BackTimeActivity backTime = (BackTimeActivity) buy(R.id.id_back_time_view);

        // Bought: the lost friend is listed, and the tap asks the friend again.
        RecyclerView lost = ((PullRefreshLayout) backTime.findViewById(R.id.id_recycler_view_pull)).getRecyclerView();
        AppOnStandIn.await(() -> {
            lost.measure(0, 0);
            lost.layout(0, 0, 1080, 1920);
            // The list's load footer shows before the rows do.
            return lost.getChildCount() > 0 && lost.getChildAt(0).findViewById(R.id.id_name_text) != null;
        });
        assertEquals("Omar", ((TextView) lost.getChildAt(0).findViewById(R.id.id_name_text)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(backTime.getWindow().getDecorView()));
        Thread.sleep(450);
        lost.getChildAt(0).findViewById(R.id.id_sended_iv).performClick();

        View success = shown(backTime, BackTimeSuccessDialog.class).getView();
        assertEquals(backTime.getString(R.string.String_wait_for_respond), ((TextView) success.findViewById(R.id.id_name_tv)).getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(success.getRootView()));
    }

    /**
     * A clone bought with coins: the id of the user's other account, its password and, among the
     * users shown, its friend prove the account the user's; the clone starts, showing its progress,
     * and ends with its result once the account's one friend is brought over.
     */
    @Test
    public void aCloneStartsOnceTheOtherAccountIsProvenTheUsers() throws Exception {
        signIn();
        long other = app.server.addUser("Omar", "secret12");
        app.server.makeFriends(app.server.addUser("Lina", "secret13"), other - 100000);
        app.connect();
        BaseBlackStreetPayActivity clone = cloneOf(other);
        press(shown(clone, CloneValidAccountFragment.class).getView().findViewById(R.id.id_bound_by_pwd));
        View password = shown(clone, CloneInputPwdFragment.class).getView();
        ((EditText) password.findViewById(R.id.id_input_pwd)).setText("secret12");
        press(password.findViewById(R.id.id_confirm));

        RecyclerView users = shown(clone, CloneVerificationAccountContentFragment.class).getView().findViewById(R.id.id_recycler_view_pull);
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        View lina = null;
        for (int row = 0; row < users.getChildCount(); row++) {
            Object user = ViewUtil.getTag(users.getChildAt(row), R.id.info_tag);
            lina = user instanceof SelectFriendBean && "Lina".equals(((SelectFriendBean) user).name) ? users.getChildAt(row) : lina;
        }
        press(lina);
        View confirm = shown(clone, CloneConfirmFragment.class).getView();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(clone.getWindow().getDecorView()));
        assertEquals("Omar", ((TextView) confirm.findViewById(R.id.id_name_text)).getText().toString());
        press(confirm.findViewById(R.id.id_confirm));
        AppOnStandIn.await(() -> confirm.findViewById(R.id.id_clone_progress).isShown());
        TextView cloned = shown(clone, CloneResultDialog.class).getView().findViewById(R.id.id_cloned_num_tips);
        assertEquals("100%", ((TextView) confirm.findViewById(R.id.id_progress_tv)).getText().toString());
        // The result tells the friends brought over on a panel of its own.
        assertEquals("Friends cloned: 1", cloned.getText().toString());
        View panel = (View) cloned.getParent();
        AppOnStandIn.await(() -> panel.getWidth() > 0);
        assertTrue(panel.getWidth() >= 300 * panel.getResources().getDisplayMetrics().density);
    }

    /**
     * A wrong password of the other account, and a wrong code of the SMS sent to its bound phone, are told as
     * the wrong password and the wrong code.
     */
    @Test
    public void aWrongPasswordOrCodeOfTheOtherAccountIsToldSo() throws Exception {
        signIn();
        long other = app.server.addUser("Omar", "secret12");
        app.server.bindPhone(other - 100000, "966-500000001");
        BaseBlackStreetPayActivity clone = cloneOf(other);
        View ways = shown(clone, CloneValidAccountFragment.class).getView();
        press(ways.findViewById(R.id.id_bound_by_pwd));
        View password = shown(clone, CloneInputPwdFragment.class).getView();
        ((EditText) password.findViewById(R.id.id_input_pwd)).setText("secret13");
        press(password.findViewById(R.id.id_confirm));
        assertEquals(clone.getString(R.string.signin_password_wrong), ShadowToast.getTextOfLatestToast());

        press(clone.findViewById(R.id.id_close_view));
        press(ways.findViewById(R.id.id_bound_by_phone));
        View phone = shown(clone, CloneInputPhoneFragment.class).getView();
        ((EditText) phone.findViewById(R.id.id_input_phone)).setText("500000001");
        press(phone.findViewById(R.id.id_confirm));
        View code = shown(clone, CloneInputVerificationCodeFragment.class).getView();
        // The countdown to a new code reads while it runs, when it takes no tap.
        TextView resend = code.findViewById(R.id.id_phone_verification_send_code_tv);
        AppOnStandIn.await(() -> resend.getText().toString().endsWith("s)"));
        assertTrue(!resend.isEnabled() && RoomJobSupport.reads(resend, clone.getWindow().getDecorView()));
        String sent = app.server.smsTo("966", "500000001");
        ((EditText) code.findViewById(R.id.id_phone_verification_et)).setText("0000".equals(sent) ? "1111" : "0000");
        press(code.findViewById(R.id.id_phone_next));
        assertEquals(clone.getString(R.string.phone_error_tip_code_error), ShadowToast.getTextOfLatestToast());
    }

    /** Buys a clone and enters the id of the other account, whose ways to prove it the user's are asked. */
    private BaseBlackStreetPayActivity cloneOf(long other) throws Exception {
        BaseBlackStreetPayActivity clone = buy(R.id.id_cloning_view);
        View id = shown(clone, CloneValidInputIdFragment.class).getView();
        ((EditText) id.findViewById(R.id.id_input_account)).setText(String.valueOf(other));
        press(id.findViewById(R.id.id_confirm));
        return clone;
    }

    /** A user's tap on the view, once the app takes taps again; what it sends is answered. */
    private static void press(View view) throws InterruptedException {
        Thread.sleep(450);
        view.performClick();
        AppOnStandIn.awaitAnswers();
        SignedInApp.idle();
    }
}
