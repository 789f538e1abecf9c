/*
 * Wires a KickPeopleConfirmDialog to its layout: the constructor looks up the tip texts, avatar,
 * confirm text and progress bar by id and stores them in the dialog's fields. It also routes
 * clicks on the confirm view, cancel view and root layout to the dialog's single onclick method.
 * unbind reverses all of this.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class KickPeopleConfirmDialog_ViewBinding implements Unbinder {
  private KickPeopleConfirmDialog target;

  /**
   * Kept only so unbind can detach the listener; the same view is also exposed to the dialog as
   * confirmView.
   */
  private View confirmClickView;

  private View cancelView;

  private View rootLayout;

  public KickPeopleConfirmDialog_ViewBinding(final KickPeopleConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.kickPeopleTips = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'kickPeopleTips'", TextView.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.inGameTips = Utils.findRequiredViewAsType(source, R.id.id_in_game_tips_text, "field 'inGameTips'", TextView.class);
    // One lookup serves both the field cast and the click listener; the description string is what
    // appears in the error if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmView' and method 'onclick'");
    target.confirmView = Utils.castView(view, R.id.id_confirm_view, "field 'confirmView'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    // Cancel and root layout get no field on the dialog, only click handling, so onclick must tell
    // all three views apart by id.
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onclick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onclick'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KickPeopleConfirmDialog target = this.target;
    // Bindings can be cleared once only; a second call throws instead of touching the
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kickPeopleTips = null;
    target.userAvatarIv = null;
    target.inGameTips = null;
    target.confirmView = null;
    target.progressBar = null;

    // Removing the listeners drops their captured reference to the dialog along with the view
    // references.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
  }
}
