/*
 * Wires BlockUserTipsDialog's root layout, cancel text and block text to its single onClick, which
 * tells them apart by view id. Each looked-up view is kept in a field only so unbind can remove
 * its listener. unbind can run once: it clears target first, then detaches and drops the three
 * views. A second call throws IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BlockUserTipsDialog_ViewBinding implements Unbinder {
  private BlockUserTipsDialog target;

  private View rootLayoutView;
  private View confirmCancelView;
  private View confirmBlockView;

  public BlockUserTipsDialog_ViewBinding(BlockUserTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted text names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_cancel_text, "method 'onClick'");
    confirmCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The block text uses the same debouncing listener, so a quick double tap reaches onClick, and
    // posts the block event, only once.
    view = Utils.findRequiredView(source, R.id.id_confirm_block_text, "method 'onClick'");
    confirmBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checked before anything is released, so a repeated call fails here instead of reaching the
    // view fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    confirmCancelView.setOnClickListener(null);
    confirmCancelView = null;
    confirmBlockView.setOnClickListener(null);
    confirmBlockView = null;
  }
}
