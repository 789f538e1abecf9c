/*
 * Abstract row holder for medal levels: subclasses decide how a GameMedalLevel and its click
 * listener are shown, and the empty variant shows nothing.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.GameMedalLevel;

public abstract class GameMedalLevelViewHolder extends BindingViewHolder {
    public GameMedalLevelViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindMedalLevel(GameMedalLevel medalInfo, View.OnClickListener clickListener);
}
