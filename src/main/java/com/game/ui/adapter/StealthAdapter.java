/*
 * Shows GameFriendSettingBuddyInfo entries as rows with a switch, passing each bind the row
 * callback and the switch listener stored by setListeners. Both start as null, so setListeners
 * must run before the rows bind, or the rows must be bound again, for the listeners to reach them.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.ui.viewholder.StealthViewHolder;
import com.game.widget.SwitchButton;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class StealthAdapter extends BaseRecyclerAdapter<StealthViewHolder, GameFriendSettingBuddyInfo> {
    private RecyclerItemClickListener stealthCallback;
    private SwitchButton.OnCheckedChangeListener checkedListener;

    public StealthAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(StealthViewHolder holder, int position) {
        holder.bindItem(getItem(position), stealthCallback, checkedListener);
    }

    @Override
    public StealthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StealthViewHolder(inflateLayout(R.layout.item_stealth, parent));
    }

    public void setListeners(RecyclerItemClickListener stealthCallback, SwitchButton.OnCheckedChangeListener checkedListener) {
        this.stealthCallback = stealthCallback;
        this.checkedListener = checkedListener;
    }
}
