package com.game.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.util.navigation.GameCoinNavigator;
import com.lanvalix.api.AuthApi;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.utils.CompletionCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import app.json.JsonNode;
import base.common.app.AppInfoUtils;
import server.AppOnStandIn;
import server.GameServerStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The coin shop as the main screen's coin button opens it: the products come from the server, and
 * buying one goes through the store, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCoinActivityTest {

    private GameServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoUtils.INSTANCE.initAppInfo(app, false, false, false, 1, "1.0", app.getPackageName(), false, 1);
        server = AppOnStandIn.start();
        UserPref.setUID(1L);
        // As after sign-in at the app's start: the keys are already exchanged with the server.
        AtomicBoolean authed = new AtomicBoolean();
        AuthApi.checkTimeAuth(new CompletionCallback() {
            @Override
            public void onComplete() {
                authed.set(true);
            }

            @Override
            public void onSuccess(JsonNode response) {
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        AppOnStandIn.await(authed::get);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void coinShopListsTheServersProductsAndAPurchaseIsAnsweredUnpaid() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GameCoinNavigator.toCoinRecharge(main);
        Intent opened = shadowOf(main).getNextStartedActivity();
        GameCoinActivity shop = Robolectric.buildActivity(GameCoinActivity.class, opened).setup().get();

        RecyclerView list = ((PullRefreshLayout) shop.findViewById(R.id.id_recycler_view)).getRecyclerView();
        AppOnStandIn.await(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("coin_100", ((ProductPayModel) ViewUtil.getTag(firstRow, R.id.info_tag)).productId);
        firstRow.performClick();
        AppOnStandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(shop.getString(R.string.string_payment_cancel), ShadowToast.getTextOfLatestToast());
    }
}
