/*
 * Wires LoginTopIdActivity to its login layout. The constructor resolves each view by id and
 * writes it into the matching activity field. For each clickable view it installs a debounced
 * listener that forwards to the activity's single onclick, which tells views apart by id. Each
 * clickable view is also kept in a private field here so unbind can remove its listener. unbind
 * may run only once: it nulls the activity fields, then detaches every listener.
 */
package com.game.ui.loginforsaudi;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class LoginTopIdActivity_ViewBinding implements Unbinder {
  private LoginTopIdActivity target;

  /**
   * Private copies of the clickable views, one for each installed listener. unbind uses them to
   * detach listeners after the activity fields are cleared.
   */
  private View loginNextBtnView;

  private View passwordShowIvView;

  private View forgotPwdView;

  /**
   * Shares its name with the activity's testChangeIpView field but is a separate reference; the
   * constructor sets both.
   */
  private View testChangeIpView;

  private View loginWithPhoneFrameView;

  private View loginWithFbFrameView;

  private View loginWithSnapChatFrameView;

  private View loginOtherSnapChatView;

  private View loginOtherFacebookView;

  private View loginOtherMobileView;

  private View snapChatLoginSmallView;

  private View toptopHelpTextView;

  private View loginForFacebookView;

  private View loginForPhoneView;

  public LoginTopIdActivity_ViewBinding(final LoginTopIdActivity target, View source) {
    this.target = target;

    // Display-only views are fetched and cast in one step and get no listener. A missing id throws
    // with the quoted field name in the message.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.toptopIdEt = Utils.findRequiredViewAsType(source, R.id.id_toptop_id_et, "field 'toptopIdEt'", EditText.class);
    target.toptoppwdEt = Utils.findRequiredViewAsType(source, R.id.id_password_et, "field 'toptoppwdEt'", EditText.class);
    View view;
    // Views that are also clicked are fetched untyped first, so the same reference can be cast
    // into the activity field and kept here for the listener.
    view = Utils.findRequiredView(source, R.id.id_phone_next, "field 'loginNextBtn' and method 'onclick'");
    target.loginNextBtn = Utils.castView(view, R.id.id_phone_next, "field 'loginNextBtn'", TextView.class);
    loginNextBtnView = view;
    // Each listener debounces repeated taps and passes the tapped view to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv' and method 'onclick'");
    target.passwordShowIv = Utils.castView(view, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv'", ImageView.class);
    passwordShowIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The terms and title texts are bound only as fields, with no listener.
    target.termsTv = Utils.findRequiredViewAsType(source, R.id.id_login_terms_tv, "field 'termsTv'", TextView.class);
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.id_login_title, "field 'loginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_forgot_pwd, "field 'forgotPwd' and method 'onclick'");
    target.forgotPwd = Utils.castView(view, R.id.id_forgot_pwd, "field 'forgotPwd'", TextView.class);
    forgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The activity field is a plain View, so no cast is needed and the same reference goes into
    // both fields.
    view = Utils.findRequiredView(source, R.id.id_login_change_ip_tv, "field 'testChangeIpView' and method 'onclick'");
    target.testChangeIpView = view;
    // This sets the binding's private field of the same name, not the activity's.
    testChangeIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // recommendLoginLinear and defaultLoginLinear are containers bound only as fields.
    target.recommendLoginLinear = Utils.findRequiredViewAsType(source, R.id.id_recommend_login_linear, "field 'recommendLoginLinear'", LinearLayout.class);
    // The phone, Facebook and Snapchat frames all forward to the same onclick as the buttons
    // above.
    view = Utils.findRequiredView(source, R.id.id_login_with_phone_frame, "field 'loginWithPhoneFrame' and method 'onclick'");
    target.loginWithPhoneFrame = Utils.castView(view, R.id.id_login_with_phone_frame, "field 'loginWithPhoneFrame'", FrameLayout.class);
    loginWithPhoneFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_with_fb_frame, "field 'loginWithFbFrame' and method 'onclick'");
    target.loginWithFbFrame = Utils.castView(view, R.id.id_login_with_fb_frame, "field 'loginWithFbFrame'", FrameLayout.class);
    loginWithFbFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_with_snapchat_frame, "field 'loginWithSnapChatFrame' and method 'onclick'");
    target.loginWithSnapChatFrame = Utils.castView(view, R.id.id_login_with_snapchat_frame, "field 'loginWithSnapChatFrame'", FrameLayout.class);
    loginWithSnapChatFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The three "other" login views are plain View fields, so they are assigned uncast like
    // testChangeIpView.
    view = Utils.findRequiredView(source, R.id.id_login_other_for_snapchat_view, "field 'loginOtherSnapChatView' and method 'onclick'");
    target.loginOtherSnapChatView = view;
    loginOtherSnapChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_other_for_facebook_view, "field 'loginOtherFacebookView' and method 'onclick'");
    target.loginOtherFacebookView = view;
    loginOtherFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_other_for_phone_view, "field 'loginOtherMobileView' and method 'onclick'");
    target.loginOtherMobileView = view;
    loginOtherMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.defaultLoginLinear = Utils.findRequiredViewAsType(source, R.id.id_default_login_linear, "field 'defaultLoginLinear'", LinearLayout.class);
    // Also a plain View field; the layout id and the field name differ.
    view = Utils.findRequiredView(source, R.id.id_login_for_snapchat_view, "field 'snapChatLoginSmallView' and method 'onclick'");
    target.snapChatLoginSmallView = view;
    snapChatLoginSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Bound only for its click. The description names no field, so the activity holds no reference
    // and unbind just clears the listener.
    view = Utils.findRequiredView(source, R.id.id_toptop_help_text, "method 'onclick'");
    toptopHelpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The same listener-only binding as the help text.
    view = Utils.findRequiredView(source, R.id.id_login_for_facebook_view, "method 'onclick'");
    loginForFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_for_phone_view, "method 'onclick'");
    loginForPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets this method clear the field first and still null the
    // activity's views.
    LoginTopIdActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views of the old layout.
    target.commonToolbar = null;
    target.toptopIdEt = null;
    target.toptoppwdEt = null;
    target.loginNextBtn = null;
    target.passwordShowIv = null;
    target.termsTv = null;
    target.loginTitle = null;
    target.forgotPwd = null;
    target.testChangeIpView = null;
    target.recommendLoginLinear = null;
    target.loginWithPhoneFrame = null;
    target.loginWithFbFrame = null;
    target.loginWithSnapChatFrame = null;
    target.loginOtherSnapChatView = null;
    target.loginOtherFacebookView = null;
    target.loginOtherMobileView = null;
    target.defaultLoginLinear = null;
    target.snapChatLoginSmallView = null;

    // Clearing each listener breaks the link from the view back to the captured activity, and each
    // private reference is nulled right after.
    loginNextBtnView.setOnClickListener(null);
    loginNextBtnView = null;
    passwordShowIvView.setOnClickListener(null);
    passwordShowIvView = null;
    forgotPwdView.setOnClickListener(null);
    forgotPwdView = null;
    testChangeIpView.setOnClickListener(null);
    testChangeIpView = null;
    loginWithPhoneFrameView.setOnClickListener(null);
    loginWithPhoneFrameView = null;
    loginWithFbFrameView.setOnClickListener(null);
    loginWithFbFrameView = null;
    loginWithSnapChatFrameView.setOnClickListener(null);
    loginWithSnapChatFrameView = null;
    loginOtherSnapChatView.setOnClickListener(null);
    loginOtherSnapChatView = null;
    loginOtherFacebookView.setOnClickListener(null);
    loginOtherFacebookView = null;
    loginOtherMobileView.setOnClickListener(null);
    loginOtherMobileView = null;
    snapChatLoginSmallView.setOnClickListener(null);
    snapChatLoginSmallView = null;
    // The listener-only views are cleared here even though their activity fields were never set.
    toptopHelpTextView.setOnClickListener(null);
    toptopHelpTextView = null;
    loginForFacebookView.setOnClickListener(null);
    loginForFacebookView = null;
    loginForPhoneView.setOnClickListener(null);
    loginForPhoneView = null;
  }
}
