/*
 * Connects WeaponShopViewHolder's title and four slot fields to views found in the source view by
 * id. unbind sets the same five fields back to null and can run only once per binding.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.WeaponShopItemView;

public class WeaponShopViewHolder_ViewBinding implements Unbinder {
  private WeaponShopViewHolder target;

  public WeaponShopViewHolder_ViewBinding(WeaponShopViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so the
    // layout must contain all five views.
    target.weaponTitle = Utils.findRequiredViewAsType(source, R.id.id_weapon_title, "field 'weaponTitle'", TextView.class);
    target.weaponShopItemView1 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_1, "field 'weaponShopItemView1'", WeaponShopItemView.class);
    target.weaponShopItemView2 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_2, "field 'weaponShopItemView2'", WeaponShopItemView.class);
    target.weaponShopItemView3 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_3, "field 'weaponShopItemView3'", WeaponShopItemView.class);
    target.weaponShopItemView4 = Utils.findRequiredViewAsType(source, R.id.id_weapon_item_4, "field 'weaponShopItemView4'", WeaponShopItemView.class);
  }

  @Override
  public void unbind() {
    WeaponShopViewHolder target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weaponTitle = null;
    target.weaponShopItemView1 = null;
    target.weaponShopItemView2 = null;
    target.weaponShopItemView3 = null;
    target.weaponShopItemView4 = null;
  }
}
