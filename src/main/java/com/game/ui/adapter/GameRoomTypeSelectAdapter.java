/*
 * Lists GameInfo entries as selectable room types and keeps at most one marked. selectGame flips
 * isSelected on the old and the new choice and passes both to updateData. The public moveGuide
 * flag swaps in an alternate row layout.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.ui.viewholder.GameRoomTypeSelectViewHolder;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class GameRoomTypeSelectAdapter extends BaseRecyclerAdapter<GameRoomTypeSelectViewHolder, GameInfo> {
    private RecyclerItemClickListener listener;
    public GameInfo selectedGame;
    public boolean moveGuide = false;

    public GameRoomTypeSelectAdapter(Context context, RecyclerItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GameRoomTypeSelectViewHolder holder, int position) {
        holder.bindGameInfo(getItem(position), this.listener);
    }

    @Override
    public GameRoomTypeSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed when a holder is created, so changing moveGuide affects only holders
        // built afterwards.
        if(moveGuide){
            return new GameRoomTypeSelectViewHolder(inflateLayout(R.layout.item_game_room_tyle_select_move_guide_layout, parent));
        }
        return new GameRoomTypeSelectViewHolder(inflateLayout(R.layout.item_game_room_tyle_select_layout, parent));
    }

    /**
     * gameInfo must not be null. Selecting the current game again first clears and then sets its
     * flag, so it stays selected.
     */
    public void selectGame(GameInfo gameInfo) {

        if (CheckUtils.isNotNull(selectedGame)) {
            selectedGame.isSelected = false;
            updateData(selectedGame);
        }
        gameInfo.isSelected = true;
        selectedGame = gameInfo;
        updateData(selectedGame);
    }
}
