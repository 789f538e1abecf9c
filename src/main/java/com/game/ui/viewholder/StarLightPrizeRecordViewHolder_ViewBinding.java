/*
 * Attaches the date text and prize count text of a StarLightPrizeRecordViewHolder from its item
 * view, and clears them in unbind. Each lookup throws if the ID is missing or is not a TextView,
 * and a second unbind throws because target is nulled first.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class StarLightPrizeRecordViewHolder_ViewBinding implements Unbinder {
  private StarLightPrizeRecordViewHolder target;

  public StarLightPrizeRecordViewHolder_ViewBinding(StarLightPrizeRecordViewHolder target,
      View source) {
    this.target = target;

    target.dayGetTv = Utils.findRequiredViewAsType(source, R.id.id_day_get_tv, "field 'dayGetTv'", TextView.class);
    target.prizeNumTv = Utils.findRequiredViewAsType(source, R.id.id_prize_num_tv, "field 'prizeNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StarLightPrizeRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayGetTv = null;
    target.prizeNumTv = null;
  }
}
