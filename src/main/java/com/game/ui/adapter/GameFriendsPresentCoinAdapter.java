/*
 * Displays GameBuddyExtendInfo entries in a RecyclerView using two layouts chosen by each entry's
 * type field. Type 1 rows use the first-character layout and all other rows use the plain one.
 * Both use the same holder class and the one click listener given at construction.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.viewholder.GameFriendsPresentCoinViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameFriendsPresentCoinAdapter extends BaseRecyclerAdapter<GameFriendsPresentCoinViewHolder, GameBuddyExtendInfo> {

    private View.OnClickListener clickListener;

    public GameFriendsPresentCoinAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsPresentCoinViewHolder holder, int position) {
        holder.bindPresentCoin(getItem(position));
    }

    @Override
    public GameFriendsPresentCoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            // Type 1 selects the first-character layout. Any other value, 0 or otherwise, falls to
            // the plain layout below. Since both layouts use the same holder class, binding does
            // not depend on the type.
            return new GameFriendsPresentCoinViewHolder(inflateLayout(R.layout.game_item_friend_sort_present_coin_first_char, parent), clickListener);
        } else {
            return new GameFriendsPresentCoinViewHolder(inflateLayout(R.layout.game_item_friend_sort_present_coin, parent), clickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own type field is returned unmapped, so the same number drives the layout
        // choice in onCreateViewHolder.
        GameBuddyExtendInfo info = getItem(position);
        return info.type;
    }
}
