/*
 * Attaches CloneResultDialog to its layout. It fills clonedNumTv and gives the confirm and
 * backdrop views debounced listeners that call onClick. unbind clears these once and throws on a
 * second call.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class CloneResultDialog_ViewBinding implements Unbinder {
  private CloneResultDialog target;

  private View confirmView;

  private View rootLayoutView;

  public CloneResultDialog_ViewBinding(CloneResultDialog target, View source) {
    this.target = target;

    target.clonedNumTv = Utils.findRequiredViewAsType(source, R.id.id_cloned_num_tips, "field 'clonedNumTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    // The backdrop gets a listener even though onClick ignores it; having a click listener makes
    // the view take taps itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloneResultDialog target = this.target;
    // A repeat unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clonedNumTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
