/*
 * Fills the icon and info fields of a GameMedalLevelMedalViewHolder from views found by id in the
 * source view, and nulls both fields again when unbound.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameMedalLevelMedalViewHolder_ViewBinding implements Unbinder {
  private GameMedalLevelMedalViewHolder target;

  public GameMedalLevelMedalViewHolder_ViewBinding(GameMedalLevelMedalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the requested type.
    target.gameActivityMedalIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_icon_iv, "field 'gameActivityMedalIconIv'", MicoImageView.class);
    target.gameActivityMedalInfoTv = Utils.findRequiredViewAsType(source, R.id.id_game_activity_medal_info_tv, "field 'gameActivityMedalInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameMedalLevelMedalViewHolder target = this.target;
    // A second unbind throws here, because the first call clears the stored target before it nulls
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameActivityMedalIconIv = null;
    target.gameActivityMedalInfoTv = null;
  }
}
