/*
 * Finds the three views of DoubleGameViewHolder by id in the source view and stores them on the
 * holder, and unbind clears them. It can run only once.
 */
package com.lanvalix.md.chat.pannel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class DoubleGameViewHolder_ViewBinding implements Unbinder {
  private DoubleGameViewHolder target;

  public DoubleGameViewHolder_ViewBinding(DoubleGameViewHolder target, View source) {
    this.target = target;

    // The icon must be a MicoImageView; otherwise the typed lookup throws instead of storing a
    // mismatched view.
    target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.redTipView = Utils.findRequiredView(source, R.id.id_red_tip_view, "field 'redTipView'");
  }

  @Override
  public void unbind() {
    DoubleGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIconIv = null;
    target.gameNameTv = null;
    target.redTipView = null;
  }
}
