package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.model.DisplaySettings;
import com.game.model.UserInfoInRoomBean;
import com.game.model.store.VisibleTipType;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Dialogs that no job of the stand-in reaches (a rebound kick, a locked free gift, a paid VIP
 * upgrade, the own seat's head frames, the stealth switches), each shown over the home page as its
 * caller builds it: every text reads on the dialog's own panel, whatever lies under it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogPanelsTest {

    private SignedInApp app;

    @After
    public void tearDown() throws InterruptedException {
        DialogHost.stop(app);
    }

    private static void readsOverBlack(DialogFragment dialog) {
        SignedInApp.idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(dialog.getDialog().getWindow().getDecorView()));
    }

    @Test
    public void eachDialogsTextsReadOnItsOwnPanel() throws Exception {
        DialogHost.enableClicks();
        app = new SignedInApp("Dina");
        FragmentManager page = app.main.getSupportFragmentManager();
        readsOverBlack(ReboundPromptDialog.newInstance(page, "Ben"));
        readsOverBlack(UnlockGIveGiftDialog.show(page, 2L, 0L, 3));
        readsOverBlack(StealthTipsDialog.newInstance(page, VisibleTipType.ALL_CLOSE));
        readsOverBlack(VipUpdateDialog.newInstance(page, 0, 1));

        UserInfoInRoomBean.HeadframeEntity frame = new UserInfoInRoomBean.HeadframeEntity();
        frame.setHid(1);
        frame.setEquipment(true);
        frame.setValidityEnd(System.currentTimeMillis() + 86_400_000L);
        UserInfoInRoomBean own = new UserInfoInRoomBean();
        own.setHeadframe(List.of(frame));
        readsOverBlack(HeadFrameDialog.newInstance(page, own));

        // The privileges of a first VIP level (it has no frame), one a tap: the red name, the badge, the coins.
        DisplaySettings vip = new DisplaySettings();
        vip.visible = true;
        vip.title = "Dina";
        vip.priority = 1;
        vip.maxCount = 100;
        RoomVipPrivilegeShowDialog privileges = RoomVipPrivilegeShowDialog.show(page, vip);
        for (int step = 0; step < 3; step++) {
            readsOverBlack(privileges);
            DialogHost.enableClicks();
            privileges.getView().findViewById(R.id.id_root_layout).performClick();
        }
    }
}
