/*
 * Wires the edit screen's close and confirm buttons to onCloseFilter and onConfirm through
 * ButterKnife's DebouncingOnClickListener. unbind removes both listeners, so the views stop
 * calling into the activity.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDImageFilterBaseActivity_ViewBinding implements Unbinder {
  private MDImageFilterBaseActivity target;

  private View view2;

  private View view3;

  public MDImageFilterBaseActivity_ViewBinding(MDImageFilterBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a subclass layout must
    // contain both buttons.
    view = Utils.findRequiredView(source, R.id.id_close_fl, "method 'onCloseFilter'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_fl, "method 'onConfirm'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws instead of touching views that were
    // already released.
    target = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
