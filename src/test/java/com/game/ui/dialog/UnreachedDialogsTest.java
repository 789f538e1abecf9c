package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.model.DisplaySettings;
import com.game.model.UserInfoInRoomBean;
import com.game.model.room.GameRank;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.store.VisibleTipType;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.ui.SignedInApp;
import com.game.ui.dialog.activity.GameActivityResultDialog;
import com.game.ui.dialog.room.BaseGameResultDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.TipDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import game.pref.GameActivityPref;

/**
 * The dialogs that no job reaches from the app's start on the server stand-in, each built by its own
 * code (or as its caller builds it) over a page: each text reads on the dialog's own ground, whatever
 * page lies behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class UnreachedDialogsTest {

    /**
     * Nothing saves an activity's result, the stand-in ranks no two players alike, the chat's tip waits
     * for a message five minutes old, and the stand-in sends no police's change of one's name to
     * complain of, refuses no clone for the friends' limit and gives no room's free gift.
     */
    @Test
    public void theirTextsReadWhateverPageLiesBehind() {
        AppCompatActivity page = DialogHost.start();
        FragmentManager fragments = page.getSupportFragmentManager();
        UserPref.setUID(7);
        GameActivityPref.saveResultJson("{\"uid\":" + MeService.getMeUid() + ",\"rank\":5,\"reward\":{\"medalFid\":\"\",\"gameExp\":20,\"userExp\":10}}");
        assertReads(GameActivityResultDialog.showResultDialog(fragments));

        List<GameRank> ranks = new ArrayList<>();
        for (String name : new String[]{"Ann", "Bob"}) {
            GameRank rank = new GameRank();
            rank.gameUserInfo = new GameUserInfo();
            rank.gameUserInfo.uid = ranks.size() + 1;
            rank.gameUserInfo.userName = name;
            ranks.add(rank);
        }
        BaseGameResultDialog draw = BaseGameResultDialog.create(ranks, GameType.Ludo);
        draw.showDialog(fragments);
        assertReads(draw);

        TipDialog tip = TipDialog.showTip(page, "Too late to withdraw");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tip.getWindow().getDecorView()));
        tip.dismiss();

        GameMsgEntity changed = new GameMsgEntity();
        PoliceOptChangeUserInfoNty name = new PoliceOptChangeUserInfoNty();
        name.optType = 2;
        changed.content = name;
        assertReads(ComplainPoliceDialog.newInstance(fragments, changed, false));
        assertReads(FriendNumtooManyFragment.newInstance(fragments));

        GetFreeGiftDialog gift = GetFreeGiftDialog.newInstance(fragments, true, 100001, "Omar", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The room hands on the gift that the server gave: three of it.
        SocketEventCenter.getInstance().post(SocketEventCenter.FREE_GIFT_RESULT, new GetFreeGiftHandler.Result(null, true, 0, 1, 3, "", 1) {
        });
        assertReads(gift);
    }

    /**
     * A signed-in user's: a rebound kick, a locked free gift, a paid VIP upgrade, the own seat's head
     * frames and the stealth switches, over the home page.
     */
    @Test
    public void signedInUsersDialogsReadOnTheirPanels() throws Exception {
        DialogHost.enableClicks();
        SignedInApp app = new SignedInApp("Dina");
        FragmentManager page = app.main.getSupportFragmentManager();
        assertReads(ReboundPromptDialog.newInstance(page, "Ben"));
        assertReads(UnlockGIveGiftDialog.show(page, 2L, 0L, 3));
        assertReads(StealthTipsDialog.newInstance(page, VisibleTipType.ALL_CLOSE));
        assertReads(VipUpdateDialog.newInstance(page, 0, 1));

        UserInfoInRoomBean.HeadframeEntity frame = new UserInfoInRoomBean.HeadframeEntity();
        frame.setHid(1);
        frame.setEquipment(true);
        frame.setValidityEnd(System.currentTimeMillis() + 86_400_000L);
        UserInfoInRoomBean own = new UserInfoInRoomBean();
        own.setHeadframe(List.of(frame));
        assertReads(HeadFrameDialog.newInstance(page, own));

        // The privileges of a first VIP level (it has no frame), one a tap: the red name, the badge, the coins.
        DisplaySettings vip = new DisplaySettings();
        vip.visible = true;
        vip.title = "Dina";
        vip.priority = 1;
        vip.maxCount = 100;
        RoomVipPrivilegeShowDialog privileges = RoomVipPrivilegeShowDialog.show(page, vip);
        for (int step = 0; step < 3; step++) {
            SignedInApp.idle();
            assertEquals(List.of(), RoomJobSupport.unreadOverBlack(privileges.getDialog().getWindow().getDecorView()));
            DialogHost.enableClicks();
            privileges.getView().findViewById(R.id.id_root_layout).performClick();
        }
        DialogHost.stop(app);
    }

    private static void assertReads(DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(dialog.getDialog().getWindow().getDecorView()));
        dialog.dismiss();
    }
}
