/*
 * Binds a home page activity entry as a single banner image, as one kind of
 * HomePageListViewHolder.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.ActivityInfoBean;
import com.game.model.room.HomePageListInfo;
import com.lanvalix.image.widget.MicoImageView;

import app.util.CheckUtils;
import widget.ui.view.utils.ViewUtil;

public class HomePageActivityViewHolder extends HomePageListViewHolder{

    @BindView(R.id.id_activity_img)
    MicoImageView activityImg;

    public HomePageActivityViewHolder(View itemView,View.OnClickListener onItemClickListener) {
        super(itemView,onItemClickListener);
    }

    @Override
    public void bindHomePageInfo(HomePageListInfo homePageListInfo, View.OnClickListener onItemClickListener) {
        // The tag and click listener are set on the whole card before any check. The card
        // therefore stays tappable even when the item or its activityInfoBean is null and no image
        // loads, and the listener then reads that item, possibly null, from the tag.
        ViewUtil.setTag(itemView, homePageListInfo, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, onItemClickListener);
        if (CheckUtils.isNotNull(homePageListInfo) && CheckUtils.isNotNull(homePageListInfo.activityInfoBean)) {
            ActivityInfoBean activityInfoBean = homePageListInfo.activityInfoBean;
            ViewImageLoader.showWithRetry(activityInfoBean.getFid(), activityImg);
        }
    }
}
