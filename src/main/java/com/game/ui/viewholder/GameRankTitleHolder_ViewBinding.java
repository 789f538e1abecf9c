/*
 * Assigns the seven view fields of a GameRankTitleHolder from views found by id in the source
 * view. Each is typed as TextView or MicoImageView where the field needs it, and all seven are
 * nulled on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRankTitleHolder_ViewBinding implements Unbinder {
  private GameRankTitleHolder target;

  public GameRankTitleHolder_ViewBinding(GameRankTitleHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameGradeTv = Utils.findRequiredViewAsType(source, R.id.id_game_grade_tv, "field 'gameGradeTv'", TextView.class);
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameGradeIconIv = Utils.findRequiredViewAsType(source, R.id.id_user_game_grade_icon_iv, "field 'gameGradeIconIv'", MicoImageView.class);
    // The full and progress bar views are fetched as plain View, with no type check.
    target.levelFullView = Utils.findRequiredView(source, R.id.id_profile_level_full_view, "field 'levelFullView'");
    target.levelProgressView = Utils.findRequiredView(source, R.id.id_profile_level_progress_view, "field 'levelProgressView'");
    target.levelScoreTv = Utils.findRequiredViewAsType(source, R.id.id_profile_level_num_tv, "field 'levelScoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameRankTitleHolder target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameNameTv = null;
    target.gameGradeTv = null;
    target.gameIconIv = null;
    target.gameGradeIconIv = null;
    target.levelFullView = null;
    target.levelProgressView = null;
    target.levelScoreTv = null;
  }
}
