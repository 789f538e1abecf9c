/*
 * Shows one of three fixed promotional images for a home-page list entry, choosing the drawable
 * from the entry's type and the current language code. The entry is stored as a tag on the row
 * view and the given listener is attached to the row, so a click handler can read back which entry
 * was tapped. Arabic, Japanese and Portuguese each have their own drawable, and every other
 * language falls back to the English one.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import base.sys.utils.BaseLanguageUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.HomePageListInfo;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class HomePageOtherViewHolder extends HomePageListViewHolder {

    @BindView(R.id.id_content_img)
    ImageView contentImg;

    public HomePageOtherViewHolder(View v, View.OnClickListener l) {
        super(v, l);
    }

    @Override
    public void bindHomePageInfo(HomePageListInfo homePageListInfo, View.OnClickListener l) {
        // These two calls run before the null check, so they happen even when the entry is null.
        ViewUtil.setTag(itemView, homePageListInfo, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, l);
        // A null entry, or a type other than the three handled below, leaves contentImg showing
        // whatever it held before this call.
        if (CheckUtils.isNotNull(homePageListInfo)) {
            String language = BaseLanguageUtils.getCurrentLanguageCode();
            HomePageTypeEnum homePageTypeEnum = homePageListInfo.homePageTypeEnum;
            if (homePageTypeEnum == HomePageTypeEnum.PUBLICROOM) {
                // The match ignores case, so "AR" and "ar" both pick the Arabic drawable; any
                // other code, such as "pt-BR", fails all three equality checks and falls through
                // to the English one.
                if ("ar".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_anyone_ar);
                } else if ("ja".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_anyone_ja);
                } else if ("pt".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_anyone_pt);
                } else {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_anyone_en);
                }
            } else if (homePageTypeEnum == HomePageTypeEnum.FRIENDROOM) {
                if ("ar".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_friend_ar);
                } else if ("ja".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_friend_ja);
                } else if ("pt".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_friend_pt);
                } else {
                    BitmapViewUtils.setResource(contentImg, R.drawable.play_with_friend_en);
                }
            } else if (homePageTypeEnum == HomePageTypeEnum.RECHARGE) {
                if ("ar".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.vip_and_coins_ar);
                } else if ("ja".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.vip_and_coins_ja);
                } else if ("pt".equalsIgnoreCase(language)) {
                    BitmapViewUtils.setResource(contentImg, R.drawable.vip_and_coins_pt);
                } else {
                    BitmapViewUtils.setResource(contentImg, R.drawable.vip_and_coins_en);
                }
            }
        }
    }
}
