/*
 * Looks up the feedback select TextView in the given view and stores it in the holder. unbind
 * clears it once and throws IllegalStateException if called again.
 */
package com.lanvalix.md.main.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDFeedbackAdapter$ViewHolder target;

  public MDFeedbackAdapter$ViewHolder_ViewBinding(MDFeedbackAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a TextView.
    target.id_feedback_select_tv = Utils.findRequiredViewAsType(source, R.id.id_feedback_select_tv, "field 'id_feedback_select_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MDFeedbackAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_feedback_select_tv = null;
  }
}
