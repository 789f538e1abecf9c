/*
 * Connects the time thief charge confirmation dialog to its layout. It finds and type-checks the
 * tips, type image, attention, confirm text and validity views, then stores them in the dialog. It
 * attaches debouncing listeners to the confirm, close and root views, each passing the tapped view
 * to onViewClick. onViewClick uses the view id to decide whether to post a payment event before
 * dismissing. unbind removes the listeners and clears the fields, and may run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class TimeThiefChargeConfirmDialog_ViewBinding implements Unbinder {
  private TimeThiefChargeConfirmDialog target;

  private View viewConfirm;

  private View viewClose;

  private View viewRootLayout;

  public TimeThiefChargeConfirmDialog_ViewBinding(final TimeThiefChargeConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so refreshView can rely
    // on all five fields being non-null.
    target.chargeTips = Utils.findRequiredViewAsType(source, R.id.id_charge_tips, "field 'chargeTips'", TextView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.id_type_img, "field 'typeImg'", ImageView.class);
    target.payAttentionTv = Utils.findRequiredViewAsType(source, R.id.id_pay_attention, "field 'payAttentionTv'", TextView.class);
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.id_confirm_text, "field 'confirmText'", TextView.class);
    target.validText = Utils.findRequiredViewAsType(source, R.id.id_valid_text, "field 'validText'", TextView.class);
    // The three clickable views are held here only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClick'");
    viewConfirm = view;
    // Debouncing keeps a rapid double tap on confirm from posting the payment event twice before
    // dismiss runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    viewRootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TimeThiefChargeConfirmDialog target = this.target;
    // A repeated unbind throws instead of dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeTips = null;
    target.typeImg = null;
    target.payAttentionTv = null;
    target.confirmText = null;
    target.validText = null;

    // Removing the listeners releases the anonymous classes, which hold the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRootLayout.setOnClickListener(null);
    viewRootLayout = null;
  }
}
