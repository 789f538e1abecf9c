/*
 * Stores the phone number text view on the activity and makes the send-verification-code text call
 * the activity's onClick through a debouncing listener. unbind, allowed once, nulls the field and
 * removes that listener.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class ChangePhoneNumTipsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private ChangePhoneNumTipsActivity target;

  /**
   * The send-code view has no activity field, so this reference is what unbind uses to detach its
   * listener.
   */
  private View sendCodeView;

  public ChangePhoneNumTipsActivity_ViewBinding(final ChangePhoneNumTipsActivity target,
      View source) {
    this.target = target;

    View view;
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.id_phone_num_tv, "field 'phoneNumTv'", TextView.class);
    // Lookup throws if the id is not found under source; rapid repeated taps are ignored by the
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.id_send_verification_code_text, "method 'onClick'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumTv = null;

    // Removing the listener drops the anonymous instance, which holds the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
