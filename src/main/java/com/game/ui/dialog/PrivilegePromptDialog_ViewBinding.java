/*
 * Binds PrivilegePromptDialog's background image and tips text as fields, and routes taps on the
 * close image and the OK text to its onClick through debounced listeners. unbind clears both
 * fields and both listeners and throws if called again, so the dialog must not use bgImg or
 * tipsText after it.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class PrivilegePromptDialog_ViewBinding implements Unbinder {
  private PrivilegePromptDialog target;

  private View viewCloseImg;

  private View viewOkText;

  public PrivilegePromptDialog_ViewBinding(final PrivilegePromptDialog target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or the view is not an ImageView or TextView
    // respectively, so layout changes must keep these types.
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.id_bg_img, "field 'bgImg'", ImageView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // OK and close share onClick, which must branch on the view id to tell them apart.
    view = Utils.findRequiredView(source, R.id.id_ok_text, "method 'onClick'");
    viewOkText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivilegePromptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImg = null;
    target.tipsText = null;

    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
    viewOkText.setOnClickListener(null);
    viewOkText = null;
  }
}
