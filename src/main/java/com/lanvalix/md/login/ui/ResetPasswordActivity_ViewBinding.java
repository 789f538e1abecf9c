/*
 * Binds the reset-password screen's views into the activity's fields when constructed, and clears
 * them again in unbind. Every lookup is required, so the layout given as source must hold each id
 * with a view of the stated class. The binding keeps the activity reference only until unbind,
 * which may be called once.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoEditText;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another class; the quoted
    // field name only appears in that error message.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_password_et, "field 'passwordEt'", MicoEditText.class);
    target.passwordShowIv = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv'", ImageView.class);
    target.forgotPwdTv = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_forgot_password_tv, "field 'forgotPwdTv'", TextView.class);
    target.nextStepView = Utils.findRequiredViewAsType(source, R.id.id_phone_next, "field 'nextStepView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind finds a null target and throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.passwordEt = null;
    target.passwordShowIv = null;
    target.forgotPwdTv = null;
    target.nextStepView = null;
    target.progressBar = null;
    target.scrollView = null;
  }
}
