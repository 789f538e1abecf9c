/*
 * Recycler adapter that renders each gift as a cell from item_gift_list, showing its icon and
 * either the owned count or the coin price. All cells share the one click listener passed at
 * construction. Each cell stores its gift as a view tag, so the listener can recover which gift
 * was tapped.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.goods.GiftBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GiftGridAdapter extends BaseRecyclerAdapter<GiftGridAdapter.GiftGridHolder, GiftBean> {

    private RecyclerItemClickListener clickListener;

    public GiftGridAdapter(Context context, RecyclerItemClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(GiftGridHolder holder, int position) {
        GiftBean bean = getItem(position);
        holder.bind(bean, clickListener);
    }

    @Override
    public GiftGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftGridHolder(inflateLayout(R.layout.item_gift_list, parent));
    }

    static class GiftGridHolder extends BindingViewHolder {

        @BindView(R.id.id_gift_img)
        MicoImageView giftImg;
        @BindView(R.id.id_gift_count_tv)
        MicoTextView giftCountTv;
        @BindView(R.id.id_gift_price_tv)
        MicoTextView giftPriceTv;

        public GiftGridHolder(View itemView) {
            super(itemView);
        }

        public void bind(GiftBean bean, View.OnClickListener listener) {
            ViewUtil.setOnClickListener(itemView, listener);
            // The click handler of the grid page reads this info_tag back to find the tapped gift.
            ViewUtil.setTag(itemView, bean, R.id.info_tag);
            // For a null bean the views are not touched, so a recycled cell keeps whatever the
            // previously bound gift left in it.
            if (CheckUtils.isNotNull(bean)) {
                ViewImageLoader.showSized(bean.icon, GameImageSource.ORIGIN_IMAGE, giftImg, R.drawable.gift_default);
                // Count and price exclude each other. A count of 3 shows "x 3" with the price
                // hidden, and a count of 0 with 50 coins shows "50". A negative count hides both.
                ViewVisibleUtils.setVisibleGone(giftCountTv, bean.count > 0);
                ViewVisibleUtils.setVisibleGone(giftPriceTv, bean.count == 0);
                if (bean.count > 0) {
                    TextViewUtils.setText(giftCountTv, "x " + bean.count);
                } else {
                    TextViewUtils.setText(giftPriceTv, bean.coins + "");
                }
            }
        }
    }
}
