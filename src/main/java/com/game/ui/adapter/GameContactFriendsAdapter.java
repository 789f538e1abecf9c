/*
 * Displays GameContactInfo entries as contact rows in a RecyclerView. The ContactActionListener
 * from the constructor is given to each holder when the holder is created. Each bind passes only
 * the contact.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameContactInfo;
import com.game.ui.viewholder.GameContactFriendsViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameContactFriendsAdapter extends BaseRecyclerAdapter<GameContactFriendsViewHolder, GameContactInfo> {

    private GameContactFriendsViewHolder.ContactActionListener listener;


    public GameContactFriendsAdapter(Context context, GameContactFriendsViewHolder.ContactActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GameContactFriendsViewHolder holder, int position) {
        holder.bindContact(getItem(position));
    }

    @Override
    public GameContactFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener reaches the holder only here, so changing the adapter's field later would
        // not reach holders that already exist.
        return new GameContactFriendsViewHolder(inflateLayout(R.layout.item_contact_friends_info, parent), listener);
    }
}
