/*
 * Connects a RecommendGameTypeViewHolder to the background image, logo image and name text inside
 * its item view, and later undoes that link. The constructor fills the holder's fields; unbind
 * clears them and may run only once.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RecommendGameTypeViewHolder_ViewBinding implements Unbinder {
  private RecommendGameTypeViewHolder target;

  public RecommendGameTypeViewHolder_ViewBinding(RecommendGameTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the ID is absent from the layout or the view found
    // has another type.
    target.gameBgImg = Utils.findRequiredViewAsType(source, R.id.id_game_bg_img, "field 'gameBgImg'", ImageView.class);
    target.gameLogoImg = Utils.findRequiredViewAsType(source, R.id.id_game_logo_img, "field 'gameLogoImg'", ImageView.class);
    target.gameNameText = Utils.findRequiredViewAsType(source, R.id.id_game_name_text, "field 'gameNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendGameTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameBgImg = null;
    target.gameLogoImg = null;
    target.gameNameText = null;
  }
}
