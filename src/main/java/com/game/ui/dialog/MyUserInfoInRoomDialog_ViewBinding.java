/*
 * Binds the dialog's five annotated view fields and sends six click targets to onAddViewClick, on
 * top of what the base dialog's binding does. unbind undoes both and then hands off to the base.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.game.widget.MyUserInfoBottomLayout;
import com.game.widget.MyUserInfoLudoGameBottomLayout;

public class MyUserInfoInRoomDialog_ViewBinding extends UserInfoInRoomBaseDialog_ViewBinding {
  /**
   * Holds the dialog until unbind; null afterwards marks the binding as cleared.
   */
  private MyUserInfoInRoomDialog target7;

  /**
   * Each click view is kept so unbind can detach its listener.
   */
  private View gameResultCloseView;

  private View ludoCloseView;

  private View rootLayoutView;

  private View toptopShowView;

  private View nameplateArrowView;

  private View nameplateArrowJpView;

  public MyUserInfoInRoomDialog_ViewBinding(MyUserInfoInRoomDialog target,
      View source) {
    // The base binding runs first and binds the fields declared in UserInfoInRoomBaseDialog.
    super(target, source);

    target7 = target;

    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that error.
    target.gameUserInfoSeatExitLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_user_info_seat_exit_layout_vs, "field 'gameUserInfoSeatExitLayoutVs'", GameViewStub.class);
    target.gameUserInfoHeadframeListLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_user_info_headframe_list_layout_vs, "field 'gameUserInfoHeadframeListLayoutVs'", GameViewStub.class);
    target.gameUserInfoHeadframeRightListLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_user_info_headframe_right_list_layout_vs, "field 'gameUserInfoHeadframeRightListLayoutVs'", GameViewStub.class);
    target.myUserInfoBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_my_user_info_bottom_container_layout, "field 'myUserInfoBottomLayout'", MyUserInfoBottomLayout.class);
    target.ludoMyUserInfoBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_my_ludo_user_info_bottom_layout, "field 'ludoMyUserInfoBottomLayout'", MyUserInfoLudoGameBottomLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onAddViewClick'");
    gameResultCloseView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has finished being handled, so a fast double tap on a close target leads to one
    // onAddViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ludo_close_img, "method 'onAddViewClick'");
    ludoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onAddViewClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_toptop_show, "method 'onAddViewClick'");
    toptopShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_nameplate_arrow_iv, "method 'onAddViewClick'");
    nameplateArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_nameplate_arrow_iv_jp, "method 'onAddViewClick'");
    nameplateArrowJpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyUserInfoInRoomDialog target = this.target7;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target7 = null;

    // The dialog's fields are nulled so the released views are no longer reachable through it.
    target.gameUserInfoSeatExitLayoutVs = null;
    target.gameUserInfoHeadframeListLayoutVs = null;
    target.gameUserInfoHeadframeRightListLayoutVs = null;
    target.myUserInfoBottomLayout = null;
    target.ludoMyUserInfoBottomLayout = null;

    gameResultCloseView.setOnClickListener(null);
    gameResultCloseView = null;
    ludoCloseView.setOnClickListener(null);
    ludoCloseView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    toptopShowView.setOnClickListener(null);
    toptopShowView = null;
    nameplateArrowView.setOnClickListener(null);
    nameplateArrowView = null;
    nameplateArrowJpView.setOnClickListener(null);
    nameplateArrowJpView = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
