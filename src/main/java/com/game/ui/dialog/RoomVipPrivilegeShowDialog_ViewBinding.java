/*
 * Binds RoomVipPrivilegeShowDialog's eight view fields and its root-layout click handler to the
 * inflated layout. Each lookup throws if the id is missing or the view has another type, so the
 * layout must contain every bound id. unbind sets the fields to null and removes the root
 * listener; it works once and throws on a second call.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class RoomVipPrivilegeShowDialog_ViewBinding implements Unbinder {
  private RoomVipPrivilegeShowDialog target;

  /**
   * Kept so unbind can detach the listener from the root layout.
   */
  private View rootLayoutView;

  public RoomVipPrivilegeShowDialog_ViewBinding(RoomVipPrivilegeShowDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.headframeFrame = Utils.findRequiredViewAsType(source, R.id.id_headframe_frame, "field 'headframeFrame'", FrameLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'avatarIv'", MicoImageView.class);
    target.vipheadframeIv = Utils.findRequiredViewAsType(source, R.id.id_vip_head_bg, "field 'vipheadframeIv'", ImageView.class);
    target.redNameTv = Utils.findRequiredViewAsType(source, R.id.id_red_name_tv, "field 'redNameTv'", TextView.class);
    target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.id_vip_flag_iv, "field 'vipFlagIv'", ImageView.class);
    target.getCoinsLinear = Utils.findRequiredViewAsType(source, R.id.id_get_coins_linear, "field 'getCoinsLinear'", LinearLayout.class);
    target.getCoinsTv = Utils.findRequiredViewAsType(source, R.id.id_get_coins_tv, "field 'getCoinsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onclick'");
    rootLayoutView = view;
    // Taps on the root layout go to target.onclick, which shows the next stage or closes the
    // dialog; the debouncing listener filters out rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomVipPrivilegeShowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's references to the view tree once its views are gone.
    target.titleTv = null;
    target.headframeFrame = null;
    target.avatarIv = null;
    target.vipheadframeIv = null;
    target.redNameTv = null;
    target.vipFlagIv = null;
    target.getCoinsLinear = null;
    target.getCoinsTv = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
