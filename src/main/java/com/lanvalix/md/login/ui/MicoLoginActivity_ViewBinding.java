/*
 * Wires the login screen's views into a MicoLoginActivity. The constructor looks up each id under
 * the given root view and stores typed references in the activity's fields. It also routes clicks
 * on six views to the activity's single onViewClick handler. The View fields here keep those
 * clicked views so that unbind can detach their listeners later. unbind may run only once, because
 * a second call finds target already null and throws.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class MicoLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is what marks the bindings as
   * released.
   */
  private MicoLoginActivity target;

  private View changeIpView;

  private View snapChatFrame;

  private View facebookFrame;

  private View phoneFrame;

  private View loginView;

  private View helpTextView;

  public MicoLoginActivity_ViewBinding(final MicoLoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent from source, so a layout missing any
    // of these ids stops binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.id_login_change_ip_tv, "field 'changeIpTv' and method 'onViewClick'");
    target.changeIpTv = Utils.castView(view, R.id.id_login_change_ip_tv, "field 'changeIpTv'", TextView.class);
    changeIpView = view;
    // Each clickable view gets its own debouncing listener, but all of them call the same
    // onViewClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.loginTermsTv = Utils.findRequiredViewAsType(source, R.id.id_register_terms_tv, "field 'loginTermsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_snapchat_frame, "field 'snapChatView' and method 'onViewClick'");
    target.snapChatView = view;
    snapChatFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_facebook_frame, "field 'facebookView' and method 'onViewClick'");
    target.facebookView = view;
    facebookFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.fbImg = Utils.findRequiredViewAsType(source, R.id.id_id_facebook_img, "field 'fbImg'", ImageView.class);
    target.fbText = Utils.findRequiredViewAsType(source, R.id.id_id_facebook_text, "field 'fbText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_phone_frame, "field 'phoneView' and method 'onViewClick'");
    target.phoneView = view;
    phoneFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_tv, "field 'loginTv' and method 'onViewClick'");
    target.loginTv = Utils.castView(view, R.id.id_login_tv, "field 'loginTv'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.thirdLoginLayout = Utils.findRequiredViewAsType(source, R.id.id_third_login_layout, "field 'thirdLoginLayout'", LinearLayout.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.id_top_img, "field 'topImg'", ImageView.class);
    // The help text has no activity field and is found only to attach the click handler, so
    // helpTextView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.id_toptop_help_text, "method 'onViewClick'");
    helpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MicoLoginActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeIpTv = null;
    target.loginTermsTv = null;
    target.snapChatView = null;
    target.facebookView = null;
    target.fbImg = null;
    target.fbText = null;
    target.phoneView = null;
    target.loginTv = null;
    target.thirdLoginLayout = null;
    target.topImg = null;

    // Listeners are removed through the stored views, since the activity fields were just cleared
    // and the help view never had one.
    changeIpView.setOnClickListener(null);
    changeIpView = null;
    snapChatFrame.setOnClickListener(null);
    snapChatFrame = null;
    facebookFrame.setOnClickListener(null);
    facebookFrame = null;
    phoneFrame.setOnClickListener(null);
    phoneFrame = null;
    loginView.setOnClickListener(null);
    loginView = null;
    helpTextView.setOnClickListener(null);
    helpTextView = null;
  }
}
