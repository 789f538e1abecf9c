package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.activity.TowYearsFreeTopShowDialog;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;

/**
 * The anniversary's free top show box: the config of the app's next start tells that the box waits,
 * the wardrobe shows its entry, and a tap takes the box and shows the top show that it held.
 */
@RunWith(RobolectricTestRunner.class)
public class AnniversaryBoxJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theWardrobesEntryTakesTheFreeBox() throws Exception {
        app = new SignedInApp("Mia");
        app.server.giveTopshow(MeService.getMeUid(), 503L);
        app.server.giveNormalBox(MeService.getMeUid());
        // The app starts again, signed in, and asks for the config.
        Robolectric.buildActivity(LoadActivity.class).setup();
        SignedInApp.idle();
        AppOnStandIn.await(() -> NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0);
        MyHomeLandActivity home = (MyHomeLandActivity) app.tap(app.main, R.id.id_my_home);
        View shoppingDot = home.findViewById(R.id.id_home_top_show_go_shopping_red_view);
        assertTrue(shoppingDot.isShown() && shoppingDot.getBackground() != null);
        TopShowActivity wardrobe = (TopShowActivity) app.tap(home, R.id.id_home_top_show_mirror_view);
        assertEquals(View.VISIBLE, wardrobe.findViewById(R.id.id_tow_years_activity_view).getVisibility());

        app.tap(wardrobe, R.id.id_tow_years_activity_view);
        AppOnStandIn.await(() -> wardrobe.getSupportFragmentManager().getFragments().stream()
                .anyMatch(TowYearsFreeTopShowDialog.class::isInstance));
        // The top show that the box held comes up over its light.
        View box = ((TowYearsFreeTopShowDialog) wardrobe.getSupportFragmentManager().getFragments().stream()
                .filter(TowYearsFreeTopShowDialog.class::isInstance).findFirst().get()).getDialog().getWindow().getDecorView();
        for (int ground : new int[]{R.id.id_two_years_toppy_iv, R.id.id_top_show_gift_view}) {
            assertTrue(box.findViewById(ground).isShown() && box.findViewById(ground).getBackground() != null);
        }
        // The box is taken: its entry goes.
        AppOnStandIn.await(() -> wardrobe.findViewById(R.id.id_tow_years_activity_view).getVisibility() == View.GONE);
    }
}
