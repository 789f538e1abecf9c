/*
 * Shows AddOilMsgBean items in a RecyclerView. Each row inflates the in-room add-oil layout into
 * an AddOilInRoomViewHolder, which binds the bean together with the adapter's listener field.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.goods.AddOilMsgBean;
import com.game.ui.viewholder.AddOilInRoomViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class AddOilAdapter extends BaseRecyclerAdapter<AddOilInRoomViewHolder, AddOilMsgBean> {

    private RecyclerItemClickListener listener;

    public AddOilAdapter(Context context) {
        super(context);
    }

    /**
     * Hands the holder the item plus whatever the listener field holds at this moment.
     */
    @Override
    public void onBindViewHolder(AddOilInRoomViewHolder viewHolder, int position) {
        viewHolder.bindData(getItem(position), listener);
    }

    @Override
    public AddOilInRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddOilInRoomViewHolder(inflateLayout(R.layout.item_add_oil_success_in_room_layout, parent));
    }
}
