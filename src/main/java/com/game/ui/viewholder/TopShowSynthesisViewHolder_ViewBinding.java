/*
 * ButterKnife Unbinder for TopShowSynthesisViewHolder in which every lookup is optional. A field
 * whose id is absent from the source view is left null instead of throwing, and unbind clears all
 * six fields.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TopShowSynthesisViewHolder_ViewBinding implements Unbinder {
  private TopShowSynthesisViewHolder target;

  public TopShowSynthesisViewHolder_ViewBinding(TopShowSynthesisViewHolder target, View source) {
    this.target = target;

    // An optional typed lookup returns null when its id is missing, but it still fails when a view
    // is found with the wrong class.
    target.topShowIv = Utils.findOptionalViewAsType(source, R.id.id_top_show_iv, "field 'topShowIv'", MicoImageView.class);
    target.topShowKindIv = Utils.findOptionalViewAsType(source, R.id.id_top_show_kind_iv, "field 'topShowKindIv'", ImageView.class);
    // A plain findViewById gives null for an absent id, so these fields can be null when the
    // layout lacks those views.
    target.topShowCompositeView = source.findViewById(R.id.id_top_show_composite_view);
    target.topShowFullProgressView = source.findViewById(R.id.id_top_show_full_view);
    target.topShowProgressView = source.findViewById(R.id.id_top_show_progress_view);
    target.topShowProgressTv = Utils.findOptionalViewAsType(source, R.id.id_top_show_progress_tv, "field 'topShowProgressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TopShowSynthesisViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowIv = null;
    target.topShowKindIv = null;
    target.topShowCompositeView = null;
    target.topShowFullProgressView = null;
    target.topShowProgressView = null;
    target.topShowProgressTv = null;
  }
}
