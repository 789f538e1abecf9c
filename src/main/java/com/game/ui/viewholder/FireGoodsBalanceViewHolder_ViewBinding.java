/*
 * Fills FireGoodsBalanceViewHolder's six view fields from the source layout and clears them on
 * unbind. Four are fetched with findRequiredView, which only needs the id to be present.
 * goodsIconIv and goodsUnlockCountTv must also pass a class check, as MicoImageView and TextView.
 * Any failure happens in the constructor and names the field.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class FireGoodsBalanceViewHolder_ViewBinding implements Unbinder {
  private FireGoodsBalanceViewHolder target;

  public FireGoodsBalanceViewHolder_ViewBinding(FireGoodsBalanceViewHolder target, View source) {
    this.target = target;

    // Plain View fields are fetched without a class check.
    target.unlockedBgView = Utils.findRequiredView(source, R.id.id_fire_goods_icon_unlocked_view, "field 'unlockedBgView'");
    target.goodsIconIv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_icon_iv, "field 'goodsIconIv'", MicoImageView.class);
    target.goodsUnlockedTv = Utils.findRequiredView(source, R.id.id_fire_goods_unlocked_tv, "field 'goodsUnlockedTv'");
    target.goodsUnlockView = Utils.findRequiredView(source, R.id.id_fire_goods_unlock_view, "field 'goodsUnlockView'");
    target.goodsUnlockCountTv = Utils.findRequiredViewAsType(source, R.id.id_fire_goods_count_tv, "field 'goodsUnlockCountTv'", TextView.class);
    target.goodsIconLockedTopView = Utils.findRequiredView(source, R.id.id_fire_goods_icon_locked_top_view, "field 'goodsIconLockedTopView'");
  }

  @Override
  public void unbind() {
    FireGoodsBalanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so unbind works once and a repeat call throws.
    this.target = null;

    target.unlockedBgView = null;
    target.goodsIconIv = null;
    target.goodsUnlockedTv = null;
    target.goodsUnlockView = null;
    target.goodsUnlockCountTv = null;
    target.goodsIconLockedTopView = null;
  }
}
