/*
 * Abstract row holder for activity medals; each concrete subclass must implement bindMedal, which
 * receives a GameActivityMedal and the click listener for that row.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.GameActivityMedal;

public abstract class GameMedalViewHolder extends BindingViewHolder {
    public GameMedalViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindMedal(GameActivityMedal medalInfo, View.OnClickListener clickListener);
}
