package com.game.ui.luckymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.room.HomePageListInfo;
import com.game.ui.SignedInApp;
import com.game.ui.gameroom.RoomJobSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

import server.AppOnStandIn;
import widget.md.view.layout.VzonePullRefreshLayout;
import widget.ui.view.utils.ViewUtil;

/**
 * Lucky match from the home page's activity card: the server stand-in recommends the other users, and a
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
        LuckyMatchActivity match = openLuckyMatch(app);
        // The ring that turns while the server looks for the users has its picture.
        assertNotNull(((ImageView) match.findViewById(R.id.id_loading_span_img)).getDrawable());

        ViewGroup cards = match.findViewById(R.id.id_recycler_view);
        AppOnStandIn.await(() -> cards.getChildCount() == 2);
        assertEquals("Cid", ((TextView) cards.getChildAt(0).findViewById(R.id.id_user_name_tv)).getText().toString());
        assertEquals("Ben", ((TextView) cards.getChildAt(1).findViewById(R.id.id_user_name_tv)).getText().toString());
        TextView left = match.findViewById(R.id.id_can_like_num_1);
        assertEquals("200", left.getText().toString());
        assertEquals(List.of(), RoomJobSupport.unreadOverBlack(match.getWindow().getDecorView()));
        // A first visit shows the guide to the like button over a dimmed screen.
        View guide = match.findViewById(R.id.id_guide_1_bg_view);
        assertTrue(guide.isShown() && guide.getBackground() != null);
        app.tap(match, R.id.id_like_view);
        TextView leftNow = match.findViewById(R.id.id_can_like_num_2);
        AppOnStandIn.await(() -> "199".equals(leftNow.getText().toString()));
    }

    /** The user's lucky match, opened from its card among the home page's activities. */
    static LuckyMatchActivity openLuckyMatch(SignedInApp app) throws Exception {
        // The home page lists lucky match among the activities that run now.
        Predicate<View> card = v -> ViewUtil.getTag(v, R.id.info_tag) instanceof HomePageListInfo
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).activityInfoBean != null
                && ((HomePageListInfo) ViewUtil.getTag(v, R.id.info_tag)).activityInfoBean.getLink().contains("luckymatch");
        RecyclerView list = ((VzonePullRefreshLayout) app.main.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        app.connect();
        AppOnStandIn.await(() -> {
            // A tall screen shows the whole list.
            list.layout(0, 0, list.getWidth(), 5000);
            return RoomJobSupport.find(list, card) != null;
        });
        RoomJobSupport.tap(RoomJobSupport.find(list, card));
        return (LuckyMatchActivity) app.awaitScreen(app.main);
    }
}
