/*
 * Connects a sensitive-words tips dialog to its layout. It looks up the report text view and
 * stores it in the dialog. It gives the report, confirm and cancel views debouncing click
 * listeners that all forward to the dialog's single onClick. unbind later removes the listeners
 * and the field.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class SensitiveWordsSecurityTipsDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind sets it to null; that null then marks the bindings as cleared.
   */
  private SensitiveWordsSecurityTipsDialog target;

  private View viewReport;

  private View viewConfirm;

  private View viewCancel;

  public SensitiveWordsSecurityTipsDialog_ViewBinding(
      final SensitiveWordsSecurityTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_report_tv, "field 'reportTv' and method 'onClick'");
    target.reportTv = Utils.castView(view, R.id.id_report_tv, "field 'reportTv'", TextView.class);
    viewReport = view;
    // The debouncing listener ignores rapid repeat taps, so onClick runs once per burst; onClick
    // receives the tapped view and must tell the three ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SensitiveWordsSecurityTipsDialog target = this.target;
    // A second unbind call throws rather than dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTv = null;

    // Removing each listener drops the anonymous listener, and with it that listener's captured
    // reference to the dialog.
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
