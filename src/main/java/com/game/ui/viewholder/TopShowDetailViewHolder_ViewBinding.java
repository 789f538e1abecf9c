/*
 * ButterKnife Unbinder for TopShowDetailViewHolder. The constructor resolves the image, level,
 * unused and count views from the source by id, and unbind releases them.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TopShowDetailViewHolder_ViewBinding implements Unbinder {
  private TopShowDetailViewHolder target;

  public TopShowDetailViewHolder_ViewBinding(TopShowDetailViewHolder target, View source) {
    this.target = target;

    // All four lookups are required and typed, so a missing id or a mismatched view class throws
    // with the field name in the message.
    target.topShowImg = Utils.findRequiredViewAsType(source, R.id.id_top_show_img, "field 'topShowImg'", MicoImageView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.id_level_img, "field 'levelImg'", ImageView.class);
    target.unusedImg = Utils.findRequiredViewAsType(source, R.id.id_unused_img, "field 'unusedImg'", ImageView.class);
    target.topShowCountTv = Utils.findRequiredViewAsType(source, R.id.id_top_show_count_tv, "field 'topShowCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopShowDetailViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowImg = null;
    target.levelImg = null;
    target.unusedImg = null;
    target.topShowCountTv = null;
  }
}
