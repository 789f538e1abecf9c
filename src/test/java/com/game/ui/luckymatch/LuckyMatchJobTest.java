package com.game.ui.luckymatch;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.sys.GameWebLinks;
import com.game.ui.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandIn;

/**
 * Lucky match from the main screen's link: the server stand-in recommends the other users, and a
 * like goes to it and uses one of the day's likes.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchJobTest {

    private SignedInApp app;

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void findsTheUsersAndLikesOne() throws Exception {
        app = new SignedInApp("Ann");
        app.server.addUser("Ben", "secret12");
        app.server.addUser("Cid", "secret12");
        GameWebLinks.handleUrl(app.main, GameWebLinks.buildToptopWebLink("/game/activity/luckymatchad"));
        LuckyMatchActivity match = (LuckyMatchActivity) app.follow(app.main);

        ViewGroup cards = match.findViewById(R.id.id_recycler_view);
        AppOnStandIn.await(() -> cards.getChildCount() == 2);
        assertEquals("Cid", ((TextView) cards.getChildAt(0).findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("Ben", ((TextView) cards.getChildAt(1).findViewById(R.id.id_user_name_tv)).getText().toString());
        TextView left = match.findViewById(R.id.id_can_like_num_1);
        assertEquals("200", left.getText().toString());
        app.tap(match, R.id.id_like_view);
        TextView leftNow = match.findViewById(R.id.id_can_like_num_2);
        AppOnStandIn.await(() -> "199".equals(leftNow.getText().toString()));
    }
}
