/*
 * Shows GameUserInfo viewers in one row layout and hands each bind the click callback stored by
 * setCallback. The callback starts as null, so rows bound before setCallback get no callback until
 * they are bound again. hasCallback lets callers check whether one has been set.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.viewholder.GameRoomViewerViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameRoomViewerAdapter extends BaseRecyclerAdapter<GameRoomViewerViewHolder, GameUserInfo> {
    private RecyclerItemClickListener callback;

    public GameRoomViewerAdapter(Context context) {
        super(context);
    }

    public boolean hasCallback() {
        return CheckUtils.isNotNull(callback);
    }

    @Override
    public void onBindViewHolder(GameRoomViewerViewHolder holder, int position) {
        holder.bindViewer(getItem(position), callback);
    }

    @Override
    public GameRoomViewerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameRoomViewerViewHolder(inflateLayout(R.layout.item_game_viewer_item, parent));
    }

    public void setCallback(RecyclerItemClickListener callback) {
        this.callback = callback;
    }
}
