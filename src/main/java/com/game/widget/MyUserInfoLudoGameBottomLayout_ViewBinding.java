/*
 * Wires the layout's rechargeCoins field to the view with the recharge id and clears it again. The
 * one-argument constructor searches the layout itself, while the two-argument one searches the
 * given source view.
 */
package com.game.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MyUserInfoLudoGameBottomLayout_ViewBinding implements Unbinder {
  private MyUserInfoLudoGameBottomLayout target;

  public MyUserInfoLudoGameBottomLayout_ViewBinding(MyUserInfoLudoGameBottomLayout target) {
    this(target, target);
  }

  public MyUserInfoLudoGameBottomLayout_ViewBinding(MyUserInfoLudoGameBottomLayout target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a FrameLayout.
    target.rechargeCoins = Utils.findRequiredViewAsType(source, R.id.id_ludo_my_recharge_coins_frame, "field 'rechargeCoins'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyUserInfoLudoGameBottomLayout target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeCoins = null;
  }
}
