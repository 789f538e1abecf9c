/*
 * Binds the views of PrivilegeUseConfirmDialog: a shut-up section and a remove section, each with
 * an avatar and a name, plus a countdown tip, confirm image and text, a shut-up time text and an
 * icon. The constructor assigns twelve fields and wires the confirm and close images to the
 * dialog's onClick. unbind nulls every field and detaches both listeners once, throwing on a
 * repeat call. Both sections are bound together, so every id of both must be present in the
 * layout.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class PrivilegeUseConfirmDialog_ViewBinding implements Unbinder {
  private PrivilegeUseConfirmDialog target;

  private View viewConfirmImg;

  private View viewCloseImg;

  public PrivilegeUseConfirmDialog_ViewBinding(final PrivilegeUseConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // The two section layouts are bound as ViewGroup, so any container type works there; the name
    // texts must be MicoTextView or the cast fails.
    target.shutUpLayout = Utils.findRequiredViewAsType(source, R.id.id_shut_up_layout, "field 'shutUpLayout'", ViewGroup.class);
    target.shutUpAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_shut_up_avatar_img, "field 'shutUpAvatarImg'", MicoImageView.class);
    target.shutUpNameText = Utils.findRequiredViewAsType(source, R.id.id_shut_up_name_text, "field 'shutUpNameText'", MicoTextView.class);
    target.removeLayout = Utils.findRequiredViewAsType(source, R.id.id_remove_layout, "field 'removeLayout'", ViewGroup.class);
    target.removeTitleText = Utils.findRequiredViewAsType(source, R.id.id_remove_title_text, "field 'removeTitleText'", TextView.class);
    target.removeAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_remove_avatar_img, "field 'removeAvatarImg'", MicoImageView.class);
    target.removeNameText = Utils.findRequiredViewAsType(source, R.id.id_remove_name_text, "field 'removeNameText'", MicoTextView.class);
    target.countDownTipsText = Utils.findRequiredViewAsType(source, R.id.id_count_down_tips_text, "field 'countDownTipsText'", TextView.class);
    // The confirm image is both a field and a click target: it is fetched once as a View, cast to
    // ImageView for the field and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.id_confirm_img, "field 'confirmImg' and method 'onClick'");
    target.confirmImg = Utils.castView(view, R.id.id_confirm_img, "field 'confirmImg'", ImageView.class);
    viewConfirmImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.id_confirm_text, "field 'confirmText'", TextView.class);
    target.shutUpTimeText = Utils.findRequiredViewAsType(source, R.id.id_shut_up_time_text, "field 'shutUpTimeText'", TextView.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.id_icon_img, "field 'iconImg'", ImageView.class);
    // Close has no field on the dialog; viewCloseImg is the only reference to it.
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivilegeUseConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shutUpLayout = null;
    target.shutUpAvatarImg = null;
    target.shutUpNameText = null;
    target.removeLayout = null;
    target.removeTitleText = null;
    target.removeAvatarImg = null;
    target.removeNameText = null;
    target.countDownTipsText = null;
    target.confirmImg = null;
    target.confirmText = null;
    target.shutUpTimeText = null;
    target.iconImg = null;

    // Listeners are removed through this binding's own view references, which stay set after the
    // dialog's fields are nulled.
    viewConfirmImg.setOnClickListener(null);
    viewConfirmImg = null;
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
  }
}
