/*
 * Attaches the prize image, title, intro and validity image of a StarLightPrizeListViewHolder from
 * its item view, and clears them in unbind. A lookup throws when an ID is missing or the view has
 * another type, and unbind throws if it runs twice because it nulls target first.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class StarLightPrizeListViewHolder_ViewBinding implements Unbinder {
  private StarLightPrizeListViewHolder target;

  public StarLightPrizeListViewHolder_ViewBinding(StarLightPrizeListViewHolder target,
      View source) {
    this.target = target;

    // prizeImg and validImg both expect the image widget type, not a plain ImageView.
    target.prizeImg = Utils.findRequiredViewAsType(source, R.id.id_prize_img, "field 'prizeImg'", MicoImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.introTv = Utils.findRequiredViewAsType(source, R.id.id_intro_tv, "field 'introTv'", TextView.class);
    target.validImg = Utils.findRequiredViewAsType(source, R.id.id_valid_img, "field 'validImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    StarLightPrizeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeImg = null;
    target.titleTv = null;
    target.introTv = null;
    target.validImg = null;
  }
}
