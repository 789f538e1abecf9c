package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.lanvalix.md.image.select.ui.DevicePhotos;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import base.sys.web.WebViewJsBridge;
import server.AppOnStandIn;

/**
 * Saving an outfit in the wardrobe that the home land's mirror opens: a top show tried on, the save
 * asks the wardrobe's page for the outfit's picture, and the picture that the page hands back goes
 * to the server with the outfit.
 */
@RunWith(RobolectricTestRunner.class)
public class TopShowOutfitJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void savesATriedOnOutfitWithThePicturesThatThePageDraws() throws Exception {
        app = new SignedInApp("Mia");
        // The gold crown, a headwear.
        app.server.giveTopshow(MeService.getMeUid(), 503L);
        MyHomeLandActivity home = (MyHomeLandActivity) app.tap(app.main, R.id.id_my_home);
        TopShowActivity wardrobe = (TopShowActivity) app.tap(home, R.id.id_home_top_show_mirror_view);
        RecyclerView categories = wardrobe.findViewById(R.id.id_top_show_classification_list);
        AppOnStandIn.await(() -> categories.getChildCount() == 4);
        categories.getChildAt(1).performClick();
        RecyclerView items = wardrobe.findViewById(R.id.id_top_show_detail_list);
        AppOnStandIn.await(() -> items.getChildCount() == 2);
        // The app ignores a tap that comes within 400 ms of the one before it.
        Thread.sleep(450);
        items.getChildAt(0).performClick();
        // The outfit differs from the saved one: the save shows.
        AppOnStandIn.await(() -> wardrobe.findViewById(R.id.id_text_save) != null
                && wardrobe.findViewById(R.id.id_text_save).getVisibility() == View.VISIBLE);
        View save = wardrobe.findViewById(R.id.id_text_save);

        app.tap(wardrobe, R.id.id_text_save);
        WebView page = wardrobe.findViewById(R.id.load_webview);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("h5_exportTopShow"));
        // The page's script hands back the outfit's picture.
        ((WebViewJsBridge) shadowOf(page).getJavascriptInterface("Android")).h5_onTopShowExported("{\"success\":true,\"data\":\"data:image/png;base64,"
                + Base64.encodeToString(DevicePhotos.png(), Base64.NO_WRAP) + "\"}");
        AppOnStandIn.await(() -> wardrobe.getString(R.string.string_game_save).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, save.getVisibility());
    }
}
