/*
 * Connects RechargeDialogCoinViewHolder's thirteen annotated fields to views in the source view by
 * id and clears them on unbind. Nine of them are fetched with Utils.findRequiredViewAsType, which
 * also checks the view's class. The four plain View fields use Utils.findRequiredView, which only
 * requires the id to exist: the discount container, the original price container, its value view
 * and the strike line. Either call throws with the field name in its message when the layout does
 * not match. Every one of these ids must therefore exist in each layout passed to the holder.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.SlantedTextView;
import com.lanvalix.image.widget.MicoImageView;

public class RechargeDialogCoinViewHolder_ViewBinding implements Unbinder {
  private RechargeDialogCoinViewHolder target;

  public RechargeDialogCoinViewHolder_ViewBinding(RechargeDialogCoinViewHolder target,
      View source) {
    this.target = target;

    target.itemRechargeBg = Utils.findRequiredViewAsType(source, R.id.item_recharge_bg, "field 'itemRechargeBg'", LinearLayout.class);
    target.coinValueText1 = Utils.findRequiredViewAsType(source, R.id.id_coin_value_text_1, "field 'coinValueText1'", TextView.class);
    target.coinValueText2 = Utils.findRequiredViewAsType(source, R.id.id_coin_value_text_2, "field 'coinValueText2'", TextView.class);
    target.moneyCountryText = Utils.findRequiredViewAsType(source, R.id.id_money_country_text, "field 'moneyCountryText'", TextView.class);
    target.moneyValueText = Utils.findRequiredViewAsType(source, R.id.id_money_value_text, "field 'moneyValueText'", TextView.class);
    target.coinImg = Utils.findRequiredViewAsType(source, R.id.id_coin_img, "field 'coinImg'", MicoImageView.class);
    target.goodsOffTv = Utils.findRequiredViewAsType(source, R.id.id_goods_off_tv, "field 'goodsOffTv'", SlantedTextView.class);
    // goodsOffView and goodsOffTextTv are bound out of declaration order; this is harmless, since
    // each lookup stands alone.
    target.goodsOffView = Utils.findRequiredView(source, R.id.id_goods_off_view, "field 'goodsOffView'");
    target.goodsOffTextTv = Utils.findRequiredViewAsType(source, R.id.id_goods_off_text_tv, "field 'goodsOffTextTv'", SlantedTextView.class);
    target.originView = Utils.findRequiredView(source, R.id.id_money_origin_view, "field 'originView'");
    target.originValueView = Utils.findRequiredView(source, R.id.id_money_origin_value_view, "field 'originValueView'");
    target.originLineView = Utils.findRequiredView(source, R.id.id_coin_value_line_view, "field 'originLineView'");
    target.countryTv1 = Utils.findRequiredViewAsType(source, R.id.id_money_country_text_1, "field 'countryTv1'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeDialogCoinViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRechargeBg = null;
    target.coinValueText1 = null;
    target.coinValueText2 = null;
    target.moneyCountryText = null;
    target.moneyValueText = null;
    target.coinImg = null;
    target.goodsOffTv = null;
    target.goodsOffView = null;
    target.goodsOffTextTv = null;
    target.originView = null;
    target.originValueView = null;
    target.originLineView = null;
    target.countryTv1 = null;
  }
}
