/*
 * Connects the shop screen's pull-refresh layout and toolbar to fields of a WeaponShopActivity by
 * id, and clears both fields on unbind.
 */
package com.game.ui.weaponshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.layout.CommonToolbar;

public class WeaponShopActivity_ViewBinding implements Unbinder {
  private WeaponShopActivity target;

  public WeaponShopActivity_ViewBinding(WeaponShopActivity target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_weapon_list_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    WeaponShopActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.commonToolbar = null;
  }
}
