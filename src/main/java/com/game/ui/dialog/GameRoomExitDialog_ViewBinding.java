/*
 * Binds the four views of GameRoomExitDialog's layout into its package-visible fields. contentTv
 * is bound only as a field, while the continue, exit and cancel views also get debounced listeners
 * that call onSelectGame. The listener views are kept so unbind can detach them. unbind may run
 * only once; it nulls the dialog's fields and the listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameRoomExitDialog_ViewBinding implements Unbinder {
  private GameRoomExitDialog target;

  private View viewContinuePlay;

  private View viewExit;

  private View viewCancel;

  @UiThread
  public GameRoomExitDialog_ViewBinding(final GameRoomExitDialog target, View source) {
    this.target = target;

    View view;
    // Finds and casts the view in one step and attaches no listener, because contentTv takes no
    // clicks.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_continue_play_tv, "field 'continuePlayTv' and method 'onSelectGame'");
    target.continuePlayTv = Utils.castView(view, R.id.id_continue_play_tv, "field 'continuePlayTv'", TextView.class);
    viewContinuePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exit_tv, "field 'exitRoomTv' and method 'onSelectGame'");
    target.exitRoomTv = Utils.castView(view, R.id.id_exit_tv, "field 'exitRoomTv'", TextView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'cancelImg' and method 'onSelectGame'");
    target.cancelImg = Utils.castView(view, R.id.id_cancel, "field 'cancelImg'", ImageView.class);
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
    // A local copy lets the dialog's fields be cleared after this.target is nulled; a second call
    // throws.
    GameRoomExitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.continuePlayTv = null;
    target.exitRoomTv = null;
    target.cancelImg = null;

    // Removing the listeners drops the views' references to the dialog.
    viewContinuePlay.setOnClickListener(null);
    viewContinuePlay = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
