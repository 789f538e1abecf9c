/*
 * Lists GameInfo entries as game-type rows that all share the one click listener and selectable
 * flag given at construction. indexOf maps a GameType to its row position by comparing ids against
 * the cached data.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import app.util.CheckUtils;
import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.ui.viewholder.GameTypeSelectViewHolder;
import com.lanvalix.data.model.GameType;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import java.util.List;

public class GameTypeSelectAdapter extends BaseRecyclerAdapter<GameTypeSelectViewHolder, GameInfo>  {

    private RecyclerItemClickListener callback;
    /**
     * Fixed for the adapter's lifetime and passed unchanged to every bind, since nothing reassigns
     * it after construction.
     */
    private boolean selectable;
    public GameTypeSelectAdapter(Context context,RecyclerItemClickListener callback,boolean selectable) {
        super(context);
        this.callback = callback;
        this.selectable = selectable;
    }

    @Override
    public GameTypeSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTypeSelectViewHolder(inflateLayout(R.layout.item_game_tyle_select_layout, parent));
    }

    @Override
    public void onBindViewHolder(GameTypeSelectViewHolder holder, int position) {
        holder.bindData(getItem(position), callback, selectable);
    }

    /**
     * Scans the cached data in order and returns the first index whose id equals type.value. For
     * ids [3, 5, 7] and a value of 5 it returns 1. It returns -1 when nothing matches or when the
     * list fails the non-empty check. type must not be null, because its field is read.
     */
    public int indexOf(GameType type){
        List<GameInfo> realData = getCacheDatas();
        if(CheckUtils.isNotEmptyCollection(realData)){
            int size = realData.size();
            for (int i = 0; i < size; i++) {
                if(realData.get(i).getId() == type.value){
                    return i;
                }
            }
        }
        return -1;
    }
}
