/*
 * Binds ForgetPwdDialog's five tappable views (the Snapchat, Facebook and phone frames, the cancel
 * image and the root layout) to its onClick through debouncing listeners. Only the Snapchat frame
 * is also stored on the dialog, as snapChatView. Unbind nulls that field, clears all five
 * listeners and throws if the binding was already released.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class ForgetPwdDialog_ViewBinding implements Unbinder {
  private ForgetPwdDialog target;

  private View snapChatFrameView;

  private View facebookFrameView;

  private View phoneFrameView;

  private View cancelView;

  private View rootLayoutView;

  public ForgetPwdDialog_ViewBinding(ForgetPwdDialog target, View source) {
    this.target = target;

    View view;
    // The Snapchat frame is looked up once and shared between the snapChatView field and the
    // snapChatFrameView listener reference.
    view = Utils.findRequiredView(source, R.id.id_snapchat_frame, "field 'snapChatView' and method 'onClick'");
    target.snapChatView = view;
    snapChatFrameView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four views have no field on the dialog, but their ids must still exist or
    // findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.id_facebook_frame, "method 'onClick'");
    facebookFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_phone_frame, "method 'onClick'");
    phoneFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel_img, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snapChatView = null;

    // Each of the five views has its listener removed before its reference is dropped.
    snapChatFrameView.setOnClickListener(null);
    snapChatFrameView = null;
    facebookFrameView.setOnClickListener(null);
    facebookFrameView = null;
    phoneFrameView.setOnClickListener(null);
    phoneFrameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
