/*
 * Shows one invite reward: its icon, its price in wheel units with a small inline wheel icon, and
 * an optional expiry label. The reward's canExchange flag drives the styling, switching the tag
 * image, both backgrounds, the icon variant, the price icon and the text colour between an active
 * look and a muted one. The reward is stored as the row's tag and the given listener is attached,
 * so clicks can recover the reward.
 */
package com.game.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.util.navigation.CoinIconResolver;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CountFormatHelper;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class InviteActivityPrizeViewHolder extends BindingViewHolder {
    @BindView(R.id.id_prize_bg)
    View prizeBg;
    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_prize_price_tv)
    MicoTextView prizePriceTv;
    @BindView(R.id.id_prize_tag)
    ImageView prizeTagImg;
    @BindView(R.id.id_effective_tv)
    MicoTextView effectiveTv;

    public InviteActivityPrizeViewHolder(View v) {
        super(v);
    }

    public void bindPrize(InviteRewardGoods reward, RecyclerItemClickListener l) {
        ViewUtil.setTag(itemView, reward, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, l);
        // A null reward sets only the tag and listener and leaves every view as it was.
        if (CheckUtils.isNotNull(reward)) {
            // The tag image is shown only when the reward cannot be exchanged.
            ViewVisibleUtils.setVisibleGone(prizeTagImg, !reward.canExchange);
            prizeBg.setBackgroundResource(reward.canExchange ? R.drawable.bg_fffdf5_r6_fcd421 : R.drawable.bg_f7f5f6_r6_e0e0e0);
            effectiveTv.setBackgroundResource(reward.canExchange ? R.drawable.bg_ffa049_r0r0r8r8 : R.drawable.bg_e0e0e0_r0r0r8r8);

            BitmapViewUtils.loadResourceUri(CoinIconResolver.getProductIconVariant(reward.goodsId, reward.canExchange), prizeImg);
            // wheelCount is text. Long.decode also reads hex with a 0x prefix and octal with a
            // leading 0, so "010" is read as 8, not 10. Text that is not a number throws
            // NumberFormatException.
            TextViewUtils.setText(prizePriceTv, CountFormatHelper.getTransformationStr(Long.decode(reward.wheelCount)));

            Drawable drawable;
            if (reward.canExchange) {
                drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
                prizePriceTv.setTextColor(ResourceUtils.getColor2(R.color.color4F2609));
            } else {
                drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12_t);
                prizePriceTv.setTextColor(ResourceUtils.getColor2(R.color.color999999));
            }
            // setCompoundDrawables takes the drawable's size from its bounds, so the bounds must
            // be set first; here they are a 14dp square rounded to whole pixels.
            drawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(14.0F), ResourceUtils.dpToPxRounded(14.0F));
            // In right-to-left layouts the icon is placed on the left, and otherwise on the right,
            // so it stays at the end side of the price.
            if (ActivityUiUtils.isRtl(MimiApplication.getAppContext())) {
                prizePriceTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                prizePriceTv.setCompoundDrawables(null, null, drawable, null);
            }
            // The label is GONE unless expirationDate is a valid string, and its text is set only
            // when it is shown, so a hidden label keeps its previous text.
            ViewVisibleUtils.setVisibleGone(effectiveTv, CheckUtils.isValidString(reward.expirationDate));
            if (CheckUtils.isValidString(reward.expirationDate)) {
                TextViewUtils.setText(effectiveTv, reward.expirationDate);
            }
        }
    }
}
