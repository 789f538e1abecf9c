/*
 * Binds the with-draw rank dialog's container, frame, close frame and scroll view to the
 * fragment's fields. Taps on the close frame and the root view go to onViewClick through debounced
 * listeners. The root view is looked up only to attach its listener and is not stored in the
 * fragment. unbind clears the fields and both listeners, and throws if called a second time.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameResultRankWithDrawDialogFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks an already cleared binding.
   */
  private GameResultRankWithDrawDialogFragment target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View viewClose;

  private View viewRoot;

  public GameResultRankWithDrawDialogFragment_ViewBinding(
      final GameResultRankWithDrawDialogFragment target, View source) {
    this.target = target;

    View view;
    target.userRankContainerView = Utils.findRequiredViewAsType(source, R.id.id_user_rank_container_view, "field 'userRankContainerView'", ViewGroup.class);
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.id_frame_container, "field 'frameContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "field 'closeFrame' and method 'onViewClick'");
    target.closeFrame = Utils.castView(view, R.id.id_game_result_dialog_close, "field 'closeFrame'", FrameLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.id_scroll_layout, "field 'scrollView'", ScrollView.class);
    // Looked up only as a click target; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameResultRankWithDrawDialogFragment target = this.target;
    // A repeated unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRankContainerView = null;
    target.frameContainer = null;
    target.closeFrame = null;
    target.scrollView = null;

    // Detaching the listeners drops their reference to the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
