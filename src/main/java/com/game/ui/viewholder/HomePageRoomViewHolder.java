/*
 * Fills a game-room row with a background drawable, room name, game cover, formatted game name, a
 * current/max member count and a strip of user avatars. The avatar strip is a ViewGroup whose
 * existing children are reused as image slots, one per URL, up to the number of children. bind
 * sets only the row's tag and attaches no click listener itself.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.HomePageListInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class HomePageRoomViewHolder extends HomePageListViewHolder {
    @BindView(R.id.id_game_room_name_tv)
    TextView gameRoomNameTv;
    @BindView(R.id.id_game_room_game_cover_iv)
    MicoImageView gameCoverIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.id_game_member_count_tv)
    TextView gameMemberCountTv;
    @BindView(R.id.id_game_room_user_view)
    ViewGroup gameRoomUserView;

    public HomePageRoomViewHolder(View v, View.OnClickListener l) {
        super(v, l);
    }

    @Override
    public void bindHomePageInfo(HomePageListInfo itemData, View.OnClickListener l) {
        // itemData and gameRoomInfo are used without a null check, so both must be non-null.
        GameRoomInfo gameRoomInfo = itemData.gameRoomInfo;
        ViewUtil.setTag(itemView, itemData, R.id.info_tag);

        // The background drawable comes from the room data, so each room can carry its own.
        BitmapViewUtils.setBackgroundResourceSafely(itemView, gameRoomInfo.bgDrawable);

        //房间名
        TextViewUtils.setText(gameRoomNameTv, gameRoomInfo.roomName);
        //游戏头像
        ViewImageLoader.showWithRetry(gameRoomInfo.gameCover, gameCoverIv);
        //游戏名
        TextViewUtils.setText(gameNameTv, ResourceUtils.getStringFormatted(R.string.string_game_list_game_name, GameInfoFetcher.fetchGameName(gameRoomInfo.gameType.value)));
        //房间用户人数数据
        TextViewUtils.setText(gameMemberCountTv, gameRoomInfo.currentUserCount + "/" + gameRoomInfo.maxUserCount);

        //游戏用户数据
        int userChildCount = gameRoomUserView.getChildCount();
        // A null or empty list makes the whole strip INVISIBLE, keeping its space in the row. A
        // non-empty list makes it visible again, because an earlier bind may have hidden it.
        if (CheckUtils.isNotEmptyCollection(gameRoomInfo.userAvatarList)) {
            ViewVisibleUtils.setVisibleInVisible(gameRoomUserView, true);
            int avatarSize = gameRoomInfo.userAvatarList.size();
            String url;
            for (int i = 0; i < avatarSize; i++) {
                url = gameRoomInfo.userAvatarList.get(i);
                // When there are more URLs than child slots, the extra URLs are dropped and every
                // slot stays shown.
                if (i >= userChildCount) {
                    break;
                }
                // Each child must be a MicoImageView; any other child type makes this cast throw
                // ClassCastException.
                MicoImageView view = (MicoImageView) gameRoomUserView.getChildAt(i);
                // Shows the slot again if an earlier bind with a shorter list set it to GONE.
                ViewVisibleUtils.setVisibleGone(view, true);
                ImageLoader.showImage(url, GameImageSource.SMALL, view);
                // After the last URL, the remaining slots are hidden with GONE so they take no
                // space. Example: with 2 URLs and 4 children, at i = 1 the value i + 1 = 2 passes
                // both checks, so children 2 and 3 are hidden. With 4 URLs and 4 children the
                // second check fails and no child is hidden.
                if (i + 1 >= avatarSize && i + 1 < userChildCount) {
                    for (int j = i + 1; j < userChildCount; j++) {
                        ViewVisibleUtils.setVisibleGone(gameRoomUserView.getChildAt(j), false);
                    }
                    break;
                }
            }
        } else {
            ViewVisibleUtils.setVisibleInVisible(gameRoomUserView, false);
        }
    }
}
