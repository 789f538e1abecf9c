package com.game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.dialog.activity.WealthRechargeRemindDialog;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import base.sys.web.WebNavigator;
import base.sys.web.WebViewActivity;
import base.sys.web.WebViewJsBridge;
import server.AppOnStandIn;

/**
 * The wealth page's coin button: the app asks the server for the members of the user's wealth union
 * and offers to remind them.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthRemindJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theWealthPagesCoinButtonOffersToRemindTheUnionsMembers() throws Exception {
        app = new SignedInApp("Nora");
        app.server.inviteToUnion(MeService.getMeUid(), app.server.addUser("Omar", "secret12"));
        WebNavigator.openWebViewLink(app.main, GameWebLinks.getGoWEndUrl(), true);
        WebViewActivity page = (WebViewActivity) app.follow(app.main);
        // The page's script asks for the union's members.
        ((WebViewJsBridge) shadowOf((WebView) page.findViewById(R.id.load_webview)).getJavascriptInterface("Android"))
                .h5_wealthCoin("{\"id\":1}");
        AppOnStandIn.await(() -> {
            SignedInApp.idle();
            return page.getSupportFragmentManager().getFragments().stream().anyMatch(WealthRechargeRemindDialog.class::isInstance);
        });
    }
}
