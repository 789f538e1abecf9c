/*
 * Renders one row of a sorted friend list whose layout depends on an integer row type: a letter
 * header, an official tag, an official account, an online-count tag, or an ordinary friend. The
 * adapter passes click and long-click listeners to the constructor, and bindInfo then fills only
 * the views that the row type uses. For official and friend rows, the data object is stored as a
 * tag on the item view, which is how those listeners can tell which row was touched. A friend row
 * switches between a centered name and a name with a game-status line, depending on whether a
 * supported game id is set.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameInfo;
import com.game.model.user.GameBuddyExtendInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BindingViewHolder;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.game.info.GameInfoFetcher;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameFriendsSortViewHolder extends BindingViewHolder {

    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIv;

    /////字母排序/////
    @BindView(R.id.id_first_chat_tv)
    TextView firstCharTv;

    /////用户列表/////
    @BindView(R.id.id_user_name_center_view)
    View userNameCenterView;

    @BindView(R.id.id_user_name_center_tv)
    TextView userNameCenterTv;

    @BindView(R.id.id_user_online_tag_center_view)
    View userOnlineCenterView;

    @BindView(R.id.id_user_name_view)
    View userNameView;

    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    @BindView(R.id.id_user_online_tag_view)
    View userOnlineView;

    @BindView(R.id.id_user_status_tip_tv)
    TextView userGameOnlineTv;

    @BindView(R.id.id_user_line_view)
    View bottomLineView;

    ////中间显示在线好友数量或官方标签/////
    @BindView(R.id.id_friends_online_count_tv)
    TextView onlineOrOfficialTagTv;

    @BindView(R.id.id_official_avatar_iv)
    MicoImageView officalAvatarIv;

    @BindView(R.id.id_user_official_name_tv)
    TextView officalNameTv;

    @BindView(R.id.id_offical_sign)
    ImageView officalSignIv;

    /**
     * Listeners are attached once here rather than in bindInfo, so a recycled holder keeps them
     * and relies on the tag set during binding to identify the current row.
     */
    public GameFriendsSortViewHolder(View itemView,View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setOnLongClickListener(itemView, onLongClickListener);
    }

    /**
     * The two name blocks always receive opposite flags: true sets the centered block visible and
     * the two-line block gone, and false does the reverse.
     */
    private void setNameCenterShown(boolean symbol) {
        ViewVisibleUtils.setVisibleGone(userNameCenterView, symbol);
        ViewVisibleUtils.setVisibleGone(userNameView, !symbol);
    }

    /**
     * Each branch touches only the views its row type shows; types 1, 2 and 4 set no tag on the
     * item view.
     */
    public void bindInfo(GameBuddyExtendInfo info, boolean isNameCenter) {
        int type = info.type;
        if (1 == type) {
            TextViewUtils.setText(firstCharTv, info.firstChar);
        } else if (2 == type) {
            // Types 2 and 4 share the same text view: type 2 writes the fixed official label,
            // while type 4 writes the row's own onlineTag text.
            TextViewUtils.setText(onlineOrOfficialTagTv, R.string.string_official);
        }else if (3 == type) {
            ViewUtil.setTag(itemView, info, R.id.info_tag);
            ViewImageLoader.showSource(info.userInfo.getAvatar(),GameImageSource.MID,officalAvatarIv);
            TextViewUtils.setText(officalNameTv,info.userInfo.getDisplayName());
        } else if (4 == type) {
            TextViewUtils.setText(onlineOrOfficialTagTv, info.onlineTag);
        } else {
            // Any other type value, including 0, is treated as an ordinary friend row, and
            // userInfo is dereferenced without a null check.
            UserProfileVO userProfileVO = info.userInfo;

            ViewUtil.setTag(itemView, info, R.id.info_tag);
            ViewImageLoader.showSource(userProfileVO.getAvatar(), GameImageSource.MID, userAvatarIv);
            TextViewUtils.setText(userNameTv, userProfileVO.getDisplayName());
            // Both name views get the name, so either layout can be shown without writing the text
            // again.
            TextViewUtils.setText(userNameCenterTv, userProfileVO.getDisplayName());


            // The long id is narrowed to int before the lookup; an id of 0 is excluded by the next
            // check whatever valueOf returns for it.
            GameType gameType = GameType.valueOf((int) info.gameId);

            // 游戏ID不为0且游戏受支持
            if (0L != info.gameId && GameType.NotSupport != gameType) {
                // fetchGameInfo may return null, which the text below replaces with "UNKNOWN".
                GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(gameType.value);

                setNameCenterShown(false);
                ViewVisibleUtils.setVisibleGone(userOnlineView, true);
                ViewVisibleUtils.setVisibleGone(userGameOnlineTv, true);

                // Voice-room types show a fixed chatting label; other supported types show a
                // playing-game message worded by gender, e.g. a female user in a game the fetcher
                // knows gets the female-form string filled with that game's name.
                if (GameType.isVoiceRoomType(gameType)) {
                    TextViewUtils.setText(userGameOnlineTv, R.string.chatting);
                } else {
                    if (Gendar.Female.value() == userProfileVO.getGendarValue()) {
                        TextViewUtils.setText(userGameOnlineTv, ResourceUtils.getStringFormatted(R.string.string_game_friends_playing_game_female, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
                    } else {
                        TextViewUtils.setText(userGameOnlineTv, ResourceUtils.getStringFormatted(R.string.string_game_friends_playing_game, CheckUtils.isNotNull(gameInfo) ? gameInfo.getGameName() : "UNKNOWN"));
                    }
                }
            } else {
                // With no game, the status block is hidden, the centered name is shown, and the
                // centered online tag follows isOnline.
                ViewVisibleUtils.setVisibleGone(userOnlineView, false);
                setNameCenterShown(true);
                ViewVisibleUtils.setVisibleGone(userOnlineCenterView, info.isOnline);
            }

            // Runs after both friend-row branches, so the divider is always driven by isShowLine.
            ViewVisibleUtils.setVisibleGone(bottomLineView, info.isShowLine);
        }
    }
}
