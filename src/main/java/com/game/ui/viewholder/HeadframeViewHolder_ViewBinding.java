/*
 * Finds the frame container, the frame image and the equipment, end-time and get-it labels of a
 * HeadframeViewHolder by id in the row and assigns them. It fails with the quoted field name if a
 * view is missing or has the wrong type. unbind releases the holder and nulls all five fields
 * once; a second call throws.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class HeadframeViewHolder_ViewBinding implements Unbinder {
  private HeadframeViewHolder target;

  public HeadframeViewHolder_ViewBinding(HeadframeViewHolder target, View source) {
    this.target = target;

    target.headframeFrame = Utils.findRequiredViewAsType(source, R.id.id_headframe_frame, "field 'headframeFrame'", FrameLayout.class);
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
    target.equipmentTv = Utils.findRequiredViewAsType(source, R.id.id_equipment_tv, "field 'equipmentTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.id_end_time_tv, "field 'endTimeTv'", TextView.class);
    target.getItTv = Utils.findRequiredViewAsType(source, R.id.id_get_it_tv, "field 'getItTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadframeViewHolder target = this.target;
    // this.target doubles as the bound flag, so the check must run before it is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headframeFrame = null;
    target.headframeImg = null;
    target.equipmentTv = null;
    target.endTimeTv = null;
    target.getItTv = null;
  }
}
