/*
 * Draws one coin package in a recharge dialog from a ProductPayModel: the coin count and icon, the
 * current price with its currency, an optional struck-out original price and an optional discount
 * badge. bindProductPay tags the item view with the model and attaches the click listener. It then
 * picks the selected or unselected background from isSelect(), using a different pair of drawables
 * when the holder was built compact. The original price and the badge each appear only when their
 * string field is non-empty. A null model only updates the tag and leaves every view and the
 * listener as they were.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.widget.SlantedTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.model.vo.pay.ProductPayModel;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class RechargeDialogCoinViewHolder extends ProductPayViewHolder {
    @BindView(R.id.item_recharge_bg)
    LinearLayout itemRechargeBg;
    @BindView(R.id.id_coin_value_text_1)
    TextView coinValueText1;
    @BindView(R.id.id_coin_value_text_2)
    TextView coinValueText2;
    @BindView(R.id.id_money_country_text_1)
    TextView countryTv1;
    @BindView(R.id.id_money_country_text)
    TextView moneyCountryText;
    @BindView(R.id.id_money_value_text)
    TextView moneyValueText;
    @BindView(R.id.id_coin_img)
    MicoImageView coinImg;
    @BindView(R.id.id_goods_off_tv)
    SlantedTextView goodsOffTv;
    @BindView(R.id.id_goods_off_text_tv)
    SlantedTextView goodsOffTextTv;
    @BindView(R.id.id_goods_off_view)
    View goodsOffView;
    @BindView(R.id.id_money_origin_view)
    View originView;

    @BindView(R.id.id_money_origin_value_view)
    View originValueView;
    @BindView(R.id.id_coin_value_line_view)
    View originLineView;


    /**
     * Fixed at construction; selects which pair of selected and unselected backgrounds
     * bindProductPay uses.
     */
    private boolean compact;

    public RechargeDialogCoinViewHolder(View itemView, boolean compact) {
        super(itemView);
        this.compact = compact;
    }

    @Override
    public void bindProductPay(ProductPayModel productPayModel, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, productPayModel, R.id.info_tag);

        if (CheckUtils.isNotNull(productPayModel)) {
            ViewUtil.setOnClickListener(itemView, listener);

            if (compact) {
                BitmapViewUtils.setBackgroundResourceSafely(itemRechargeBg, productPayModel.isSelect() ? R.drawable.recharge_dialog_checked_bg_1 : R.drawable.bg_common_white_r4);
            } else {
                BitmapViewUtils.setBackgroundResourceSafely(itemRechargeBg, productPayModel.isSelect() ? R.drawable.recharge_dialog_checked_bg : R.drawable.recharge_dialog_unchecked_bg);
            }
            ViewImageLoader.showWithTransparent(productPayModel.icon, GameImageSource.SUPER_LARGE, coinImg);

            TextViewUtils.setText(coinValueText1, String.valueOf(productPayModel.coin));

            if (CheckUtils.isNotEmptyString(productPayModel.originalPrice)) {
                ViewVisibleUtils.setVisibleInVisible(originView,true);
                TextViewUtils.setText(countryTv1, productPayModel.currency);
                TextViewUtils.setText(coinValueText2, productPayModel.originalPrice);
                // The line over the original price takes the measured width of the view holding
                // that price. When the line has no layout params yet, new FrameLayout params are
                // made with that width and a 1dp height; otherwise only the width changes and the
                // height is kept.
                int width = ViewUtil.getMeasuredWidth(originValueView);
                // The cast needs originLineView to sit inside a FrameLayout; null params pass the
                // cast and are handled below.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)originLineView.getLayoutParams();
                if(CheckUtils.isNull(params)){
                    params = new FrameLayout.LayoutParams(width, ResourceUtils.dpToPxRounded(1.0f));
                }else {
                    params.width = width;
                }
                originLineView.setLayoutParams(params);
            } else {
                ViewVisibleUtils.setVisibleInVisible(originView,false);
            }

            TextViewUtils.setText(moneyCountryText, productPayModel.currency);
            TextViewUtils.setText(moneyValueText, productPayModel.showPrice);

            if (CheckUtils.isNotEmptyString(productPayModel.rate)) {
                ViewVisibleUtils.setVisibleGone(goodsOffView, true);
                // A rate of "20" shows as "20%". Both text sizes are passed as pixels converted
                // from dp, and setText returns the view, so the size call can chain.
                goodsOffTv.setText(productPayModel.rate + "%").setTextSize(ResourceUtils.dpToPxRounded(14.0f));
                goodsOffTextTv.setText(ResourceUtils.getString2(R.string.string_game_goods_off)).setTextSize(ResourceUtils.dpToPxRounded(12.0f));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsOffView, false);
            }
        }
    }
}
