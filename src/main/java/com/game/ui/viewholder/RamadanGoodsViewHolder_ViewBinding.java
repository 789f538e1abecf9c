/*
 * Looks up RamadanGoodsViewHolder's five fields by id in the source view, checks each against its
 * declared type and nulls them again on unbind. The layout ids and the field names differ, so the
 * pairing written here is the only link between them. Renaming either an id or a field means
 * updating this class as well, or the lookup throws at construction.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class RamadanGoodsViewHolder_ViewBinding implements Unbinder {
  private RamadanGoodsViewHolder target;

  public RamadanGoodsViewHolder_ViewBinding(RamadanGoodsViewHolder target, View source) {
    this.target = target;

    target.ramadanGoodsIconIv = Utils.findRequiredViewAsType(source, R.id.id_desert_icon_iv, "field 'ramadanGoodsIconIv'", MicoImageView.class);
    target.ramadanGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.id_desert_price_tv, "field 'ramadanGoodsPriceTv'", TextView.class);
    target.ramadanGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.id_desert_count_tv, "field 'ramadanGoodsCountTv'", TextView.class);
    target.desertCoinLinear = Utils.findRequiredViewAsType(source, R.id.id_desert_coin_linear, "field 'desertCoinLinear'", LinearLayout.class);
    target.coinAnimText = Utils.findRequiredViewAsType(source, R.id.id_coin_anim_text, "field 'coinAnimText'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    RamadanGoodsViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ramadanGoodsIconIv = null;
    target.ramadanGoodsPriceTv = null;
    target.ramadanGoodsCountTv = null;
    target.desertCoinLinear = null;
    target.coinAnimText = null;
  }
}
