/*
 * Displays strings as avatar rows in a RecyclerView, with the item click listener from the
 * constructor passed on every bind. Until setDefaultText is called, rows are bound with
 * bindAvatar. After that call, rows use bindSelectableAvatar along with the stored default text.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.GameDefaultSelectViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.listener.RecyclerItemClickListener;

public class GameDefaultSelectAdapter extends BaseRecyclerAdapter<GameDefaultSelectViewHolder, String> {
    private String defaultText = "";
    /**
     * Starts false and is set only by setDefaultText. No method here turns it back off.
     */
    private boolean useDefaultText = false;
    private RecyclerItemClickListener itemListener;

    public GameDefaultSelectAdapter(Context context, RecyclerItemClickListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(GameDefaultSelectViewHolder holder, int position) {
        if (useDefaultText) {
            holder.bindSelectableAvatar(getItem(position), itemListener, defaultText);
        } else {
            holder.bindAvatar(getItem(position), itemListener);
        }
    }

    @Override
    public GameDefaultSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameDefaultSelectViewHolder(inflateLayout(R.layout.item_game_user_select_default_avatar, parent));
    }

    /**
     * Sets the flag even when the given text is empty or null. notifyDataSetChanged then rebinds
     * every row, so rows already on screen switch to the selectable binding.
     */
    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        useDefaultText = true;
        notifyDataSetChanged();
    }
}
