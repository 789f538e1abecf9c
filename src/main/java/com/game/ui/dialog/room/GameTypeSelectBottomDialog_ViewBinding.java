/*
 * Connects a GameTypeSelectBottomDialog to its inflated layout. The constructor looks up each
 * required view by id in source and stores it in the dialog's package-visible fields. It attaches
 * debounced click listeners to five of those views, and every one forwards to onSelectGame. The
 * five clickable views are also kept here so that unbind can strip their listeners. unbind may be
 * called once after construction; it nulls every bound field on the dialog and detaches the
 * listeners.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class GameTypeSelectBottomDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, and that null is the guard
   * against a second unbind.
   */
  private GameTypeSelectBottomDialog target;

  /**
   * Views that received click listeners, held separately so unbind can still clear their listeners
   * after the dialog's own fields are nulled.
   */
  private View rootClickView;
  private View closeGuideClickView;
  private View guideTipClickView;
  private View dialogCloseClickView;
  private View confirmClickView;

  public GameTypeSelectBottomDialog_ViewBinding(final GameTypeSelectBottomDialog target, View
      source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and method
    // for that error message.
    target.rootView = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and "
        + "method 'onSelectGame'");
    view = target.rootView;
    rootClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap reaches onSelectGame once. Passing the clicked view lets one method tell the five
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.gameGuideBigView = Utils.findRequiredView(source, R.id.id_game_guide_tip_big_view, "field 'gameGuideBigView'");
    target.guideSmallIv = Utils.findRequiredView(source, R.id.id_guide_small_iv, "field 'guideSmallIv'");
    // findRequiredViewAsType also casts the view and fails if it is not a TextView.
    target.guideSmallTv = Utils.findRequiredViewAsType(source, R.id.id_guide_small_tv, "field 'guideSmallTv'", TextView.class);
    target.gameGuideTipCloseView = Utils.findRequiredView(source, R.id.id_game_guide_tip_close_view, "field 'gameGuideTipCloseView' and "
        + "method 'onSelectGame'");
    view = target.gameGuideTipCloseView;
    closeGuideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.getGuideTipClickView = Utils.findRequiredView(source, R.id.id_select_guide_click_view, "field 'getGuideTipClickView' and method 'onSelectGame'");
    view = target.getGuideTipClickView;
    guideTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    target.gameSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_game_select_recycler_view, "field 'gameSelectRecyclerView'", PullRefreshLayout.class);
    // Here the view goes into a local first and is then stored on the target. The outcome is the
    // same as the assign-then-read pattern used above.
    view = Utils.findRequiredView(source, R.id.id_game_select_close_view, "field 'dialogCloseView' and method 'onSelectGame'");
    target.dialogCloseView = view;
    dialogCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'createFriendRoomView' and method 'onSelectGame'");
    target.createFriendRoomView = view;
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectGame(v);
      }
    });
    // The remaining views are bound without click listeners, so unbind only needs to null them.
    target.shadowView = Utils.findRequiredView(source, R.id.id_shadow_view, "field 'shadowView'");
    target.guideSelectGameTypeTv = Utils.findRequiredViewAsType(source, R.id.id_guide_select_game_type_tv, "field 'guideSelectGameTypeTv'", TextView.class);
    target.blackBottomView = Utils.findRequiredView(source, R.id.id_black_bottom_view, "field 'blackBottomView'");
    target.guideGameLeftView = Utils.findRequiredView(source, R.id.id_guide_select_game_left_view, "field 'guideGameLeftView'");
    target.guideGameRightView = Utils.findRequiredView(source, R.id.id_guide_select_game_right_view, "field 'guideGameRightView'");
    target.guideGameCenterView = Utils.findRequiredView(source, R.id.id_guide_select_game_center_view, "field 'guideGameCenterView'");
    target.guideGameSelectSingleView = Utils.findRequiredView(source, R.id.id_guide_select_game_single_view, "field 'guideGameSelectSingleView'");
    target.guideGameSelectAllView = Utils.findRequiredView(source, R.id.id_guide_select_game_all_view, "field 'guideGameSelectAllView'");
    target.guideGameSelectGuideBigView = Utils.findRequiredView(source, R.id.id_game_guide_tip_single_big_view, "field 'guideGameSelectGuideBigView'");
    target.guideTipSingleBigTv = Utils.findRequiredViewAsType(source, R.id.id_game_guide_tip_single_big_tv, "field 'guideTipSingleBigTv'", TextView.class);
    target.guideTipSingleBigArrowView = Utils.findRequiredView(source, R.id.id_game_guide_tip_single_big_arrow_view, "field 'guideTipSingleBigArrowView'");
    target.guideSingleSmallIv = Utils.findRequiredView(source, R.id.id_guide_single_small_iv, "field 'guideSingleSmallIv'");
    target.guideSingleSmallTv = Utils.findRequiredViewAsType(source, R.id.id_guide_single_small_tv, "field 'guideSingleSmallTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GameTypeSelectBottomDialog target = this.target;
    // A second unbind call fails fast here instead of dereferencing the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;

    // Nulling the dialog's fields means the dialog no longer holds references into the view tree.
    target.rootView = null;
    target.gameGuideBigView = null;
    target.guideSmallIv = null;
    target.guideSmallTv = null;
    target.gameGuideTipCloseView = null;
    target.getGuideTipClickView = null;
    target.gameSelectRecyclerView = null;
    target.dialogCloseView = null;
    target.createFriendRoomView = null;
    target.shadowView = null;
    target.guideSelectGameTypeTv = null;
    target.blackBottomView = null;
    target.guideGameLeftView = null;
    target.guideGameRightView = null;
    target.guideGameCenterView = null;
    target.guideGameSelectSingleView = null;
    target.guideGameSelectAllView = null;
    target.guideGameSelectGuideBigView = null;
    target.guideTipSingleBigTv = null;
    target.guideTipSingleBigArrowView = null;
    target.guideSingleSmallIv = null;
    target.guideSingleSmallTv = null;

    // Each anonymous listener captures the target dialog, so leaving the listeners attached would
    // keep the dialog reachable through these views.
    rootClickView.setOnClickListener(null);
    rootClickView = null;
    closeGuideClickView.setOnClickListener(null);
    closeGuideClickView = null;
    guideTipClickView.setOnClickListener(null);
    guideTipClickView = null;
    dialogCloseClickView.setOnClickListener(null);
    dialogCloseClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
