/*
 * Fills the medal-level row contract with a bind that does nothing, so the item view stays exactly
 * as it was.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.model.vo.user.GameMedalLevel;

public class EmptyMedalLevelViewHolder extends GameMedalLevelViewHolder {
    public EmptyMedalLevelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel medalInfo, View.OnClickListener clickListener) {
    }
}
