/*
 * Finds the banner image by id in the row for a HomePageActivityViewHolder, and throws with the
 * field name if it is absent or not a MicoImageView. unbind nulls it and throws when repeated.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class HomePageActivityViewHolder_ViewBinding implements Unbinder {
  private HomePageActivityViewHolder target;

  public HomePageActivityViewHolder_ViewBinding(HomePageActivityViewHolder target, View source) {
    this.target = target;

    target.activityImg = Utils.findRequiredViewAsType(source, R.id.id_activity_img, "field 'activityImg'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    HomePageActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityImg = null;
  }
}
