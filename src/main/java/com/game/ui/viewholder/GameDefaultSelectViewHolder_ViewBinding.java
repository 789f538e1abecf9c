/*
 * Looks up the avatar image and the selection overlay by id when the binding is created and
 * assigns them to the holder, then nulls both on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameDefaultSelectViewHolder_ViewBinding implements Unbinder {
  private GameDefaultSelectViewHolder target;

  public GameDefaultSelectViewHolder_ViewBinding(GameDefaultSelectViewHolder target, View source) {
    this.target = target;

    target.gameAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_avatar_iv, "field 'gameAvatarIv'", MicoImageView.class);
    // The overlay is taken as a plain View because the holder only toggles its visibility; a
    // missing id still fails the lookup.
    target.selectedView = Utils.findRequiredView(source, R.id.id_user_avatar_selected_view, "field 'selectedView'");
  }

  @Override
  public void unbind() {
    GameDefaultSelectViewHolder target = this.target;
    // Calling unbind twice throws because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameAvatarIv = null;
    target.selectedView = null;
  }
}
