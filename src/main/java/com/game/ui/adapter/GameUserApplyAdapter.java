/*
 * Displays ApplyUser entries as rows in a RecyclerView. A click listener and a long-click listener
 * are fixed at construction and given to each holder when it is created. Binding hands over only
 * the apply entry.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.ApplyUser;
import com.game.ui.viewholder.GameUserApplyViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.DefaultLongClickListener;

public class GameUserApplyAdapter extends BaseRecyclerAdapter<GameUserApplyViewHolder, ApplyUser> {
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    /**
     * The long-click parameter is declared as a DefaultLongClickListener, but it is stored in a
     * View.OnLongClickListener field. Holders only ever see it as that general listener type.
     */
    public GameUserApplyAdapter(Context context, View.OnClickListener clickListener, DefaultLongClickListener longClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(GameUserApplyViewHolder holder, int position) {
        holder.bindApply(getItem(position));
    }

    @Override
    public GameUserApplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both listeners reach the holder here at creation. Recycled holders keep them across
        // binds.
        return new GameUserApplyViewHolder(inflateLayout(R.layout.game_item_friend_search_user, parent), clickListener, longClickListener);
    }
}
