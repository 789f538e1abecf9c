/*
 * Connects RetrievePasswordDialog's three clickable views to its onClick method with debouncing
 * listeners. It keeps references to those views only so that unbind can remove the listeners.
 * unbind throws if it is called a second time.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RetrievePasswordDialog_ViewBinding implements Unbinder {
  private RetrievePasswordDialog target;

  private View rootLayoutView;
  private View retrieveByFbView;
  private View retrieveByPhoneView;

  public RetrievePasswordDialog_ViewBinding(final RetrievePasswordDialog target, View source) {
    this.target = target;

    View view;
    // The dialog has no field for any of these views, so they are looked up only to attach
    // listeners. A missing id throws during binding.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot trigger two
    // dismissals or two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_retrieve_by_fb, "method 'onClick'");
    retrieveByFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_retrieve_by_phonenumber, "method 'onClick'");
    retrieveByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordDialog target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops the views from keeping a reference to the dialog after
    // unbinding.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    retrieveByFbView.setOnClickListener(null);
    retrieveByFbView = null;
    retrieveByPhoneView.setOnClickListener(null);
    retrieveByPhoneView = null;
  }
}
