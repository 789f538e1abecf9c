/*
 * Connects SecurityVerificationFailedActivity to its layout. The email text is bound to its field,
 * and both it and the back text pass clicks to onClick with the clicked view, whose id picks the
 * action. unbind clears the field and both listeners, and it throws if called a second time.
 */
package com.game.ui.loginforsaudi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class SecurityVerificationFailedActivity_ViewBinding implements Unbinder {
  private SecurityVerificationFailedActivity target;

  /**
   * Kept only so unbind can remove the listener; the back text has no field in the activity.
   */
  private View emailTextView;

  private View backTextView;

  public SecurityVerificationFailedActivity_ViewBinding(
      final SecurityVerificationFailedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_email_text, "field 'emailText' and method 'onClick'");
    target.emailText = Utils.castView(view, R.id.id_email_text, "field 'emailText'", TextView.class);
    emailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back_text, "method 'onClick'");
    backTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVerificationFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailText = null;

    emailTextView.setOnClickListener(null);
    emailTextView = null;
    backTextView.setOnClickListener(null);
    backTextView = null;
  }
}
