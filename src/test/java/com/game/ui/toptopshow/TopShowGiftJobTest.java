package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.SelectTopshowGiftDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import base.sys.utils.MeExtendUtils;
import server.AppOnStandIn;

/**
 * The top show gift box of a new user: the wardrobe that the home land's mirror opens asks the
 * top show's sex of a user who has none, and the box that the choice fetches gives the outfit
 * that the user picks from it. The anniversary's free box waits meanwhile: its gift stands on the
 * mirror, then on the top show that the home land shows in the mirror's place.
 */
@RunWith(RobolectricTestRunner.class)
public class TopShowGiftJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aNewUsersSexChoiceOpensTheGiftBoxAndThePickedOutfitIsGiven() throws Exception {
        app = new SignedInApp("Nora");
        app.server.giveNormalBox(MeService.getMeUid());
        // The app starts again, signed in, and its config tells that the anniversary's box waits.
        Robolectric.buildActivity(LoadActivity.class).setup();
        SignedInApp.idle();
        AppOnStandIn.await(() -> NoticePref.getNoticeCount(MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW) > 0);
        MyHomeLandActivity home = (MyHomeLandActivity) app.tap(app.main, R.id.id_my_home);
        // The home land learns from the server that the user has no top show sex yet.
        AppOnStandIn.await(() -> MeExtendUtils.getTopshowSex() == Gendar.UNKNOWN.value());
        // The box's gift, its picture loading, on the mirror's corner.
        MicoImageView mirrorGift = home.findViewById(R.id.id_home_top_show_mirror_gift_view);
        assertTrue(mirrorGift.isShown() && mirrorGift.hasController() && mirrorGift.getWidth() > 1);
        assertTrue(RoomJobSupport.overlap(mirrorGift, home.findViewById(R.id.id_home_top_show_mirror_view)));
        TopShowActivity wardrobe = (TopShowActivity) app.tap(home, R.id.id_home_top_show_mirror_view);
        TopshowSexSelectDialog sex = shown(wardrobe, TopshowSexSelectDialog.class);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(sex.getDialog().getWindow().getDecorView()));
        sex.getView().findViewById(R.id.id_girl_frame).performClick();

        SelectTopshowGiftDialog choice = shown(wardrobe, SelectTopshowGiftDialog.class);
        RecyclerView gifts = choice.getView().findViewById(R.id.id_topshow_list);
        AppOnStandIn.await(() -> gifts.getAdapter().getItemCount() == 2);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1080, 1920);
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(choice.getDialog().getWindow().getDecorView()));
        Thread.sleep(450);
        gifts.findViewHolderForAdapterPosition(1).itemView.performClick();

        shown(wardrobe, TopshowGiftResultDialog.class);
        assertEquals("gift_box_male", MeService.getThisUser().getTopShowFid());
        assertEquals(Gendar.Male.value(), MeExtendUtils.getTopshowSex());
        // The home land put the top show in the mirror's place, with no dot or gift left in its corner.
        assertTrue(home.findViewById(R.id.id_home_top_show_view).isShown());
        assertFalse(home.findViewById(R.id.id_home_top_show_red_view).isShown());
        assertFalse(home.findViewById(R.id.id_home_top_show_gift_view).isShown());

        // Back on the home land, the box's gift stands on the top show's end side, its picture loading.
        MyHomeLandActivity back = (MyHomeLandActivity) app.tap(wardrobe, R.id.id_toolbar_back_iv);
        MicoImageView gift = back.findViewById(R.id.id_home_top_show_gift_view);
        View page = back.findViewById(R.id.id_home_top_show_red_root_view);
        assertTrue(gift.isShown() && gift.hasController() && gift.getWidth() > 1);
        assertTrue(gift.getTop() > 0 && gift.getLeft() > page.getWidth() / 2);
        assertFalse(back.findViewById(R.id.id_home_top_show_red_view).isShown());
    }

    private static <T extends Fragment> T shown(TopShowActivity screen, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        AppOnStandIn.await(() -> {
            found[0] = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
            if (found[0] == null || found[0].getView() == null) {
                SignedInApp.idle();
                return false;
            }
            return true;
        });
        return type.cast(found[0]);
    }
}
