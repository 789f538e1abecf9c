/*
 * Assigns BaseBlackStreetPayActivity's view fields from the source view and clears them in unbind.
 * Plain findViewById and findOptionalViewAsType leave a field null when the view is absent.
 * findRequiredViewAsType and findRequiredView fail instead, which applies to goodsTopIconIv,
 * goodsDescTv, goodsBuyTv and goodsBuyView. No click listeners are set here; subclass bindings add
 * them. unbind nulls each field that the constructor assigned.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BaseBlackStreetPayActivity_ViewBinding implements Unbinder {
  private BaseBlackStreetPayActivity target;

  public BaseBlackStreetPayActivity_ViewBinding(BaseBlackStreetPayActivity target, View source) {
    this.target = target;

    // A plain findViewById returns null without error when the layout lacks the id.
    target.validView = source.findViewById(R.id.id_time_thief_strengthen_valid_view);
    target.invalidView = source.findViewById(R.id.id_time_thief_strengthen_invalid_view);
    target.gpAutoSubDescView = source.findViewById(R.id.id_gp_auto_sub_desc_view);
    target.validGoodsEndTimeTv = Utils.findOptionalViewAsType(source, R.id.id_valid_goods_end_time_tv, "field 'validGoodsEndTimeTv'", TextView.class);
    // Optional lookups also check that the view is of the given type.
    target.typeBg = Utils.findOptionalViewAsType(source, R.id.id_type_bg, "field 'typeBg'", FrameLayout.class);
    target.titleText = Utils.findOptionalViewAsType(source, R.id.id_title_text_tv, "field 'titleText'", TextView.class);
    target.leftLongTimeView = source.findViewById(R.id.id_left_long_time_view);
    target.leftShortTimeView = source.findViewById(R.id.id_left_short_time_view);
    target.coinRenewal = Utils.findOptionalViewAsType(source, R.id.id_coin_renewal, "field 'coinRenewal'", TextView.class);
    target.automaticRenewal = Utils.findOptionalViewAsType(source, R.id.id_automatic_renewal, "field 'automaticRenewal'", TextView.class);
    target.coinRenewal1 = Utils.findOptionalViewAsType(source, R.id.id_coin_renewal_1, "field 'coinRenewal1'", TextView.class);
    target.automaticRenewal1 = Utils.findOptionalViewAsType(source, R.id.id_automatic_renewal_1, "field 'automaticRenewal1'", TextView.class);
    // A required lookup fails at bind time when the view is missing from the layout.
    target.goodsTopIconIv = Utils.findRequiredViewAsType(source, R.id.id_goods_top_icon_iv, "field 'goodsTopIconIv'", ImageView.class);
    target.goodsDescTv = Utils.findRequiredViewAsType(source, R.id.id_introduce_text, "field 'goodsDescTv'", TextView.class);
    target.goodsBuyTv = Utils.findRequiredViewAsType(source, R.id.id_goods_buy_view_tv, "field 'goodsBuyTv'", TextView.class);
    target.goodsBuyView = Utils.findRequiredView(source, R.id.id_goods_buy_view, "field 'goodsBuyView'");
    target.purchaseSuccessView = source.findViewById(R.id.ic_purchase_success_view);
  }

  @Override
  public void unbind() {
    BaseBlackStreetPayActivity target = this.target;
    // target is nulled next, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validView = null;
    target.invalidView = null;
    target.gpAutoSubDescView = null;
    target.validGoodsEndTimeTv = null;
    target.typeBg = null;
    target.titleText = null;
    target.leftLongTimeView = null;
    target.leftShortTimeView = null;
    target.coinRenewal = null;
    target.automaticRenewal = null;
    target.coinRenewal1 = null;
    target.automaticRenewal1 = null;
    target.goodsTopIconIv = null;
    target.goodsDescTv = null;
    target.goodsBuyTv = null;
    target.goodsBuyView = null;
    target.purchaseSuccessView = null;
  }
}
