/*
 * Binds one selectable guard weapon option into a row: a background by selection state, the weapon
 * image, the mall price and the label. The option is stored as the row's info_tag so the shared
 * listener can tell which option was tapped.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.WeaponSelection;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GuardInfoViewHolder extends BindingViewHolder {

  @BindView(R.id.id_guard_select_bg)
  LinearLayout guardSelectBg;

  @BindView(R.id.id_guard_img)
  MicoImageView guardImg;

  @BindView(R.id.id_guard_price_tv)
  TextView guardPriceTv;

  @BindView(R.id.id_guard_name_tv)
  TextView guardNameTv;

  public GuardInfoViewHolder(View itemView) {
    super(itemView);
  }

  public void bindGuard(WeaponSelection weaponSelection, RecyclerItemClickListener onItemClickListener) {
    // A null option only resets the tag; no listener is attached and the views are left unchanged.
    ViewUtil.setTag(itemView, weaponSelection, R.id.info_tag);
    if (CheckUtils.isNotNull(weaponSelection)) {
      ViewUtil.setOnClickListener(itemView, onItemClickListener);
      // Both states set a background, so a recycled row never keeps the previous option's
      // selection look.
      if (weaponSelection.isSelected()) {
        guardSelectBg.setBackgroundResource(R.drawable.bg_shield_select);
      } else {
        guardSelectBg.setBackgroundResource(R.drawable.bg_shield_no_select);
      }
      // getWeapon() is dereferenced without a check, so any non-null option must carry a weapon.
      ViewImageLoader.showWithRetry(weaponSelection.getWeapon().imgPath, guardImg);
      TextViewUtils.setText(guardPriceTv, weaponSelection.getWeapon().getShowPriceMall());
      TextViewUtils.setText(guardNameTv, weaponSelection.getText());
    }
  }
}
