package com.game.ui.luckymatch;

import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.LuckyMatchRunOutDialog;
import com.game.ui.gameroom.RoomJobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Lucky match when the day's likes run out, from the main screen's link on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchRunOutJobTest {

    @After
    public void tearDown() throws Exception {
        RoomJobSupport.stop();
    }

    /**
     * Ann made 199 of the day's likes; her next like uses them up, the run-out notice shows, and its
     * confirm closes lucky match.
     */
    @Test
    public void theLastLikeOfTheDayRunsOut() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        LuckyMatchActivity match = openMatch(ann, 199);

        RoomJobSupport.tap(match.findViewById(R.id.id_like_view));
        RoomJobSupport.await(() -> match.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LuckyMatchRunOutDialog));
        View dialog = match.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LuckyMatchRunOutDialog).findFirst().get().getView();
        RoomJobSupport.tap(dialog.findViewById(R.id.id_confirm_tv));
        RoomJobSupport.await(match::isFinishing);
    }

    /**
     * Ann had 150 likes when her cards came; her other device made the rest of the day's, so her
     * next like, which the server does not take, tells her that they ran out.
     */
    @Test
    public void aLikeBeyondTheDaysMadeOnAnotherDeviceRunsOut() throws Exception {
        long ann = RoomJobSupport.signUp("Ann");
        LuckyMatchActivity match = openMatch(ann, 150);

        RoomJobSupport.server.likedToday(ann, 200);
        RoomJobSupport.tap(match.findViewById(R.id.id_like_view));
        RoomJobSupport.await(() -> match.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LuckyMatchRunOutDialog));
    }

    /** Ann, who made that many of the day's likes, opens lucky match from its link and sees Ben's and Cid's cards. */
    private static LuckyMatchActivity openMatch(long ann, int likes) throws Exception {
        RoomJobSupport.server.addUser("Ben", "secret12");
        RoomJobSupport.server.addUser("Cid", "secret12");
        RoomJobSupport.server.likedToday(ann, likes);
        MDMainActivity main = RoomJobSupport.startApp(MDMainActivity.class);
        GameWebLinks.handleUrl(main, GameWebLinks.buildToptopWebLink("/game/activity/luckymatchad"));
        LuckyMatchActivity match = RoomJobSupport.follow(main, LuckyMatchActivity.class);
        ViewGroup cards = match.findViewById(R.id.id_recycler_view);
        RoomJobSupport.await(() -> cards.getChildCount() == 2);
        return match;
    }
}
