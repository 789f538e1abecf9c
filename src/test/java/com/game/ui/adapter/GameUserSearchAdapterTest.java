/*
 * Checks the friends search results adapter by binding each row through its own new view holder.
 * The list holds a title item and three found users whose relations are none, applied to the user,
 * and already friends; each row's relation button must show the text that relation calls for, and
 * the add and friends buttons must be enabled and disabled respectively.
 */
package com.game.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.model.user.SearchUser;
import com.game.ui.viewholder.SearchUserViewHolder;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;
import com.lanvalix.model.vo.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The friends search results: a title row, then one row per found user whose button follows the
 * relation with that user.
 */
@RunWith(RobolectricTestRunner.class)
public class GameUserSearchAdapterTest {

    @Test
    public void foundUsersOfferWhatTheRelationAllows() {
        Application app = RuntimeEnvironment.getApplication();
        SearchUser title = new SearchUser();
        // Type 1 marks this item as the title row, which position 0 is expected to render.
        title.type = 1;
        GameUserSearchAdapter adapter = new GameUserSearchAdapter(app, null);
        adapter.updateDatas(Arrays.asList(title, found(GameBuddyRelationStatus.kRelationNone),
                found(GameBuddyRelationStatus.kRelationBeApply), found(GameBuddyRelationStatus.kRelationBuddy)));

        // The title row reuses the name view for the search title text.
        assertEquals(app.getString(R.string.string_game_friends_search_title_id), text(row(adapter, 0), R.id.id_user_name_tv));
        View add = row(adapter, 1).findViewById(R.id.id_user_relation_ship_opt_tv);
        assertEquals(app.getString(R.string.string_append), ((TextView) add).getText().toString());
        // With no relation the button adds a friend and takes taps.
        assertTrue(add.isEnabled());
        // An ask already received shows the agreed text; whether it takes taps is not checked.
        assertEquals(app.getString(R.string.string_game_friends_relation_agreed), text(row(adapter, 2), R.id.id_user_relation_ship_opt_tv));
        View friends = row(adapter, 3).findViewById(R.id.id_user_relation_ship_opt_tv);
        assertEquals(app.getString(R.string.string_game_friends_relation_friends), ((TextView) friends).getText().toString());
        // Already friends: the button shows so but takes no tap.
        assertFalse(friends.isEnabled());
    }

    private static SearchUser found(GameBuddyRelationStatus relation) {
        UserInfo user = new UserInfo();
        // Adding each relation's number keeps the three users' ids and names distinct.
        user.setUid(880000 + relation.getNumber());
        user.setDisplayName("Player " + relation.getNumber());
        SearchUser searchUser = new SearchUser();
        searchUser.setUserInfo(user);
        searchUser.setGameBuddyRelationStatus(relation);
        return searchUser;
    }

    private static View row(GameUserSearchAdapter adapter, int position) {
        // The view type comes from the item's position, so the title gets the title layout; each
        // call makes a fresh holder, so no row reuses another's views.
        SearchUserViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()),
                adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
