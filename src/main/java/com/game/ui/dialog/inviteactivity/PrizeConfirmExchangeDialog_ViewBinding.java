/*
 * Binds PrizeConfirmExchangeDialog to its layout. It looks up the prize text view and attaches
 * debounced click listeners to the root, think-again and confirm views, all forwarding to the
 * dialog's onClick. The three listener views are kept so unbind can detach their listeners.
 */
package com.game.ui.dialog.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public class PrizeConfirmExchangeDialog_ViewBinding implements Unbinder {
  private PrizeConfirmExchangeDialog target;

  private View rootView;

  private View thinkAgainView;

  private View confirmView;

  public PrizeConfirmExchangeDialog_ViewBinding(PrizeConfirmExchangeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has the wrong type.
    target.prizeTv = Utils.findRequiredViewAsType(source, R.id.id_prize_tv, "field 'prizeTv'", MicoTextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_think_again_tv, "method 'onClick'");
    thinkAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_tv, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrizeConfirmExchangeDialog target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prizeTv = null;

    // Removing the listeners stops clicks from reaching the dialog after the bindings are cleared.
    rootView.setOnClickListener(null);
    rootView = null;
    thinkAgainView.setOnClickListener(null);
    thinkAgainView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
