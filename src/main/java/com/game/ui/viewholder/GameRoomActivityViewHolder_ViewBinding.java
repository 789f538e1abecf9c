/*
 * Fills the four view fields of a GameRoomActivityViewHolder from the source view by id and nulls
 * them on unbind. The details view is fetched without a type check; the others are fetched as
 * TextView or MicoImageView.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomActivityViewHolder_ViewBinding implements Unbinder {
  private GameRoomActivityViewHolder target;

  public GameRoomActivityViewHolder_ViewBinding(GameRoomActivityViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view stops binding with an
    // exception.
    target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
    target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.toDetailsView = Utils.findRequiredView(source, R.id.id_activity_check_tv, "field 'toDetailsView'");
  }

  @Override
  public void unbind() {
    GameRoomActivityViewHolder target = this.target;
    // A second unbind throws, since the first call clears the target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameRoomNameTv = null;
    target.gameCoverIv = null;
    target.gameNameTv = null;
    target.toDetailsView = null;
  }
}
