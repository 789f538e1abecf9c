/*
 * Shows a list of UserInfo entries as avatar rows. Each row is inflated from one simple layout and
 * filled by passing that row's UserInfo to the holder's showAvatar.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.AvatarSimpleViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.model.vo.user.UserInfo;

public class AvatarSimpleAdapter extends BaseRecyclerAdapter<AvatarSimpleViewHolder, UserInfo>  {


    public AvatarSimpleAdapter(Context context) {
        super(context);
    }

    @Override
    public AvatarSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarSimpleViewHolder(inflateLayout(R.layout.item_avatar_simple_layout, parent));
    }

    @Override
    public void onBindViewHolder(AvatarSimpleViewHolder holder, int position) {
        // Binding passes only the item, with no listener or flag, so rows here carry no click
        // handling from the adapter.
        holder.showAvatar(getItem(position));
    }
}
