/*
 * Displays PoliceExamineListItemBean entries in a RecyclerView. Three click listeners are stored
 * through setClickListeners and passed, along with the entry, on every bind. The holder decides
 * which of its views each listener serves.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.PoliceExamineListItemBean;
import com.game.ui.viewholder.PolicePrivilegeViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class PolicePrivilegeAdapter extends BaseRecyclerAdapter<PolicePrivilegeViewHolder, PoliceExamineListItemBean> {
    private View.OnClickListener firstClickListener;
    private View.OnClickListener secondClickListener;
    private View.OnClickListener thirdClickListener;

    public PolicePrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PolicePrivilegeViewHolder holder, int position) {
        // All three listeners are passed on each bind. Any listener not yet set through
        // setClickListeners is passed as null.
        holder.bindPrivilege(getItem(position), firstClickListener, secondClickListener, thirdClickListener);
    }

    @Override
    public PolicePrivilegeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PolicePrivilegeViewHolder(inflateLayout(R.layout.layout_community_police_item, parent));
    }

    /**
     * This replaces all three listeners at once but does not refresh the adapter. Rows already
     * bound keep the earlier listeners until they are bound again.
     */
    public void setClickListeners(View.OnClickListener firstClickListener, View.OnClickListener secondClickListener, View.OnClickListener thirdClickListener) {
        this.firstClickListener = firstClickListener;
        this.secondClickListener = secondClickListener;
        this.thirdClickListener = thirdClickListener;
    }
}
