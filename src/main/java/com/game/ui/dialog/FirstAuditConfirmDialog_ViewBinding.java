/*
 * Binds FirstAuditConfirmDialog's notes text and forwards clicks on the close icon, the reselect
 * text and the confirm text to its onClick through debouncing listeners. Unbind nulls notesText,
 * detaches the three listeners and throws if run twice.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class FirstAuditConfirmDialog_ViewBinding implements Unbinder {
  private FirstAuditConfirmDialog target;

  private View closeView;

  private View reselectView;

  private View confirmView;

  public FirstAuditConfirmDialog_ViewBinding(FirstAuditConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Only the notes text becomes a field. The three clickable views are held only here for
    // unbind.
    target.notesText = Utils.findRequiredViewAsType(source, R.id.id_note_text, "field 'notesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_close_iv, "method 'onClick'");
    closeView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reselect_text, "method 'onClick'");
    reselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_text, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstAuditConfirmDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesText = null;

    // Each kept view has its listener removed before its reference is dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    reselectView.setOnClickListener(null);
    reselectView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
