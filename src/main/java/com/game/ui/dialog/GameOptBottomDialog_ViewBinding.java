/*
 * Connects two views in a dialog layout, the save-picture item and the cancel item, to the
 * dialog's onSelectGame handler through debounced click listeners. It keeps both views so that
 * unbind can detach the listeners later.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameOptBottomDialog_ViewBinding implements Unbinder {
  private GameOptBottomDialog target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewSavePicture;

  private View viewCancel;

  @UiThread
  public GameOptBottomDialog_ViewBinding(final GameOptBottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_item_save_picture_view, "method 'onSelectGame'");
    viewSavePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_item_cancel_view, "method 'onSelectGame'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSavePicture.setOnClickListener(null);
    viewSavePicture = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
