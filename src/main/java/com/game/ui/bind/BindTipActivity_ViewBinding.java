/*
 * Binds the two tip views to the activity as plain Views and attaches debouncing listeners to the
 * Snapchat, Facebook and phone buttons. Each listener forwards to onViewClick, which picks the
 * bind flow by view id. The button views are kept only so unbind can detach their listeners.
 * unbind also nulls both tip fields and throws if it is called a second time.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BindTipActivity_ViewBinding implements Unbinder {
  private BindTipActivity target;

  private View boundBySnapchatView;

  private View boundByFbView;

  private View boundByPhoneView;

  public BindTipActivity_ViewBinding(final BindTipActivity target, View source) {
    this.target = target;

    View view;
    // No type check is needed here, since the activity only toggles the visibility of these views.
    target.tipsBindText = Utils.findRequiredView(source, R.id.id_tips_bind_text, "field 'tipsBindText'");
    target.tipsForceBindText = Utils.findRequiredView(source, R.id.id_tips_force_bind_text, "field 'tipsForceBindText'");
    // Each button gets its own listener instance, but all three call the same onViewClick.
    view = Utils.findRequiredView(source, R.id.id_bound_by_snapchat, "method 'onViewClick'");
    boundBySnapchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_fb, "method 'onViewClick'");
    boundByFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "method 'onViewClick'");
    boundByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindTipActivity target = this.target;
    // A second call throws here, because this.target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsBindText = null;
    target.tipsForceBindText = null;

    // Removing the listeners releases the anonymous instances that hold the activity.
    boundBySnapchatView.setOnClickListener(null);
    boundBySnapchatView = null;
    boundByFbView.setOnClickListener(null);
    boundByFbView = null;
    boundByPhoneView.setOnClickListener(null);
    boundByPhoneView = null;
  }
}
