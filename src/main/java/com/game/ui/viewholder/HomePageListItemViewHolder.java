/*
 * Concrete home-page row whose click listener was already attached by the parent constructor;
 * binding only tags the item view with the HomePageListInfo under R.id.info_tag and ignores the
 * clickListener argument.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.friends.android.R;
import com.game.model.room.HomePageListInfo;

import widget.ui.view.utils.ViewUtil;

public class HomePageListItemViewHolder extends HomePageListViewHolder {
    public HomePageListItemViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView,listener);
    }

    @Override
    public void bindHomePageInfo(HomePageListInfo listInfo,View.OnClickListener clickListener){
        ViewUtil.setTag(itemView, listInfo, R.id.info_tag);
    }
}
