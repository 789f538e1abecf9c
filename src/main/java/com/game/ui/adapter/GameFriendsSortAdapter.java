/*
 * Binds a list of GameBuddyExtendInfo entries to rows, picking one of several layouts by each
 * entry's type field so that section letters, list headers and friend rows share one RecyclerView.
 * Every holder, headers included, receives the same click and long-click listeners. The checkable
 * flag is handed to each bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.viewholder.GameFriendsSortViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameFriendsSortAdapter extends BaseRecyclerAdapter<GameFriendsSortViewHolder, GameBuddyExtendInfo> {
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * Set once at construction and passed to every bindInfo call, so all rows of one adapter share
     * the same mode.
     */
    private boolean checkable;

    public GameFriendsSortAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, boolean checkable) {
        super(context);
        this.clickListener = clickListener;
        this.checkable = checkable;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsSortViewHolder holder, int position) {
        holder.bindInfo(getItem(position), checkable);
    }

    @Override
    public GameFriendsSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the first-char layout, 2 and 4 both inflate the online header, and 3 the
        // official header. Every other value, 0 included, falls through to the plain friend row.
        if (viewType == 1){
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.game_item_friend_sort_first_char, parent), clickListener, longClickListener);
        } else if (viewType == 2){
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.header_friends_list_online, parent), clickListener, longClickListener);
        } else if (viewType == 3){
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.header_friends_list_offical, parent), clickListener, longClickListener);
        } else if(viewType == 4){
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.header_friends_list_online, parent), clickListener, longClickListener);
        } else{
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.game_item_friend_sort, parent), clickListener, longClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type field of the item is what onCreateViewHolder switches on when it picks a
        // layout.
        return getItem(position).type;
    }
}
