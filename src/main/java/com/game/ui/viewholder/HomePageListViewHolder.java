/*
 * Abstract home-page row that receives its click listener at construction rather than at bind
 * time; subclasses supply bindHomePageInfo to show each HomePageListInfo.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.room.HomePageListInfo;
import com.lanvalix.md.base.ui.BindingViewHolder;

import widget.ui.view.utils.ViewUtil;

public abstract class HomePageListViewHolder extends BindingViewHolder {
    public HomePageListViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        // Attached once per holder, so the same listener serves every item this holder is later
        // rebound to.
        ViewUtil.setOnClickListener(itemView, listener);
    }

    public abstract void bindHomePageInfo(HomePageListInfo listInfo,View.OnClickListener clickListener);
}
