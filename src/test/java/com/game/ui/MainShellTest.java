package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.friends.FriendsSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import widget.md.view.layout.VzonePullRefreshLayout;

/**
 * The main screen after sign-in: the home page lists the games, the profile page in its side
 * drawer shows the user's name, and the add icon opens the friends search.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp("Mira");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void homePageListsTheGamesShowsTheProfileAndOpensSearch() throws Exception {
        MDMainActivity main = app.main;

        RecyclerView list = ((VzonePullRefreshLayout) main.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        assertTrue(list.getAdapter().getItemCount() >= 2);

        assertEquals("Mira", ((TextView) main.findViewById(R.id.id_user_name_tv)).getText().toString());

        assertTrue(app.tap(main, R.id.id_game_add_view) instanceof FriendsSearchActivity);
    }
}
