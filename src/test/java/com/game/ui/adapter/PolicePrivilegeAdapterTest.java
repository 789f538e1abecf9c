/*
 * Checks the community police list adapter with two reported users. The first has mute, avatar and
 * name all in the normal state 1 and must offer all three actions; the second has mute 2 and
 * avatar 3, which must not be clickable, and name 0, whose action must be hidden.
 */
package com.game.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.game.friends.android.R;
import com.game.model.PoliceExamineListItemBean;
import com.game.ui.viewholder.PolicePrivilegeViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The community police list: for each reported user, mute, remove-avatar and remove-name act only
 * while that item is still in its normal state (1); an avatar or name not reported is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicePrivilegeAdapterTest {

    @Test
    public void onlyItemsInTheirNormalStateCanBeActedOn() {
        Application app = RuntimeEnvironment.getApplication();
        // All three statuses at 1, the normal state, so every action stays clickable.
        PoliceExamineListItemBean open = reported(1, 1, 1);
        // Mute 2 and avatar 3 are past the normal state; name 0 marks a name that was not
        // reported.
        PoliceExamineListItemBean handled = reported(2, 3, 0);
        PolicePrivilegeAdapter adapter = new PolicePrivilegeAdapter(app);
        adapter.updateDatas(Arrays.asList(open, handled));

        View first = row(adapter, 0);
        assertTrue(first.findViewById(R.id.id_remove_mic_img).isClickable());
        assertTrue(first.findViewById(R.id.id_remove_avatar_img).isClickable());
        assertTrue(first.findViewById(R.id.id_remove_name_img).isClickable());

        View second = row(adapter, 1);
        assertFalse(second.findViewById(R.id.id_remove_mic_img).isClickable());
        assertFalse(second.findViewById(R.id.id_remove_avatar_img).isClickable());
        // A name not reported gets no action at all, rather than a disabled one.
        assertEquals(View.GONE, second.findViewById(R.id.id_remove_name_img).getVisibility());
    }

    private static PoliceExamineListItemBean reported(int mic, int avatar, int name) {
        PoliceExamineListItemBean bean = new PoliceExamineListItemBean();
        // Both beans share the uid; only their statuses matter to the checks.
        bean.uid = 7;
        bean.name = "Reported";
        bean.micStatus = mic;
        bean.avatarStatus = avatar;
        bean.nameStatus = name;
        return bean;
    }

    private static View row(PolicePrivilegeAdapter adapter, int position) {
        // View type 0 for every position: all rows use the same layout.
        PolicePrivilegeViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
