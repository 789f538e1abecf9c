/*
 * Attaches the five views a ShieldInfoViewHolder draws into (background layout, equipped label,
 * shield image, HP bar and HP text) from its item view, and clears them in unbind. Each lookup
 * throws if its ID is missing, and a second unbind throws because target is nulled first.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class ShieldInfoViewHolder_ViewBinding implements Unbinder {
  private ShieldInfoViewHolder target;

  public ShieldInfoViewHolder_ViewBinding(ShieldInfoViewHolder target, View source) {
    this.target = target;

    target.shieldBgLinear = Utils.findRequiredViewAsType(source, R.id.id_shield_bg_linear, "field 'shieldBgLinear'", LinearLayout.class);
    target.equipmentText = Utils.findRequiredViewAsType(source, R.id.id_equipment_text, "field 'equipmentText'", TextView.class);
    target.shieldImg = Utils.findRequiredViewAsType(source, R.id.id_shield_img, "field 'shieldImg'", MicoImageView.class);
    // The HP bar is found as a plain View with no type check; bindData later casts its layout
    // params to FrameLayout's.
    target.remainderHpView = Utils.findRequiredView(source, R.id.id_remainder_hp_view, "field 'remainderHpView'");
    target.hpText = Utils.findRequiredViewAsType(source, R.id.id_hp_text, "field 'hpText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShieldInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shieldBgLinear = null;
    target.equipmentText = null;
    target.shieldImg = null;
    target.remainderHpView = null;
    target.hpText = null;
  }
}
