/*
 * Assigns the selection background, image, price and name views of a GuardInfoViewHolder from the
 * row by id, each checked against its declared type, and clears them again on unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GuardInfoViewHolder_ViewBinding implements Unbinder {
  private GuardInfoViewHolder target;

  public GuardInfoViewHolder_ViewBinding(GuardInfoViewHolder target, View source) {
    this.target = target;

    target.guardSelectBg = Utils.findRequiredViewAsType(source, R.id.id_guard_select_bg, "field 'guardSelectBg'", LinearLayout.class);
    target.guardImg = Utils.findRequiredViewAsType(source, R.id.id_guard_img, "field 'guardImg'", MicoImageView.class);
    target.guardPriceTv = Utils.findRequiredViewAsType(source, R.id.id_guard_price_tv, "field 'guardPriceTv'", TextView.class);
    target.guardNameTv = Utils.findRequiredViewAsType(source, R.id.id_guard_name_tv, "field 'guardNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local and then nulls the field, so a second unbind meets null and
    // throws instead of clearing twice.
    GuardInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guardSelectBg = null;
    target.guardImg = null;
    target.guardPriceTv = null;
    target.guardNameTv = null;
  }
}
