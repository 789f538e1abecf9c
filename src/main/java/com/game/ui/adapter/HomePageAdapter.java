/*
 * Builds the home page feed from HomePageListInfo entries whose type enum picks one of six row
 * layouts. getItemViewType reads the enum code, and onCreateViewHolder maps that code to a holder.
 * The same click listener is given to each holder both when it is created and when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import base.common.logger.TopLogger;
import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.HomePageListInfo;
import com.game.ui.viewholder.HomePageActivityListViewHolder;
import com.game.ui.viewholder.HomePageActivityViewHolder;
import com.game.ui.viewholder.HomePageListItemViewHolder;
import com.game.ui.viewholder.HomePageListViewHolder;
import com.game.ui.viewholder.HomePageOtherViewHolder;
import com.game.ui.viewholder.HomePageRoomEnterViewHolder;
import com.game.ui.viewholder.HomePageRoomViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;

public class HomePageAdapter extends BaseRecyclerAdapter<HomePageListViewHolder, HomePageListInfo>  {

    /**
     * Shared by every row kind and set once in the constructor.
     */
    private View.OnClickListener clickListener;

    public HomePageAdapter(Context context,View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public HomePageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Five enum codes map to dedicated holders. Any other code, including the -1 returned
        // after a failed lookup, falls through to the generic other-row holder.
        if(HomePageTypeEnum.ACTIVITY.code == viewType){
            return new HomePageActivityViewHolder(inflateLayout(R.layout.home_page_item_activity, parent),clickListener);
        }else if(HomePageTypeEnum.GAME_ROOM.code == viewType){
            return new HomePageRoomViewHolder(inflateLayout(R.layout.home_page_item_room, parent),clickListener);
        }
        else if(HomePageTypeEnum.GAME_ROOM_ENTER.code == viewType){
            return new HomePageRoomEnterViewHolder(inflateLayout(R.layout.home_page_item_room_enter, parent),clickListener);
        }else if (HomePageTypeEnum.RECHARGE_LIST.code == viewType){
            return new HomePageListItemViewHolder(inflateLayout(R.layout.home_page_item_charge_list, parent),clickListener);
        }else if (HomePageTypeEnum.ACTIVITY_LIST.code == viewType){
            return new HomePageActivityListViewHolder(inflateLayout(R.layout.home_page_item_acitivty_list, parent),clickListener);
        }

        return new HomePageOtherViewHolder(inflateLayout(R.layout.home_page_item_other, parent),clickListener);
    }

    @Override
    public void onBindViewHolder(HomePageListViewHolder holder, int position) {
        // The listener is passed here again together with the item, in addition to the one the
        // holder received at creation.
        holder.bindHomePageInfo(getItem(position),clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Any throwable raised while reading the item or its enum code, such as from a null item
        // or a null type, is logged and turned into -1 instead of propagating.
        try {
            HomePageListInfo info = getItem(position);
            return info.homePageTypeEnum.code;
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }

        return -1;
    }
}
