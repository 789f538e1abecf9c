/*
 * Binds RewardReceiveSuccessDialog's reward text field and a debounced root-layout listener that
 * forwards to onClick, and clears both in unbind.
 */
package com.game.ui.dialog.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class RewardReceiveSuccessDialog_ViewBinding implements Unbinder {
  private RewardReceiveSuccessDialog target;

  private View rootLayoutView;

  public RewardReceiveSuccessDialog_ViewBinding(RewardReceiveSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the view is missing or is not a MicoTextView.
    target.receiveTv = Utils.findRequiredViewAsType(source, R.id.id_receive_text, "field 'receiveTv'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RewardReceiveSuccessDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveTv = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
