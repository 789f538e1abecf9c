/*
 * Fills a home-page row that invites the user into a game room: a background chosen by layout
 * direction and up to three avatar slots taken from the room's avatar URL list. Right-to-left
 * layouts get the ar background and all others the en one. The entry goes into the row's tag and
 * the listener is attached to the whole row, so clicks are resolved by reading that tag. Slot
 * visibility is set from the list size first, and images are then loaded into the slots that were
 * made visible.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.HomePageListInfo;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;

import widget.ui.view.utils.ViewUtil;

public class HomePageRoomEnterViewHolder extends HomePageListViewHolder {
    @BindView(R.id.id_content_img)
    ImageView contentBgView;

    @BindView(R.id.id_user_avatars_view)
    ViewGroup gameRoomUserView;
    @BindView(R.id.id_user_avatar_1_iv)
    MicoImageView userAvatar1Iv;
    @BindView(R.id.id_user_avatar_2_iv)
    MicoImageView userAvatar2Iv;
    @BindView(R.id.id_user_avatar_3_iv)
    MicoImageView userAvatar3Iv;

    public HomePageRoomEnterViewHolder(View v, View.OnClickListener l) {
        super(v, l);
    }

    @Override
    public void bindHomePageInfo(HomePageListInfo itemData, View.OnClickListener l) {
        // itemData and its gameRoomInfo are dereferenced with no null check, so both must be
        // non-null when this is called.
        GameRoomInfo gameRoomInfo = itemData.gameRoomInfo;
        ViewUtil.setTag(itemView, itemData, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, l);

        //背景图
        BitmapViewUtils.setResource(contentBgView, ActivityUiUtils.isRtl(MimiApplication.getAppContext()) ? R.drawable.homt_room_enter_ar : R.drawable.homt_room_enter_en);

        //游戏用户数据
        int avatarCount = CheckUtils.isNotEmptyCollection(gameRoomInfo.userAvatarList) ? gameRoomInfo.userAvatarList.size() : 0;
        // INVISIBLE rather than GONE keeps an empty slot's space in the layout. For example, with
        // two URLs, slots 1 and 2 are shown and slot 3 is hidden but still takes up its space.
        userAvatar1Iv.setVisibility(avatarCount > 0 ? View.VISIBLE : View.INVISIBLE);
        userAvatar2Iv.setVisibility(avatarCount > 1 ? View.VISIBLE : View.INVISIBLE);
        userAvatar3Iv.setVisibility(avatarCount > 2 ? View.VISIBLE : View.INVISIBLE);
        if (CheckUtils.isNotEmptyCollection(gameRoomInfo.userAvatarList)) {
            // Only the first three URLs are shown and any further ones are ignored. A shorter or
            // empty list leaves the unfilled slots hidden.
            int avatarSize = gameRoomInfo.userAvatarList.size();
            String url;
            for (int i = 0; i < avatarSize; i++) {
                url = gameRoomInfo.userAvatarList.get(i);
                if (i == 0) {
                    ImageLoader.showImage(url, GameImageSource.ORIGIN_IMAGE, userAvatar1Iv);
                } else if (i == 1) {
                    ImageLoader.showImage(url, GameImageSource.ORIGIN_IMAGE, userAvatar2Iv);
                } else if (i == 2) {
                    ImageLoader.showImage(url, GameImageSource.ORIGIN_IMAGE, userAvatar3Iv);
                }
            }
        }
    }
}
