/*
 * Connects the stealth tips dialog to its layout. It type-checks the checkbox and the tip text
 * view and assigns them to the dialog. It wires the close view to the dialog's parameterless
 * onViewClick through a debouncing listener. unbind clears all of it once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class StealthTipsDialog_ViewBinding implements Unbinder {
  private StealthTipsDialog target;

  private View viewClose;

  public StealthTipsDialog_ViewBinding(final StealthTipsDialog target, View source) {
    this.target = target;

    View view;
    // Throws if either view is missing or of the wrong type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox_view, "field 'checkBox'", CheckBox.class);
    target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.id_tip_content_tv, "field 'tipContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not forwarded because onViewClick takes no argument; close is the
        // only click source.
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    StealthTipsDialog target = this.target;
    // Calling unbind twice throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tipContentTv = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
