/*
 * Displays GameTask rows and tracks which tasks are selected as a list of task id values kept
 * apart from the task objects. addSelected and removeSelected change that list and redraw every
 * row. Each bind looks up the task's id to pass its selected state to the holder.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskId;
import com.game.ui.viewholder.GameTaskViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameTaskAdapter extends BaseRecyclerAdapter<GameTaskViewHolder, GameTask> {
    private View.OnClickListener clickListener;
    /**
     * Duplicates are not filtered: adding the same id twice stores two entries, and each
     * removeSelected call drops only one of them.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    public GameTaskAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    public void addSelected(GameTaskId taskId){
        selectedIds.add(taskId.value);
        notifyDataSetChanged();
    }

    public boolean isSelected(GameTaskId gameTaskId){
        return selectedIds.contains(gameTaskId.value);
    }

    @Override
    public void onBindViewHolder(GameTaskViewHolder holder, int position) {
        GameTask task = getItem(position);
        holder.bindTask(getItem(position), selectedIds.contains(task.gameTaskId.value));
    }

    @Override
    public GameTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameTaskViewHolder(inflateLayout(R.layout.game_item_task, parent), clickListener);
    }

    public void removeSelected(GameTaskId taskId){
        // Boxing makes remove match by value; passing the plain int would call remove(int index)
        // and delete by position instead.
        selectedIds.remove(Integer.valueOf(taskId.value));
        notifyDataSetChanged();
    }
}
