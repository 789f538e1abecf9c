/*
 * Displays SelectFriendBean entries in a RecyclerView as a single-choice list. selectFriend moves
 * the isSelect flag from the previously chosen bean to the new one and refreshes both. Each bind
 * passes the bean and the item listener set through setItemListener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.user.SelectFriendBean;
import com.game.ui.viewholder.SelectFriendViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

public class SelectFriendAdapter extends BaseRecyclerAdapter<SelectFriendViewHolder, SelectFriendBean> {
    private RecyclerItemClickListener itemListener;
    /**
     * Holds the last bean passed to selectFriend, or null before the first call.
     */
    private SelectFriendBean selectedFriend;

    public SelectFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SelectFriendViewHolder holder, int position) {
        holder.bindData(getItem(position), itemListener);
    }

    @Override
    public SelectFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectFriendViewHolder(inflateLayout(R.layout.item_select_friend, parent));
    }

    public void setItemListener(RecyclerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void selectFriend(SelectFriendBean selectFriendBean) {
        // The old bean's flag is cleared and refreshed before the new bean is marked, so only one
        // bean stays flagged. Choosing the same bean again clears and then resets its flag,
        // refreshing it twice.
        if (CheckUtils.isNotNull(selectedFriend)) {
            selectedFriend.isSelect = false;
            updateData(selectedFriend);
        }
        selectFriendBean.isSelect = true;
        selectedFriend = selectFriendBean;
        updateData(selectFriendBean);
    }
}
