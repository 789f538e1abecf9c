/*
 * Fills one shop product row from a KillGameProductBean: a background chosen by goods id range,
 * the buy or bought state, the price, the icon, and a name and description in the current app
 * language. The adapter calls bind for each position. The bean is stored as a tag on the buy text
 * so the shared RecyclerItemClickListener can read which product was tapped.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.util.CheckUtils;

import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.KillGameProductBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameProductViewHolder extends BindingViewHolder {
    @BindView(R.id.id_product_bg)
    ViewGroup productBg;
    @BindView(R.id.id_product_img)
    MicoImageView productImg;
    @BindView(R.id.id_product_name_text)
    TextView productNameTv;
    @BindView(R.id.id_product_desc_text)
    TextView productDescText;
    @BindView(R.id.id_buy_text)
    TextView buyText;
    @BindView(R.id.id_price_text)
    TextView priceText;
    @BindView(R.id.id_buy_group)
    Group buyGroup;
    @BindView(R.id.id_bought_group)
    Group boughtGroup;


    public KillGameProductViewHolder(View itemView) {
        super(itemView);
    }


    public void bind(KillGameProductBean productBean, RecyclerItemClickListener listener) {

        // The tag is written before the null check, so a recycled row given a null bean also has
        // its old product tag replaced.
        ViewUtil.setTag(buyText, productBean, R.id.info_tag);

        if (CheckUtils.isNotNull(productBean)) {
            // Only the buy text gets the click listener, not the whole row.
            ViewUtil.setOnClickListener(buyText, listener);

            // Ids are grouped by hundreds. For example, 150 gives the first background, 250 gives
            // the second, and any other id, such as 99 or 300, gives the third.
            if (productBean.getGoodsId() >= 100L && productBean.getGoodsId() < 200L) {
                productBg.setBackgroundResource(R.drawable.bg_39cd57_r2);
            } else if (productBean.getGoodsId() >= 200L && productBean.getGoodsId() < 300L) {
                productBg.setBackgroundResource(R.drawable.bg_58abf5_r2);
            } else {
                productBg.setBackgroundResource(R.drawable.bg_c553f0_r2);
            }

            // The two groups are toggled as a pair, so the buy controls and the bought marker are
            // never both visible.
            ViewVisibleUtils.setVisibleGone(buyGroup, productBean.isCanContinueBuy());
            ViewVisibleUtils.setVisibleGone(boughtGroup, !productBean.isCanContinueBuy());

            if (productBean.isCanContinueBuy()) {
                // The price is written only when the buy group is shown; otherwise priceText is
                // left unchanged.
                TextViewUtils.setText(priceText, "" + productBean.getPrice());
            }

            // The icon is loaded at ORIGIN_IMAGE quality.
            ViewImageLoader.showSource(productBean.getIcon(), GameImageSource.ORIGIN_IMAGE, productImg);


            // 多语言
            if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.ARABIC) {
                TextViewUtils.setText(productNameTv, productBean.getNameAr());
                TextViewUtils.setText(productDescText, productBean.getDescAr());
            } else if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.JAPAN) {
                TextViewUtils.setText(productNameTv, productBean.getNameJa());
                TextViewUtils.setText(productDescText, productBean.getDescJa());
            } else if (BaseLanguageUtils.getCurrentLanguage() == BaseLanguageUtils.Language.PORTUGUESE) {
                TextViewUtils.setText(productNameTv, productBean.getNamePt());
                TextViewUtils.setText(productDescText, productBean.getDescPt());
            } else {
                TextViewUtils.setText(productNameTv, productBean.getNameEn());
                TextViewUtils.setText(productDescText, productBean.getDescEn());
            }
        }

    }
}
