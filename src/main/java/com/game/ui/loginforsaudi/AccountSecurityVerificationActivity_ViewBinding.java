/*
 * Connects AccountSecurityVerificationActivity to its layout. The constructor looks up three text
 * views by id, stores them in the activity's fields, and routes clicks on two of them to the
 * activity's onClick. unbind undoes this once, and a second call throws.
 */
package com.game.ui.loginforsaudi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AccountSecurityVerificationActivity_ViewBinding implements Unbinder {
  private AccountSecurityVerificationActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View verificationTextView;

  private View verificationWithAnswerView;

  public AccountSecurityVerificationActivity_ViewBinding(
      final AccountSecurityVerificationActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from the layout or the view has
    // another type.
    target.verificationTipsText = Utils.findRequiredViewAsType(source, R.id.id_verification_tips_text, "field 'verificationTipsText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_verification_text, "field 'verificationText' and method 'onClick'");
    target.verificationText = Utils.castView(view, R.id.id_verification_text, "field 'verificationText'", TextView.class);
    verificationTextView = view;
    // Debounced listener. The anonymous class holds target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_verification_tips_text_with_answer, "field 'verificationWithAnswerText' and method 'onClick'");
    target.verificationWithAnswerText = Utils.castView(view, R.id.id_verification_tips_text_with_answer, "field 'verificationWithAnswerText'", TextView.class);
    verificationWithAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationTipsText = null;
    target.verificationText = null;
    target.verificationWithAnswerText = null;

    // Removing the listeners drops the references back to the activity held by the anonymous
    // classes.
    verificationTextView.setOnClickListener(null);
    verificationTextView = null;
    verificationWithAnswerView.setOnClickListener(null);
    verificationWithAnswerView = null;
  }
}
