package com.game.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.game.model.room.GameRank;
import com.game.model.user.GameUserInfo;
import com.game.ui.dialog.activity.GameActivityResultDialog;
import com.game.ui.dialog.room.BaseGameResultDialog;
import com.game.ui.gameroom.RoomJobSupport;
import com.lanvalix.data.model.GameType;
import com.lanvalix.dialog.TipDialog;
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
 * The dialogs that no job reaches from the app's start (nothing saves an activity's result, the
 * server stand-in ranks no two players alike, the chat's tip waits for a message five minutes
 * old), each built by its own code over a page: each text reads on the dialog's own ground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class UnreachedDialogsTest {

    @Test
    public void theirTextsReadWhateverPageLiesBehind() {
        AppCompatActivity page = DialogHost.start();
        UserPref.setUID(7);
        GameActivityPref.saveResultJson("{\"uid\":" + MeService.getMeUid() + ",\"rank\":5,\"reward\":{\"medalFid\":\"\",\"gameExp\":20,\"userExp\":10}}");
        assertEquals(List.of(), unread(GameActivityResultDialog.showResultDialog(page.getSupportFragmentManager())));

        List<GameRank> ranks = new ArrayList<>();
        for (String name : new String[]{"Ann", "Bob"}) {
            GameRank rank = new GameRank();
            rank.gameUserInfo = new GameUserInfo();
            rank.gameUserInfo.uid = ranks.size() + 1;
            rank.gameUserInfo.userName = name;
            ranks.add(rank);
        }
        BaseGameResultDialog draw = BaseGameResultDialog.create(ranks, GameType.Ludo);
        draw.showDialog(page.getSupportFragmentManager());
        assertEquals(List.of(), unread(draw));

        TipDialog tip = TipDialog.showTip(page, "Too late to withdraw");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(tip.getWindow().getDecorView()));
    }

    private static List<String> unread(DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return RoomJobSupport.unreadOverBlack(dialog.getDialog().getWindow().getDecorView());
    }
}
