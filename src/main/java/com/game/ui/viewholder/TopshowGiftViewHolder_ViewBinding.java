/*
 * ButterKnife Unbinder that binds TopshowGiftViewHolder's frame, select label and image from the
 * source view and clears them in unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TopshowGiftViewHolder_ViewBinding implements Unbinder {
  private TopshowGiftViewHolder target;

  public TopshowGiftViewHolder_ViewBinding(TopshowGiftViewHolder target, View source) {
    this.target = target;

    // The frame is fetched as a plain View, so any view class satisfies it, while the other two
    // lookups also check the class. All three throw when their id is absent.
    target.topshowGiftLinear = Utils.findRequiredView(source, R.id.id_topshow_gift_frame, "field 'topshowGiftLinear'");
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.id_select_tv, "field 'selectTv'", TextView.class);
    target.topshowImg = Utils.findRequiredViewAsType(source, R.id.id_topshow_iv, "field 'topshowImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    TopshowGiftViewHolder target = this.target;
    // unbind runs only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topshowGiftLinear = null;
    target.selectTv = null;
    target.topshowImg = null;
  }
}
