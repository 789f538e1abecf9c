/*
 * Looks up each of the holder's four views by id in the item view and stores it on the holder, and
 * unbind clears all four again.
 */
package com.lanvalix.md.chat.pannel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class InputPanel$AppPanelPlusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InputPanel$AppPanelPlusAdapter$ViewHolder target;

  public InputPanel$AppPanelPlusAdapter$ViewHolder_ViewBinding(InputPanel$AppPanelPlusAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: Utils throws if the id is absent and puts the quoted field name in
    // the message. The AsType variants also check the view's class.
    target.gameIconClickView = Utils.findRequiredView(source, R.id.id_game_icon_click_view, "field 'gameIconClickView'");
    target.extendDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'extendDescTv'", TextView.class);
    target.extendIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'extendIconIv'", ImageView.class);
    target.redTipView = Utils.findRequiredView(source, R.id.id_red_tip_view, "field 'redTipView'");
  }

  @Override
  public void unbind() {
    InputPanel$AppPanelPlusAdapter$ViewHolder target = this.target;
    // Only one unbind is allowed, because target is nulled on the first call and a second call
    // hits this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIconClickView = null;
    target.extendDescTv = null;
    target.extendIconIv = null;
    target.redTipView = null;
  }
}
