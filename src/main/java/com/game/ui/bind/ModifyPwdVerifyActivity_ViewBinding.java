/*
 * Binds the four text views of ModifyPwdVerifyActivity by id and routes clicks on the verify text
 * to its onClick. unbind clears the fields and that listener, and it may run only once.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ModifyPwdVerifyActivity_ViewBinding implements Unbinder {
  private ModifyPwdVerifyActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View verifyTextView;

  public ModifyPwdVerifyActivity_ViewBinding(final ModifyPwdVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    target.phoneNumText = Utils.findRequiredViewAsType(source, R.id.id_phone_num_text, "field 'phoneNumText'", TextView.class);
    // The description string is used in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.id_verify_text, "field 'verifyText' and method 'onClick'");
    target.verifyText = Utils.castView(view, R.id.id_verify_text, "field 'verifyText'", TextView.class);
    verifyTextView = view;
    // The debouncing listener adds to the fast-click check in the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.emailText = Utils.findRequiredViewAsType(source, R.id.id_email_text, "field 'emailText'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPwdVerifyActivity target = this.target;
    // A second unbind call throws, because the target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsText = null;
    target.phoneNumText = null;
    target.verifyText = null;
    target.emailText = null;

    verifyTextView.setOnClickListener(null);
    verifyTextView = null;
  }
}
