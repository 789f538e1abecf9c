/*
 * Holds the views for one fire goods item: an unlocked background, the goods icon, an unlocked
 * label, an unlock area with a count text, and a top overlay on the locked icon. It only declares
 * the bound fields; nothing here sets their content.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;

public class FireGoodsBalanceViewHolder extends BindingViewHolder {

    @BindView(R.id.id_fire_goods_icon_unlocked_view)
    View unlockedBgView;
    @BindView(R.id.id_fire_goods_icon_iv)
    MicoImageView goodsIconIv;

    /**
     * Declared as a plain View, so without a cast only View methods such as visibility apply to
     * it.
     */
    @BindView(R.id.id_fire_goods_unlocked_tv)
    View goodsUnlockedTv;
    @BindView(R.id.id_fire_goods_unlock_view)
    View goodsUnlockView;
    @BindView(R.id.id_fire_goods_count_tv)
    TextView goodsUnlockCountTv;

    @BindView(R.id.id_fire_goods_icon_locked_top_view)
    View goodsIconLockedTopView;

    /**
     * The base binds these fields from the item view.
     */
    protected FireGoodsBalanceViewHolder(View itemView) {
        super(itemView);
    }
}
