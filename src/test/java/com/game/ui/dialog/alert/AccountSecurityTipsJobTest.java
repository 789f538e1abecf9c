package com.game.ui.dialog.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.account.AccountSecurityTipsDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.service.MeService;
import com.lanvalix.navigation.ChatNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.AppOnStandIn;
import widget.ui.view.utils.ViewUtil;

/**
 * The home page's account security tip: a signed-in account with no phone or Facebook bound is
 * shown its top id and password when it comes back from its first chat.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTipsJobTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        StoreService.INSTANCE.stopStoreService();
        app = new SignedInApp("Lina");
    }

    @After
    public void tearDown() {
        app.stop();
        StoreService.INSTANCE.stopStoreService();
    }

    @Test
    public void anUnboundAccountBackFromItsFirstChatIsShownItsTopIdAndPassword() throws Exception {
        long omar = app.server.addUser("Omar", "secret12");
        // The main screen as the app opens it for the signed-in user, taken through its pause and resume.
        ActivityController<MDMainActivity> main = Robolectric.buildActivity(MDMainActivity.class).setup();
        View home = main.get().getWindow().getDecorView();
        SignedInApp.idle();
        // A new install's home page guides the user to a first game, and holds its tips till one is picked.
        RoomJobSupport.tap(home.findViewById(R.id.id_bg_frame));
        AppOnStandIn.await(() -> ShadowDialog.getLatestDialog() != null && ludo() != null);
        RoomJobSupport.tap(ludo());
        // The game's load screen starts; the user comes back from the game later.
        AppOnStandIn.await(() -> shadowOf(main.get()).getNextStartedActivity() != null);

        ChatNavigator.openChat(main.get(), omar - 100000);
        main.pause();
        ActivityController<MDChatActivity> chat = Robolectric.buildActivity(MDChatActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        // The user leaves the chat: the main screen comes back.
        chat.pause();
        main.resume();
        chat.stop().destroy();
        SignedInApp.idle();

        AccountSecurityTipsDialog tips = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountSecurityTipsDialog) {
                tips = (AccountSecurityTipsDialog) fragment;
            }
        }
        assertNotNull(tips);
        // The stand-in's top ids are 100000 and the uid.
        assertEquals(String.valueOf(100000 + MeService.getMeUid()), text(tips, R.id.id_topid_value));
        assertEquals("secret12", text(tips, R.id.id_password_value));
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tips.getDialog().getWindow().getDecorView()));
        main.pause().stop().destroy();
    }

    /** Ludo in the game list that the home page opened. */
    private static View ludo() {
        return RoomJobSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> ViewUtil.getTag(v, R.id.info_tag) instanceof GameInfo
                        && ((GameInfo) ViewUtil.getTag(v, R.id.info_tag)).getId() == GameType.Ludo.value);
    }

    private static String text(AccountSecurityTipsDialog tips, int id) {
        return ((TextView) tips.getView().findViewById(id)).getText().toString();
    }
}
