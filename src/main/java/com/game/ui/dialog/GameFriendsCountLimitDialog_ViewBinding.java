/*
 * Connects GameFriendsCountLimitDialog to its layout: limitDescTv is filled from source, and the
 * OK button and root view pass the clicked view to onViewClick(View), which branches on its id.
 * unbind nulls the field, removes both listeners and throws if it runs twice.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameFriendsCountLimitDialog_ViewBinding implements Unbinder {
  private GameFriendsCountLimitDialog target;

  /**
   * Kept only so unbind can reach the view; the dialog has no field for the OK button.
   */
  private View okView;

  private View rootView;

  public GameFriendsCountLimitDialog_ViewBinding(final GameFriendsCountLimitDialog target,
      View source) {
    this.target = target;

    target.limitDescTv = Utils.findRequiredViewAsType(source, R.id.id_game_friends_limit_desc_tv, "field 'limitDescTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_game_ok_tv, "method 'onViewClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is forwarded so onViewClick can compare its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before the field and listeners, so a repeated unbind hits the guard.
    GameFriendsCountLimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitDescTv = null;

    okView.setOnClickListener(null);
    okView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
