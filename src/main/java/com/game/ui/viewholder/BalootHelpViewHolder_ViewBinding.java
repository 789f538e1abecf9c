/*
 * Binds BalootHelpViewHolder.helpImg to the id_help_img view of the source layout and clears it on
 * unbind. Construction fails if that view is missing or is not an ImageView, and a second unbind
 * throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BalootHelpViewHolder_ViewBinding implements Unbinder {
  private BalootHelpViewHolder target;

  public BalootHelpViewHolder_ViewBinding(BalootHelpViewHolder target, View source) {
    this.target = target;

    target.helpImg = Utils.findRequiredViewAsType(source, R.id.id_help_img, "field 'helpImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BalootHelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpImg = null;
  }
}
