/*
 * Attaches debouncing click listeners to the Facebook and phone bind buttons found in the source
 * view, and each listener forwards to the activity's onClick. The two views are kept so unbind can
 * detach their listeners. No activity fields are set. unbind may run once and throws on a second
 * call.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BindAccountBeforeResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * A null value after unbind is what makes a repeated unbind throw.
   */
  private BindAccountBeforeResetPwdActivity target;

  private View boundByFbView;

  private View boundByPhoneView;

  public BindAccountBeforeResetPwdActivity_ViewBinding(
      final BindAccountBeforeResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // This is a click binding only; lookup throws if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.id_bound_by_fb, "method 'onClick'");
    boundByFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "method 'onClick'");
    boundByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first.
    BindAccountBeforeResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners drops the anonymous instances that hold the activity.
    boundByFbView.setOnClickListener(null);
    boundByFbView = null;
    boundByPhoneView.setOnClickListener(null);
    boundByPhoneView = null;
  }
}
