/*
 * Binds one owned top-show item in a grid, and the row carries the item as a tag along with the
 * click listener. When haveFragement is set, only a fixed get-more image is shown and everything
 * else is hidden. Otherwise the item's own icon is shown with its level badge, unused marker and
 * count.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowStyleEnum;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BindingViewHolder;

import app.util.CheckUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowDetailViewHolder extends BindingViewHolder {
    @BindView(R.id.id_top_show_img)
    MicoImageView topShowImg;
    @BindView(R.id.id_level_img)
    ImageView levelImg;
    @BindView(R.id.id_unused_img)
    ImageView unusedImg;
    @BindView(R.id.id_top_show_count_tv)
    TextView topShowCountTv;

    public TopShowDetailViewHolder(View itemView) {
        super(itemView);
    }

    public void bindDetail(TopShowInfo topShowInfo, RecyclerItemClickListener itemClickListener) {
        // The tag is written before the null check, so a null item clears any earlier tag.
        ViewUtil.setTag(itemView, topShowInfo, R.id.info_tag);
        if (CheckUtils.isNotNull(topShowInfo)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            // In this branch the count, level and unused views are all removed from layout,
            // leaving only the get-more drawable.
            if (topShowInfo.haveFragement){
                ViewVisibleUtils.setVisibleGone(topShowCountTv, false);
                ViewVisibleUtils.setVisibleGone(topShowImg, true);
                ViewImageLoader.showTransparentResourceId(R.drawable.ic_getmore, topShowImg);
                ViewVisibleUtils.setVisibleGone(levelImg, false);
                ViewVisibleUtils.setVisibleGone(unusedImg, false);
            }else {
                ViewVisibleUtils.setVisibleGone(topShowImg, true);
                ViewImageLoader.showWithRetry(topShowInfo.icon, topShowImg);
                // An item whose styleCode equals turnOff.code has its level badge hidden; any
                // other item gets the icon for its level.
                if (topShowInfo.styleCode == TopShowStyleEnum.turnOff.code){
                    ViewVisibleUtils.setVisibleGone(levelImg, false);
                }else {
                    GameViewUtils.setLevelIcon(topShowInfo.level, levelImg);
                }
                ViewVisibleUtils.setVisibleGone(unusedImg, topShowInfo.unUsed);

                String countStr = "x" + topShowInfo.count;
                TextViewUtils.setText(topShowCountTv, countStr);
                // The count shows only for a used item with a count above 1. A count of 3 shows
                // "x3", a count of 1 is hidden, and an unused item is hidden whatever its count.
                ViewVisibleUtils.setVisibleGone(topShowCountTv, topShowInfo.unUsed? false:topShowInfo.count >1);
            }
        }
    }
}
