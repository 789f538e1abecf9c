/*
 * Looks up the one all-levels view of a GameMedalLevelTitleHolder by id in the source view, and
 * nulls that field again on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameMedalLevelTitleHolder_ViewBinding implements Unbinder {
  private GameMedalLevelTitleHolder target;

  public GameMedalLevelTitleHolder_ViewBinding(GameMedalLevelTitleHolder target, View source) {
    this.target = target;

    target.gameMedalLevelAllTv = Utils.findRequiredView(source, R.id.id_game_medal_level_all_tv, "field 'gameMedalLevelAllTv'");
  }

  @Override
  public void unbind() {
    GameMedalLevelTitleHolder target = this.target;
    // Calling unbind a second time throws, since the first call has already cleared the stored
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameMedalLevelAllTv = null;
  }
}
