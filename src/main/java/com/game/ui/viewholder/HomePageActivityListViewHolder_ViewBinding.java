/*
 * Assigns the room name, cover, game name and details views of a HomePageActivityListViewHolder by
 * id. unbind clears them and refuses a second call with IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class HomePageActivityListViewHolder_ViewBinding implements Unbinder {
  private HomePageActivityListViewHolder target;

  public HomePageActivityListViewHolder_ViewBinding(HomePageActivityListViewHolder target, View source) {
    this.target = target;

    target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
    target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    // The details view is found as a plain View, matching its field type, so no type check applies
    // to it.
    target.toDetailsView = Utils.findRequiredView(source, R.id.id_activity_check_tv, "field 'toDetailsView'");
  }

  @Override
  public void unbind() {
    HomePageActivityListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes the null check above the only guard against
    // unbinding twice.
    this.target = null;

    target.gameRoomNameTv = null;
    target.gameCoverIv = null;
    target.gameNameTv = null;
    target.toDetailsView = null;
  }
}
