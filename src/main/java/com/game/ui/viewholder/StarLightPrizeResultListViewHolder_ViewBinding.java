/*
 * Attaches the prize background, prize image, count text and name text of a
 * StarLightPrizeResultListViewHolder from its item view, and clears them in unbind. Each lookup
 * throws if the ID is missing, and a second unbind throws because target is cleared first.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StarLightPrizeResultListViewHolder_ViewBinding implements Unbinder {
  private StarLightPrizeResultListViewHolder target;

  public StarLightPrizeResultListViewHolder_ViewBinding(
      StarLightPrizeResultListViewHolder target, View source) {
    this.target = target;

    // prizeBg is found as a plain View with no type check; bindData only changes its background,
    // visibility and animated properties.
    target.prizeBg = Utils.findRequiredView(source, R.id.id_prize_bg, "field 'prizeBg'");
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.id_count_tv, "field 'countTv'", TextView.class);
    target.prizeNameTv = Utils.findRequiredViewAsType(source, R.id.id_prize_name_tv, "field 'prizeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StarLightPrizeResultListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeBg = null;
    target.prizeImg = null;
    target.countTv = null;
    target.prizeNameTv = null;
  }
}
