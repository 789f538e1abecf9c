/*
 * Displays ActivityTaskBean entries as invite-friend task rows in a RecyclerView. An item click
 * listener set through setItemListener is passed, along with the task, on every bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.ActivityTaskBean;
import com.game.ui.viewholder.MyInviteFriendTaskViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

public class MyInviteFriendTaskAdapter extends BaseRecyclerAdapter<MyInviteFriendTaskViewHolder, ActivityTaskBean> {
    private RecyclerItemClickListener itemListener;

    public MyInviteFriendTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(MyInviteFriendTaskViewHolder holder, int position) {
        // itemListener is null until setItemListener is called, and bind receives whatever value
        // it holds at that moment.
        holder.bind(getItem(position), itemListener);
    }

    @Override
    public MyInviteFriendTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyInviteFriendTaskViewHolder(inflateLayout(R.layout.item_invite_friends_task_list, parent));
    }

    /**
     * The adapter is not refreshed here, so rows already bound keep what they were given until
     * they are bound again.
     */
    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
