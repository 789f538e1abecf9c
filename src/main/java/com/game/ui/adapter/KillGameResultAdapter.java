/*
 * Displays KillGameResultBean entries in a RecyclerView. Each row uses the user game result layout
 * and is bound with the result at its position.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.room.KillGameResultBean;
import com.game.ui.viewholder.KillGameGameResultViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class KillGameResultAdapter extends BaseRecyclerAdapter<KillGameGameResultViewHolder,KillGameResultBean> {

    public KillGameResultAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(KillGameGameResultViewHolder holder, int position) {
        // No listener is involved. The holder receives only the result entry.
        holder.bindGameResult(getItem(position));
    }

    @Override
    public KillGameGameResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KillGameGameResultViewHolder(inflateLayout(R.layout.kill_game_include_user_game_result, parent));
    }
}
