/*
 * Binds a medal level title row: the given level is stored as a tag under R.id.info_tag on the
 * all-levels view, and the caller's click listener is attached to that same view.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.model.vo.user.GameMedalLevel;

import widget.ui.view.utils.ViewUtil;

public class GameMedalLevelTitleHolder extends GameMedalLevelViewHolder {

    @BindView(R.id.id_game_medal_level_all_tv)
    View gameMedalLevelAllTv;

    public GameMedalLevelTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindMedalLevel(GameMedalLevel gameMedalLevel, View.OnClickListener onClickListener) {
        ViewUtil.setTag(gameMedalLevelAllTv, gameMedalLevel, R.id.info_tag);
        ViewUtil.setOnClickListener(gameMedalLevelAllTv, onClickListener);
    }

}
