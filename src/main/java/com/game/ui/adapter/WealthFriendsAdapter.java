/*
 * Lists WealthUser rows from one layout. Each row is bound with the shared click listener and an
 * int mode, both fixed at construction.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.WealthUser;
import com.game.ui.viewholder.WealthFriendsViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class WealthFriendsAdapter extends BaseRecyclerAdapter<WealthFriendsViewHolder, WealthUser>  {

    private View.OnClickListener clickListener;
    /**
     * Passed unchanged to every bind. The adapter itself never reads or changes it, so its effect
     * on a row is decided by the holder.
     */
    private int mode;
    public WealthFriendsAdapter(Context context,View.OnClickListener clickListener,int mode) {
        super(context);
        this.clickListener = clickListener;
        this.mode = mode;
    }

    @Override
    public WealthFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WealthFriendsViewHolder(inflateLayout(R.layout.item_wealth_friends_layout, parent));
    }

    @Override
    public void onBindViewHolder(WealthFriendsViewHolder holder, int position) {
        holder.bind(getItem(position),clickListener,mode);
    }
}
