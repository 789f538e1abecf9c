/*
 * ButterKnife Unbinder that looks up the icon, root frame and red-tip view by id for
 * TopShowClassificationViewHolder and nulls them in unbind.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class TopShowClassificationViewHolder_ViewBinding implements Unbinder {
  private TopShowClassificationViewHolder target;

  public TopShowClassificationViewHolder_ViewBinding(TopShowClassificationViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws an exception naming the field; rootFrame
    // must be a FrameLayout.
    target.id_topshow_icon = Utils.findRequiredViewAsType(source, R.id.id_topshow_icon, "field 'id_topshow_icon'", MicoImageView.class);
    target.rootFrame = Utils.findRequiredViewAsType(source, R.id.id_root, "field 'rootFrame'", FrameLayout.class);
    target.redTopView = Utils.findRequiredView(source, R.id.id_top_show_red_tip_view, "field 'redTopView'");
  }

  @Override
  public void unbind() {
    TopShowClassificationViewHolder target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_topshow_icon = null;
    target.rootFrame = null;
    target.redTopView = null;
  }
}
