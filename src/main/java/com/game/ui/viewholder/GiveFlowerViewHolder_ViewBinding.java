/*
 * Finds the line view and number text inside the row by id and assigns them to a
 * GiveFlowerViewHolder. unbind nulls both, and a second call throws.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class GiveFlowerViewHolder_ViewBinding implements Unbinder {
  private GiveFlowerViewHolder target;

  public GiveFlowerViewHolder_ViewBinding(GiveFlowerViewHolder target, View source) {
    this.target = target;

    // Looked up as a plain View with no type check, matching the holder field's declared type.
    target.lineView = Utils.findRequiredView(source, R.id.id_line, "field 'lineView'");
    target.numText = Utils.findRequiredViewAsType(source, R.id.id_text_num, "field 'numText'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    GiveFlowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.numText = null;
  }
}
