/*
 * Adapter for the gift grid built from new_item_gift_list cells, each showing the gift icon,
 * either its owned count or its coin price, and an event flag image. All cells share the click
 * listener given at construction. Each cell carries its gift as a tag under info_tag, for the
 * click handler to read back.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class NewGiftGridAdapter extends BaseRecyclerAdapter<NewGiftGridAdapter.GiftGridHolder, GiftBean> {

    private RecyclerItemClickListener clickListener;

    public NewGiftGridAdapter(Context context, RecyclerItemClickListener clickListener) {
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
        return new GiftGridHolder(inflateLayout(R.layout.new_item_gift_list, parent));
    }

    static class GiftGridHolder extends BindingViewHolder {

        @BindView(R.id.id_gift_img)
        MicoImageView giftImg;
        @BindView(R.id.id_gift_count_tv)
        MicoTextView giftCountTv;
        @BindView(R.id.id_gift_price_tv)
        MicoTextView giftPriceTv;
        @BindView(R.id.id_gift_event_flag_img)
        ImageView giftEventFlagImg;

        public GiftGridHolder(View itemView) {
            super(itemView);
        }

        public void bind(GiftBean bean, View.OnClickListener listener) {
            ViewUtil.setOnClickListener(itemView, listener);
            // The click handler recovers the tapped gift from this tag.
            ViewUtil.setTag(itemView, bean, R.id.info_tag);
            // A null bean leaves the views untouched, so a recycled cell still shows the previous
            // gift's content.
            if (CheckUtils.isNotNull(bean)) {
                ViewImageLoader.showSized(bean.icon, GameImageSource.ORIGIN_IMAGE, giftImg, R.drawable.gift_default);
                // Count and price exclude each other. A count of 2 shows "x 2", and a count of 0
                // with 120 coins shows "120". A negative count hides both.
                ViewVisibleUtils.setVisibleGone(giftCountTv, bean.count > 0);
                ViewVisibleUtils.setVisibleGone(giftPriceTv, bean.count == 0);
                if (bean.count > 0) {
                    TextViewUtils.setText(giftCountTv, "x " + bean.count);
                } else {
                    TextViewUtils.setText(giftPriceTv, bean.coins + "");
                }

                // The event flag image is shown or hidden according to the gift's isShowGiftFlag.
                ViewVisibleUtils.setVisibleGone(bean.isShowGiftFlag, giftEventFlagImg);

            }
        }
    }
}
