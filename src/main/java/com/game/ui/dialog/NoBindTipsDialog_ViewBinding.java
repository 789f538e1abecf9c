package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class NoBindTipsDialog_ViewBinding implements Unbinder {
  private NoBindTipsDialog target;

  private View viewRootLayout;

  private View viewIKnow;

  public NoBindTipsDialog_ViewBinding(final NoBindTipsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout lacks this id, so both ids must exist in the dialog's layout.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_i_know, "method 'onClick'");
    viewIKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoBindTipsDialog target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
    viewIKnow.setOnClickListener(null);
    viewIKnow = null;
  }
}
