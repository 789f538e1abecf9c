/*
 * Connects GarageViewHolder to its layout. The constructor looks up each of the nine views by id
 * inside the given row view and assigns it to the holder's matching field, and unbind releases
 * them. The string passed with each lookup names the field in the error thrown when the id is
 * absent or the view has the wrong type.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GarageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which marks the bindings as released.
   */
  private GarageViewHolder target;

  public GarageViewHolder_ViewBinding(GarageViewHolder target, View source) {
    this.target = target;

    target.drivingFlagImg = Utils.findRequiredViewAsType(source, R.id.id_driving_flag_img, "field 'drivingFlagImg'", ImageView.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
    target.remainderOilTv = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv, "field 'remainderOilTv'", TextView.class);
    target.maxOilTv = Utils.findRequiredViewAsType(source, R.id.id_max_oil_tv, "field 'maxOilTv'", TextView.class);
    target.addOilImg = Utils.findRequiredViewAsType(source, R.id.id_add_oil_img, "field 'addOilImg'", ImageView.class);
    target.contentFrame1 = Utils.findRequiredViewAsType(source, R.id.id_content_frame_1, "field 'contentFrame1'", FrameLayout.class);
    target.contentLinear2 = Utils.findRequiredViewAsType(source, R.id.id_content_linear_2, "field 'contentLinear2'", LinearLayout.class);
    target.remainderOilTv1 = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv_1, "field 'remainderOilTv1'", TextView.class);
    target.maxOilTv1 = Utils.findRequiredViewAsType(source, R.id.id_max_oil_tv_1, "field 'maxOilTv1'", TextView.class);
  }

  @Override
  public void unbind() {
    GarageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later unbind instead of nulling
    // the fields twice.
    this.target = null;

    target.drivingFlagImg = null;
    target.carImg = null;
    target.remainderOilTv = null;
    target.maxOilTv = null;
    target.addOilImg = null;
    target.contentFrame1 = null;
    target.contentLinear2 = null;
    target.remainderOilTv1 = null;
    target.maxOilTv1 = null;
  }
}
