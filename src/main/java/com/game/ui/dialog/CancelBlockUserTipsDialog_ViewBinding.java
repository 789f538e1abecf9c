/*
 * Binds CancelBlockUserTipsDialog to its layout. It stores the title view into the dialog and sets
 * debounced listeners on the backdrop, cancel and remove views. Each listener forwards the clicked
 * view to onClick. unbind undoes the field and listeners once; calling it again throws
 * IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class CancelBlockUserTipsDialog_ViewBinding implements Unbinder {
  private CancelBlockUserTipsDialog target;

  private View rootLayoutView;

  private View cancelView;

  private View removeView;

  public CancelBlockUserTipsDialog_ViewBinding(CancelBlockUserTipsDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, and the quoted text names the field in
    // that message.
    target.titleView = Utils.findRequiredView(source, R.id.id_title_text, "field 'titleView'");
    View view;
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_cancel_text, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_remove_text, "method 'onClick'");
    removeView = view;
    // The debounced listener suppresses a click that lands right after another debounced click,
    // including on the remove view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelBlockUserTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call fail at the check above.
    this.target = null;

    target.titleView = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    removeView.setOnClickListener(null);
    removeView = null;
  }
}
