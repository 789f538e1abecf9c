/*
 * Binds an activity entry of the home page list into a card with a title and a cover image, as one
 * kind of HomePageListViewHolder. Only the details view receives the click listener. Both it and
 * the card carry the list item as info_tag.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.image.display.ViewImageLoader;
import com.game.model.ActivityInfoBean;
import com.game.model.room.HomePageListInfo;
import com.lanvalix.image.widget.MicoImageView;

import app.util.CheckUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class HomePageActivityListViewHolder extends HomePageListViewHolder {

    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;

    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;

    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;

    @BindView(R.id.id_activity_check_tv)
    View toDetailsView;

    public HomePageActivityListViewHolder(View itemView, View.OnClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }

    @Override
    public void bindHomePageInfo(HomePageListInfo homePageListInfo, View.OnClickListener onItemClickListener) {
        // homePageListInfo is read without a null check, so callers must pass a non-null item. A
        // missing activityInfoBean leaves the texts and the image as they were.
        ViewUtil.setTag(itemView, homePageListInfo, R.id.info_tag);
        //活动详情
        ViewUtil.setTag(toDetailsView, homePageListInfo, R.id.info_tag);
        ViewUtil.setOnClickListener(toDetailsView, onItemClickListener);
        if (CheckUtils.isNotNull(homePageListInfo.activityInfoBean)) {
            ActivityInfoBean gameRoomGSBean = homePageListInfo.activityInfoBean;
            if (CheckUtils.isNotNull(gameRoomGSBean)) {
                TextViewUtils.setText(gameRoomNameTv,gameRoomGSBean.getName());
                TextViewUtils.setText(gameNameTv,gameRoomGSBean.getName());
                // The name goes into both text views, but gameNameTv is hidden with
                // setVisibleInVisible, so only gameRoomNameTv shows it.
                ViewVisibleUtils.setVisibleInVisible(gameNameTv,false);
                // An http fid loads as a URL with retry. Any other fid is passed as an
                // ORIGIN_IMAGE source id.
                if (ImageUrls.isHttpUrl(gameRoomGSBean.getFid())) {
                    ViewImageLoader.showWithRetry(gameRoomGSBean.getFid(), gameCoverIv);
                }else{
                    ViewImageLoader.showSource(gameRoomGSBean.getFid(),GameImageSource.ORIGIN_IMAGE, gameCoverIv);
                }
            }
        }
    }
}
